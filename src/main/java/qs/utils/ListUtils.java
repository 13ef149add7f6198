package qs.utils;

import com.zaltatro.ultimatetv.util.MD5Util;

/**
 * Helpers for the lists the players are handed.
 */
public class ListUtils {

    /** The id of a list given as JSON: the MD5 of its text, so the same list always gets the same id. */
    public static String toListId(String listJson) {
        return MD5Util.getStrMD5(listJson == null ? "" : listJson);
    }
}
