/*
 * Implements every shown BaseListener override as a step that does nothing. Setters ignore their
 * arguments and every query returns false, so callers see this listener as disabled, inactive, not
 * ready and not buffering. Only the SoundPlayer is passed on, to the superclass constructor.
 */
package app.noop;

import player.kgwrapper.SoundPlayer;

public class NoOpListener extends BaseListener {

    public NoOpListener(SoundPlayer soundPlayer) {
        super(soundPlayer);
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void setMuted(boolean muted) {

    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void setVolume(float left, float right, float overall) {

    }

    @Override
    public void setLooping(boolean looping) {

    }

    /**
     * Returns false for any key, including null, so no key is ever reported as present.
     */
    @Override
    public boolean hasKey(String key) {
        return false;
    }

    @Override
    public void setPaused(boolean paused) {

    }

    @Override
    public void setTracks(int[] tracks) {

    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void setProgress(int position) {

    }

    @Override
    public boolean isBuffering() {
        return false;
    }

    @Override
    public void setSpeed(int speedPitch) {

    }

    @Override
    public void setVisible(boolean enable) {

    }
}
