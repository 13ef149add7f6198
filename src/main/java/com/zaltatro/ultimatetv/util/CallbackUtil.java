package com.zaltatro.ultimatetv.util;

/**
 * Calls into a caller-supplied callback without letting a missing callback or an exception thrown
 * by it break the SDK's own flow.
 */
public class CallbackUtil {

    /**
     * Runs action on callback when callback is not null. An exception from the callback is logged
     * and swallowed.
     */
    public static <T> void catchAndCheckNull(T callback, Action<T> action) {
        if (callback == null) {
            return;
        }
        try {
            action.call(callback);
        } catch (Exception e) {
            KGLog.printStackTrace("CallbackUtil", e, "callback threw");
        }
    }

    /**
     * The call made on the callback.
     */
    public interface Action<T> {
        void call(T callback);
    }
}
