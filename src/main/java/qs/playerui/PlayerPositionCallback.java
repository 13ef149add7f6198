package qs.playerui;

/**
 * Told which entry of a play list the player should move to: notify says whether the player
 * switches to it now (a pick in the list) or only marks it.
 */
public interface PlayerPositionCallback {
    void updatePlayerPosition(boolean notify, int position);
}
