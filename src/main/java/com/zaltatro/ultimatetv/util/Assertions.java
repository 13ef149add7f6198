package com.zaltatro.ultimatetv.util;

/**
 * Argument checks that fail fast.
 */
public class Assertions {

    /**
     * Throws IllegalArgumentException when the condition does not hold.
     */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
