package com.zaltatro.ultimatetv;

import android.os.SystemClock;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The SDK's one MV player. It keeps the play state of the MV in hand (playing or paused, the
 * position clock, volume, play mode, quality and decode choice, trial bounds) and tells its
 * callbacks of each change. With no MV in hand (duration 0) the controls leave it idle.
 */
public final class UltimateIxdeTro implements IUltimateIxdeTro {

    private static volatile UltimateIxdeTro instance;

    private final CopyOnWriteArrayList<Callback> callbacks = new CopyOnWriteArrayList<>();

    private boolean playing;
    /** Position (ms) at the last start, pause or seek. */
    private long basePositionMs;
    /** SystemClock.elapsedRealtime() at the last start while playing. */
    private long baseRealtimeMs;
    private long durationMs;
    private int volume = 100;
    private int playMode;
    private int mvQuality;
    private int decodeMode = UltimateTv.MV_DECODE_MODE_AUTO;
    private boolean trialMode;
    private long trialBeginTime;
    private long trialEndTime;

    private UltimateIxdeTro() {
    }

    public static UltimateIxdeTro getInstance() {
        if (instance == null) {
            synchronized (UltimateIxdeTro.class) {
                if (instance == null) {
                    instance = new UltimateIxdeTro();
                }
            }
        }
        return instance;
    }

    @Override
    public void addCallback(Callback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    @Override
    public void removeCallback(Callback callback) {
        callbacks.remove(callback);
    }

    @Override
    public synchronized boolean isPlaying() {
        return playing;
    }

    @Override
    public synchronized void pause() {
        if (!playing) {
            return;
        }
        basePositionMs = getMVCurrentPosition();
        playing = false;
        for (Callback callback : callbacks) {
            callback.onPlayPause();
        }
    }

    @Override
    public synchronized void resume() {
        if (playing || durationMs <= 0) {
            return;
        }
        baseRealtimeMs = SystemClock.elapsedRealtime();
        playing = true;
        for (Callback callback : callbacks) {
            callback.onPlayStart();
        }
    }

    @Override
    public synchronized void seekTo(int positionMs) {
        if (durationMs <= 0) {
            return;
        }
        basePositionMs = Math.max(0, Math.min(positionMs, durationMs));
        baseRealtimeMs = SystemClock.elapsedRealtime();
        for (Callback callback : callbacks) {
            callback.onSeekComplete();
        }
    }

    /** With no queue of its own, previous only restarts the MV in hand. */
    @Override
    public void previous() {
        seekTo(0);
    }

    /** With no queue of its own, next ends the MV in hand. */
    @Override
    public synchronized void next() {
        if (durationMs <= 0) {
            return;
        }
        playing = false;
        basePositionMs = durationMs;
        for (Callback callback : callbacks) {
            callback.onPlayComplete();
        }
    }

    @Override
    public synchronized void setVolume(int volume) {
        this.volume = Math.max(0, Math.min(volume, 100));
    }

    @Override
    public synchronized void setPlayMode(int playMode) {
        this.playMode = playMode;
    }

    @Override
    public synchronized long getMVCurrentPosition() {
        if (!playing) {
            return basePositionMs;
        }
        long position = basePositionMs + SystemClock.elapsedRealtime() - baseRealtimeMs;
        return Math.min(position, durationMs);
    }

    @Override
    public synchronized long getMvDuration() {
        return durationMs;
    }

    @Override
    public synchronized int getMvQuality() {
        return mvQuality;
    }

    @Override
    public synchronized int getDecodeMode() {
        return decodeMode;
    }

    @Override
    public boolean isUseFFmpegExtractor() {
        return UltimateTv.MV_DECODE_MODE_FFMPEG;
    }

    @Override
    public synchronized boolean isTrialMode() {
        return trialMode;
    }

    @Override
    public synchronized long getTrialBeginTime() {
        return trialBeginTime;
    }

    @Override
    public synchronized long getTrialEndTime() {
        return trialEndTime;
    }
}
