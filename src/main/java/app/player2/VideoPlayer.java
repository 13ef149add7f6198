/*
 * Extends the player contract with video output: surface or generic target, render area, size
 * queries, mirroring, rotation, full screen, keep-screen-on and a first-frame callback.
 */
package app.player2;

import android.view.SurfaceHolder;

import com.zaltatro.common.player.kugouplayer.PlayController;

public interface VideoPlayer extends MediaPlayerApi {
    void clearSurface();

    int getVideoHeight();

    int getVideoWidth();

    void setDisplay(SurfaceHolder surfaceHolder);

    void setFirstFrameListener(PlayController.OnFirstFrameRenderListener onFirstFrameRenderListener);

    void setFullScreen(boolean z);

    void setKeepScreenOn(boolean z);

    void setMirror(boolean z);

    void setOption(String str, int i);

    void setRenderArea(int i, int i2, int i3, int i4);

    void setRotation(boolean z);

    void setVideoTarget(Object obj);

    boolean isFullScreen();
}
