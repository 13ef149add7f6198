/*
 * Playback state and progress callbacks that PlayerApi accepts through addPlayerListener.
 */
package app.player2;

public interface MediaListener {
    void onCompletion();

    void onInfo(int i, int i2);

    void onPause();

    void onPrepared();

    void onProgress(int i, int i2);

    void onStopped();
}
