// Stand-in for the loader of the native player library, which can't be had here.
package com.zaltatro.common.player.kugouplayer;

/**
 * Loads the native player library once. Here the library is the set of stand-in classes beside
 * this one, always present, so loading always succeeds.
 */
public class LibraryManager {

    public static volatile boolean loaded;

    public static synchronized boolean loadLibrary() {
        loaded = true;
        return loaded;
    }
}
