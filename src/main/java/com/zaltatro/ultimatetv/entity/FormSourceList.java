package com.zaltatro.ultimatetv.entity;

import android.text.TextUtils;

/**
 * Resolves a song's "from source" to the address recorded with its play data. A source is kept
 * when it is already an API path; anything else is "unknown".
 */
public class FormSourceList {

    public static final String UNKNOWN = "unknown";

    public static String getFromSourceAddress(String fromSource) {
        if (TextUtils.isEmpty(fromSource) || !fromSource.startsWith("/")) {
            return UNKNOWN;
        }
        return fromSource;
    }
}
