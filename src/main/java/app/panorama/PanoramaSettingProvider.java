package app.panorama;

import android.content.Context;
import android.content.SharedPreferences;

import com.zaltatro.common.eq.entity.PanoramaSetting;

import qs.audioeffect.EffectSettingStore;
import qs.effect.BaseEffectController;

/**
 * Reads the stored sound settings. A panorama setting is kept packed in a long: one byte per
 * channel in the order fl, fr, center, bass, rl, rr (volume 0..127, plus 128 when the channel is
 * on) and bit 48 for the extra switch. The equalizer band, volume index and engine tone come from
 * the "panorama_setting" preferences the effect controllers write.
 */
public final class PanoramaSettingProvider {

    public static final String KEY_ENGINE_TONE = "engine_tone";

    /** A viper effect value with this bit set is a delay effect; its low 16 bits give the delay. */
    public static final int DELAY_EFFECT_FLAG = 0x10000;

    private PanoramaSettingProvider() {
    }

    /** Unpacks a stored panorama value. */
    public static PanoramaSetting getSetting(long value) {
        PanoramaSetting setting = new PanoramaSetting();
        setting.fl = volume(value, 0);
        setting.flOpen = isOpen(value, 0);
        setting.fr = volume(value, 8);
        setting.frOpen = isOpen(value, 8);
        setting.center = volume(value, 16);
        setting.centerOpen = isOpen(value, 16);
        setting.bass = volume(value, 24);
        setting.bassOpen = isOpen(value, 24);
        setting.rl = volume(value, 32);
        setting.rlOpen = isOpen(value, 32);
        setting.rr = volume(value, 40);
        setting.rrOpen = isOpen(value, 40);
        setting.extraOpen = ((value >> 48) & 1L) != 0;
        return setting;
    }

    /** The same as getSetting. */
    public static PanoramaSetting fromValue(long value) {
        return getSetting(value);
    }

    /** Packs a setting the way getSetting unpacks it. */
    public static long toValue(PanoramaSetting setting) {
        return pack(setting.flOpen, setting.fl)
                | pack(setting.frOpen, setting.fr) << 8
                | pack(setting.centerOpen, setting.center) << 16
                | pack(setting.bassOpen, setting.bass) << 24
                | pack(setting.rlOpen, setting.rl) << 32
                | pack(setting.rrOpen, setting.rr) << 40
                | (setting.extraOpen ? 1L << 48 : 0);
    }

    public static int[] getEngineLevels() {
        return EffectSettingStore.getInstance().getEngineLevels();
    }

    public static int getEqualizerBand(Context context) {
        return prefs(context).getInt(BaseEffectController.KEY_EQUALIZER_BAND, 0);
    }

    public static int getVolumeIndex(Context context) {
        return prefs(context).getInt(BaseEffectController.KEY_VOLUME_INDEX, 0);
    }

    /** 50 is the middle tone, which the engine plays without change. */
    public static int getEngineTone(Context context) {
        return prefs(context).getInt(KEY_ENGINE_TONE, 50);
    }

    public static boolean isDelayEffect(int viperEffect) {
        return (viperEffect & DELAY_EFFECT_FLAG) != 0;
    }

    public static int getDelayValue(int viperEffect) {
        return viperEffect & 0xFFFF;
    }

    private static int volume(long value, int shift) {
        return (int) ((value >> shift) & 0x7F);
    }

    private static boolean isOpen(long value, int shift) {
        return ((value >> shift) & 0x80) != 0;
    }

    private static long pack(boolean open, int volume) {
        return (volume & 0x7F) + (open ? 128L : 0L);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(BaseEffectController.PREFS_NAME, Context.MODE_PRIVATE);
    }
}
