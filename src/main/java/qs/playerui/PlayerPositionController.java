package qs.playerui;

/**
 * A player screen that plays a list and can be sent to one of its entries; the play list dialogs
 * look it up on the activity stack.
 */
public interface PlayerPositionController extends PlayerPositionCallback {
}
