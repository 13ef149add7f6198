package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.zaltatro.ultimatetv.ContextProvider;

/**
 * Typed access to one named SharedPreferences file. The file is opened on first use through the
 * application context; each put is committed at once and returns whether the write succeeded.
 */
public class BasePreferences {

    private final String name;
    private SharedPreferences preferences;

    public BasePreferences(String name) {
        this.name = name;
    }

    private synchronized SharedPreferences prefs() {
        if (preferences == null) {
            preferences = ContextProvider.get().getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        }
        return preferences;
    }

    public boolean contains(String key) {
        return prefs().contains(key);
    }

    public boolean remove(String key) {
        return prefs().edit().remove(key).commit();
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public boolean putString(String key, String value) {
        return prefs().edit().putString(key, value).commit();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public boolean putBoolean(String key, boolean value) {
        return prefs().edit().putBoolean(key, value).commit();
    }

    public int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public boolean putInt(String key, int value) {
        return prefs().edit().putInt(key, value).commit();
    }

    public long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public boolean putLong(String key, long value) {
        return prefs().edit().putLong(key, value).commit();
    }

    public float getFloat(String key, float defValue) {
        return prefs().getFloat(key, defValue);
    }

    public boolean putFloat(String key, float value) {
        return prefs().edit().putFloat(key, value).commit();
    }
}
