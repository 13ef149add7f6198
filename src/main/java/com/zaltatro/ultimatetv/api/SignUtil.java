/*
 * Adds common fields to a caller's parameter map and signs the result. The MD5 signers serialize
 * the map to JSON, append the product key and return lowercase hex MD5. Because the map is changed
 * in place, it must be sent unchanged after signing. The shorter overloads set their missing flags
 * to false. getSigntrial and getKgIdentity produce HMAC-SHA256 values instead and add no fields.
 */
package com.zaltatro.ultimatetv.api;

import androidx.annotation.Keep;

import com.zaltatro.ultimatetv.UltimateLibInfo;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.UserManager;
import com.zaltatro.ultimatetv.data.entity.User;
import com.zaltatro.ultimatetv.deviceconnect.entity.DeviceAuth;
import com.zaltatro.ultimatetv.util.DateUtil;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.MD5Util;
import com.zaltatro.ultimatetv.util.SHA256Util;

import java.util.Map;
import java.util.UUID;

import app.deviceconnect.DeviceAuthManager;
import com.google.gson.GsonBuilder;

@Keep
public class SignUtil {

    /**
     * Paired with ANONYMOUS_TOKEN as the userid/token values when no login user applies.
     */
    public static final String ANONYMOUS_USERID = "anonymous";
    public static final String ANONYMOUS_TOKEN = "password";

    // 签名：参数转成json串后拼接pkey，再取md5（小写）
    public static String addCommonParamsAndReturnSign(Map<String, Object> params) {
        return addCommonParamsAndReturnSign(params, false, false, false);
    }

    public static String addCommonParamsAndReturnSign(Map<String, Object> params, boolean isAnonymousLogin) {
        return addCommonParamsAndReturnSign(params, isAnonymousLogin, false, false);
    }

    public static String addCommonParamsAndReturnSign(Map<String, Object> params, boolean isAnonymousLogin,
                                                      boolean isInternational) {
        return addCommonParamsAndReturnSign(params, isAnonymousLogin, false, isInternational);
    }

    /**
     * With isAnonymousUserid true, sp, client_ip, userid and token are left out entirely.
     * Otherwise credentials come from a stored DeviceAuth when isInternational is true. Failing
     * that, isAnonymousLogin or a missing login user gives the anonymous pair, and the login user
     * is used in all other cases. For example, isInternational true with no DeviceAuth falls
     * through to the login user.
     */
    public static String addCommonParamsAndReturnSign(Map<String, Object> params, boolean isAnonymousLogin,
                                                      boolean isAnonymousUserid, boolean isInternational) {
        String pid = UltimateTv.getPid();
        String deviceId = UltimateTv.getDeviceId();
        long timestamp = DateUtil.getCorrectTimestamp();
        // A random UUID with its four hyphens removed leaves 32 hex characters, so each call signs
        // a different string.
        String nonce = UUID.randomUUID().toString().replaceAll("-", "");
        String clientVer = UltimateLibInfo.string1();
        String pKey = UltimateTv.getPKey();
        // Holds the app version code as text; it is sent as apk_ver, not as userid.
        String userId = "" + UltimateTv.getAppVerCode();
        //公共参数
        params.put("pid", pid);
        params.put("device_id", deviceId);
        params.put("timestamp", timestamp);
        params.put("nonce", nonce);
        params.put("client_ver", clientVer);
        params.put("apk_ver", userId);
        if (!isAnonymousUserid) {
            params.put("sp", "KG");
            String clientIp = UltimateTv.getClientIp();
            params.put("client_ip", clientIp);
            DeviceAuth deviceAuth = DeviceAuthManager.getInstance().getDeviceAuth();
            boolean needUseDeviceAuth = isInternational && deviceAuth != null;
            if (needUseDeviceAuth) {
                params.put("userid", deviceAuth.getUserid());
                params.put("token", deviceAuth.getToken());
            } else {
                User user = UserManager.getInstance().getLoginUser();
                if (isAnonymousLogin || user == null) {
                    params.put("userid", ANONYMOUS_USERID);
                    params.put("token", ANONYMOUS_TOKEN);
                } else {
                    params.put("userid", user.getUserId());
                    params.put("token", user.getToken());
                }
            }
        }

        // Added before serialization, so the ssl flag is part of the signed text.
        if (UltimateTv.getInstance().useHttpsUrl()) {
            params.put("ssl", 1);
        }

        // The puts above overwrite any caller values under the same names. HTML escaping is off,
        // matching the Gson that RetrofitHolder gives the body converter, so characters such as <
        // or = are written literally.
        String signatureStr = new GsonBuilder().disableHtmlEscaping().create().toJson(params)+pKey;
        return MD5Util.getStrMD5(signatureStr).toLowerCase();
    }

    /**
     * Signs the same way but with a caller-supplied pid, key, device id and credentials. It adds
     * no apk_ver or ssl field and always includes sp and client_ip.
     */
    public static String addCustomParamsAndReturnSign(Map<String, Object> params, String pid, String pKey, String deviceId,
                                                      String userId, String token) {

        long timestamp = DateUtil.getCorrectTimestamp();
        String nonce = UUID.randomUUID().toString().replaceAll("-", "");
        String clientVer = UltimateLibInfo.string1();
        //公共参数
        params.put("pid", pid);
        params.put("device_id", deviceId);
        params.put("timestamp", timestamp);
        params.put("nonce", nonce);
        params.put("client_ver", clientVer);
        params.put("sp", "KG");

        String clientIp = UltimateTv.getClientIp();
        params.put("client_ip", clientIp);

        params.put("userid", userId);
        params.put("token", token);

        String signatureStr = new GsonBuilder().disableHtmlEscaping().create().toJson(params)+pKey;
        return MD5Util.getStrMD5(signatureStr).toLowerCase();
    }

    /**
     * HMAC-SHA256 of the map's JSON keyed with the product key; no fields are added, and null is
     * returned after logging if hashing throws.
     */
    public static String getSigntrial(Map<String, Object> signParamsMap) {

        String str = new GsonBuilder().disableHtmlEscaping().create().toJson(signParamsMap);

        try {
            String result = SHA256Util.getHmacSHA256Str(str, UltimateTv.getPKey());
            return result;

        } catch (Exception e) {
            KGLog.e("SignUtil", "getSigntrial Exception:" + e);

        }

        return null;
    }

    /**
     * Passes key first and paramStr second to the helper; on any exception it prints the trace and
     * returns an empty string.
     */
    public static String getKgIdentity(String paramStr, String key) {
        try {
            return SHA256Util.getHmacSHA256Str1(key, paramStr);

        } catch (Exception e) {

            e.printStackTrace();
            return "";
        }

    }
}
