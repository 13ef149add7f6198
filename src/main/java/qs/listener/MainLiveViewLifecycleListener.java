package qs.listener;

/**
 * Told when the home tab that holds an inline player is paused or resumed, so the player can
 * stop and start with it.
 */
public interface MainLiveViewLifecycleListener {

    void onPause();

    void onResume();
}
