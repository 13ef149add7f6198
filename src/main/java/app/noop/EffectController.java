package app.noop;

import com.zaltatro.common.player.kugouplayer.effect.AudioEffect;

/**
 * Audio effect hook of a player: adds effects to its tracks and sets pitch and volumes. Each
 * player kind (KTV, song, recorder) has its own implementation.
 */
public interface EffectController {

    boolean addEffect(AudioEffect e);

    boolean addEffectAt(AudioEffect e, int trackIndex);

    void release();

    void setPitch(float cents);

    void setStereoVolume(float left, float right);

    void setTrackVolume(int volume, int trackIndex);
}
