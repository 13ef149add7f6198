package app.prefs;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.zaltatro.ultimatetv.ContextProvider;

import qs.config.DeviceUtils;

/**
 * Answers what this device and install support or prefer: whether web pages can open in an
 * in-app dialog, whether a microphone exists, whether images should go over plain http, the
 * channel, and the id of this app session.
 */
public final class ConfigManager {

    private static final ConfigManager INSTANCE = new ConfigManager();

    /** Stored "1" (the default) or "0": whether the player's option menu is offered. */
    private static final String PREF_PLAYER_OPTION = "PREF_PLAYER_OPTION";
    private static final String PREF_LAUNCHER_ADVERTISE = "PREF_LAUNCHER_ADVERTISE";

    /** Start time of this process, which identifies the session. */
    private final long sessionId = System.currentTimeMillis();

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public long getSessionId() {
        return sessionId;
    }

    public String getChannel() {
        return DeviceUtils.getChannel();
    }

    /**
     * True when web pages (policies, agreements) can be shown in an in-app web dialog, i.e. the
     * device has a WebView; otherwise callers open the page route instead.
     */
    public boolean isDialogMode() {
        return hasFeature(PackageManager.FEATURE_WEBVIEW);
    }

    public boolean hasMicrophone() {
        return hasFeature(PackageManager.FEATURE_MICROPHONE);
    }

    /**
     * True when images should be fetched over http: systems before Android 5.0 lack the TLS
     * versions that image hosts require.
     */
    public boolean isHttpPreferred() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    }

    /** True when a launcher advertisement is stored, so the splash has something to show. */
    public boolean isSplashReady() {
        return !TextUtils.isEmpty(AppPreferences.getInstance().getString(PREF_LAUNCHER_ADVERTISE, ""));
    }

    public boolean isPlayerOptionEnabled() {
        return "1".equals(AppPreferences.getInstance().getString(PREF_PLAYER_OPTION, "1"));
    }

    private static boolean hasFeature(String feature) {
        Context context = ContextProvider.get().getContext();
        return context != null && context.getPackageManager().hasSystemFeature(feature);
    }
}
