/*
 * Declares the events a listener receives for accompaniment playback, Mv playback, loading,
 * seeking, buffering, received Accompaniment, Mv and SingerPhotoInfo data, and file merging. It
 * holds no state and fixes no call order. None of its methods has a default body, so an
 * implementer must supply every one of them.
 */
package com.zaltatro.ultimatetv;

import androidx.annotation.Keep;

import com.zaltatro.ultimatetv.data.entity.SingerPhotoInfo;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.entity.Mv;

import androidx.annotation.Nullable;
import app.meta.Unstable;

@Keep
public interface KtvCallback {
    @Unstable
    void onReceiveMvSize(int width, int height);

    void onPlayPause();

    void onPlayError(int code, int extra, String message);

    void onMvSeekComplete();

    void onMvPrepared();

    void onMvPlayStart();

    void onMvPlayPause();

    void onMvPlayError(int code, String message);

    void onMvComplete();

    void onMvBufferingStart();

    void onMvBufferingEnd();

    void onLoadProgressUpdate(int progress);

    void onLoadError(int code, int extra, String message);

    void onPlayPrepared();

    void onPlayStart();

    void onPlayComplete();

    void onNext(Accompaniment accompaniment);

    void onRestart(@Nullable Mv mv);

    void onSeekComplete();

    void OnMvFirstFrameRendered();

    void onSyncMvPositionStart(long position, long duration);

    void onReceiveAccompaniment(Accompaniment accompaniment);

    void onReceiveMv(Mv mv);

    void onReceiveSingerPhotos(SingerPhotoInfo singerPhotoInfo);

    /**
     * This two-argument form sits beside the three-argument onPlayError above, and implementers
     * still have to provide both.
     */
    @Deprecated
    void onPlayError(int code, String message);

    void onMergeCompleted(String filePath);

    void onMergeError(int code, String message);

    void onMergeProgress(int progress);
}
