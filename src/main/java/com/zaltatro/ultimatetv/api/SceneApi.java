/*
 * Calls the scene endpoints through the default Retrofit from RetrofitHolder.getRetrofit(). Each
 * signed call fills a fresh map with common fields via SignUtil. It then sends the returned
 * signature as a header and the same map as the JSON body. downloadFile skips signing.
 */
package com.zaltatro.ultimatetv.api;

import androidx.annotation.Keep;

import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.entity.SceneConfig;
import com.zaltatro.ultimatetv.entity.SceneFileInfo;
import com.zaltatro.ultimatetv.entity.SceneMv;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;
import io.reactivex.Observable;
import okhttp3.ResponseBody;

/**
 * 现场图api
 */
@Keep
public class SceneApi {

    public static final String TAG = "SceneApi";

    public static Observable<Response<SceneMv>> getSceneEntrance() {
        Map<String, Object> params = new HashMap<>();
        //公共参数
        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        // A new service proxy is created on every call; only the Retrofit behind it is cached.
        return RetrofitHolder.getRetrofit().create(SceneService.class).fetchSceneEntrance(signature, params);
    }

    public static Observable<Response<SceneConfig>> getSceneConfig() {
        Map<String, Object> params = new HashMap<>();
        //公共参数
        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(SceneService.class).fetchSceneConfig(signature, params);
    }

    public static Observable<Response<SceneFileInfo>> getSceneFileInfo(String fileKey, String bucket) {
        Map<String, Object> params = new HashMap<>();
        // Caller fields go in before signing, so the signature covers them.
        params.put("file_name", fileKey);
        params.put("bucket", bucket);
        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(SceneService.class).fetchSceneFileInfo(signature, params);
    }

    public static Observable<ResponseBody> downloadFile(String fileUrl) {
        // Sends no signature or common params, and the URL as given replaces the base URL.
        return RetrofitHolder.getRetrofit().create(SceneService.class).downloadFile2(fileUrl);
    }

    public interface SceneService {
        @POST("radio/paint/entrance")
        Observable<Response<SceneMv>> fetchSceneEntrance(@Header("signature") String signature,
                                                         @Body Map<String, Object> params);

        @POST("radio/paint/list")
        Observable<Response<SceneConfig>> fetchSceneConfig(@Header("signature") String signature,
                                                           @Body Map<String, Object> params);

        @POST("radio/paint/resource")
        Observable<Response<SceneFileInfo>> fetchSceneFileInfo(@Header("signature") String signature,
                                                               @Body Map<String, Object> params);

        @GET
        @Streaming
        Observable<ResponseBody> downloadFile2(@Url String fileUrl);
    }
}
