package com.zaltatro.ultimatetv;

import android.content.Context;

/**
 * Holds the application context for SDK code that has no context of its own. It is set once when
 * the application starts (setContext) and read with ContextProvider.get().getContext().
 */
public class ContextProvider {

    private static final ContextProvider INSTANCE = new ContextProvider();

    private volatile Context context;

    public static ContextProvider get() {
        return INSTANCE;
    }

    /**
     * Keeps the application context of the given context, so no activity is held.
     */
    public void setContext(Context context) {
        Context appContext = context.getApplicationContext();
        this.context = appContext != null ? appContext : context;
    }

    public Context getContext() {
        return context;
    }
}
