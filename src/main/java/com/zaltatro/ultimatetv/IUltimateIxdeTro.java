package com.zaltatro.ultimatetv;

import com.zaltatro.ultimatetv.entity.Mv;
import com.zaltatro.ultimatetv.entity.MvTraceData;

import java.util.List;

/**
 * The MV (music video) player of the SDK: plays a queue of MVs, with trial playback, quality and
 * decode choices, and reports to its callbacks.
 */
public interface IUltimateIxdeTro {

    void addCallback(Callback callback);

    void removeCallback(Callback callback);

    boolean isPlaying();

    void pause();

    void resume();

    void seekTo(int positionMs);

    void previous();

    void next();

    void setVolume(int volume);

    void setPlayMode(int playMode);

    long getMVCurrentPosition();

    long getMvDuration();

    int getMvQuality();

    int getDecodeMode();

    boolean isUseFFmpegExtractor();

    /**
     * True while only a trial part of the MV may be played.
     */
    boolean isTrialMode();

    long getTrialBeginTime();

    long getTrialEndTime();

    /**
     * Told about the MV player's queue, playback, buffering and errors.
     */
    interface Callback {
        void onPrepared();

        void onPlayQueueModify();

        void onPlayStart();

        void onPlayPause();

        void onPlayStop();

        void onPlayComplete();

        void onNext(Mv mv);

        void onPlayError(int errorCode, String errorMsg);

        void onPlayError(int what, int extra, String msg);

        void onSeekComplete();

        void onBufferingStart();

        void onBufferingUpdate(String url, int percent);

        void onBufferingUpdate(int percent);

        void onBufferingEnd();

        void OnFirstFrameRendered();

        void onTrialPlayEnd();

        void onReceiveMvSize(int width, int height);

        void onReceiveSupportQualityInfoList(List<VideoQualityInfo> list);

        void onLoadError(int loadType, String error);
    }

    /**
     * One video quality the playing MV offers.
     */
    class VideoQualityInfo {
    }

    /**
     * Receives the trace of one MV's playback when it ends.
     */
    interface TraceListener {
        void onPlayEnd(MvTraceData traceData);
    }
}
