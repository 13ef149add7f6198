/*
 * Lazily creates one shared manager that owns a SecurityBridge and keeps its dynamic key current.
 * The first getInstance call starts an asynchronous key fetch. refreshKey later fetches
 * synchronously and lets only one caller at a time through, using the keyFetching flag guarded by
 * lock. The other methods read the bridge: toServerSeconds shifts local time by the offsets it
 * reports, encrypt passes bytes to it, and getKeyToken, getDeviceId and isReady expose its state.
 */
package media.report;

import com.zaltatro.ultimatetv.apm.api.KgDataApi;
import com.zaltatro.ultimatetv.apm.api.KgDataResp;
import com.zaltatro.ultimatetv.util.KGLog;

import retrofit2.Call;
import retrofit2.Response;
import io.reactivex.functions.Consumer;

public class CryptManager {

    public static final String LOG_TAG = "CryptManager";

    /**
     * True while a refreshKey call is fetching; it is read and written only inside synchronized
     * (lock).
     */
    public static volatile boolean keyFetching;
    public static volatile CryptManager instance;
    public final byte[] lock = new byte[0];
    public final SecurityBridge keyStore = new SecurityBridge();
    public static String appId = "YOUR_APP_ID";
    public static String secretKey = "YOUR_SECRET_KEY";

    /**
     * Double-checked locking on a volatile field, so the asynchronous key fetch is started once,
     * by the thread that creates the instance.
     */
    public static CryptManager getInstance() {
        if (instance == null) {
            synchronized (CryptManager.class) {
                if (instance == null) {
                    instance = new CryptManager();
                    instance.fetchDynamicKey();
                }
            }
        }
        return instance;
    }

    public long serverSeconds() {
        return toServerSeconds(System.currentTimeMillis());
    }

    /**
     * Converts epoch milliseconds to seconds. When either offset is positive, it subtracts the
     * local offset and adds the server offset. For example, 1,700,000,000,500 ms with a server
     * offset of 1,000 and a local offset of 900 gives 1,700,000,100.
     */
    public long toServerSeconds(long timeMs) {
        SecurityBridge.DynamicKeyInfo cfg = keyStore.readDynamicInfo();
        long svrMs = 0;
        long locMs = 0;
        if (cfg != null) {
            svrMs = cfg.serverOffset;
            locMs = cfg.localOffset;
        }
        if (svrMs > 0 || locMs > 0) {
            return (timeMs / 1000) - locMs + svrMs;
        }
        return (timeMs / 1000);
    }

    public void fetchDynamicKey() {
        KGLog.i(LOG_TAG, "fetchDynamicKey");
        final String payload = getKeyStore(this).signPayload("0");
        // Fire-and-forget: only a successful response stores a new key. A failed response is
        // dropped and an error is only logged, so the old key stays in place.
        KgDataApi.getRandomKey2(payload).subscribe(new Consumer<KgDataResp>() {
            @Override
            public void accept(KgDataResp resp) {
                if (resp == null || !resp.isSuccess()) {
                    return;
                }
                getKeyStore(CryptManager.this).setKey(resp.getData());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                KGLog.i(LOG_TAG, "fetchDynamicKey throwable: " + throwable.getLocalizedMessage());
            }
        });
    }

    /**
     * Blocking refresh. It returns false at once if another refresh is running; otherwise it makes
     * up to two synchronous requests and returns whether either one stored a key.
     */
    public boolean refreshKey() {
        boolean success = false;
        synchronized (lock) {
            if (keyFetching) {
                return false;
            }
            keyFetching = true;
        }
        final String payload = getKeyStore(this).signPayload("0");
        Call<KgDataResp> call = KgDataApi.getRandomKeySync2(payload);
        try {
            // Retrofit's execute runs the request on the calling thread, so the caller blocks
            // until the server answers.
            Response<KgDataResp> rsp = call.execute();
            if (rsp.isSuccessful() && rsp.body() != null){
                KgDataResp data = rsp.body();
                if (data != null && data.isSuccess()) {
                    getKeyStore(this).setKey(data.getData());
                    success = true;
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        if (!success) {
            try {
                Response<KgDataResp> rsp = KgDataApi.getRandomKeySync2(getKeyStore(this).signPayload("0")).execute();
                if (KGLog.DEBUG) {
                    KGLog.i(LOG_TAG, "fetchDynamicKey one more time");
                    if (rsp.body() != null) {
                        KGLog.i(LOG_TAG, "fetchDynamicKey one more time code: " + rsp.body().getCode());
                    }
                }
                if (rsp.isSuccessful() && rsp.body() != null){
                    KgDataResp data = rsp.body();
                    if (data != null && data.isSuccess()) {
                        getKeyStore(this).setKey(data.getData());
                        success = true;
                    }
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        // Clearing the flag lets the next refresh through; this step is reached whether or not
        // either attempt succeeded.
        synchronized (lock) {
            keyFetching = false;
        }
        return success;
    }

    public byte[] encrypt(byte[] data) {
        return getKeyStore(this).encryptBytes(data);
    }

    public String getKeyToken() {
        SecurityBridge.DynamicKeyInfo cfg = keyStore.readDynamicInfo();
        return cfg != null ? cfg.keyToken : null;
    }

    public String getDeviceId() {
        return keyStore.getDeviceIdValue();
    }

    public boolean isReady() {
        return keyStore.isPlayerReady();
    }

    public static SecurityBridge getKeyStore(CryptManager thisObject) {
        return thisObject.keyStore;
    }
}
