package qs.playback;

/**
 * What the MV player tells a screen registered with {@link PlaylistManager#addListener}.
 */
public interface PlayerListener {

    void onPrepared();

    /** The player waits for data. */
    void onBuffering();

    /** Loading the MV failed. */
    void onError(int code, String msg);

    /** Playing the MV failed. */
    void onPlayError(int code, String msg);

    void onPause();

    void onStart();

    /** The MV now playing moved on (first frame, end of buffering). */
    void onProgress();

    void onStop();

    void onVideoSizeChanged(int width, int height);

    /** The trial part of a VIP MV ended. */
    void onTrialEnd();
}
