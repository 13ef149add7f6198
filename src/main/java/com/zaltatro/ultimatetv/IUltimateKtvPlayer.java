package com.zaltatro.ultimatetv;

import android.content.Context;
import android.opengl.GLSurfaceView;

import com.zaltatro.framework.lyric.ILyricView;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.entity.KtvTraceData;
import com.zaltatro.ultimatetv.lyric.KtvRoleListener;
import com.zaltatro.ultimatetv.record.SystemAudioRecord;
import com.zaltatro.ultimatetv.widgets.pitch.SongPointView;

import java.util.List;

import io.reactivex.Single;

/**
 * The karaoke player of the SDK: plays an accompaniment with its MV, lyric and pitch views,
 * scores the singer and keeps the to-sing and sung queues.
 */
public interface IUltimateKtvPlayer {

    /**
     * Readies the player for the caller; withRecord opens the microphone, isNoMV plays audio only.
     */
    boolean init(String callerId, boolean withRecord, boolean isNoMV);

    void release(String callerId);

    void releaseView();

    void loadAndPlay(Context context, boolean isAccFree, Accompaniment song, ILyricView lyricView,
                     SongPointView songPointView, boolean forceUpdate);

    void next();

    void nextTo(Accompaniment song);

    void pause();

    void resume();

    void restart();

    void seekTo(int positionMs);

    boolean isPlaying();

    void onViewPause();

    void onViewResume();

    void addLyricView(ILyricView... lyricViews);

    void removeLyricView(ILyricView... lyricViews);

    void setGLSurfaceView(GLSurfaceView glSurfaceView);

    void setKtvCallback(KtvCallback ktvCallback);

    void setKtvRoleListener(KtvRoleListener ktvRoleListener, boolean value);

    void setOnScoreUpdateListener(OnScoreUpdateListener listener);

    /**
     * Feeds the scorer from the given recorder and reports its events to the listener.
     */
    void setAudioRecordForScore(SystemAudioRecord audioRecord, int sampleRate, int channels,
                                int audioFormat, AudioRecordListener listener);

    void setPlayerType(int playerType);

    void setTrackVolume(int volume, int track);

    void setAccTone(int pitch);

    void setAccTrackState(int stateId);

    /**
     * True while the accompaniment track (not the original vocal) is playing.
     */
    boolean getAccTrackState();

    void setAutoMerge(boolean value);

    void setHqAccQuality(boolean isHqAccQuality, boolean switchImmediately);

    void setUseAlignedMv(boolean value);

    void setMvQuality(int quality);

    int getMvQuality();

    List<MvQualityInfo> getSupportQualityInfoList();

    void doNotPlayMv();

    void enableMvCache(boolean enable);

    void setRecordSampleRateAndChannels(int sampleRate, int channels);

    void setRecordType(int recordType);

    void setUseAudioTrackPlayer(boolean value);

    void setUseTotalScore(boolean value);

    /**
     * Adds the song to the to-sing queue and returns the queue's result code.
     */
    int addToSingQueue(Context context, Accompaniment accompaniment, boolean isRepeatToAdd);

    void topAccToSing(Context context, int idx);

    void removeAccToSing(Context context, String songId);

    void clearAccToSingQueue(Context context);

    Single<List<Accompaniment>> getAccSungQueue(Context context);

    void removeAccSung(Context context, String songId);

    void clearAccSungQueue(Context context);

    int getAverageScore();

    int getTotalScore();

    String getScoreLevel();

    String getScoreLevelTipsText(Context context);

    String getKrcId();

    int getLyricBeginTimeMs();

    long getMergedOpusDurationMs();

    int getOffset();

    long getPlayDurationMs();

    long getPlayPositionMs();

    long getPlayableCode();

    Accompaniment getPlayingAcc();

    boolean isHasOriginal();

    /**
     * Adds a listener of the player's events; a player that keeps one listener sets it.
     */
    default void addCallback(KtvCallback callback) {
        setKtvCallback(callback);
    }

    /**
     * Removes a listener; a player that keeps one listener clears it only when it is this one.
     */
    void removeCallback(KtvCallback callback);

    /**
     * The MV decode mode: the one the SDK config forces unless the player knows its own.
     */
    default int getDecodeMode() {
        return UltimateTv.getInstance().getConfig().getForceIxdeTroDecodeType();
    }

    default boolean isUseFFmpegExtractor() {
        return UltimateTv.MV_DECODE_MODE_FFMPEG;
    }

    /**
     * True when the player records the singer itself; false unless the player says so.
     */
    default boolean isPlayerWithRecord() {
        return false;
    }

    /**
     * True when the score comes from record data fed from outside; false unless the player says so.
     */
    default boolean isUseOuterRecordDataScore() {
        return false;
    }

    /**
     * The record type set by setRecordType; 0 (the system microphone) unless the player keeps it.
     */
    default int getRecordType() {
        return 0;
    }

    /**
     * True while the HQ accompaniment is chosen; false unless the player keeps it.
     */
    default boolean isHqAccQuality() {
        return false;
    }

    /**
     * Receives the score recorder's events: a command code and its text.
     */
    interface AudioRecordListener {
        void onAudioRecord(int cmd, String str);
    }

    /**
     * Receives the progress and state of an accompaniment or MV download ahead of playback.
     */
    interface KtvPreloadListener {
        void onAccPreloadProgressChange(String accId, boolean isHighQuality, int progress);

        void onAccPreloadStateChange(String accId, boolean isHighQuality, int state, String errorMsg);

        void onMvPreloadProgressChange(String accId, String mvId, int quality, long downloadSize, long fileSize);

        void onMvPreloadStateChange(String accId, String mvId, int quality, int state, String errorMsg);
    }

    /**
     * Told when the singer's score changes.
     */
    interface OnScoreUpdateListener {
    }

    /**
     * Receives the trace of one karaoke playback when it ends.
     */
    interface TraceListener {
        void onPlayEnd(KtvTraceData traceData);
    }

    /**
     * One MV quality the playing song offers.
     */
    class MvQualityInfo {
        public int quality;
    }
}
