package com.zaltatro.ultimatetv;

import android.content.Context;

import com.zaltatro.ultimatetv.util.KGLog;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * Runs the SDK's part of Application.onCreate: keeps the application context for the SDK and,
 * when asked, installs an RxJava error handler that logs errors which no subscriber handled
 * instead of letting them crash the app.
 */
public final class KGApplicationManager {
    private static final String TAG = "KGApplicationManager";

    private static final KGApplicationManager INSTANCE = new KGApplicationManager();

    private KGApplicationManager() {
    }

    public static KGApplicationManager getInstance() {
        return INSTANCE;
    }

    public void onApplicationCreateFore(Context context, boolean isRxJavaSetErrorHandler) {
        ContextProvider.get().setContext(context);
        if (isRxJavaSetErrorHandler) {
            RxJavaPlugins.setErrorHandler(throwable -> KGLog.printStackTrace(TAG, throwable));
        }
    }
}
