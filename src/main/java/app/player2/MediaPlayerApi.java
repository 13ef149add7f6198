/*
 * Player contract covering data sources, preparation, transport control, seeking, looping, mute,
 * speed and stereo volume, audio attributes, and buffer or position queries. Events go to
 * PlaybackListener receivers. PlayQueue and VideoPlayer both extend it, so queue and video players
 * expose this whole surface.
 */
package app.player2;

import com.zaltatro.common.player.kgplayer.PlayStream;
import com.zaltatro.common.player.kugouplayer.AudioTypeInfo;

import qs.n7.AudioInfo;

public interface MediaPlayerApi {
    void addEventListener(PlaybackListener playbackListener);

    int getAudioSessionId();

    AudioInfo getEffectChain();

    boolean isAutoPlay();

    boolean isCompleted();

    boolean isEnded();

    boolean isMuted();

    boolean isPlaying();

    boolean isPrepared();

    boolean isPreparing();

    boolean isSeekable();

    boolean isSeeking();

    void pause();

    void play();

    void playFrom(String str, long j);

    void playRange(String str, long j, long j2);

    void playSegment(PlayStream playStream, long j, long j2);

    void prepare();

    void prepareAsync();

    void release();

    void removeEventListener(PlaybackListener playbackListener);

    void reset();

    /**
     * Takes an int position, while PlayerApi seeks with a long millisecond value.
     */
    void seekTo(int i);

    void setAutoPlay(boolean z);

    void setBufferSize(int i);

    void setDataSource(String str);

    void setDataSourceWithType(String str, AudioTypeInfo audioTypeInfo);

    void setLooping(boolean z);

    void setMute(boolean z);

    void setPlaybackParams(float f, int i);

    void setPreferredDevice(int i);

    void setSpeed(float f);

    void setSpeedRatio(float f);

    void setStereoLevels(int i, int i2);

    void setStereoVolume(float f, float f2);

    void setStream(PlayStream playStream);

    void setStreamAt(PlayStream playStream, long j);

    void start();

    void stop();

    void useAudioContentType(int i);

    void useAudioStreamType(int i);

    void useAudioUsage(int i);

    /**
     * These queries return int, unlike PlayerApi, whose getDuration returns long.
     */
    int getBitrate();

    int getBufferPercent();

    int getBufferedPosition();

    int getCurrentPosition();

    int getDuration();

    void setVolumeDb(float db, int trackIndex);

    void playSegment(String path, long startPosition, long endPosition);

    void setPlaybackParamsValue(String value, int index);

    void setSkipSilence(boolean skipSilence);

    void setDataSource(String value, int index);
}
