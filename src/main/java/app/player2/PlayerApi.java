/*
 * Lower-level player contract with MediaListener receivers, audio effects, buffering and error
 * state, and long millisecond seeking. Its several setSource variants combine URL, range, volume
 * and tags before playback.
 */
package app.player2;

import com.zaltatro.common.player.kugouplayer.effect.AudioEffect;

import qs.media.SourceRange;

public interface PlayerApi {
    void addPlayerListener(MediaListener mediaListener);

    /**
     * Same shape as applyEffect in EffectControl and MediaConvertControl.
     */
    boolean applyAudioEffect(AudioEffect audioEffect, int i);

    long getBufferedDuration();

    int getAudioLevel();

    int getErrorCode();

    int getAudioSessionId(int i);

    int getPlayState();

    int getTrackCount();

    boolean isAutoPlay();

    boolean isBuffering();

    boolean isSeekable();

    boolean isStopped();

    void pause();

    long getDuration();

    void prepareAsync();

    void release();

    void removePlayerListener(MediaListener mediaListener);

    /**
     * Returns an int here, unlike MediaPlayerApi's void reset.
     */
    int reset();

    void resume();

    void seekToMs(long timeMs);

    void setAutoLoop(boolean looping);

    void setAutoPlay(boolean autoPlay);

    void setBufferSize(int bufferSeconds);

    void setDataSource(String str);

    void initGetScore(int[] iArr, int i);

    void setFadeIn(boolean fadeIn, boolean fadeOut);

    void setLooping(boolean loop);

    void setMute(boolean mute);

    void setPlaybackParams(float rate, int volume);

    void setPreferredDevice(int deviceId);

    void setSourceAndStart(String url, long loopStartMs, long loopEndMs, String tag, int volume, long fadeMs);

    void setSourceWithAll(String url, long startMs, long endMs, String sourceInfo, int volume, long playCount, String traceId, int quality, int scene);

    void setSourceWithRange(String tag, String url, long startMs, long endMs, SourceRange loopParams);

    void setStartPosition(long positionMs);

    void setStreamType(int streamType);

    void setVolume(int volume);

    void setSeekPosition(long positionMs);

    void start();

    void stop();

    void useAudioContentType(int contentType);

    void useAudioStreamType(int streamType);

    void useAudioUsage(int usage);

    void setMute2(boolean mute);

    void setSampleRate(int rate);

    void suspend();
}
