package com.zaltatro.ultimatetv;

/**
 * Receives the song player's state changes: prepared, play, pause, stop and completion, buffering,
 * seeks, errors, the automatic skip after an error, the end of a trial and warnings.
 */
public interface SongPlayStateListener {

    void onPrepared();

    void onPlay();

    void onPause();

    void onStop();

    void onCompletion();

    void onBufferingStart();

    /** percent: how much of the song is buffered, 0 to 100. */
    void onBufferingUpdate(int percent);

    void onBufferingEnd();

    void onError(int what, String msg);

    void onError(int what, int extra, String msg);

    void onSeekComplete();

    /** The song failed with errCode; the player moves on to the next one after the delay. */
    void onAutoNextOnError(int errCode, int delay);

    /** The trial part of the song ended; trialModeType is the player's trial mode. */
    void onTrialPlayEnd(int trialModeType);

    /** A problem that does not stop playing; most listeners ignore it. */
    default void onWarning(int code, String info, Object extra) {
    }
}
