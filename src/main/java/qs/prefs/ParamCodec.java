package qs.prefs;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Turns a launch parameter (such as a voice assistant's JSON list of ids) into a resource id that
 * is safe to keep in the play log and in URLs: its UTF-8 bytes in URL-safe Base64, so the
 * parameter can be read back from the id.
 */
public final class ParamCodec {

    private ParamCodec() {
    }

    public static String encode(String param) {
        if (param == null) {
            return null;
        }
        return Base64.encodeToString(param.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    /** Reads back the parameter of an id made by encode; null when the id is not one. */
    public static String decode(String id) {
        if (id == null) {
            return null;
        }
        try {
            return new String(Base64.decode(id, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING),
                    StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
