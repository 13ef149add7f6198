package qs.effect;

import android.content.Context;
import android.content.SharedPreferences;

import com.zaltatro.common.player.kugouplayer.effect.AudioEffect;
import com.zaltatro.ultimatetv.ContextProvider;

import app.noop.EffectController;
import player.kgwrapper.BasePlayer;

/**
 * Effect controller of a song player: adds effects to the player's tracks, sets pitch and
 * volumes, and applies the sound settings (equalizer band, volume index, engine levels and tone)
 * that each player kind realizes in its own way. A band or volume index applied with save is
 * also kept in the "panorama_setting" preferences, from which it is restored.
 */
public abstract class BaseEffectController implements EffectController {
    public static final String PREFS_NAME = "panorama_setting";
    public static final String KEY_EQUALIZER_BAND = "equalizer_band";
    public static final String KEY_VOLUME_INDEX = "volume_index";

    private BasePlayer basePlayer;

    protected BaseEffectController(BasePlayer basePlayer) {
        this.basePlayer = basePlayer;
    }

    public abstract void setEngineLevels(int[] levels);

    public abstract void setEngineTone(int index);

    public abstract void setEqualizerBand(int band, boolean save);

    public abstract void setVolumeIndex(int volumeIndex, boolean save);

    protected void rememberEqualizerBand(int band, boolean save) {
        if (save) {
            prefs().edit().putInt(KEY_EQUALIZER_BAND, band).apply();
        }
    }

    protected void rememberVolumeIndex(int volumeIndex, boolean save) {
        if (save) {
            prefs().edit().putInt(KEY_VOLUME_INDEX, volumeIndex).apply();
        }
    }

    private static SharedPreferences prefs() {
        return ContextProvider.get().getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public boolean addEffect(AudioEffect e) {
        return basePlayer != null && basePlayer.addAudioEffect(e);
    }

    @Override
    public boolean addEffectAt(AudioEffect e, int trackIndex) {
        return basePlayer != null && basePlayer.attachAudioEffect(e, trackIndex);
    }

    /** Drops the player; later calls do nothing. */
    @Override
    public void release() {
        basePlayer = null;
    }

    @Override
    public void setPitch(float cents) {
        if (basePlayer != null) {
            basePlayer.setPitch((int) cents);
        }
    }

    @Override
    public void setStereoVolume(float left, float right) {
        if (basePlayer != null) {
            basePlayer.setStereoVolume(left, right);
        }
    }

    @Override
    public void setTrackVolume(int volume, int trackIndex) {
        if (basePlayer != null) {
            basePlayer.setVolumeLevel(volume, trackIndex);
        }
    }
}
