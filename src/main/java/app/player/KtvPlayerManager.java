package app.player;

import app.noop.EffectController;
import app.player2.PlaybackListener;
import app.player2.PlayerManager;

/**
 * The player of recorded opus files: the common player with one listener at a time and the
 * per-track volume level the opus player sets.
 */
public class KtvPlayerManager extends PlayerManager {

    private PlaybackListener playerListener;

    @Override
    public String createThreadName() {
        return "KtvPlayerManager";
    }

    /** The effects of the playing source. */
    @Override
    public EffectController getEffectController() {
        return getSourceInfo();
    }

    /** Replaces the listener that hears this player's events. */
    public void setPlayerListener(PlaybackListener listener) {
        if (playerListener != null) {
            removeEventListener(playerListener);
        }
        playerListener = listener;
        if (listener != null) {
            addEventListener(listener);
        }
    }

    /** Sets the volume level (-5..5) of one track. */
    public void setVolume(int level, int trackIndex) {
        setStereoLevels(level, trackIndex);
    }
}
