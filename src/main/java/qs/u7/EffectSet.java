package qs.u7;

import com.zaltatro.common.player.kugouplayer.effect.AudioEffect;

import java.util.Arrays;

/**
 * The voice and accompaniment effects of a karaoke player: nine effects, one per place they are
 * added to (the voice tracks, the accompaniment track, the shared track and the output), and the
 * settings they play with (flags, range, value and gain, strength, bands, curve, type, preset and
 * index). Each effect can be switched off on its own; disable switches them all off and reset
 * brings every setting back to its start value.
 */
public class EffectSet {

    /** One effect of the set; released effects take no settings. */
    public static class TrackEffect extends AudioEffect {

        public final String name;

        private boolean enabled = true;

        private int trackIndex = -1;

        private boolean released;

        public TrackEffect(String name) {
            this.name = name;
        }

        public boolean isEnabled() {
            return enabled && !released;
        }

        public void setEnabled(boolean enabled, int trackIndex) {
            this.enabled = enabled;
            this.trackIndex = trackIndex;
        }

        public int getTrackIndex() {
            return trackIndex;
        }

        public boolean isReleased() {
            return released;
        }

        public void release() {
            released = true;
            enabled = false;
        }
    }

    public final TrackEffect primaryTrackEffect = new TrackEffect("primary");
    public final TrackEffect auxTrackEffect = new TrackEffect("aux");
    public final TrackEffect secondaryTrackEffect = new TrackEffect("secondary");
    public final TrackEffect extraTrackEffect = new TrackEffect("extra");
    public final TrackEffect baseTrackEffect = new TrackEffect("base");
    public final TrackEffect sharedTrackEffect = new TrackEffect("shared");
    public final TrackEffect outputEffect = new TrackEffect("output");
    public final TrackEffect outputAuxEffect = new TrackEffect("outputAux");
    public final TrackEffect outputExtraEffect = new TrackEffect("outputExtra");

    private int flags;
    private int rangeBegin;
    private int rangeType;
    private int range;
    private int bandNum;
    private int value;
    private int maxValue;
    private int gain;
    private int option;
    private int strength;
    private int[] bands = new int[0];
    private double[] curve = new double[0];
    private boolean curveMode;
    private int type;
    private int preset;
    private int index;

    /** The effects in the order of their numbers (0 primary ... 8 outputExtra). */
    private TrackEffect[] all() {
        return new TrackEffect[]{primaryTrackEffect, auxTrackEffect, secondaryTrackEffect, extraTrackEffect,
                baseTrackEffect, sharedTrackEffect, outputEffect, outputAuxEffect, outputExtraEffect};
    }

    /** Sets or clears the bits of mask in the flags. */
    public synchronized void setFlag(int mask, boolean enabled) {
        flags = enabled ? (flags | mask) : (flags & ~mask);
    }

    public synchronized int getFlags() {
        return flags;
    }

    public synchronized void setRange(int begin, int type, int range, int bandNum) {
        this.rangeBegin = begin;
        this.rangeType = type;
        this.range = range;
        this.bandNum = bandNum;
    }

    /** Drops the bands and the curve. */
    public synchronized void clear() {
        bands = new int[0];
        curve = new double[0];
        curveMode = false;
    }

    public synchronized void setValues(int value, int maxValue) {
        this.maxValue = maxValue;
        this.value = Math.min(value, maxValue);
    }

    public synchronized int getValue() {
        return value;
    }

    public synchronized void setGain(int gain) {
        this.gain = gain;
    }

    /** Switches the effect with this number (0..8) on or off for the track. */
    public synchronized void setEnabledAt(int effect, int trackIndex, boolean enabled) {
        TrackEffect[] effects = all();
        if (effect >= 0 && effect < effects.length) {
            effects[effect].setEnabled(enabled, trackIndex);
        }
    }

    public synchronized void setOption(int option) {
        this.option = option;
    }

    public synchronized void setStrength(int strength) {
        this.strength = strength;
    }

    public synchronized void setBands(int[] bands) {
        this.bands = bands == null ? new int[0] : Arrays.copyOf(bands, bands.length);
    }

    public synchronized void setCurve(double[] curve, boolean curveMode) {
        this.curve = curve == null ? new double[0] : Arrays.copyOf(curve, curve.length);
        this.curveMode = curveMode;
    }

    public synchronized void setType(int type) {
        this.type = type;
    }

    public synchronized void setPreset(int preset) {
        this.preset = preset;
    }

    public synchronized void setIndex(int index) {
        this.index = index;
    }

    /** Every setting back to its start value and every effect that is not released on again. */
    public synchronized void reset() {
        flags = 0;
        rangeBegin = 0;
        rangeType = 0;
        range = 0;
        bandNum = 0;
        value = 0;
        maxValue = 0;
        gain = 0;
        option = 0;
        strength = 0;
        type = 0;
        preset = 0;
        index = 0;
        clear();
        for (TrackEffect effect : all()) {
            effect.setEnabled(true, effect.getTrackIndex());
        }
    }

    /** Switches every effect off. */
    public synchronized void disable() {
        for (TrackEffect effect : all()) {
            effect.setEnabled(false, effect.getTrackIndex());
        }
    }
}
