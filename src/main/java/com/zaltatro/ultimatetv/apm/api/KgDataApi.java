/*
 * Builds two kinds of request to remote services. Key-generation calls put a single server-time
 * value "s" into a query map that RequestSigner signs with the current Unix time in seconds, and
 * they post an empty form body. getRandomKey2 returns an Observable and getRandomKeySync2 a Call.
 * sendStartUp posts an unsigned form of device, app and network fields plus an MD5 check value.
 * KgDataService declares these three endpoints.
 */
package com.zaltatro.ultimatetv.apm.api;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.zaltatro.ultimatetv.ContextProvider;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.util.NetworkUtil;
import com.zaltatro.ultimatetv.api.RetrofitHolder;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.MD5Util;
import com.zaltatro.ultimatetv.util.SystemUtil;
import com.zaltatro.ultimatetv.util.UrlEncoderUtil;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import media.report.AppInfo;
import media.report.CryptManager;
import media.report.RequestSigner;
import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import io.reactivex.Observable;

public class KgDataApi {

    public static final String TAG = "KgDataApi";

    /**
     * Signs with System.currentTimeMillis()/1000, for example 1700000000123 ms becomes 1700000000
     * s. s must be non-null, because Hashtable rejects null values.
     */
    public static Hashtable<String, Object> buildParams(String s) {
        Hashtable<String, Object> params = new Hashtable<>();
        params.put("s", s);
        return RequestSigner.signParams(params, CryptManager.appId, CryptManager.secretKey,
                System.currentTimeMillis() / 1000, true);
    }

    public static Observable<Object> sendStartUp() {
        KGLog.d(TAG, "sendStartUpEvent");
        Hashtable params = new Hashtable();
        String mid = UltimateTv.getDeviceId();
        String version = String.valueOf(133);
        // The check value "m" is the MD5 of the device id, the version string and a fixed suffix,
        // joined in that order.
        String secret = MD5Util.getStrMD5(mid + version + "SALT_PLACEHOLDER");
        String mnc = SystemUtil.getProvidersName(ContextProvider.get().getContext());
        // Null or empty operator names fall back to "00000", so the field is always sent.
        if (TextUtils.isEmpty(mnc)) {
            mnc = "00000";
        }
        // With no logged-in user the uid is "0".
        params.put("uid", UltimateTv.getInstance().getLoginUser() != null
                ? UltimateTv.getInstance().getLoginUser().getUserId() : "0");
        params.put("mid", mid);
        params.put("uuid", mid);
        params.put("chl", AppInfo.getPid());
        params.put("ver", version);
        params.put("plat", AppInfo.getAppId());
        params.put("nettype", NetworkUtil.getNetworkType(ContextProvider.get().getContext()));
        params.put("wh", "0");
        params.put("locid", "");
        params.put("cellid", "");
        params.put("active_type", String.valueOf(1));
        params.put("apiver", String.valueOf(Build.VERSION.SDK_INT));
        params.put("m", secret);
        params.put("mnc", mnc);
        params.put("user_att", "0");
        params.put("ring_tone", "0");
        params.put("huidu", "0");
        params.put("status", "1");
        params.put("themeid", "0");
        params.put("patchid", "0");
        params.put("gitversion", "0d3e1ba");
        // Because @FieldMap is not marked encoded, Retrofit form-encodes this already URL-encoded
        // model value a second time.
        params.put("model", UrlEncoderUtil.encode(Build.MODEL));
        KGLog.d(TAG, "sendStartUpEvent: " + params.toString());
        return RetrofitHolder.getRetrofit().create(KgDataService.class).sendStartUpEvent(params);
    }

    /**
     * All request data travels in the signed query map, so the form body map is left empty.
     */
    public static Observable<KgDataResp> getRandomKey2(String serverTime) {
        KgDataService kgDataService = RetrofitHolder.getRetrofit().create(KgDataService.class);
        Map<String, String> body = new HashMap<>();
        Hashtable<String, Object> params = buildParams(serverTime);
        return kgDataService.getRandomKey(params, body);
    }

    public static Call<KgDataResp> getRandomKeySync2(String serverTime) {
        KgDataService kgDataService = RetrofitHolder.getRetrofit().create(KgDataService.class);
        Map<String, String> body = new HashMap<>();
        Hashtable<String, Object> params = buildParams(serverTime);
        return kgDataService.getRandomKeySync(params, body);
    }

    @Keep
    public interface KgDataService {
        @FormUrlEncoded
        @Headers({"not-log:false", "not-stat:true"})
        @POST("http://data.service.example/v2/gen")
        Observable<KgDataResp> getRandomKey(@QueryMap(encoded = true) Map<String, Object> params, @FieldMap Map<String, String> body);

        @FormUrlEncoded
        @Headers({"not-log:false", "not-stat:true"})
        @POST("http://data.service.example/v2/gen")
        Call<KgDataResp> getRandomKeySync(@QueryMap(encoded = true) Map<String, Object> params, @FieldMap Map<String, String> body);

        /**
         * Unlike the key-generation methods, this call carries no signed query map and sends
         * not-log:true.
         */
        @FormUrlEncoded
        @Headers({"not-log:true", "not-stat:true"})
        @POST("http://log.service.example/use.php")
        Observable<Object> sendStartUpEvent(@FieldMap Map<String, String> params);
    }
}
