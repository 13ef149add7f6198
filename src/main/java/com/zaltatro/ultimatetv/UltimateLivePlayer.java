package com.zaltatro.ultimatetv;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.text.TextUtils;

import com.zaltatro.ultimatetv.api.UltimateVideoApi;
import com.zaltatro.ultimatetv.entity.Program;
import com.zaltatro.ultimatetv.framework.thread.KGSchedulers;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.RxUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * The SDK's one live-room player. It holds the room in hand (from a program, or looked up by room
 * id through live/room/info), the view it draws on, the playing state, volume, the video quality
 * and decode and protocol choices, and which caller owns it; release by another caller than the
 * owner is ignored.
 */
public final class UltimateLivePlayer implements IUltimateLivePlayer {

    private static final String TAG = "UltimateLivePlayer";

    private static volatile UltimateLivePlayer instance;

    private Context context;
    private String callerId;
    private GLSurfaceView glSurfaceView;
    private Program program;
    private String roomId;
    private boolean playing;
    private int volume = 100;
    private int videoQuality = -1;
    private int defaultVideoQuality = -1;
    private int decodeMode = UltimateTv.MV_DECODE_MODE_AUTO;
    private int liveProtocol;
    private Disposable loadDisposable;

    private UltimateLivePlayer() {
    }

    public static UltimateLivePlayer getInstance() {
        if (instance == null) {
            synchronized (UltimateLivePlayer.class) {
                if (instance == null) {
                    instance = new UltimateLivePlayer();
                }
            }
        }
        return instance;
    }

    @Override
    public synchronized void init(Context context, String callerId) {
        this.context = context;
        this.callerId = callerId;
    }

    @Override
    public synchronized void loadAndPlay(Program program, String from, String fromId, Callback callback) {
        RxUtil.dispose(loadDisposable);
        this.program = program;
        this.roomId = program == null ? null : program.roomId;
        if (videoQuality < 0) {
            videoQuality = defaultVideoQuality;
        }
        playing = program != null;
    }

    /**
     * Looks the room up first; the room is played when its info comes back.
     */
    @Override
    public synchronized void loadAndPlay(String roomId, String from, String fromId, Callback callback) {
        RxUtil.dispose(loadDisposable);
        this.roomId = roomId;
        this.program = null;
        this.playing = false;
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        loadDisposable = UltimateVideoApi.getLiveRoomInfo(roomId)
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .subscribe(response -> {
                    if (response.isSuccess() && response.getData() != null) {
                        synchronized (UltimateLivePlayer.this) {
                            if (roomId.equals(UltimateLivePlayer.this.roomId)) {
                                loadAndPlay(response.getData(), from, fromId, callback);
                            }
                        }
                    } else {
                        KGLog.e(TAG, "getLiveRoomInfo failed: " + response);
                    }
                }, throwable -> KGLog.e(TAG, "getLiveRoomInfo failed: " + throwable));
    }

    @Override
    public synchronized boolean isPlaying() {
        return playing;
    }

    @Override
    public synchronized void resume() {
        if (program != null) {
            playing = true;
        }
    }

    @Override
    public synchronized void stop() {
        RxUtil.dispose(loadDisposable);
        playing = false;
    }

    @Override
    public synchronized void release() {
        stop();
        program = null;
        roomId = null;
        glSurfaceView = null;
        callerId = null;
    }

    @Override
    public synchronized void release(String callerId) {
        if (TextUtils.equals(this.callerId, callerId)) {
            release();
        }
    }

    @Override
    public synchronized void releaseView(GLSurfaceView glSurfaceView) {
        if (this.glSurfaceView == glSurfaceView) {
            this.glSurfaceView = null;
        }
    }

    @Override
    public synchronized void setGLSurfaceView(GLSurfaceView glSurfaceView) {
        this.glSurfaceView = glSurfaceView;
    }

    @Override
    public synchronized void setReusedGLSurfaceView(GLSurfaceView glSurfaceView) {
        this.glSurfaceView = glSurfaceView;
    }

    @Override
    public synchronized void setVolume(int volume) {
        this.volume = Math.max(0, Math.min(volume, 100));
    }

    @Override
    public synchronized void changeVideoQuality(int quality) {
        this.videoQuality = quality;
    }

    @Override
    public synchronized void setDefaultVideoQuality(int quality) {
        this.defaultVideoQuality = quality;
    }

    @Override
    public synchronized int getCurVideoQuality() {
        return videoQuality;
    }

    /** The qualities the room offers: the one chosen, once a room is in hand. */
    @Override
    public synchronized List<Integer> getSupportQualities() {
        if (program == null || videoQuality < 0) {
            return Collections.emptyList();
        }
        List<Integer> qualities = new ArrayList<>();
        qualities.add(videoQuality);
        return qualities;
    }

    @Override
    public synchronized void forceDecodeMode(int decodeMode) {
        this.decodeMode = decodeMode;
    }

    @Override
    public synchronized int getDecodeMode() {
        return decodeMode;
    }

    /** The pay type of the room in hand, or -1. */
    @Override
    public synchronized int getCurLiveBuyType() {
        return program == null ? -1 : program.payType;
    }

    @Override
    public synchronized int getCurLiveProtocol() {
        return liveProtocol;
    }

    @Override
    public synchronized void setCurLiveProtocol(int protocolCode) {
        this.liveProtocol = protocolCode;
    }

    @Override
    public synchronized String getCurLiveRoomId() {
        return roomId;
    }

    /** No video frame is decoded here, so the size is unknown (0). */
    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }
}
