package app.player2;

/**
 * Playback events from a MediaPlayerApi, attached via addEventListener and detached via
 * removeEventListener.
 */
public interface PlaybackListener {
    void beforeNext();

    void onAutoNextOnError(int i, int i2);

    void onBufferingEnd();

    void onBufferingStart();

    void onBufferingUpdate(int i);

    void onCompletion();

    void onFailed(int i, int i2, String str);

    void onFileError(int i, int i2, String str);

    void onPause();

    void onPlay();

    void onPrepared();

    void onProgress(int i, int i2);

    void onReleased();

    void onSeekComplete();

    void onSeekStart(int i, int i2);

    void onSizeChanged(int i, int i2);

    void onStopped();

    void onTrialPlayEnd();

    void onWarning(int i, String str);

    /** A play error the song engine reports itself (no URL, no right to play ...). */
    default void onError(int what, int extra) {
    }

    /** The same error with its message. */
    default void onError(int what, int extra, String msg) {
    }

    default void onVideoSizeChanged(int width, int height) {
    }

    default void onInfo(int what, int extra, String msg) {
    }

    /** A sound effect was opened (1) or closed (0); code tells why it was closed. */
    default void onSoundEffectStatusChange(int isOpen, int code) {
    }

    default void onNotPlay() {
    }
}
