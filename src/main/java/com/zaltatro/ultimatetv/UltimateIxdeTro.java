package com.zaltatro.ultimatetv;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.SurfaceView;

import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.constant.ErrorCode;
import com.zaltatro.ultimatetv.entity.Mv;
import com.zaltatro.ultimatetv.entity.MvUrl;
import com.zaltatro.ultimatetv.framework.thread.KGSchedulers;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.RxUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import accompaniment.api.SongApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * The SDK's one MV player. play takes one MV: its play URLs are asked for (mv/url), which tells
 * the qualities it offers; then it is prepared and, when asked, started. No picture is decoded
 * here: the player keeps the play state (playing or paused, a position clock, the end of the MV)
 * and the surface it would draw on, and tells its callbacks, on the main thread, of each change,
 * including the end of the MV when its time has run.
 */
public final class UltimateIxdeTro implements IUltimateIxdeTro {

    private static final String TAG = "UltimateIxdeTro";

    /** Quality values as the SDK numbers them: LD, SD, QHD, HD, FHD. */
    private static final int QUALITY_LD = 0;
    private static final int QUALITY_SD = 1;
    private static final int QUALITY_QHD = 2;
    private static final int QUALITY_HD = 3;
    private static final int QUALITY_FHD = 4;

    private static volatile UltimateIxdeTro instance;

    private final CopyOnWriteArrayList<Callback> callbacks = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable completeRunnable = this::onComplete;

    private Mv currentMv;
    private List<Integer> supportQualities = Collections.emptyList();
    private Disposable loadDisposable;
    private SurfaceView surfaceView;
    private boolean prepared;
    /** The first frame of the MV in hand has been drawn. */
    private boolean rendered;
    private boolean playing;
    /** Position (ms) at the last start, pause or seek. */
    private long basePositionMs;
    /** SystemClock.elapsedRealtime() at the last start or seek while playing. */
    private long baseRealtimeMs;
    private long durationMs;
    private int volume = 100;
    private int playMode;
    private int mvQuality = QUALITY_SD;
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

    /**
     * Takes mv as the MV in hand: drops the one before, asks for its play URLs and prepares it;
     * it starts once prepared when autoStart is set.
     */
    public synchronized void play(Mv mv, boolean autoStart) {
        RxUtil.dispose(loadDisposable);
        mainHandler.removeCallbacks(completeRunnable);
        currentMv = mv;
        prepared = false;
        rendered = false;
        playing = false;
        basePositionMs = 0;
        durationMs = mv == null ? 0 : mv.getDuration() * 1000L;
        supportQualities = Collections.emptyList();
        if (mv == null || TextUtils.isEmpty(mv.mvId)) {
            return;
        }
        for (Callback callback : callbacks) {
            callback.onNext(mv);
        }
        loadDisposable = SongApi.getMvUrl(mv.mvId, false)
                .subscribeOn(KGSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onMvUrl(mv, response, autoStart), throwable -> {
                    KGLog.e(TAG, "getMvUrl failed: " + throwable);
                    onLoadFailed(mv, ErrorCode.getThrowableErrorCode(throwable), String.valueOf(throwable.getMessage()));
                });
    }

    private void onMvUrl(Mv mv, Response<MvUrl> response, boolean autoStart) {
        synchronized (this) {
            if (mv != currentMv) {
                return;
            }
            if (!response.isSuccess() || response.getData() == null) {
                onLoadFailed(mv, response.getCode(), response.getMsg());
                return;
            }
            supportQualities = qualitiesOf(response.getData());
            if (!supportQualities.isEmpty() && !supportQualities.contains(mvQuality)) {
                mvQuality = supportQualities.get(supportQualities.size() - 1);
            }
            prepared = true;
        }
        for (Callback callback : callbacks) {
            callback.onReceiveSupportQualityInfoList(new ArrayList<VideoQualityInfo>());
            callback.onPrepared();
        }
        if (autoStart) {
            resume();
        }
    }

    private void onLoadFailed(Mv mv, int code, String msg) {
        synchronized (this) {
            if (mv != currentMv) {
                return;
            }
        }
        for (Callback callback : callbacks) {
            callback.onLoadError(code, msg);
        }
    }

    /** The qualities whose URL the answer holds, lowest first. */
    private static List<Integer> qualitiesOf(MvUrl mvUrl) {
        List<Integer> qualities = new ArrayList<>();
        if (!TextUtils.isEmpty(mvUrl.mvUrlLd)) {
            qualities.add(QUALITY_LD);
        }
        if (!TextUtils.isEmpty(mvUrl.mvUrlSd)) {
            qualities.add(QUALITY_SD);
        }
        if (!TextUtils.isEmpty(mvUrl.mvUrlQHd)) {
            qualities.add(QUALITY_QHD);
        }
        if (!TextUtils.isEmpty(mvUrl.mvUrlHd)) {
            qualities.add(QUALITY_HD);
        }
        if (!TextUtils.isEmpty(mvUrl.mvUrlFhd)) {
            qualities.add(QUALITY_FHD);
        }
        return qualities;
    }

    /** Stops the MV in hand and lets it go. */
    public void stop() {
        synchronized (this) {
            RxUtil.dispose(loadDisposable);
            mainHandler.removeCallbacks(completeRunnable);
            boolean hadMv = currentMv != null;
            currentMv = null;
            prepared = false;
            playing = false;
            basePositionMs = 0;
            durationMs = 0;
            supportQualities = Collections.emptyList();
            if (!hadMv) {
                return;
            }
        }
        for (Callback callback : callbacks) {
            callback.onPlayStop();
        }
    }

    public synchronized void setSurfaceView(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }

    public synchronized void setReusedSurfaceView(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }

    public synchronized void releaseView(SurfaceView surfaceView) {
        if (this.surfaceView == surfaceView) {
            this.surfaceView = null;
        }
    }

    public synchronized void setMvQuality(int quality) {
        this.mvQuality = quality;
    }

    /** The qualities the MV in hand offers; empty before its URLs came. */
    public synchronized List<Integer> getSupportQualities() {
        return supportQualities;
    }

    @Override
    public synchronized boolean isPlaying() {
        return playing;
    }

    @Override
    public void pause() {
        synchronized (this) {
            if (!playing) {
                return;
            }
            basePositionMs = getMVCurrentPosition();
            playing = false;
            mainHandler.removeCallbacks(completeRunnable);
        }
        for (Callback callback : callbacks) {
            callback.onPlayPause();
        }
    }

    @Override
    public void resume() {
        synchronized (this) {
            if (playing || !prepared || durationMs <= 0) {
                return;
            }
            if (basePositionMs >= durationMs) {
                basePositionMs = 0;
            }
            baseRealtimeMs = SystemClock.elapsedRealtime();
            playing = true;
            scheduleComplete();
        }
        for (Callback callback : callbacks) {
            callback.onPlayStart();
        }
        SurfaceView view;
        synchronized (this) {
            if (rendered) {
                return;
            }
            rendered = true;
            view = surfaceView;
        }
        // the first start draws the first frame; no picture is decoded, so it fills the surface
        for (Callback callback : callbacks) {
            if (view != null && view.getWidth() > 0 && view.getHeight() > 0) {
                callback.onReceiveMvSize(view.getWidth(), view.getHeight());
            }
            callback.OnFirstFrameRendered();
        }
    }

    @Override
    public void seekTo(int positionMs) {
        synchronized (this) {
            if (!prepared || durationMs <= 0) {
                return;
            }
            basePositionMs = Math.max(0, Math.min(positionMs, durationMs));
            baseRealtimeMs = SystemClock.elapsedRealtime();
            if (playing) {
                scheduleComplete();
            }
        }
        for (Callback callback : callbacks) {
            callback.onSeekComplete();
        }
    }

    /** The player holds one MV, so previous starts it again from the beginning. */
    @Override
    public void previous() {
        seekTo(0);
    }

    /** The player holds one MV, so next ends it; the queue's owner moves on from there. */
    @Override
    public void next() {
        synchronized (this) {
            if (!prepared) {
                return;
            }
            mainHandler.removeCallbacks(completeRunnable);
        }
        onComplete();
    }

    private void scheduleComplete() {
        mainHandler.removeCallbacks(completeRunnable);
        mainHandler.postDelayed(completeRunnable, Math.max(0, durationMs - basePositionMs));
    }

    private void onComplete() {
        synchronized (this) {
            playing = false;
            basePositionMs = durationMs;
        }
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
