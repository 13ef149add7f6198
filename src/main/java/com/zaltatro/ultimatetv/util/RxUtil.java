package com.zaltatro.ultimatetv.util;

import io.reactivex.disposables.Disposable;

/**
 * Helpers for RxJava subscriptions.
 */
public class RxUtil {

    /**
     * Disposes the subscription if there is one that is still live; null is ignored.
     */
    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
