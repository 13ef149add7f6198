package qs.event;

/**
 * Song player events as relayed by app.kugou.api.SongPlayerManager, always on the main thread.
 * Every method does nothing by default, so a listener overrides only what it needs.
 */
public interface PlayerEventListener {

    default void onPrepared() {
    }

    default void onPlay() {
    }

    default void onPause() {
    }

    default void onCompletion() {
    }

    default void onSeekComplete() {
    }

    default void onBufferingStart() {
    }

    default void onBufferingUpdate(int percent) {
    }

    default void onBufferingEnd() {
    }

    default void onError(int what, int extra, String msg) {
    }

    default void onAutoNextOnError(int errorCode, int delay) {
    }

    default void onTrialPlayEnd() {
    }
}
