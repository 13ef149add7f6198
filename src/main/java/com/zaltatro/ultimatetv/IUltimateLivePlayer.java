package com.zaltatro.ultimatetv;

import android.content.Context;
import android.opengl.GLSurfaceView;

import com.zaltatro.ultimatetv.entity.Program;

import java.util.List;

/**
 * The live-room player of the SDK: plays a room's stream (by program or room id) on a
 * GLSurfaceView, with video quality, decode mode and protocol choices.
 */
public interface IUltimateLivePlayer {

    void init(Context context, String callerId);

    void loadAndPlay(Program program, String from, String fromId, Callback callback);

    void loadAndPlay(String roomId, String from, String fromId, Callback callback);

    boolean isPlaying();

    void resume();

    void stop();

    void release();

    void release(String callerId);

    void releaseView(GLSurfaceView glSurfaceView);

    void setGLSurfaceView(GLSurfaceView glSurfaceView);

    void setReusedGLSurfaceView(GLSurfaceView glSurfaceView);

    void setVolume(int volume);

    void changeVideoQuality(int quality);

    void setDefaultVideoQuality(int quality);

    int getCurVideoQuality();

    List<Integer> getSupportQualities();

    void forceDecodeMode(int decodeMode);

    int getDecodeMode();

    int getCurLiveBuyType();

    int getCurLiveProtocol();

    void setCurLiveProtocol(int protocolCode);

    String getCurLiveRoomId();

    int getVideoWidth();

    int getVideoHeight();

    /**
     * Told how loading and playing a live room goes.
     */
    interface Callback {
    }
}
