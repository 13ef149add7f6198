package com.zaltatro.ultimatetv;

import android.content.Context;

import com.zaltatro.framework.lyric.ILyricView;
import com.zaltatro.ultimatetv.entity.Opus;

/**
 * Plays back a recorded opus with its lyric: loads the opus file and lyric, plays, pauses, seeks
 * and reports load and play events to a {@link Callback}.
 */
public interface IUltimateOpusPlayer {

    void initPlayer();

    void loadAndPlay(Context context, Opus opus, ILyricView lyricView, Callback callback);

    void loadAndPlay(Context context, Opus opus, ILyricView lyricView, Callback callback, boolean autoPlay);

    void play();

    void pause();

    void seekTo(int curPosition);

    void release();

    boolean isPlaying();

    long getPlayDurationMs();

    long getPlayPositionMs();

    void setPreferredDevice(int deviceId);

    void setVolume(int volume);

    void useAudioContentType(int contentType);

    void useAudioUsage(int usage);

    /** Hears the opus load and its play. */
    interface Callback {

        /** type 0 is the opus file, 1 its lyric. */
        void onLoadError(int type, int code);

        void onLoadProgressUpdate(int progress);

        void onLoadComplete();

        void onPlayStart();

        void onPlayComplete();

        void onPlayError(int code);
    }
}
