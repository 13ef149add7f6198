/*
 * Wraps the account endpoints: QR-code and ticket login, token exchange, user info, logout, device
 * binding, protocol texts, feedback and mini-program codes, and the device free-login checks. Most
 * methods fill a map, sign it through SignUtil and return a cold Retrofit Observable from
 * UserService, so each request runs only on subscription. renewDeviceLogin also writes each
 * successful result as JSON, with a timestamp, into SettingsPreferences, using one slot per free
 * type. checkDeviceSongLogin and checkDeviceSingLogin read those slots back as a one-day cache,
 * fall back to renewDeviceLogin when the cache yields nothing, and reduce the answer to a boolean.
 */
package accompaniment.api;

import android.text.TextUtils;

import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.api.RetrofitHolder;
import com.zaltatro.ultimatetv.api.SignUtil;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.api.network.RetryWhenHandler;
import com.zaltatro.ultimatetv.entity.BindInfo;
import com.zaltatro.ultimatetv.entity.DeviceExcuseLoginInfo;
import com.zaltatro.ultimatetv.entity.ExchangeTokenData;
import com.zaltatro.ultimatetv.entity.KgQRCodeUrl;
import com.zaltatro.ultimatetv.entity.KgUserIpData;
import com.zaltatro.ultimatetv.entity.KtvWxaQRCode;
import com.zaltatro.ultimatetv.entity.KugouUser;
import com.zaltatro.ultimatetv.entity.ProtocolData;
import com.zaltatro.ultimatetv.entity.ProtocolVersion;
import com.zaltatro.ultimatetv.entity.UserAuth;
import com.zaltatro.ultimatetv.entity.UserFeedbackQrData;
import com.zaltatro.ultimatetv.entity.UserInfo;
import com.zaltatro.ultimatetv.util.DateUtil;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.MD5Util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.security.keys.AppKeys;
import app.settings.SettingsPreferences;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import io.reactivex.Observable;

/**
 * 用户
 */
public class UserApi {
    /**
     * Log tag used by the debug lines in the two device checks.
     */
    public static final String TAG = "kgk";

    public static Observable<Response<KgQRCodeUrl>> fetchAppQrCode(String pack) {
        Map<String, Object> params = new HashMap<>();
        // The platform is fixed to Android, so only the package name varies between calls.
        params.put("package", pack);
        params.put("platform", "Android");
        // Signed through the one-flag overload with true, the same variant used by
        // refreshAuthByTicket, authWechatQrCode and fetchGzhQrCode.
        String signature = SignUtil.addCommonParamsAndReturnSign(params, true);
        return RetrofitHolder.getRetrofit().create(UserService.class).
                wechatQrCodeGet(signature, params);
    }


    public static Observable<Response<UserAuth>> exchangeUserToken(String exchangeUserId, String exchangeUserToken){
        Map<String, Object> params = new HashMap<>();
        params.put("exchange_user_id", exchangeUserId);
        params.put("exchange_user_token", exchangeUserToken);
        // Signed with the flag false. The second header is computed next from the same map, so
        // anything this call leaves in params is already present when signtrial is derived.
        String signature = SignUtil.addCommonParamsAndReturnSign(params, false);
        String signtrial = SignUtil.getSigntrial(params);
        // This is the only request here that sends two signing headers, signature and signtrial.
        return RetrofitHolder.getRetrofit().create(UserService.class).
                exchangeUserV2(signature, signtrial, params);
    }

    public static Observable<Response<ExchangeTokenData>> fetchExchangeToken(String mid, String pid,
                                           String pKey, String appid, String userToken, String xPid, String xDid){
        Map<String, Object> params = new HashMap<>();
        // Only the exchange target's identifiers go into the body, while the caller's own ids and
        // token feed the signature instead.
        params.put("exchange_pid", xPid);
        params.put("exchange_did", xDid);
        // Argument order matters: pid, pKey, mid, appid, userToken. fetchSsoUserInfo fills these
        // same positions with pid, pKey, device id, userId and userToken.
        String signature = SignUtil.addCustomParamsAndReturnSign(params, pid, pKey, mid, appid, userToken);
        return RetrofitHolder.getRetrofit().create(UserService.class).
                exchangeToken(signature, params);
    }

    /**
     * Like logout, fetchQrCodeUrl, fetchFeedbackQrCode, fetchProtocolVersions and fetchUserIp,
     * this sends a map with no request fields of its own before signing.
     */
    public static Observable<Response<KugouUser>> fetchSuperKtvToken() {
        HashMap<String, Object> params = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(params);

        return RetrofitHolder.getRetrofit().create(UserService.class).
                superKtvToken(signature, params);
    }

    public static Observable<Response> logout() {
        HashMap<String, Object> params = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(params);

        return RetrofitHolder.getRetrofit().create(UserService.class)
                .logout(signature, params);
    }

    public static Observable<Response<UserInfo>> fetchUserInfo() {
        Map<String, Object> params = new HashMap<>();
        // extend is set to 1 only when the value MD5Util.niu2Sign returns for AppKeys.appKey
        // equals this fixed string; otherwise the request goes out without that field.
        if ("ee54f0ec5b9a3997b1c8a8fb8323ecb4".equals(MD5Util.niu2Sign(AppKeys.appKey))) {
            params.put("extend", 1);
        }
        String signature = SignUtil.addCommonParamsAndReturnSign(params);

        // Posts to the ssoUserInfo endpoint, the same one fetchSsoUserInfo uses, but with common
        // signing instead of caller-supplied credentials.
        return RetrofitHolder.getRetrofit().create(UserService.class).
                ssoUserInfo(signature, params)
                .map(new io.reactivex.functions.Function<Response<UserInfo>, Response<UserInfo>>() {
                    @Override
                    public Response<UserInfo> apply(Response<UserInfo> response) {
                        // On success, setVipAndEndTime is run on the data object, and the response
                        // is replaced by a new Response whose only field set here is that data. A
                        // failed response passes through unchanged.
                        if (response.isSuccess()) {
                            Response<UserInfo> ret = new Response<>();
                            UserInfo info = response.getData();
                            info.setVipAndEndTime();
                            ret.setData(info);
                            response = ret;
                        }
                        return response;
                    }
                });
    }

    public static Observable<Response<UserInfo>> fetchSsoUserInfo(String userId, String userToken) {
        HashMap<String, Object> params = new HashMap<>();
        // The custom signature takes pid and pKey from UltimateTv, puts the device id in the third
        // position, and uses the given userId and userToken in place of the stored session values.
        String signature = SignUtil.addCustomParamsAndReturnSign(params,
                UltimateTv.getPid(), UltimateTv.getPKey(), UltimateTv.getDeviceId(),
                userId, userToken);
        return RetrofitHolder.getRetrofit().create(UserService.class).
                ssoUserInfo(signature, params)
                .map(new io.reactivex.functions.Function<Response<UserInfo>, Response<UserInfo>>() {
                    @Override
                    public Response<UserInfo> apply(Response<UserInfo> response) {
                        // Same post-processing as fetchUserInfo: a success gets setVipAndEndTime
                        // applied and is rewrapped, and a failure passes through.
                        if (response.isSuccess()) {
                            Response<UserInfo> ret = new Response<>();
                            UserInfo info = response.getData();
                            info.setVipAndEndTime();
                            ret.setData(info);
                            response = ret;
                        }
                        return response;
                    }
                });
    }

    public static Observable<Response<KgQRCodeUrl>> fetchQrCodeUrl() {
        HashMap<String, Object> params = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(params);

        return RetrofitHolder.getRetrofit().create(UserService.class).
                qrCodeGet(signature, params);
    }

    public static Observable<Response<UserAuth>> fetchQrAuthByTicket(String ticket) {
        Map<String, Object> params = new HashMap<>();
        // The ticket goes unchanged to user/qrcode/auth with the plain common signing, unlike the
        // gzh and wechat ticket calls, which pass true.
        params.put("ticket", ticket);
        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(UserService.class).
                qrCodeAuth(signature, params);
    }


    public static Observable<Response<UserAuth>> refreshAuthByTicket(String ticket) {
        Map<String, Object> params = new HashMap<>();
        params.put("ticket", ticket);
        // refresh is sent as 0 on every call, and the ticket is posted to the gzh QR auth endpoint
        // with the true-flag signing.
        params.put("refresh", 0);
        String signature = SignUtil.addCommonParamsAndReturnSign(params, true);
        return RetrofitHolder.getRetrofit().create(UserService.class).
                gzhQrAuth(signature, params);
    }

    public static Observable<Response<UserAuth>> authWechatQrCode(String ticket) {
        Map<String, Object> params = new HashMap<>();
        // Same body shape as fetchQrAuthByTicket, but posted to wechat/qrcodeauth with the
        // true-flag signing.
        params.put("ticket", ticket);
        String signature = SignUtil.addCommonParamsAndReturnSign(params, true);
        return RetrofitHolder.getRetrofit().create(UserService.class).
                wechatQrCodeAuth(signature, params);
    }

    public static Observable<Response<KgQRCodeUrl>> fetchGzhQrCode() {
        HashMap<String, Object> params = new HashMap<>();
        // The map carries no request fields of its own and is signed with the true flag before
        // going to the gzh QR code endpoint.
        String signature = SignUtil.addCommonParamsAndReturnSign(params, true);
        return RetrofitHolder.getRetrofit().create(UserService.class).
                gzhQrCodeGet(signature, params);
    }

    public static Observable<Response<DeviceExcuseLoginInfo>> renewDeviceLogin(int operation, int free_type) {
        Map<String, Object> params = new HashMap<>();
        // operation is sent as operation_type, and both device checks below call this with
        // operation 1.
        params.put("operation_type", operation);
        params.put("free_type", free_type);
        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        // cache a successful result per free type before passing the response on
        return RetrofitHolder.getRetrofit().create(UserService.class).
                renewUse(signature, params).doOnNext(response -> Observable.just("").observeOn(io.reactivex.schedulers.Schedulers.newThread())
                .subscribe(s -> {
                    // This block runs on a new thread in a separate subscription, so the response
                    // moves downstream without waiting for the write. Only a success with non-null
                    // data is stored; a failure leaves the earlier cache and timestamp as they
                    // were.
                    if (response.isSuccess() && response.getData() != null) {
                        // free_type 0 fills the slot that checkDeviceSongLogin reads. Any other
                        // value, including the 1 used by checkDeviceSingLogin, fills the sing
                        // slot.
                        if (free_type == 0) {
                            // The checks treat the stored JSON as fresh for one day from this
                            // timestamp, which is written just before the JSON.
                            SettingsPreferences.getInstance().setDeviceExcuseLoginInfoLastUpdate(System.currentTimeMillis());
                            SettingsPreferences.getInstance().setDeviceExcuseLoginInfo(new com.google.gson.Gson().toJson(response.getData()));
                        } else {
                            SettingsPreferences.getInstance().setDeviceSingExcuseLoginInfoLastUpdate(System.currentTimeMillis());
                            SettingsPreferences.getInstance().setDeviceSingExcuseLoginInfo(new com.google.gson.Gson().toJson(response.getData()));
                        }
                    }
                }));
    }

    public static Observable<Boolean> checkDeviceSongLogin(boolean needRenew) {
        Observable<Response<DeviceExcuseLoginInfo>> cache =
                Observable.create(emitter -> {
                    // When needRenew is false, the emitter completes here. The code below still
                    // runs, but the RxJava create emitter ignores onNext after completion, so the
                    // cache emits nothing and the network source decides.
                    if (!needRenew) {
                        emitter.onComplete();
                    }
                    long lastUpdate = SettingsPreferences.getInstance().getDeviceExcuseLoginInfoLastUpdate();
                    if (KGLog.DEBUG)
                        KGLog.d(TAG, "getDeviceExcuseLoginInfoLastUpdate: " + DateUtil.getDateString(lastUpdate));
                    // The cache counts only if it was written within 24 * 60 * 60 * 1000 =
                    // 86,400,000 ms. For example, a write 10 hours ago qualifies, a write 25 hours
                    // ago does not, and a non-positive timestamp is ignored.
                    if (lastUpdate > 0 && System.currentTimeMillis() - lastUpdate < 24 * 60 * 60 * 1000) {
                        String cacheStr = SettingsPreferences.getInstance().getDeviceExcuseLoginInfo();
                        if (KGLog.DEBUG) {
                            KGLog.d(TAG, "getDeviceExcuseLoginInfo cacheStr: " + cacheStr);
                        }
                        // A null or empty string, unparsable JSON, or a null parse result all
                        // reach completion without emitting anything, which hands control to the
                        // network source.
                        if (!TextUtils.isEmpty(cacheStr)) {
                            try {
                                DeviceExcuseLoginInfo deviceExcuseLoginInfo = new com.google.gson.Gson().fromJson(cacheStr, DeviceExcuseLoginInfo.class);
                                if (deviceExcuseLoginInfo != null) {
                                    // Wrapped with Response.success so the cached value goes
                                    // through the same checks in the map step as a network
                                    // response.
                                    Response<DeviceExcuseLoginInfo> response = Response.success(deviceExcuseLoginInfo);
                                    emitter.onNext(response);
                                }
                            } catch (Exception e) {

                            }
                        }
                    }
                    emitter.onComplete();
                });

        // free_type 0 makes renewDeviceLogin store its result in the slot this method reads, so a
        // successful call refreshes the cache for later checks within a day. retryWhen
        // resubscribes on error as RetryWhenHandler built with 2 decides.
        Observable<Response<DeviceExcuseLoginInfo>> network = UserApi.renewDeviceLogin(1, 0)
                .retryWhen(new RetryWhenHandler(2));

        // concat subscribes to the network source only after the cache completes, and firstOrError
        // keeps the first item, so a cache hit sends no request. If both sources end without an
        // item, the result is a NoSuchElementException error.
        return Observable.concat(cache, network)
                .firstOrError()
                .map(response -> {
                    if (KGLog.DEBUG) {
                        KGLog.d(TAG, "DeviceSongExcuseLogin concat cache, response: " + response);
                    }
                    // A failed response or one with no data gives false.
                    if (!response.isSuccess() || response.getData() == null) {
                        return false;
                    }

                    // A useStatus of 0 gives false whatever the expire time is.
                    if (response.getData().getUseStatus() == 0) {
                        return false;
                    }
                    long expireTime = 0;
                    try {
                        // If the expire time cannot be parsed, expireTime stays 0 and the result
                        // is false. Otherwise the result is true only while that instant lies in
                        // the future; for example, an expiry one hour ahead yields true and one a
                        // minute ago yields false.
                        expireTime = DateUtil.getDateMs(response.getData().getExpireTime());
                    } catch (Exception e) {

                    }
                    return expireTime > System.currentTimeMillis();
                }).toObservable();
    }

    /**
     * Same steps as checkDeviceSongLogin, but reads the sing slot and its timestamp. It renews
     * with free_type 1, which renewDeviceLogin stores back into that same slot.
     */
    public static Observable<Boolean> checkDeviceSingLogin(boolean needRenew) {
        Observable<Response<DeviceExcuseLoginInfo>> cache =
                Observable.create(emitter -> {
                    if (!needRenew) {
                        emitter.onComplete();
                    }
                    long lastUpdate = SettingsPreferences.getInstance().getDeviceSingExcuseLoginInfoLastUpdate();
                    if (KGLog.DEBUG)
                        KGLog.d(TAG, "getDeviceSingExcuseLoginInfoLastUpdate: " + DateUtil.getDateString(lastUpdate));
                    if (lastUpdate > 0 && System.currentTimeMillis() - lastUpdate < 24 * 60 * 60 * 1000) {
                        String cacheStr = SettingsPreferences.getInstance().getDeviceSingExcuseLoginInfo();
                        if (KGLog.DEBUG) {
                            KGLog.d(TAG, "getDeviceSingExcuseLoginInfo cacheStr: " + cacheStr);
                        }
                        if (!TextUtils.isEmpty(cacheStr)) {
                            try {
                                DeviceExcuseLoginInfo deviceExcuseLoginInfo = new com.google.gson.Gson().fromJson(cacheStr, DeviceExcuseLoginInfo.class);
                                if (deviceExcuseLoginInfo != null) {
                                    Response<DeviceExcuseLoginInfo> response = Response.success(deviceExcuseLoginInfo);
                                    emitter.onNext(response);
                                }
                            } catch (Exception e) {

                            }
                        }
                    }
                    emitter.onComplete();
                });

        // A successful renewal here refreshes only the sing cache and never the song cache.
        Observable<Response<DeviceExcuseLoginInfo>> network = UserApi.renewDeviceLogin(1, 1)
                .retryWhen(new RetryWhenHandler(2));

        return Observable.concat(cache, network)
                .firstOrError()
                .map(response -> {
                    if (KGLog.DEBUG) {
                        KGLog.d(TAG, "DeviceSingExcuseLogin concat cache, response: " + response);
                    }
                    if (!response.isSuccess() || response.getData() == null) {
                        return false;
                    }

                    if (response.getData().getUseStatus() == 0) {
                        return false;
                    }
                    long expireTime = 0;
                    try {
                        expireTime = DateUtil.getDateMs(response.getData().getExpireTime());
                    } catch (Exception e) {

                    }
                    return expireTime > System.currentTimeMillis();
                }).toObservable();
    }

    public static Observable<Response<BindInfo>> fetchBindInfo(String deviceId) {
        Map<String, Object> params = new HashMap<>();
        // The device id is sent under the key uuid.
        params.put("uuid", deviceId);
        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(UserService.class).
                bindInfo(signature, params);
    }

    public static Observable<Response> bindToken(int action, String deviceId, long ts) {
        Map<String, Object> params = new HashMap<>();
        params.put("action_type", action);
        params.put("uuid", deviceId);
        // ts is sent as expire and action as action_type. The request is signed with the flag
        // false, like exchangeUserToken.
        params.put("expire", ts);
        String signature = SignUtil.addCommonParamsAndReturnSign(params, false);
        return RetrofitHolder.getRetrofit().create(UserService.class).
                bindToken(signature, params);
    }

    public static Observable<Response<UserFeedbackQrData>> fetchFeedbackQrCode() {
        HashMap<String, Object> params = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(params);

        return RetrofitHolder.getRetrofit().create(UserService.class).
                feedbackQrCode(signature, params);
    }

    public static Observable<Response<UserAuth>> fetchAuthByEncrypt(String encrypt) {
        Map<String, Object> params = new HashMap<>();
        params.put("encrypt", encrypt);
        // step is fixed at 1 and is sent alongside the encrypt payload, which goes unchanged.
        params.put("step", 1);
        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(UserService.class).
                wechatAuthorize(signature, params);
    }

    public static Observable<Response<List<ProtocolVersion>>> fetchProtocolVersions() {
        HashMap<String, Object> params = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(UserService.class).
                protocolVersion(signature, params);
    }

    public static Observable<Response<ProtocolData>> fetchProtocolContent(String type) {
        Map<String, Object> params = new HashMap<>();
        // A null or empty type is left out of the map rather than sent blank, since
        // TextUtils.isEmpty is true for both.
        if (!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }
        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(UserService.class).
                protocolContent(signature, params);
    }

    public static Observable<Response<KgUserIpData>> fetchUserIp() {
        HashMap<String, Object> params = new HashMap<>();
        String signature = SignUtil.addCommonParamsAndReturnSign(params);

        return RetrofitHolder.getRetrofit().create(UserService.class).
                userIp(signature, params);
    }

    public static Observable<Response<KtvWxaQRCode>> fetchMiniProgramQrCode(String qrcode) {
        Map<String, Object> params = new HashMap<>();
        // The qrcode argument is sent as scene.
        params.put("scene", qrcode);
        String signature = SignUtil.addCommonParamsAndReturnSign(params);
        return RetrofitHolder.getRetrofit().create(UserService.class).
                miniProgramQrCode(signature, params);
    }

    /**
     * Each declaration POSTs the map as the JSON body with the signature header, and
     * exchangeUserV2 also sends signtrial.
     */
    public interface UserService {
        @POST("user/ip")
        Observable<Response<KgUserIpData>> userIp(@Header("signature") String sign,
                                         @Body Map<String, Object> params);

        @POST("vip/client/ssov2/userinfo")
        Observable<Response<UserInfo>> ssoUserInfo(@Header("signature") String sign,
                                          @Body Map<String, Object> params);

        @POST("user/info")
        Observable<Response<UserInfo>> userInfo(@Header("signature") String sign,
                                       @Body Map<String, Object> params);

        @POST("user/qrcode/get")
        Observable<Response<KgQRCodeUrl>> qrCodeGet(@Header("signature") String sign,
                                           @Body Map<String, Object> params);

        @POST("user/qrcode/auth")
        Observable<Response<UserAuth>> qrCodeAuth(@Header("signature") String sign,
                                         @Body Map<String, Object> params);

        @POST("user/gzh/qrcode/auth")
        Observable<Response<UserAuth>> gzhQrAuth(@Header("signature") String sign,
                                        @Body Map<String, Object> params);

        @POST("wechat/qrcodeauth")
        Observable<Response<UserAuth>> wechatQrCodeAuth(@Header("signature") String sign,
                                               @Body Map<String, Object> params);

        @POST("wechat/qrcodeget")//app二维码
        Observable<Response<KgQRCodeUrl>> wechatQrCodeGet(@Header("signature") String sign,
                                                 @Body Map<String, Object> params);

        @POST("user/wechat/authorize")
        Observable<Response<UserAuth>> wechatAuthorize(@Header("signature") String sign,
                                              @Body Map<String, Object> params);

        @POST("user/exchange/token")//交换token
        Observable<Response<ExchangeTokenData>> exchangeToken(@Header("signature") String sign,
                                                     @Body Map<String, Object> params);

        @POST("user/exchange/userv2")
        Observable<Response<UserAuth>> exchangeUserV2(@Header("signature") String sign,
                                             @Header("signtrial") String signTrial,
                                             @Body Map<String, Object> params);

        /**
         * renewDeviceLogin caches this response type as JSON, and both checks parse it back with
         * Gson. Changing the fields of DeviceExcuseLoginInfo therefore changes how strings already
         * stored in SettingsPreferences decode.
         */
        @POST("device/renewuse")
        Observable<Response<DeviceExcuseLoginInfo>> renewUse(@Header("signature") String sign,
                                                    @Body Map<String, Object> params);

        @POST("user/superktv/token")
        Observable<Response<KugouUser>> superKtvToken(@Header("signature") String sign,
                                             @Body Map<String, Object> params);

        @POST("user/gzh/qrcode/get")
        Observable<Response<KgQRCodeUrl>> gzhQrCodeGet(@Header("signature") String sign,
                                              @Body Map<String, Object> params);

        @POST("user/bind/info")
        Observable<Response<BindInfo>> bindInfo(@Header("signature") String sign,
                                       @Body Map<String, Object> params);

        /**
         * Declared with a raw Response, so no data type is bound for the body, as with logout.
         */
        @POST("user/bind/token")
        Observable<Response> bindToken(@Header("signature") String sign,
                              @Body Map<String, Object> params);

        @POST("user/feedback/qrcode")
        Observable<Response<UserFeedbackQrData>> feedbackQrCode(@Header("signature") String sign,
                                                       @Body Map<String, Object> params);

        @POST("config/protocol/version")
        Observable<Response<List<ProtocolVersion>>> protocolVersion(@Header("signature") String sign,
                                                           @Body Map<String, Object> params);

        @POST("config/protocol/content")
        Observable<Response<ProtocolData>> protocolContent(@Header("signature") String sign,
                                                  @Body Map<String, Object> params);

        @POST("user/logout")
        Observable<Response> logout(@Header("signature") String sign,
                           @Body Map<String, Object> params);
        @POST("miniprogram/qrcode/get")
        Observable<Response<KtvWxaQRCode>> miniProgramQrCode(@Header("signature") String sign,
                                                    @Body Map<String, Object> params);
    }


}
