package qs.common;

/**
 * Told when playback starts and when it stops, through {@link StateObserverRegistry}.
 */
public interface StateObserver {
    void onStarted();

    void onStopped();
}
