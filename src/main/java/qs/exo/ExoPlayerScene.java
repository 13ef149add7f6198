package qs.exo;

/**
 * A player page built on ExoPlayer (the player of the "other" exit type): the exit dialog finds it
 * on the activity stack to mark it paused or playing.
 */
public interface ExoPlayerScene extends PlayStateScene {
}
