package com.qs.kugou.tv;

import android.app.Application;

import com.zaltatro.ultimatetv.ContextProvider;

import app.kugou.api.SongPlayerManager;
import app.prefs.DimenUtils;

/**
 * The application object. It keeps itself as the app-wide context, hands that context to the SDK
 * code, stores the screen size the layouts scale by and starts the SDK (with its licence
 * handshake) and the player.
 */
public class MyApplication_ extends Application {

    private static MyApplication_ instance;

    /**
     * The running application; null only before onCreate.
     */
    public static MyApplication_ getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ContextProvider.get().setContext(this);
        DimenUtils.initScreenSize();
        // The last play list is restored but does not start playing by itself.
        SongPlayerManager.init3(this, false);
    }
}
