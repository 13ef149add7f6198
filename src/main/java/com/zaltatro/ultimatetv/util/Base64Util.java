package com.zaltatro.ultimatetv.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 for lyric payloads and ids placed in share links.
 */
public class Base64Util {

    /**
     * Decodes standard Base64; line breaks in the text are allowed.
     */
    public static byte[] decode(String str) {
        return Base64.decode(str, Base64.DEFAULT);
    }

    /**
     * Encodes the UTF-8 bytes of str as one line of standard Base64, e.g. "12" gives "MTI=".
     */
    public static String encode(String str) {
        return Base64.encodeToString(str.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
