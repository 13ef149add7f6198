package app.binding;

import android.text.TextUtils;

import app.prefs.AppPreferences;

/**
 * Tells whether the app runs in account-binding mode, where the device is tied to an account and
 * the exit prompts speak of unbinding. The mode is on when "PREF_BINDING_MODE" holds "1".
 */
public final class BindingConfig {

    private BindingConfig() {
    }

    public static boolean isBindingMode() {
        return TextUtils.equals("1", AppPreferences.getInstance().getString("PREF_BINDING_MODE", "0"));
    }
}
