/*
 * Routes audio effect calls to whichever of three player kinds it was built with, and owns the
 * EffectSet whose effect objects it attaches to that player. Each constructor stores its player in
 * one field, creates the EffectSet and then runs initEffectTracks, which picks track indices by
 * which player field is non-null. addEffect and addEffectAt try the BasePlayer, then the
 * RecorderBase, then the AudioPlayer, while the pitch and volume calls serve only some kinds. The
 * setEffect* methods forward to the EffectSet, and release frees its effect objects.
 */
package app.ktv.effect;

import com.zaltatro.common.player.kugouplayer.effect.AudioEffect;
import com.zaltatro.ultimatetv.util.KGLog;

import player.kgwrapper.AudioPlayer;
import player.kgwrapper.BasePlayer;
import player.kgwrapper.RecorderBase;
import app.noop.EffectController;
import qs.u7.EffectSet;

public class KtvEffectController implements EffectController {

    public static final String TAG = "KtvEffectController";
    /**
     * After construction, only the field set by the chosen constructor is non-null, and every
     * routing method tests these fields in turn to decide where a call goes.
     */
    public BasePlayer ktvPlayer;
    public AudioPlayer audioPlayer;
    public RecorderBase nativePlayer;
    public final EffectSet effects;

    /**
     * The player is stored before initEffectTracks is called, because that method chooses what to
     * attach by which player field is non-null.
     */
    public KtvEffectController(BasePlayer player) {
        ktvPlayer = player;
        effects = new EffectSet();
        initEffectTracks();
    }

    public KtvEffectController(RecorderBase player) {
        nativePlayer = player;
        effects = new EffectSet();
        initEffectTracks();
    }

    public KtvEffectController(AudioPlayer player) {
        audioPlayer = player;
        effects = new EffectSet();
        initEffectTracks();
    }


    /**
     * The setEffect* methods and clearEffects only pass their values on to the EffectSet and never
     * call a player directly.
     */
    public void setEffectFlag(int mask, boolean enabled) {
        if (effects != null) {
            effects.setFlag(mask, enabled);
        }
    }

    public void setEffectRange(int begin, int type, int range, int nBandNum) {
        if (effects != null) {
            effects.setRange(begin, type, range, nBandNum);
        }
    }

    public void clearEffects() {
        if (effects != null) {
            effects.clear();
        }
    }

    /**
     * minvalue is passed to setGain rather than to setValues, so setEffectValues(5, 10, -3) calls
     * setValues(5, 10) and then setGain(-3).
     */
    public void setEffectValues(int value, int maxvalue, int minvalue) {
        if (effects != null) {
            effects.setValues(value, maxvalue);
            effects.setGain(minvalue);
        }
    }

    public void setEffectEnabledAt(int effect, int trackIndex, boolean isEnable) {
        if (effects != null) {
            effects.setEnabledAt(effect, trackIndex, isEnable);
        }
    }


    /**
     * Only the first non-null player receives the effect. The RecorderBase and AudioPlayer get it
     * on track 0, and the BasePlayer gets it through addAudioEffect with no track. Returns false
     * when no player is set.
     */
    @Override
    public boolean addEffect(AudioEffect e) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "addEffect, e: " + e.getClass().getSimpleName());
        }
        if (ktvPlayer != null) {
            return ktvPlayer.addAudioEffect(e);
        } else if (nativePlayer != null) {
            return nativePlayer.addEffect(e, 0);
        } else if (audioPlayer != null) {
            return audioPlayer.addEffect(e, 0);
        }
        return false;
    }

    /**
     * Uses the same routing as addEffect but with the given track, and the BasePlayer path uses
     * attachAudioEffect.
     */
    @Override
    public boolean addEffectAt(AudioEffect e, int trackIndex) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "addEffect, e: " + e.getClass().getSimpleName() + ", trackindex: " + trackIndex);
        }
        if (ktvPlayer != null) {
            return ktvPlayer.attachAudioEffect(e, trackIndex);
        } else if (nativePlayer != null) {
            return nativePlayer.addEffect(e, trackIndex);
        } else if (audioPlayer != null) {
            return audioPlayer.addEffect(e, trackIndex);
        }
        return false;
    }

    @Override
    public void release() {
        releaseAll();
    }

    /**
     * The cast to int truncates toward zero, so 150.7 becomes 150 and -2.9 becomes -2. Only a
     * BasePlayer reacts, and the other kinds ignore the call.
     */
    @Override
    public void setPitch(float cents) {
        if (ktvPlayer != null) {
            ktvPlayer.setPitch((int) cents);
        }
    }

    /**
     * An AudioPlayer gets no stereo volume, since only the BasePlayer or RecorderBase path is
     * taken.
     */
    @Override
    public void setStereoVolume(float v1, float v2) {
        if (ktvPlayer != null) {
            ktvPlayer.setStereoVolume(v1, v2);
        } else if (nativePlayer != null) {
            nativePlayer.setVolume(v1, v2);
        }
    }

    /**
     * An AudioPlayer handles only track 0. With an AudioPlayer and trackindex 1, the second branch
     * fails and the RecorderBase field is null, so nothing happens.
     */
    @Override
    public void setTrackVolume(int volume, int trackindex) {
        if (ktvPlayer != null) {
            ktvPlayer.setVolumeLevel(volume, trackindex);
        } else if (audioPlayer != null && trackindex == 0) {
            audioPlayer.setVolume(volume);
        } else if (nativePlayer != null) {
            nativePlayer.seekTo(volume, trackindex);
        }
    }

    /**
     * Acts only when an AudioPlayer is wrapped; otherwise the path is dropped.
     */
    public void setDataSource(String path) {
        if (audioPlayer != null) {
            audioPlayer.setComment(path);
        }
    }

    /**
     * initEffectTracks attaches the primary and secondary track effects only for the other two
     * player kinds, so this is where an AudioPlayer gets them, on its mixer at trackindex. Returns
     * false for the other kinds without attaching anything.
     */
    public boolean setTrackIndex(int trackindex) {
        if (audioPlayer != null) {
            audioPlayer.addAudioEffectForMixer(effects.primaryTrackEffect, trackindex);
            audioPlayer.addAudioEffectForMixer(effects.secondaryTrackEffect, trackindex);
            return true;
        }
        return false;
    }

    public void onEffectUpdated(int codeOp, int sync, int result) {

    }

    public void onCurveChanged(double[] curveStream, boolean preset) {

    }

    public void onEffectReset(int newID) {

    }

    public void onVolumeChanged(int effect, int volume) {

    }

    public void onSeekProgress(int begin, int off, int range, int ne) {

    }

    public void setEffectOption(int option) {

        if (effects != null) {
            effects.setOption(option);
        }
    }

    public int getEffectValue() {
        if (effects != null) {
            return effects.getValue();
        }
        return -1;
    }

    public void setEffectStrength(int strength) {
        if (effects != null) {
            effects.setStrength(strength);
        }
    }

    public void setEffectBands(int[] bands) {
        if (effects != null) {
            effects.setBands(bands);
        }
    }

    public void setEffectCurve(double[] curvestream, boolean isCurve) {
        if (effects != null) {
            effects.setCurve(curvestream, isCurve);
        }
    }

    public void setEffectType(int type) {
        if (effects != null) {
            effects.setType(type);
        }
    }

    public void setEffectPreset(int preset) {
        if (effects != null) {
            effects.setPreset(preset);
        }
    }

    public void setGain(int gain) {
        if (effects != null) {
            effects.setGain(gain);
        }
    }

    public void setEffectIndex(int index) {
        if (effects != null) {
            effects.setIndex(index);
        }
    }

    /**
     * 初始化效果器
     */
    public void initEffectTracks() {
        // A BasePlayer or RecorderBase gets the primary, aux, secondary and extra effects on track
        // 1 and the three output effects on track 98, and every kind gets the base effect on track
        // 0. The shared effect goes on track 1 for a BasePlayer or AudioPlayer and on track 2 for
        // a BasePlayer or RecorderBase, so a BasePlayer carries it on both. The results of
        // addEffectAt are not checked.
        if (effects == null) return;

        //效果器加入音轨
        if (ktvPlayer != null || nativePlayer != null) {
            addEffectAt(effects.primaryTrackEffect, 1);
        }
        if (ktvPlayer != null || nativePlayer != null) {
            addEffectAt(effects.auxTrackEffect, 1);
        }
        if (ktvPlayer != null || nativePlayer != null) {
            addEffectAt(effects.secondaryTrackEffect, 1);
        }
        if (ktvPlayer != null || nativePlayer != null) {
            addEffectAt(effects.extraTrackEffect, 1);
        }
        addEffectAt(effects.baseTrackEffect, 0);
        if (ktvPlayer != null || audioPlayer != null) {
            addEffectAt(effects.sharedTrackEffect, 1);
        }
        if (ktvPlayer != null || nativePlayer != null) {
            addEffectAt(effects.sharedTrackEffect, 2);
        }
        if (ktvPlayer != null || nativePlayer != null) {
            addEffectAt(effects.outputEffect, 98);
        }
        if (ktvPlayer != null || nativePlayer != null) {
            addEffectAt(effects.outputAuxEffect, 98);
        }
        if (ktvPlayer != null || nativePlayer != null) {
            addEffectAt(effects.outputExtraEffect, 98);
        }
    }

    private void resetEffects() {
        if (effects != null) {
            effects.reset();
        }

    }

    /**
     * Calls release on each non-null effect object, but makes no call to the player and leaves the
     * references in the EffectSet.
     */
    public void releaseAll() {
        if (effects == null) return;
        if (effects.primaryTrackEffect != null) {
            effects.primaryTrackEffect.release();
        }
        if (effects.auxTrackEffect != null) {
            effects.auxTrackEffect.release();
        }
        if (effects.secondaryTrackEffect != null) {
            effects.secondaryTrackEffect.release();
        }
        if (effects.extraTrackEffect != null) {
            effects.extraTrackEffect.release();
        }
        if (effects.baseTrackEffect != null) {
            effects.baseTrackEffect.release();
        }
        if (effects.sharedTrackEffect != null) {
            effects.sharedTrackEffect.release();
        }
        if (effects.outputEffect != null) {
            effects.outputEffect.release();
        }
        if (effects.outputAuxEffect != null) {
            effects.outputAuxEffect.release();
        }
        if (effects.outputExtraEffect != null) {
            effects.outputExtraEffect.release();
        }
    }

    /**
     * Forwards to EffectSet.disable without any player call, unlike release, which frees the
     * effect objects.
     */
    public void disableEffects() {
        if (effects != null) {
            effects.disable();
        }
    }

}
