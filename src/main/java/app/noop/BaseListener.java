package app.noop;

import player.kgwrapper.SoundPlayer;

/**
 * Base of an optional add-on bound to a SoundPlayer: the add-on is switched and tuned through
 * these calls, and a variant that has nothing to drive (NoOpListener) answers with defaults.
 */
public abstract class BaseListener {

    protected final SoundPlayer soundPlayer;

    protected BaseListener(SoundPlayer soundPlayer) {
        this.soundPlayer = soundPlayer;
    }

    public abstract boolean isEnabled();

    public abstract void setMuted(boolean muted);

    public abstract boolean isActive();

    public abstract void setVolume(float left, float right, float overall);

    public abstract void setLooping(boolean looping);

    public abstract boolean hasKey(String key);

    public abstract void setPaused(boolean paused);

    public abstract void setTracks(int[] tracks);

    public abstract boolean isReady();

    public abstract void setProgress(int position);

    public abstract boolean isBuffering();

    public abstract void setSpeed(int speedPitch);

    public abstract void setVisible(boolean enable);
}
