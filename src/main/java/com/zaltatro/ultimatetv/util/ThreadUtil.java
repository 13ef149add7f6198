package com.zaltatro.ultimatetv.util;

import android.os.HandlerThread;

/**
 * Thread helpers.
 */
public class ThreadUtil {

    /**
     * Stops the thread's looper once the messages already due are handled; null is ignored.
     */
    public static void quitHandlerThread(HandlerThread thread) {
        if (thread != null) {
            thread.quitSafely();
        }
    }
}
