package com.zaltatro.ultimatetv.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * MD5 digests for request signs and markers. Every digest is returned as 32 lowercase hex
 * characters; the "native" ones are computed in Java here as well.
 */
public class MD5Util {

    /** Index of the TV app key for kgMd51. */
    public static final int APPKEY_TV_INDEX = 0;
    /** Index of the car app key for kgMd51. */
    public static final int APPKEY_CAR_INDEX = 1;

    /** The upload app keys by index; none is provided with this build, so each is empty. */
    private static final String[] APP_KEYS = {"", ""};

    public static String getStrMD5(String str) {
        return getStrMD5(str, "UTF-8");
    }

    /**
     * MD5 of the string's bytes in the given charset, e.g. getStrMD5("a", "utf-8").
     */
    public static String getStrMD5(String str, String charsetName) {
        return getStrMD5(String.valueOf(str).getBytes(Charset.forName(charsetName)));
    }

    public static String getStrMD5(byte[] bytes) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(bytes);
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(Character.forDigit((b >> 4) & 0xF, 16));
                sb.append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String kgMd5(String str) {
        return getStrMD5(str);
    }

    /**
     * Sign text for markers kept in the settings (e.g. a passed SDK auth): the MD5 of str.
     */
    public static String niu2Sign(String str) {
        return getStrMD5(str);
    }

    public static String nativeSingMd5(String str) {
        return getStrMD5(str);
    }

    public static String nativeSingMd51(String str) {
        return getStrMD5(str);
    }

    /**
     * Joins the entries in ascending key order as key=value with no separator, e.g.
     * {b=2, a=1} gives "a=1b=2".
     */
    public static String objectKeyUpSortAndEqualSign(Map<String, Object> map) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> entry : new TreeMap<>(map).entrySet()) {
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return sb.toString();
    }

    /**
     * Upload sign: the MD5 of str followed by the app key of the given index.
     */
    public static String kgMd51(String str, int keyIndex) {
        return getStrMD5(str + APP_KEYS[keyIndex]);
    }

    /**
     * Business verify code of the upload auth: the MD5 of app id, bucket and the TV app key.
     */
    public static String kgBuVerifyCode(String appId, String bucket) {
        return getStrMD5(appId + bucket + APP_KEYS[APPKEY_TV_INDEX]);
    }
}
