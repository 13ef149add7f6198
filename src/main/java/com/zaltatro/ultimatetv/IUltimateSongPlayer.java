package com.zaltatro.ultimatetv;

import com.zaltatro.common.eq.entity.PanoramaSetting;
import com.zaltatro.framework.lyric.ILyricView;
import com.zaltatro.ultimatetv.entity.CustomEffectParams;
import com.zaltatro.ultimatetv.entity.Song;
import com.zaltatro.ultimatetv.entity.SongInfo;
import com.zaltatro.ultimatetv.entity.SongTraceData;
import com.zaltatro.ultimatetv.framework.entity.KGMusic;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import app.audio.viper.AtmosEffectBase;

/**
 * The song (music) player of the SDK: plays a queue of songs, loads and shows their lyric,
 * switches quality, sound effects and Viper atmos settings, and reports to its listeners.
 */
public interface IUltimateSongPlayer {

    void enablePreloadNextSong(boolean enable);

    boolean isPreloadNextSong();

    void init();

    void next();

    void autoNext();

    void previous();

    void seekTo(int position);

    boolean isPlaying();

    void setCallback(Callback callback);

    void play();

    void play(int positionMs);

    void updateCurPlaySong(String songId, String songName, String fileHash, String albumAudioId);

    void pause();

    void rePlayCurr(long positionMs);

    void play(Song song);

    void insertPlay(List<Song> list);

    void insertPlay(Song song, boolean autoPlay);

    void play(List<Song> songs);

    void play(List<Song> songs, int currentIndex, boolean autoStart);

    void play(List<Song> songs, int currentIndex, int startMs, boolean autoStart);

    void reloadQueue(List<Song> songs, int currentIndex, int startMs, boolean autoStart);

    boolean insertPlay(List<Song> songs, boolean autoPlay);

    void enqueue(List<Song> songs);

    void enqueue(List<Song> songs, boolean updatePlayIndex);

    void insert(List<Song> songs, int position, boolean updatePlayIndex);

    void insert(List<Song> songs, int position);

    void playByIndex(int index);

    void setAutoStart(boolean enable);

    void setAutoNext(boolean enable);

    void setAutoNextOnError(boolean enable);

    boolean isAutoNextOnError();

    boolean isAutoStart();

    boolean isAutoNext();

    void toggle();

    void stop();

    void testSupportProcessException();

    void release();

    void setViperAtmosEffectType(int type, boolean needSave);

    int getViperAtmosEffectType();

    void setViperAtmosOutputMode(int mode, boolean needSave);

    int getViperAtmosOutputMode();

    PanoramaSetting getDefaultViperAtmosSetting();

    void registerCarCustomEffect(CustomEffectParams params);

    int useDefaultCarCustomEffect(CustomEffectParams params);

    void setV4aCommandSet(int channel, int gain, int gain_mode);

    void saveViperAtmosSetting(PanoramaSetting setting);

    PanoramaSetting getCurViperAtmosSetting();

    void setTraceListener(TraceListener listener);

    void useAudioStreamType(int type);

    void useAudioContentType(int type);

    void useAudioUsage(int usage);

    void setPreferredDevice(int deviceId);

    void setVolume(int volume);

    int getVolume();

    void setDefaultQuality(int songQuality);

    void changeQuality(int songQuality);

    void loadLyric(ILyricView lyricView);

    void loadLyric();

    void addILyricView(ILyricView lyricView);

    void removeILyricView(ILyricView lyricView);

    void releaseView(ILyricView lyricView);

    void addKGVisualizerListener(IKGVisualizerListener kgVisualizerListener);

    void removeKGVisualizerListener(IKGVisualizerListener kgVisualizerListener);

    void setKGVisualizerEnabled(boolean isFFT, boolean enable);

    void clearPlayQueue();

    List<KGMusic> getQueue();

    int getQueueSize();

    int getCurrentIndex();

    void setCurrentIndex(int index);

    void setPlayMode(int playMode);

    int getPlayMode();

    KGMusic getCurPlaySong();

    void setEffectMode(int type);

    int getCurEffectMode();

    AtmosEffectBase getCurEffect();

    void enableMultiChannelFeature(boolean enabled);

    boolean isMultiChannelFeature();

    void setMultiChannelPriorityQuality(int quality);

    int getMultiChannelPriorityQuality();

    int openSoundEffect(int effectType);

    boolean closeSoundEffect(int effectType);

    void getSoundEffectList(String platformInfo, SoundEffectHelper.InitSoundEffectCallback callback);

    void setPlaySpeed(int num, int den);

    int[] getPlaySpeed();

    int getAudioSessionId();

    long getPlayDurationMs();

    long getPlayPositionMs();

    void addSongPlayStateListener(SongPlayStateListener playStateListener);

    void removeSongPlayStateListener(SongPlayStateListener playStateListener);

    void getRecent(SyncRecentRecordCallback syncRecentRecordCallback);

    void deleteItemInRecentQueue(String id);

    void deleteItemInPlayQueue(int index);

    String getLyricPath();

    void setOnLyricChangedListener(OnLyricChangedListener listener);

    int getCurrentPlayQuality();

    SongInfo getSongInfo();

    List<SongInfo.QualityInfo> getSupportQualityInfoList();

    List<Integer> getSupportQualities();

    int getTrialModeType();

    int getCurPlayerMode();

    PanoramaSetting getCurPanoramaSetting();

    void savePanoramaSetting(PanoramaSetting setting);

    PanoramaSetting getDefaultPanoramaSetting();

    /**
     * Marks an int that is one of the player's buffer states.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface BufferState {
    }

    /**
     * Told about buffering, lyric loading and play-source errors of the playing song.
     */
    interface Callback {
        void onBufferingUpdate(String songId, int percent);

        void onBufferStateChange(String songId, @BufferState int state);

        /**
         * Lyric loading of the song has started.
         */
        void onLoadLyric(String songId);

        /**
         * The outcome of loading the song's lyric: code 0 is success.
         */
        void onLoadLyricResult(String songId, int code, String msg);

        void onLoadLyricError(int code, String msg);

        void onFormSourceError(int code, String msg);
    }

    /**
     * Told when the lyric of the playing song has been replaced.
     */
    interface OnLyricChangedListener {
        void onLyricChanged();
    }

    /**
     * Receives the trace of one song's playback when it ends.
     */
    interface TraceListener {
        void onPlayEnd(SongTraceData traceData);
    }
}
