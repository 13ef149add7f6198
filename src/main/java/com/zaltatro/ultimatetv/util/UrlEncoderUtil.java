package com.zaltatro.ultimatetv.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * URL encoding for query values and header values.
 */
public class UrlEncoderUtil {

    /**
     * UTF-8 URL encoding; null gives "".
     */
    public static String encode(String str) {
        if (str == null) {
            return "";
        }
        try {
            return URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * OkHttp accepts header values of printable ASCII and tab only. Such a value is returned as it
     * is; any other is URL encoded. null gives "".
     */
    public static String checkAndEncodeHeadInfo(String value) {
        if (value == null) {
            return "";
        }
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c <= '\u001f' && c != '\t') || c >= '\u007f') {
                return encode(value);
            }
        }
        return value;
    }
}
