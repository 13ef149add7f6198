package com.zaltatro.ultimatetv.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Small general helpers.
 */
public class Util {

    /**
     * Cuts the array into consecutive pieces of at most size elements, in order; e.g. 120 ids with
     * size 50 give pieces of 50, 50 and 20. A null or empty array gives an empty list.
     */
    public static <T> List<T[]> splitArrayBySize(T[] array, int size) {
        List<T[]> pieces = new ArrayList<>();
        if (array == null) {
            return pieces;
        }
        for (int from = 0; from < array.length; from += size) {
            pieces.add(Arrays.copyOfRange(array, from, Math.min(from + size, array.length)));
        }
        return pieces;
    }
}
