/*
 * Prepares and uploads a binary payload to a remote endpoint over Retrofit. Each upload optionally
 * deflates the bytes, encrypts them through the shared CryptManager, then builds query parameters
 * (device id, key token, original length, optional t2). RequestSigner signs these parameters
 * together with the timestamp and the final body. The same bytes are then posted as an
 * octet-stream. postApm yields an Observable, postApmSync a Call, and ApmService declares both
 * POST methods.
 */
package com.zaltatro.ultimatetv.apm.api;

import androidx.annotation.Keep;

import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.api.RetrofitHolder;

import java.io.ByteArrayOutputStream;
import java.util.Hashtable;
import java.util.Map;
import java.util.zip.Deflater;

import media.report.CryptManager;
import media.report.RequestSigner;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.jetbrains.annotations.NotNull;

public class ApmApi {
    public static final String TAG = "ApmApi";

    /**
     * Null or empty input yields Observable.empty(), so no request is built or sent.
     */
    public static Observable<ApmResp> postApm(byte[] apmData, boolean compress, long timestamp, long t2) {
        if (apmData == null || apmData.length == 0) {
            return Observable.empty();
        }
        // length carries the size before compression and stays 0 when compress is false; for
        // example 20000 raw bytes deflated to 3000 still send length=20000.
        int length = 0;
        if (compress) {
            length = apmData.length;
            apmData = compress(apmData);
        }
        // Encryption runs after compression and before signing, so the signature at the
        // signAndEncode call covers exactly the bytes placed in the request body.
        apmData = CryptManager.getInstance().encrypt(apmData);

        ApmService apmService = RetrofitHolder.getRetrofit().create(ApmService.class);
        // Hashtable rejects null keys and values, so a null device id or key token throws
        // NullPointerException here rather than sending the key empty.
        Hashtable<String, Object> params = new Hashtable();
        params.put("uuid", UltimateTv.getDeviceId());
        params.put("ver", 133);
        params.put("cookie", CryptManager.getInstance().getKeyToken());
        params.put("length", length);
        // t2 is added only when positive; 0 or a negative value leaves the key out of the signed
        // parameters.
        if (t2 > 0) {
            params.put("t2", t2);
        }
        Hashtable<String, Object> queryParams = RequestSigner.signAndEncode(params, CryptManager.appId, CryptManager.secretKey,
                timestamp, apmData, true);
        RequestBody apmBody = RequestBody.create(MediaType.parse("application/octet-stream"), apmData);
        return apmService.sendApm(queryParams, apmBody);
    }

    /**
     * Deflates with the default zlib settings, draining output 8192 bytes at a time until the
     * stream reports finished. end() then frees the deflater's native memory. Null input returns
     * null.
     */
    public static byte[] compress(byte[] data) {
        if (data == null) {
            return null;
        }
        Deflater deflater = new Deflater();
        deflater.setInput(data);
        deflater.finish();
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) {
            int count = deflater.deflate(buf);
            bos.write(buf, 0, count);
        }
        deflater.end();
        return bos.toByteArray();
    }

    /**
     * Runs the same compress, encrypt and sign steps as postApm but returns an unexecuted Call for
     * the caller to execute or enqueue. The data must be non-null, since it is used directly.
     */
    public static Call<ApmResp> postApmSync(@NotNull byte[] apmData,
                                           boolean compress, long timestamp, long t2) {
        int length = 0;
        if (compress) {
            length = apmData.length;
            apmData = compress(apmData);
        }
        apmData = CryptManager.getInstance().encrypt(apmData);
        ApmService apmService = RetrofitHolder.getRetrofit().create(ApmService.class);
        Hashtable<String, Object> params = new Hashtable();
        params.put("uuid", UltimateTv.getDeviceId());
        params.put("ver", 133);
        params.put("cookie", CryptManager.getInstance().getKeyToken());
        params.put("length", length);
        if (t2 > 0) {
            params.put("t2", t2);
        }
        Hashtable<String, Object> queryParams = RequestSigner.signAndEncode(params, CryptManager.appId, CryptManager.secretKey,
                timestamp, apmData, true);
        RequestBody apmBody = RequestBody.create(MediaType.parse("application/octet-stream"), apmData);
        return apmService.sendApmSync(queryParams, apmBody);
    }


    @Keep
    public interface ApmService {
        @retrofit2.http.Headers({"not-log:false", "not-stat:true"})
        @POST("http://apm.service.example/v2/post")
        Observable<ApmResp> sendApm(@QueryMap(encoded = true) Map<String, Object> params, @Body RequestBody apmBody);

        @retrofit2.http.Headers({"not-log:false", "not-stat:true"})
        @POST("http://apm.service.example/v2/post")
        Call<ApmResp> sendApmSync(@QueryMap(encoded = true) Map<String, Object> params, @Body RequestBody apmBody);
    }
}
