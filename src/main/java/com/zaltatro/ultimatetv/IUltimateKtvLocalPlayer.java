package com.zaltatro.ultimatetv;

import android.content.Context;
import android.graphics.Bitmap;

import com.zaltatro.framework.lyric.ILyricView;
import com.zaltatro.ultimatetv.upload.UploadCallback;

/**
 * Plays back a karaoke recording made on this device (voice and accompaniment mixed live, with
 * its lyric), lets the user tune voice/accompaniment volume and offset, and uploads the opus.
 */
public interface IUltimateKtvLocalPlayer {

    void initPlayer();

    void loadAndPlay(Context context, String recordFilePath, Callback callback);

    void loadAndPlay(Context context, String accId, String recordFile, ILyricView lyricView, Callback callback);

    void refreshAccompanyInfo(Context context, String accId, ILyricView lrcView);

    void play();

    void pause();

    void seekTo(int msec);

    void release();

    boolean isPlaying();

    long getPlayDurationMs();

    long getPlayPositionMs();

    String getKrcId();

    int getOffset();

    int getAccVolume();

    void setAccVolume(int volume);

    int getVoiceVolume();

    void setVoiceVolume(int volume);

    int getVoiceOffset();

    void setVoiceOffset(int offset);

    void setEffect(int effect);

    Bitmap getOpusShareQRCode(int opusId, String opusHash, int qrCodeSize);

    void uploadOpus(int score, float averageScore, String scoreLevel, int isPrivate, UploadCallback callback);

    /**
     * Told how loading and playing the recording goes.
     */
    interface Callback {
    }
}
