package com.zaltatro.ultimatetv.util;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * HMAC-SHA256 signs, returned as lowercase hex.
 */
public class SHA256Util {

    /**
     * HMAC-SHA256 of data (UTF-8) under key (UTF-8).
     */
    public static String getHmacSHA256Str(String data, String key) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        byte[] digest = mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16));
            sb.append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }

    /**
     * The same sign with the key given first.
     */
    public static String getHmacSHA256Str1(String key, String data) throws GeneralSecurityException {
        return getHmacSHA256Str(data, key);
    }
}
