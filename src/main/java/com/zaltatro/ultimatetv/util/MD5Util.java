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
}
