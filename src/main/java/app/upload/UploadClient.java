/*
 * Builds signed Retrofit requests for a multipart audio upload in this order: an auth token from
 * the tracker host, initiate on the upload host, then part-count query, part upload and complete.
 * Every request passes through addCommonParams, which adds shared fields and then a signature over
 * the map. A successful initiate stores a host in apiClient, and the later steps reuse it. Results
 * get the upload id and authorization copied onto them, so each step can be built from the
 * previous step's result.
 */
package app.upload;

import android.text.TextUtils;

import com.zaltatro.ultimatetv.UltimateLibInfo;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.UserManager;
import com.zaltatro.ultimatetv.api.RetrofitHolder;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.data.entity.User;
import com.zaltatro.ultimatetv.upload.entity.UploadAuth;
import com.zaltatro.ultimatetv.upload.entity.UploadCompleteResult;
import com.zaltatro.ultimatetv.upload.entity.UploadInitResult;
import com.zaltatro.ultimatetv.upload.entity.UploadPartResult;
import com.zaltatro.ultimatetv.upload.entity.UploadState;
import com.zaltatro.ultimatetv.util.DateUtil;
import com.zaltatro.ultimatetv.util.MD5Util;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import androidx.annotation.NonNull;
import app.settings.SettingsPreferences;
import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 上传相关的http请求
 */
public class UploadClient {

    /**
     * AUD_BUCKET is sent as the bucket on every request and is also mixed into the auth verify
     * code.
     */
    public static final String KGA_BUCKET = "kga";
    public static final String AUD_BUCKET = "ksongaud";

    /**
     * Volatile for the double-checked locking in getInstance.
     */
    public static volatile UploadClient instance;
    /**
     * Null until the first successful initiate. Because the client is a singleton, each later
     * successful initiate replaces it for all uploads. queryPartNumber, uploadPart and
     * completeUpload use it and fall back to the default upload host while it is null.
     */
    public Retrofit apiClient;

    public static UploadClient getInstance() {
        if (instance == null) {
            synchronized (UploadClient.class) {
                if (instance == null) {
                    instance = new UploadClient();
                }
            }
        }
        return instance;
    }

    /**
     * Uses the tracker default whenever the proxy map has no entry for that key.
     */
    private Retrofit getTrackerClient() {
        // key 202 of the base URL proxy map (the stand-in server's address in tests) stands for the tracker host
        return RetrofitHolder.getRetrofit(SettingsPreferences.getInstance().getHttpBaseUrlProxyMap()
                .getOrDefault(202, "http://tracker.example"));
    }

    /**
     * Key 201 overrides the upload host; with no such key the default upload host is used.
     */
    private Retrofit getUploadClient() {
        Map<Integer, String> map = SettingsPreferences.getInstance()
                .getHttpBaseUrlProxyMap();
        return RetrofitHolder.getRetrofit(map.containsKey(201)
                ? map.get(201) : "http://upload-big.example");
    }

    /**
     * 获取上传token
     */
    public Observable<Response<UploadAuth>> requestUploadAuth(String fileName) {
        HashMap<String, Object> map = new HashMap();
        map.put("filename", fileName);
        // Sends 1 when a user is logged in and 0 otherwise.
        map.put("loginType", UserManager.getInstance().getLoginUser() == null ? 0 : 1);
        map.put("buVerifyCode", MD5Util.kgBuVerifyCode(getAppId(), AUD_BUCKET));
        map.put("extranet", 1);

        // Must come after the request-specific puts, because the signature covers only the entries
        // present when it is computed.
        addCommonParams(map);
        return getTrackerClient().create(UploadApi.class)
                .requestAuth(map);
    }

    /**
     * 上传初始化
     */
    public Observable<Response<UploadInitResult>> initUpload(String fileName, String extendName,
                                                   String authorization) {
        HashMap<String, Object> map = new HashMap<>();

        map.put("filename", fileName);
        map.put("extendname", extendName);
        addCommonParams(map);

        HashMap<String, String> headers = new HashMap<>();

        // The content type comes from the extension, so "mp3" becomes "audio/x-mp3".
        headers.put("content-type", "audio/x-" + extendName);
        headers.put("Authorization", authorization);

        return getUploadClient().create(UploadApi.class)
                .initiate(headers, map)
                .map(response -> handleInitResponse(authorization, response));
    }

    /**
     * Runs only on the initiate path. On failure or missing data it leaves apiClient unchanged. On
     * success it attaches the authorization, so the subscriber holds the token needed for part
     * upload and completion.
     */
    private Response handleInitResponse(String authorization,
                                        Response<UploadInitResult> response) {
        if (response.isStateSuccess() && response.getData() != null) {
            String externalHost = response.getData().getExternalHost();
            if (!TextUtils.isEmpty(externalHost)) {
                switchHost(externalHost);
            } else {
                apiClient = getUploadClient();
            }
            response.getData().setAuthorization(authorization);
        }
        return response;
    }

    private void switchHost(String externalHost) {
        apiClient = RetrofitHolder.getRetrofit("http://" + externalHost,
                true);
    }

    /**
     * 查询上传状态
     *
     * @param filename 文件名
     */
    public Observable<Response<UploadState>> queryUploadState
    (String filename) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("filename", filename);
        addCommonParams(map);
        // Always goes to the configured upload host and never to the host chosen by initiate.
        return getUploadClient().create(UploadApi.class)
                .queryState(map);
    }

    /**
     * 查询已上传分片个数
     */
    public Observable<Response<UploadPartResult>> queryPartNumber(
            String filename,
            String uploadId, String authorization) {

        HashMap<String, Object> map = new HashMap<>();

        map.put("filename", filename);
        map.put("upload_id", uploadId);
        map.put("is_audio", 1);

        addCommonParams(map);

        // Uses the host stored by initiate when there is one.
        return (apiClient != null ? apiClient : getUploadClient()).create(UploadApi.class)
                .queryPartNumber(map).map(response -> {
                    if (response.isStateSuccess() && response.getData() != null) {
                        // Copies the caller's upload id and token onto the result, so the next
                        // uploadPart call can read them from it.
                        response.getData().setUploadId(uploadId);
                        response.getData().setAuthorization(authorization);
                    }


                    return response;
                });
    }

    /**
     * 上传分片
     */
    public Observable<Response<UploadPartResult>> uploadPart
    (
            String filename, int partnumber,
            String uploadId, String token, @NonNull byte[] data) {
        HashMap<String, Object> map = new HashMap<>();

        map.put("filename", filename);
        map.put("partnumber", partnumber);
        map.put("upload_id", uploadId);
        addCommonParams(map);

        HashMap<String, Object> headers = new HashMap<>();

        // Set from the array size, so a 1048576-byte part sends Content-Length 1048576.
        headers.put("Content-Length", data.length);
        headers.put("Authorization", token);

        // The bytes are sent unchanged as the body; only the media type is multipart.
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                data);


        return (apiClient != null ? apiClient : getUploadClient()).create(UploadApi.class)
                .uploadPart(headers, map, requestBody)
                .map(response -> {
                    if (response.isStateSuccess() && response.getData() != null) {
                        response.getData().setUploadId(uploadId);
                        response.getData().setAuthorization(token);
                    }


                    return response;
                });
    }

    public Observable<Response<UploadCompleteResult>> completeUpload(
            String filename, int partNumber, String uploadId, String md5, String token) {
        // Sends the part count and the caller's MD5 so the server can merge the parts. Unlike the
        // other steps, the response is passed through unchanged.
        HashMap<String, Object> map = new HashMap<>();

        map.put("filename", filename);
        map.put("partnumber", partNumber);
        map.put("upload_id", uploadId);
        map.put("md5", md5);
        map.put("is_audio", 1);

        addCommonParams(map);

        HashMap<String, String> headers = new HashMap<>();

        headers.put("Authorization", token);

        return (apiClient != null ? apiClient : getUploadClient()).create(UploadApi.class)
                .complete(headers, map);
    }


    /**
     * Platforms 0 to 3 each get their own app id, and any other platform value falls back to the
     * id for platform 0.
     */
    private String getAppId() {
        return UltimateTv.getInstance().getPlatform() == 0 ? "YOUR_APP_ID_0"
                : UltimateTv.getInstance().getPlatform() == 1 ? "YOUR_APP_ID_1"
                : UltimateTv.getInstance().getPlatform() == 2 ? "YOUR_APP_ID_2"
                : UltimateTv.getInstance().getPlatform() == 3 ? "YOUR_APP_ID_3"
                : "YOUR_APP_ID_0";
    }

    /**
     * Fills the bucket, app id, a fixed version 133 and the user id, which is "0" when nobody is
     * logged in.
     */
    private void putUserParams(HashMap<String, Object> map) {
        String appId = UltimateTv.getInstance().getPlatform() == 0 ? "YOUR_APP_ID_0"
                : UltimateTv.getInstance().getPlatform() == 1 ? "YOUR_APP_ID_1"
                : UltimateTv.getInstance().getPlatform() == 2 ? "YOUR_APP_ID_2"
                : UltimateTv.getInstance().getPlatform() == 3 ? "YOUR_APP_ID_3"
                : "YOUR_APP_ID_0";
        String userId = UserManager.getInstance().getLoginUser() != null ?
                UserManager.getInstance().getLoginUser().getKugouUserId()
                : "0";

        map.put("bucket", AUD_BUCKET);
        map.put("userid", userId);
        map.put("appid", appId);
        map.put("version", 133);
    }

    private void addCommonParams(Map<String, Object> map) {
        // The timestamp becomes part of the signed input, so it must be read before the signature
        // is made.
        long time = DateUtil.getCorrectTimestamp();

        map.put("bucket", AUD_BUCKET);
        map.put("appid", getAppId());
        map.put("clientver", UltimateLibInfo.string1());
        map.put("clienttime", time);
        map.put("mid", UltimateTv.getDeviceId());
        // Fixed placeholder value, which is still included in the signature.
        map.put("dfid", "-");
        map.put("body_empty", 1);

        User user = UserManager.getInstance().getLoginUser();
        // a user without a linked Kugou account uploads without one (a null query value fails the call)
        if (user != null && !TextUtils.isEmpty(user.getKugouUserId())) {
            map.put("userid", user.getKugouUserId());
            map.put("token", user.getKugouToken());
        }

        // Built by MD5Util from every entry put so far, including user id and token when they were
        // added. The signature entry itself is added afterwards, so it is not part of its own
        // input.
        String key = MD5Util.objectKeyUpSortAndEqualSign(map);

        int platform = UltimateTv.getInstance().getPlatform();
        // Platforms 0 and 3 sign with the TV key index, and every other platform signs with the
        // car key index.
        int signIndex = platform == 0 || platform == 3
                ? MD5Util.APPKEY_TV_INDEX : MD5Util.APPKEY_CAR_INDEX;
        String sign = MD5Util.kgMd51(key, signIndex);

        map.put("signature", sign);
    }

    /**
     * Declares the upload endpoints. The query maps become URL query parameters, while the header
     * maps supply the Authorization and content headers. Only uploadPart carries a request body.
     */
    public interface UploadApi {

        @GET("/v1/upload/auth")
        Observable<Response<UploadAuth>> requestAuth(@QueryMap Map<String, Object> query);

        /**
         * 上传初始化
         *
         * @param headers 头信息
         * @param query   参数
         */
        @POST("/v3/multipart/initiate")
        Observable<Response<UploadInitResult>> initiate(@HeaderMap Map<String, String> headers,
                                               @QueryMap Map<String, Object> query);

        /**
         * 查询上传状态
         */
        @GET("/v3/multipart/query")
        Observable<Response<UploadState>> queryState(
                @QueryMap Map<String, Object> query);

        /**
         * 查询已上传分片个数
         */
        @GET("/v2/multipart/query/partnumber")
        Observable<Response<UploadPartResult>> queryPartNumber(
                @QueryMap Map<String, Object> query);

        /**
         * 分片上传
         */
        @POST("/v3/multipart/upload")
        Observable<Response<UploadPartResult>> uploadPart(
                @HeaderMap Map<String, Object> headers,
                @QueryMap Map<String, Object> query,
                @Body RequestBody requestBody);

        /**
         * 合并分片
         */
        @POST("/v3/multipart/complete")
        Observable<Response<UploadCompleteResult>> complete(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> query);


    }
}
