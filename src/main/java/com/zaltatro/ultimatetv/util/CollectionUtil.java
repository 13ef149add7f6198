package com.zaltatro.ultimatetv.util;

import java.util.Collection;

/**
 * Collection helpers.
 */
public class CollectionUtil {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
