// Stand-in for the native player library's global JNI hooks, which can't be had here.
package com.zaltatro.common.player.kugouplayer;

/**
 * Process-wide hooks of the native library.
 */
public class JniGlobal {

    /**
     * Test hook that crashes on purpose; here the crash is a RuntimeException carrying the message.
     */
    public static void makeNativeCrash(String message) {
        throw new RuntimeException(message);
    }
}
