package qs.exo;

/**
 * A player page that keeps its own playing state (its play/pause button), set from outside when
 * the player behind it is paused or resumed by someone else, e.g. the exit dialog.
 */
public interface PlayStateScene {
    void setPlaying(boolean playing);
}
