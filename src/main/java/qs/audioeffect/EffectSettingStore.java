package qs.audioeffect;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zaltatro.ultimatetv.ContextProvider;

import qs.effect.BaseEffectController;

/**
 * The engine levels of the song player's sound engine, kept as a comma list in the
 * "panorama_setting" preferences. load reads them again; until something is stored every level
 * is 0.
 */
public final class EffectSettingStore {

    public static final String KEY_ENGINE_LEVELS = "engine_levels";

    /** The engine has ten bands. */
    public static final int LEVEL_COUNT = 10;

    private static final EffectSettingStore INSTANCE = new EffectSettingStore();

    private int[] engineLevels = new int[LEVEL_COUNT];

    private EffectSettingStore() {
    }

    public static EffectSettingStore getInstance() {
        return INSTANCE;
    }

    public synchronized void load() {
        int[] levels = new int[LEVEL_COUNT];
        String stored = prefs().getString(KEY_ENGINE_LEVELS, "");
        if (!TextUtils.isEmpty(stored)) {
            String[] parts = stored.split(",");
            for (int i = 0; i < parts.length && i < LEVEL_COUNT; i++) {
                try {
                    levels[i] = Integer.parseInt(parts[i].trim());
                } catch (NumberFormatException ignored) {
                    // An unreadable level stays 0.
                }
            }
        }
        engineLevels = levels;
    }

    public synchronized int[] getEngineLevels() {
        return engineLevels.clone();
    }

    private static SharedPreferences prefs() {
        return ContextProvider.get().getContext().getSharedPreferences(BaseEffectController.PREFS_NAME, Context.MODE_PRIVATE);
    }
}
