package app.ktv.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zaltatro.framework.lyric.ILyricView;
import com.zaltatro.framework.lyric.LyricManager;
import com.zaltatro.ultimatetv.IUltimateKtvLocalPlayer;
import com.zaltatro.ultimatetv.UltimateUploadOpusManager;
import com.zaltatro.ultimatetv.data.entity.AccompanimentInfo;
import com.zaltatro.ultimatetv.data.entity.LyricInfo;
import com.zaltatro.ultimatetv.data.entity.MvInfo;
import com.zaltatro.ultimatetv.data.entity.PitchInfo;
import com.zaltatro.ultimatetv.data.entity.SingerPhotoInfo;
import com.zaltatro.ultimatetv.entity.LyricSegment;
import com.zaltatro.ultimatetv.qrcode.QRCodeUtil;
import com.zaltatro.ultimatetv.upload.UploadCallback;

import accompaniment.api.ShareUrls;
import app.player.KtvPlayerManager;
import app.player2.PlayerListenerAdapter;

/**
 * Plays back a karaoke recording made on this device with the accompaniment's lyric in step,
 * lets the user set the accompaniment and voice volume, the voice offset and the effect, and
 * uploads the recording as an opus.
 */
public class LocalKtvPlayer implements IUltimateKtvLocalPlayer {

    private static final int MSG_PROGRESS = 1;

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_PROGRESS) {
                syncLyric();
                sendEmptyMessageDelayed(MSG_PROGRESS, 60);
            }
        }
    };

    private KtvPlayerManager player;
    private LyricManager lyricManager;
    private AccSourceManager sourceManager;
    private ILyricView lyricView;
    private LyricInfo lyricInfo;
    private String accId;
    private String songName;
    private String recordFile;
    private int accVolume = 50;
    private int voiceVolume = 50;
    private int voiceOffset;
    private int effect;

    @Override
    public void initPlayer() {
        if (lyricManager == null) {
            lyricManager = LyricManager.newInstance();
        }
        if (sourceManager == null) {
            sourceManager = new AccSourceManager();
        }
        if (player == null) {
            player = new KtvPlayerManager();
            player.setPlayerListener(new PlayerListenerAdapter() {
                @Override
                public void onPrepared() {
                    player.start();
                    handler.removeMessages(MSG_PROGRESS);
                    handler.sendEmptyMessage(MSG_PROGRESS);
                }

                @Override
                public void onCompletion() {
                    handler.removeMessages(MSG_PROGRESS);
                    if (lyricManager != null) {
                        lyricManager.resetRowIndex();
                        lyricManager.syncLyric(0);
                        lyricManager.refreshAll();
                    }
                }
            });
        }
    }

    @Override
    public void loadAndPlay(Context context, String recordFilePath, Callback callback) {
        initPlayer();
        recordFile = recordFilePath;
        player.setDataSource(recordFilePath);
    }

    @Override
    public void loadAndPlay(Context context, String accId, String recordFile, ILyricView lyricView, Callback callback) {
        refreshAccompanyInfo(context, accId, lyricView);
        loadAndPlay(context, recordFile, callback);
    }

    /** Loads the accompaniment's info and lyric and shows the lyric in lrcView. */
    @Override
    public void refreshAccompanyInfo(Context context, final String accId, ILyricView lrcView) {
        initPlayer();
        if (lyricView != null && lyricView != lrcView) {
            lyricManager.removeLyricView(lyricView);
        }
        this.accId = accId;
        this.lyricView = lrcView;
        if (lrcView != null) {
            lyricManager.addLyricView(lrcView);
        }
        sourceManager.loadAccompanimentAndLyric(context, accId, new MediaSourceListener() {
            @Override
            public void onDownloadStart() {
            }

            @Override
            public void onDownloadProgress(int progress) {
            }

            @Override
            public void onAccFile(int code, String filePath, String msg) {
            }

            @Override
            public void onLyricInfo(int code, LyricInfo info, String msg) {
                if (code == 0 && info != null) {
                    lyricInfo = info;
                    LyricParser.load(lyricManager, info.getLyricFilePath());
                    handler.post(() -> lyricManager.refreshAll());
                }
            }

            @Override
            public void onLyricSegment(int code, LyricSegment lyricSegment, String msg) {
            }

            @Override
            public void onPitchInfo(int code, PitchInfo pitchInfo, String msg) {
            }

            @Override
            public void onSingerPhotoInfo(int code, SingerPhotoInfo singerPhotoInfo, String msg) {
            }

            @Override
            public void onAccompanimentInfo(int code, AccompanimentInfo info, String msg) {
                if (code == 0 && info != null) {
                    songName = info.getSongName();
                }
            }

            @Override
            public void onMvInfo(int code, MvInfo mvInfo, String msg) {
            }
        });
    }

    /** Moves the lyric to the play position, shifted by the lyric's adjust and the voice offset. */
    private void syncLyric() {
        if (player == null || lyricManager == null) {
            return;
        }
        LyricInfo info = lyricInfo;
        lyricManager.syncLyric(player.getCurrentPosition() + (info != null ? info.getAdjust() : 0) + voiceOffset);
        lyricManager.refreshAll();
    }

    @Override
    public void play() {
        if (player != null) {
            player.start();
            handler.removeMessages(MSG_PROGRESS);
            handler.sendEmptyMessage(MSG_PROGRESS);
        }
    }

    @Override
    public void pause() {
        if (player != null) {
            player.pause();
        }
        handler.removeMessages(MSG_PROGRESS);
    }

    @Override
    public void seekTo(int msec) {
        if (player != null) {
            player.seekTo(msec);
        }
    }

    @Override
    public void release() {
        handler.removeCallbacksAndMessages(null);
        if (accId != null && sourceManager != null) {
            sourceManager.cancelLoad(accId);
        }
        if (lyricView != null && lyricManager != null) {
            lyricManager.removeLyricView(lyricView);
        }
        lyricView = null;
        if (player != null) {
            player.release();
            player = null;
        }
        lyricManager = null;
        lyricInfo = null;
    }

    @Override
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    @Override
    public long getPlayDurationMs() {
        return player != null ? player.getDuration() : 0;
    }

    @Override
    public long getPlayPositionMs() {
        return player != null ? player.getCurrentPosition() : 0;
    }

    @Override
    public String getKrcId() {
        LyricInfo info = lyricInfo;
        return info != null && info.getKrcId() != null ? info.getKrcId() : "";
    }

    @Override
    public int getOffset() {
        LyricInfo info = lyricInfo;
        return info != null ? info.getAdjust() : 0;
    }

    @Override
    public int getAccVolume() {
        return accVolume;
    }

    /** volume is 0..100; it goes to track 0 as a -5..5 level. */
    @Override
    public void setAccVolume(int volume) {
        accVolume = volume;
        if (player != null) {
            player.setVolume(Math.max(-5, Math.min(5, volume / 10 - 5)), 0);
        }
    }

    @Override
    public int getVoiceVolume() {
        return voiceVolume;
    }

    /** volume is 0..100; it goes to track 1 as a -5..5 level. */
    @Override
    public void setVoiceVolume(int volume) {
        voiceVolume = volume;
        if (player != null) {
            player.setVolume(Math.max(-5, Math.min(5, volume / 10 - 5)), 1);
        }
    }

    @Override
    public int getVoiceOffset() {
        return voiceOffset;
    }

    @Override
    public void setVoiceOffset(int offset) {
        voiceOffset = offset;
    }

    @Override
    public void setEffect(int effect) {
        this.effect = effect;
    }

    @Override
    public Bitmap getOpusShareQRCode(int opusId, String opusHash, int qrCodeSize) {
        String url = ShareUrls.getShareUrlWithHash(0, opusId, opusHash, 1);
        return url.isEmpty() ? null : QRCodeUtil.createQRCodeBitmap(url, qrCodeSize);
    }

    /** Uploads the recording played here, with the scores the caller gives. */
    @Override
    public void uploadOpus(int score, float averageScore, String scoreLevel, int isPrivate, UploadCallback callback) {
        UltimateUploadOpusManager.getInstance().uploadOpus(songName, accId, getKrcId(), getOffset(),
                (int) getPlayDurationMs(), score, (int) averageScore, scoreLevel, recordFile, isPrivate, callback);
    }
}
