/*
 * Plays one accompaniment opus through a KtvPlayerManager while keeping a LyricManager in step
 * with playback. initPlayer must run before loadAndPlay, since it builds the lyric manager, the
 * AccSourceManager loader and the listener wired to the player. loadAndPlay hands the opus to the
 * loader; its callbacks set the audio file as the player's data source and pass lyric info on. The
 * player's prepared event starts playback and a 60 ms progress loop on a main-looper Handler that
 * syncs lyrics. Its completion event records play data, rewinds the lyrics and notifies the
 * Callback. release tears everything down, after which initPlayer is needed again.
 */
package app.ktv.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zaltatro.framework.lyric.ILyricView;
import com.zaltatro.framework.lyric.LyricManager;
import com.zaltatro.ultimatetv.IUltimateOpusPlayer;
import com.zaltatro.ultimatetv.MonitorManager;
import com.zaltatro.ultimatetv.data.entity.LyricInfo;
import com.zaltatro.ultimatetv.entity.Opus;
import com.zaltatro.ultimatetv.entity.PlayData;
import com.zaltatro.ultimatetv.util.DateUtil;
import com.zaltatro.ultimatetv.util.KGLog;

import app.player.KtvPlayerManager;
import app.player2.PlaybackListener;
import app.player2.PlayerListenerAdapter;

public final class UltimateOpusPlayer implements IUltimateOpusPlayer {

    public static final String TAG = "UltimateOpusPlayer";

    public static final int STATE_IDLE = 0;
    public static final int STATE_PLAYING = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_COMPLETED = 3;

    public static volatile UltimateOpusPlayer instance;
    public AccSourceManager opusLoader;
    public OpusCallback lyricLoadListener;
    public LyricManager lyricManager;
    public KtvPlayerManager player;

    public String opusFilePath;
    public LyricInfo lyricInfo;
    public Opus opus;
    public Callback callback;
    public boolean autoPlay;
    public ILyricView lyricView;
    public PlaybackListener playerListener;

    /**
     * Moves to playing on prepare and play(), paused on pause(), and completed on completion;
     * release reads it to decide whether play data still needs saving.
     */
    public int state = STATE_IDLE;
    public long lastSyncTimeMs;

    public final int MSG_SYNC_PROGRESS = 200;
    public final int MSG_REFRESH_LYRIC = 201;
    public final int MSG_SHOW_LYRIC_VIEW = 202;

    /**
     * Bound to the main looper, so lyric loading, view attachment and refreshes run on that thread
     * whichever thread posts the message.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_SYNC_PROGRESS) {
                // With the player released, -1 is passed on and the lyrics sync to -1 plus the
                // adjust offset.
                long playTime = -1L;
                if (player != null) {
                    playTime = player.getCurrentPosition();
                }
                syncLyric(playTime);
                // Removing pending copies before reposting keeps a single loop alive. Only
                // completion and release remove this message, so the loop keeps running while
                // paused.
                handler.removeMessages(MSG_SYNC_PROGRESS);
                handler.sendEmptyMessageDelayed(MSG_SYNC_PROGRESS, 60);
            } else if (msg.what == MSG_REFRESH_LYRIC) {
                if (lyricManager != null) {
                    lyricManager.refreshAll();
                }
            } else if (msg.what == MSG_SHOW_LYRIC_VIEW) {
                // Covers lyrics that arrive after onPlayerPrepared has run; onPlayerPrepared loads
                // them itself when they came first, so either order attaches the view.
                if (lyricInfo != null && lyricView != null && lyricManager != null) {
                    LyricParser.loadLyric(lyricManager, lyricInfo.getLyricFilePath());
                    lyricManager.addLyricView(lyricView);
                    lyricManager.refreshAll();
                }
            }
        }
    };

    public UltimateOpusPlayer() {
    }

    public static UltimateOpusPlayer getInstance() {
        if (instance == null) {
            synchronized (UltimateOpusPlayer.class) {
                if (instance == null) {
                    instance = new UltimateOpusPlayer();
                }
            }
        }
        return instance;
    }

    /**
     * Only what reaches the callback, and extra is dropped. A throwing callback is caught, so it
     * cannot break the player listener.
     */
    private void notifyPlayError(int what, int extra) {
        try {
            if (callback != null) {
                callback.onPlayError(what);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    private void syncLyricTo(long playTime) {
        // The lyric offset shifts the player time. Example: position 10000 ms with adjust 500
        // syncs lyrics to 10500.
        long toLyricTime = playTime + (lyricInfo != null ? lyricInfo.getAdjust() : 0);
        if (lyricManager != null) {
            try {
                lyricManager.syncLyric(toLyricTime);
            } catch (Exception e) {
            }
            // Still runs when syncLyric throws, because that exception is swallowed.
            lyricManager.refreshAll();
        }
    }

    private long getCurrentPlayTimeMs() {
        // A position of 0 is reported as the full duration. Example: position 0 and duration
        // 180000 give 180000. A missing player gives -1, which is not 0, so -1 is returned.
        return getPlayPositionMs() == 0 ? getPlayDurationMs() : getPlayPositionMs();
    }

    private void onPlayerInfo(int what, int extra) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "onPlayerInfo, what: " + what);
        }
    }

    private void onPlayerCompletion() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "onPlayerCompletion ");
        }
        state = STATE_COMPLETED;
        // Saved before player.stop(), so the played time is read while the player still holds its
        // position.
        saveOpusPlayData();
        handler.removeMessages(MSG_SYNC_PROGRESS);
        player.stop();
        if (lyricManager != null) {
            // Lyrics rewind to the first row and time 0, then a posted refresh redraws them.
            lyricManager.resetRowIndex();
            lyricManager.syncLyric(0);
        }

        handler.removeMessages(MSG_REFRESH_LYRIC);
        handler.sendEmptyMessage(MSG_REFRESH_LYRIC);

        try {
            if (callback != null) {
                callback.onPlayComplete();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    private void onPlayerPrepared() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "onPlayerPrepared ");
        }
        // The callback hears onPlayStart before state becomes playing.
        player.start();

        try {
            if (callback != null) {
                callback.onPlayStart();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        state = STATE_PLAYING;
        // Loads lyrics here only if they arrived before preparation.
        if (lyricInfo != null) {
            if (lyricManager != null) {
                LyricParser.loadLyric(lyricManager, lyricInfo.getLyricFilePath());
                lyricManager.addLyricView(lyricView);
            }
            handler.removeMessages(MSG_REFRESH_LYRIC);
            handler.sendEmptyMessage(MSG_REFRESH_LYRIC);
        }

        // Starts the lyric sync loop; removing first avoids two loops after another prepare.
        handler.removeMessages(MSG_SYNC_PROGRESS);
        handler.sendEmptyMessage(MSG_SYNC_PROGRESS);
    }

    private void saveOpusPlayData() {
        if (opus == null) {
            return;
        }
        String opusId = opus.getOpusId();
        // Opus duration is in seconds and converted to ms. Example: 215 becomes 215000.
        int totalTime = opus.getDuration() * 1000;
        long totalPlayTime = getCurrentPlayTimeMs();
        String accessToken = "/v2/accompany/opus/url";
        String mode = null;
        String endTime = DateUtil.getDateString(System.currentTimeMillis());
        int score = 3;
        int opusType = 4;
        String source = "standard";
        int needFeedback = 0;
        String playToken = "";
        // A monitor failure is logged, not rethrown, so completion and release carry on.
        try {
            MonitorManager.getInstance().addPlayData(new PlayData(opusId, totalTime, totalPlayTime, accessToken, mode, endTime, score, opusType, source, needFeedback, playToken));
        } catch (Exception exception) {
            KGLog.e(TAG, "saveOpusPlayData Exception:" + exception);
        }

    }

    @Override
    public long getPlayDurationMs() {
        // Returns -1 when there is no player, as before initPlayer or after release;
        // getPlayPositionMs does the same.
        if (player != null) {
            return player.getDuration();
        }
        return -1;
    }

    @Override
    public long getPlayPositionMs() {
        if (player != null) {
            return player.getCurrentPosition();
        }
        return -1;
    }

    @Override
    public void initPlayer() {
        // The lyric manager is kept and rebuilt only after release cleared it. The loader and
        // listener are replaced on every call, while an existing player is reused and just
        // receives the new listener.
        if (this.lyricManager == null) {
            this.lyricManager = LyricManager.newInstance();
        }
        opusLoader = new AccSourceManager();

        playerListener = new PlayerListenerAdapter() {
            @Override
            public void onProgress(int progress, int bufferPercent) {
                notifyPlayError(progress, bufferPercent);
            }

            @Override
            public void onFailed(int what, int extra, String message) {
                notifyPlayerInfo(what, extra);
            }

            @Override
            public void onCompletion() {
                // Prepared and completion events route back to this instance through the static
                // forwarders at the end of the class.
                handleCompletion(UltimateOpusPlayer.this);
            }

            @Override
            public void onPrepared() {
                handlePrepared(UltimateOpusPlayer.this);
            }
        };


        if (KGLog.DEBUG) {
            KGLog.d(TAG, "initPlayer, player[" + player + "]");
        }
        if (player == null) {
            player = new KtvPlayerManager();
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "initPlayer, create new player[" + this.player + "]");
            }
        }

        player.setPlayerListener(playerListener);


    }

    @Override
    public boolean isPlaying() {
        // True only when getBitrate() reports 5. With no player the -1 default never matches, so
        // the result is false.
        int bitrate = -1;
        if (player != null) {
            bitrate = player.getBitrate();
        }
        return bitrate == 5;
    }

    @Override
    public void loadAndPlay(Context context, Opus opus, ILyricView lyricView, Callback callback) {
        loadAndPlay(context, opus, lyricView, callback, true);
    }

    @Override
    public void loadAndPlay(final Context context, Opus opus, ILyricView lyricView, final Callback callback, boolean autoPlay) {

        // Rejects a null opus before any field changes.
        if (opus == null) {
            throw new IllegalArgumentException("Opus not initialized");
        }

        // Cancels the load still running for a different previous opus; calling again with the
        // same instance keeps its load.
        if (this.opus != null && this.opus != opus && opusLoader != null) {
            opusLoader.cancelLoad(this.opus.getOpusId());

        }

        this.opus = opus;
        this.callback = callback;
        this.autoPlay = autoPlay;
        this.lyricView = lyricView;
        // Clears the previous opus's lyrics, so neither the show message nor the prepare step uses
        // them.
        this.lyricInfo = null;
        lyricLoadListener = new OpusCallback() {
            @Override
            public void onLyricInfo(int what, LyricInfo lyricInfo) {
                KGLog.d(TAG, "onReceiveLyric code: " + what + ", lyric: " + lyricInfo);
                // Code 0 is success. Any other code goes to onLoadError(1, code), whereas file and
                // url failures use onLoadError(0, code).
                if (what == 0) {
                    UltimateOpusPlayer.this.lyricInfo = lyricInfo;
                    handler.removeMessages(MSG_SHOW_LYRIC_VIEW);
                    handler.sendEmptyMessage(MSG_SHOW_LYRIC_VIEW);
                } else {
                    try {
                        if (callback != null) {
                            callback.onLoadError(1, what);
                        }
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }
            }

            @Override
            public void onOpusFile(int what, String opusFilePath) {
                if (what == 0) {
                    // The path is stored so play() can set it again. onLoadComplete fires before
                    // setDataSource, and preparing that source leads to onPrepared, which starts
                    // playback.
                    UltimateOpusPlayer.this.opusFilePath = opusFilePath;
                    KGLog.d(TAG, "onReceiveOpusFile opusFilePath: " + opusFilePath);
                    try {
                        if (callback != null) {
                            callback.onLoadComplete();
                        }
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                    player.setDataSource(UltimateOpusPlayer.this.opusFilePath);
                } else {
                    try {
                        if (callback != null) {
                            callback.onLoadError(0, what);
                        }
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }
            }

            @Override
            public void onOpusUrl(int what, Opus opus) {
                KGLog.d(TAG, "onReceiveOpus code: " + what + ", opus: " + opus);
                // A successful url result needs no action here; playback waits for onOpusFile.
                if (what != 0) {
                    try {
                        if (callback != null) {
                            callback.onLoadError(0, what);
                        }
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }
            }

            @Override
            public void onDownloadProgress(int progress) {
                try {
                    if (callback != null) {
                        callback.onLoadProgressUpdate(progress);
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        };


        // Needs initPlayer to have run, since opusLoader is created there.
        opusLoader.loadOpus(context, opus, lyricLoadListener);
    }

    @Override
    public void pause() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "pause");
        }

        // The sync loop keeps posting while paused.
        state = STATE_PAUSED;
        player.pause();
    }

    @Override
    public void play() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "play");
        }

        // The state becomes playing even on the path that sets the data source again and waits for
        // a new prepare.
        state = STATE_PLAYING;

        int bitrate = -1;
        if (player != null) {
            bitrate = player.getBitrate();
        }

        if (bitrate == 8) { // 状态为8时重新设置播放文件
            player.setDataSource(opusFilePath);
        } else {
            player.start();
        }
    }

    @Override
    public void release() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "release");
        }

        // Completion has already saved play data and set state to completed, so only an
        // interrupted playback is saved here.
        if (state == STATE_PLAYING || state == STATE_PAUSED) {
            saveOpusPlayData();
        }

        // Clearing every message stops the sync loop and any pending lyric work before the player
        // and lyric manager are dropped.
        handler.removeCallbacksAndMessages(null);
        callback = null;
        lyricLoadListener = null;
        if (opus != null) {
            opusLoader.cancelLoad(opus.getOpusId());
        }

        if (lyricView != null && lyricManager != null) {
            lyricManager.removeLyricView(lyricView);
        }


        if (player != null) {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "release; ktvPlayerService release begin");
            }
            player.release();
            // Nulling the player makes the getters return -1 and lets initPlayer create a fresh
            // one.
            player = null;
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "ktvPlayerService release end");
            }
        }

        if (lyricManager != null) {
            // Dropping the lyric manager makes the next initPlayer build a new one.
            lyricManager = null;
        }

    }

    @Override
    public void seekTo(int curPosition) {
        int bitrate = -1;
        if (player != null) {
            bitrate = player.getBitrate();
        }

        // A seek to 0 while getBitrate() reports 8 first calls play(), which sets the data source
        // again, and then seeks.
        if (curPosition == 0 && bitrate == 8) {
            this.play();
        }
        player.seekTo(curPosition);
    }

    @Override
    public void setPreferredDevice(int deviceId) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, String.format("setPreferredDevice: [%d]", deviceId));
        }
        if (player != null) {
            player.setPreferredDevice(deviceId);
        }
    }

    @Override
    public void setVolume(int volume) {
        if (player != null) {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "setVolume, volume: " + volume);
            }
            // Integer division maps the input onto -5..5. Examples: 100 gives 5, 73 gives 2, 55
            // gives 0 and 0 gives -5; 120 gives 7 and -20 gives -7, which are clamped to 5 and -5.
            int temp = volume / 10 - 5;
            if (temp > 5) {
                temp = 5;
            } else if (temp < -5) {
                temp = -5;
            }
            // The same level is applied to indices 0 and 1.
            player.setVolume(temp, 0);
            player.setVolume(temp, 1);

        } else {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "setVolume fail! because ktvPlayerManager is null!");
            }
        }

    }

    @Override
    public void useAudioContentType(int contentType) {
        if (player != null) {
            if (KGLog.DEBUG) {
                KGLog.i(TAG, "ktvPlayerManager.useAudioContentType");
            }
            player.useAudioContentType(contentType);
        }
    }

    @Override
    public void useAudioUsage(int usage) {
        if (player != null) {
            if (KGLog.DEBUG) {
                KGLog.i(TAG, "ktvPlayerManager.useAudioUsage");
            }
            player.useAudioUsage(usage);
        }
    }

    /**
     * 按照歌词时间戳更新歌词
     */
    private void syncLyric(long time) {
        syncLyricTo(time);
    }

    /**
     * 转发播放器信息回调
     */
    private void notifyPlayerInfo(int what, int extra) {
        onPlayerInfo(what, extra);
    }

    private static void handlePrepared(UltimateOpusPlayer player) {
        player.onPlayerPrepared();
    }

    private static void handleCompletion(UltimateOpusPlayer player) {
        player.onPlayerCompletion();
    }

}
