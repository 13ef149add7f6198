/*
 * Contract for applying and removing audio effects, setting their mode, type, source and
 * parameters, reading play speed and voice step. No implementation appears alongside it, so the
 * meaning of each int argument is set by whatever implements it.
 */
package app.player2;

import com.zaltatro.common.player.kugouplayer.effect.AudioEffect;

import app.noop.EffectController;

public interface EffectControl {
    public static final int MODE_OFF = 0;
    public static final int MODE_ON = 1;

    boolean applyEffect(AudioEffect audioEffect, int i);

    EffectController getEffectController();

    int[] getPlaySpeed();

    void setEffectMode(int i);

    void setEffectParams(int i, int i2, boolean z);

    void setEffectSource(String str, int i);

    void setEffectType(int i);

    void setPlaySpeedIndex(int i);

    boolean removeEffect(AudioEffect audioEffect);

    EffectController getSourceInfo();

    void setVoiceMoveStep(int step);
}
