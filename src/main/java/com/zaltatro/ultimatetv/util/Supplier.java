package com.zaltatro.ultimatetv.util;

/**
 * Gives a value each time it is asked, e.g. the current state of a flag that a wait loop polls.
 */
public interface Supplier<T> {
    T get();
}
