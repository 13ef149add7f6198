package app.ktv.player;

import app.security.keys.AppKeys;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import app.audio.viper.AtmosEffectBase;
import app.audio.viper.AudioEffectBase;
import app.audio.viper.PanoramaEffect;
import app.meta.ConfigAnnotation;
import app.player.SongPlayerManager;
import app.player2.PlayerListenerAdapter;
import app.settings.SettingsPreferences;

import com.zaltatro.common.eq.entity.PanoramaSetting;
import com.zaltatro.framework.lyric.ILyricView;
import com.zaltatro.framework.lyric.LyricInfo;
import com.zaltatro.framework.lyric.LyricManager;
import com.zaltatro.ultimatetv.ContextProvider;
import com.zaltatro.ultimatetv.DevQueSyncManager;
import com.zaltatro.ultimatetv.IKGVisualizerListener;
import com.zaltatro.ultimatetv.IUltimateSongPlayer;
import com.zaltatro.ultimatetv.MonitorManager;
import com.zaltatro.ultimatetv.SongPlayEventListener;
import com.zaltatro.ultimatetv.SongPlayStateListener;
import com.zaltatro.ultimatetv.SoundEffectHelper;
import com.zaltatro.ultimatetv.SyncRecentRecordCallback;
import com.zaltatro.ultimatetv.UltimateDeviceConnectManager;
import com.zaltatro.ultimatetv.UltimateLibInfo;
import com.zaltatro.ultimatetv.UltimateSongPlayer;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.UserManager;
import com.zaltatro.ultimatetv.api.UltimateSongApi;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.constant.ErrorCode;
import com.zaltatro.ultimatetv.data.AccAppDatabase;
import com.zaltatro.ultimatetv.data.entity.SongDescInfo;
import com.zaltatro.ultimatetv.entity.CustomEffectParams;
import com.zaltatro.ultimatetv.entity.FormSourceList;
import com.zaltatro.ultimatetv.entity.PlayData;
import com.zaltatro.ultimatetv.entity.SimpleSoundEffect;
import com.zaltatro.ultimatetv.entity.Song;
import com.zaltatro.ultimatetv.entity.SongInfo;
import com.zaltatro.ultimatetv.entity.SongLyric;
import com.zaltatro.ultimatetv.entity.SongLyricExtra;
import com.zaltatro.ultimatetv.entity.SoundEffect;
import com.zaltatro.ultimatetv.framework.entity.KGMusic;
import com.zaltatro.ultimatetv.framework.manager.entity.KGMusicWrapper;
import com.zaltatro.ultimatetv.framework.thread.KGSchedulers;
import com.zaltatro.ultimatetv.util.CallbackUtil;
import com.zaltatro.ultimatetv.util.DateUtil;
import com.zaltatro.ultimatetv.util.FileUtil;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.MD5Util;
import com.zaltatro.ultimatetv.util.NetworkUtil;
import com.zaltatro.ultimatetv.util.RxUtil;
import com.zaltatro.ultimatetv.widgets.lyric.LyricDataUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.widget.ViewCacheUtil;
import io.reactivex.disposables.Disposable;
import app.panorama.PanoramaSettingProvider;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.json.JsonHelper;
import app.queue.SongChangeListener;

/**
 * Song player that wraps SongPlayerManager: it relays core events to registered listeners and the
 * callback, keeps a progress tick that drives lyric sync, loads lyrics by song and quality, writes
 * one play record per song, and mirrors queue and control changes to a connected device.
 */
public final  class UltimateSongPlayerImpl implements IUltimateSongPlayer {
    /**
     * The hash code tells instances apart in logs.
     */
    public final String tag = "UltimateSongPlayer" + hashCode();

    public static final int MSG_PROGRESS = 10001;
    public static final int MSG_SEEK_DONE = 10002;
    public static final int MSG_CLEAR_LYRIC = 10003;
    public static final int STATE_PREPARED = 0;
    public static final int STATE_PLAYING = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_COMPLETED = 4;

    public SongPlayerManager mPlayerCore;
    public int mPlayState = STATE_PREPARED;
    public int mPlayerType = 0;
    public long mDuration = 0, mPlayPosition = 0;
    public String mCurSongId = null;
    public int mQuality = 0;
    public String mFromSource = null, mFormSourceId = null;
    public Callback mCallback;
    public KGMusic mKGMusic;
    public long mSeekPosition = 0;
    public boolean mHasStartRecord = false;
    public ILyricView mLyricView;
    public String mLyricPath;
    public LyricManager mLyricManager;
    public boolean mIsReleased = false;
    public int mPlaySpeedNum = 1;
    public int mPlaySpeedDen = 1;
    public SongInfo mSongInfo;
    public int mCurVolume = 50;
    public SongLyricExtra mLyricExtra = null;
    public OnLyricChangedListener mOnLyricChangedListener;
    public Disposable mLyricDisposable;

    public final CopyOnWriteArrayList<SongPlayStateListener> mSongPlayStateListener = new CopyOnWriteArrayList<>();

    public final PlayerListenerAdapter mPlayerListener = new PlayerListenerAdapter() {

        @Override
        public void onPrepared() {
            // Speed is stored in mPlaySpeedNum and mPlaySpeedDen and applied again for every newly
            // prepared source, so a chosen speed carries over to the next song.
            setPlaySpeed(mPlaySpeedNum, mPlaySpeedDen);
            mPlayState = STATE_PREPARED;
            // Arms the play record for this song; saveSongPlayData writes it once and disarms it.
            mHasStartRecord = true;

            mDuration = getPlayDurationMs();
            if (KGLog.DEBUG) {
                KGLog.d(tag, "onPrepared: " + mDuration);
            }

            mQuality = getCurrentPlayQuality();
            KGMusic kgMusic = getCurPlaySong();
            if (kgMusic != null) {
                mCurSongId = kgMusic.getSongId();
                mFromSource = kgMusic.getFromSource();
                mFormSourceId = kgMusic.getFromSourceId();
                if (KGLog.DEBUG) {
                    KGLog.d(tag, "mCurSongId: " + mCurSongId + ", mFromSource: " + mFromSource + ", mFromSourceId:" + mFormSourceId);
                }
            }

            try {
                // The try surrounds the whole loop, so a listener that throws ends delivery of
                // this event to the listeners after it. The copy-on-write list lets listeners add
                // or remove themselves during delivery.
                for (SongPlayStateListener listener : mSongPlayStateListener) {
                    listener.onPrepared();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onPlay() {
            if (KGLog.DEBUG) {
                KGLog.d(tag, "onPlay getSongInfo:" + getSongInfo());
            }
            mPlayState = STATE_PLAYING;

            try {
                for (SongPlayStateListener listener : mSongPlayStateListener) {
                    listener.onPlay();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

            // Removing before sending keeps a single pending tick, so repeated onPlay calls do not
            // start parallel progress loops.
            mHandler.removeMessages(MSG_PROGRESS);
            mHandler.sendEmptyMessageDelayed(MSG_PROGRESS, 10);

            DevQueSyncManager.getInstance().updateCurSong(getCurPlaySong());
        }

        @Override
        public void onPause() {
            if (KGLog.DEBUG) {
                KGLog.d(tag, "onPause");
            }
            mPlayState = STATE_PAUSED;

            try {
                for (SongPlayStateListener listener : mSongPlayStateListener) {
                    listener.onPause();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

            if (mHandler != null) {
                mHandler.removeMessages(MSG_PROGRESS);
            }
        }

        @Override
        public void onCompletion() {
            if (KGLog.DEBUG) {
                KGLog.d(tag, "onCompletion");
            }

            mPlayState = STATE_COMPLETED;

            // The record is written before listeners run, so it reads the fields of the song that
            // just finished rather than anything a listener changes.
            saveSongPlayData(true);

            try {
                for (SongPlayStateListener listener : mSongPlayStateListener) {
                    listener.onCompletion();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

            if (mHandler != null) {
                mHandler.removeMessages(MSG_PROGRESS);
            }

        }

        @Override
        public void onSeekComplete() {
            if (KGLog.DEBUG) {
                KGLog.d(tag, "onSeekComplete");
            }

            try {
                for (SongPlayStateListener listener : mSongPlayStateListener) {
                    listener.onSeekComplete();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            mSeekPosition = getPlayPositionMs();
            if (KGLog.DEBUG) {
                KGLog.d(tag, "seekPosition: " + mSeekPosition);
            }

            // Only the latest seek is checked: an earlier pending check is dropped, so rapid seeks
            // do not each restart playback.
            mHandler.removeMessages(MSG_SEEK_DONE);
            mHandler.sendEmptyMessageDelayed(MSG_SEEK_DONE, 500);

        }

        @Override
        public void onError(int what, int extra) {
            if (KGLog.DEBUG) {
                KGLog.d(tag, "onError, what = " + what + ", extra = " + extra);
            }
        }

        @Override
        public void onVideoSizeChanged(int width, int height) {
            if (KGLog.DEBUG) {
                KGLog.d(tag, "onVideoSizeChanged");
            }
        }

        @Override
        public void onError(int what, int extra, String msg) {
            if (KGLog.DEBUG) {
                KGLog.d(tag, "onError2, what: " + what + ", extra: " + extra + ", msg: " + msg);
            }
            handlePlayerError(what, extra, msg);

        }

        @Override
        public void onStopped() {
            if (KGLog.DEBUG) {
                KGLog.d(tag, "onStopped");
            }
            // Stopped is tracked as paused, so the finishRecord guards that test for paused or
            // playing also cover a stopped song.
            mPlayState = STATE_PAUSED;

            try {
                for (SongPlayStateListener listener : mSongPlayStateListener) {
                    listener.onStop();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

            if (mHandler != null) {
                mHandler.removeMessages(MSG_PROGRESS);
            }

        }

        @Override
        public void onInfo(int what, int extra, String msg) {
            if (KGLog.DEBUG) {
                KGLog.d(tag, "onInfo, what = " + what + ", extra = " + extra + ", data = " + msg);
            }
        }

        @Override
        public void onBufferingUpdate(int percent) {
            if (KGLog.DEBUG) {
                KGLog.d(tag, "onBufferingUpdate, percent = " + percent);
            }

            try {
                for (SongPlayStateListener listener : mSongPlayStateListener) {
                    listener.onBufferingUpdate(percent);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onBufferingStart() {
            if (KGLog.DEBUG) {
                KGLog.d(tag, "onBufferingStart");
            }

            try {
                for (SongPlayStateListener listener : mSongPlayStateListener) {
                    listener.onBufferingStart();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onBufferingEnd() {
            if (KGLog.DEBUG) {
                KGLog.d(tag, "onBufferingEnd");
            }

            try {
                for (SongPlayStateListener listener : mSongPlayStateListener) {
                    listener.onBufferingEnd();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onAutoNextOnError(int code, int extra) {
            if (KGLog.DEBUG) {
                KGLog.d(tag, "onAutoNextOnError");
            }
            // While a connected device session is in use, auto-next-on-error is not reported to
            // listeners.
            if (!UltimateDeviceConnectManager.getInstance().isUsing()) {
                try {
                    for (SongPlayStateListener listener : mSongPlayStateListener) {
                        listener.onAutoNextOnError(code, extra);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

        }

        @Override
        public void onTrialPlayEnd() {
            if (KGLog.DEBUG) {
                KGLog.d(tag, "onTrialPlayEnd");
            }

            mPlayState = STATE_COMPLETED;

            finishRecord();

            try {
                for (SongPlayStateListener listener : mSongPlayStateListener) {
                    listener.onTrialPlayEnd(mPlayerCore.getTrialModeType());
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

            if (mHandler != null) {
                mHandler.removeMessages(MSG_PROGRESS);
            }

        }

        @Override
        public void onSoundEffectStatusChange(int isOpen, int code) {
            if (KGLog.DEBUG) {
                KGLog.d(tag, "onSoundEffectStatusChange, isOpen=" + isOpen + ",code:" + code);
            }
            try {
                for (SongPlayStateListener listener : mSongPlayStateListener) {
                    if (listener instanceof SongPlayEventListener) {
                        ((SongPlayEventListener) listener).onSoundEffectStatusChange(isOpen == 1, code);
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onWarning(int code, String info) {
            if (KGLog.DEBUG) {
                KGLog.d(tag, "onWarning code:" + code + "  info:" + info);
            }

            try {
                for (SongPlayStateListener listener : mSongPlayStateListener) {
                    listener.onWarning(code, info,null);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onNotPlay() {
            if (KGLog.DEBUG) {
                KGLog.d(tag, "onNotPlay");
            }
        }
    };

    public final SongChangeListener mSongChangeListener = new SongChangeListener() {

        @Override
        public void onPreLoadDataSource(KGMusic kgMusic) {
            KGLog.d(tag, "onPreLoadDataSource: " + kgMusic);
            // Finishes the record of the current song before the next source loads, but only when
            // it was paused or playing.
            if (mPlayState == STATE_PAUSED || mPlayState == STATE_PLAYING) {
                finishRecord();
            }
        }

        @Override
        public void onPlaySongModify(KGMusic kgMusic) {
            if (KGLog.DEBUG) {
                KGLog.d(tag, "onPlaySongModify, kgMusic:" + kgMusic);
            }
            mKGMusic = kgMusic;
            // Cleared so the previous song's trial window, qualities and song info are not applied
            // to the new song until matching info arrives.
            mSongInfo = null;
            try {
                for (SongPlayStateListener listener : mSongPlayStateListener) {
                    if (listener instanceof SongPlayEventListener) {
                        ((SongPlayEventListener) listener).onPlaySongModified(kgMusic);
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            mLyricPath = null;
            // Lyric clearing runs on the main-looper handler; removing first keeps at most one
            // clear pending.
            if (mHandler != null) {
                mHandler.removeMessages(MSG_CLEAR_LYRIC);
                mHandler.sendEmptyMessage(MSG_CLEAR_LYRIC);
            }
            checkFormSource(kgMusic);
        }

        @Override
        public void onPlaySongInfoModify(SongInfo songInfo) {
            if (KGLog.DEBUG) {
                KGLog.d(tag, "onPlaySongInfoModify, songInfo:" + songInfo);
            }
            KGMusic music = mKGMusic;
            // Info is kept only when its song id matches the current song, yet listeners receive
            // it either way and the lyric load below still runs.
            if (songInfo != null && music != null && music.getSongId() != null && music.getSongId().equals(songInfo.getSongId())) {
                mSongInfo = songInfo;
            }
            try {
                for (SongPlayStateListener listener : mSongPlayStateListener) {
                    if (listener instanceof SongPlayEventListener) {
                        ((SongPlayEventListener) listener).onPlaySongInfoModified(songInfo);
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

            loadLyric();
        }

        @Override
        public void onPlayQueueModify() {
            try {
                for (SongPlayStateListener listener : mSongPlayStateListener) {
                    if (listener instanceof SongPlayEventListener) {
                        ((SongPlayEventListener) listener).onPlayQueueModified();
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onBufferingUpdate(String songId, int percent) {
            if (KGLog.DEBUG) {
                KGLog.d(tag, "onBufferingUpdate, songId:" + songId + " , mCurSongId:" + mCurSongId + " , percent:" + percent);
            }
            CallbackUtil.catchAndCheckNull(mCallback, c -> c.onBufferingUpdate(songId, percent));

        }

        @Override
        public void onBufferStateChange(
                String songId,
                @IUltimateSongPlayer.BufferState int state) {
            if (KGLog.DEBUG) {
                KGLog.d(tag, "onBufferStateChange, songId:" + songId + " , mCurSongId:" + mCurSongId + " , state:" + state);
            }

            CallbackUtil.catchAndCheckNull(mCallback, c -> c.onBufferStateChange(songId, state));
        }
    };

    public final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SEEK_DONE: {
                    long playPositionMs = getPlayPositionMs();
                    if (KGLog.DEBUG) {
                        KGLog.d(tag, "seekAfterPosition == " + playPositionMs);
                    }
                    // A position unchanged 500 ms after the seek finished means playback did not
                    // move. Pausing and resuming restarts it, but only if it still reports
                    // playing. For example, a seek that lands on 30000 and reads 30000 again
                    // triggers the restart.
                    if (mSeekPosition == playPositionMs) {
                        if (isPlaying()) {
                            KGLog.d(tag, "seekPosition == seekAfterPosition---------into pause play---");
                            pause();
                            play();
                        }
                    }
                    mHandler.removeMessages(MSG_SEEK_DONE);
                }
                break;
                case MSG_PROGRESS: {
                    if (isPlaying()) {
                        long playPositionMs = getPlayPositionMs();
                        // This value is the playTime of a partial play record, so it is only as
                        // fresh as the last tick while playing.
                        mPlayPosition = playPositionMs;
                        try {
                            mLyricManager.syncLyric(playPositionMs);
                        } catch (Exception e) {
                            KGLog.d(tag, "syncLyric Exception" + e);
                        }
                        mLyricManager.refreshAll();
                    }
                    mHandler.removeMessages(MSG_PROGRESS);
                    // The tick reschedules itself every 60 ms even when paused. The loop ends only
                    // when a removeMessages(MSG_PROGRESS) call clears it, as in onPause,
                    // onStopped, onCompletion, the error path and releaseView.
                    mHandler.sendEmptyMessageDelayed(MSG_PROGRESS, 60);
                }
                break;
                case MSG_CLEAR_LYRIC:
                    clearLyricData();
                    break;
            }
        }
    };

    /**
     * Maps the external type to the core's: 2 becomes 1 and 1 becomes 0. Any other value keeps 0
     * and is only logged. getCurPlayerMode maps it back.
     */
    public UltimateSongPlayerImpl(int playerType) {
        if (playerType == 2) {
            mPlayerType = 1;
        } else if (playerType == 1) {
            mPlayerType = 0;
        } else {
            if (KGLog.DEBUG) {
                KGLog.d(tag,
                        String.format("construct create NewSongPlayerManager, playerType is error: [%d]", playerType));
            }
        }
        traceManager = new SongPlayTraceManager(this);
    }

    /**
     * Resets the loaded flag so loadLyric() does not skip the key after the display has been
     * emptied.
     */
    private void clearLyricData() {
        if (mLyricExtra != null) {
            mLyricExtra.setLoaded(false);
        }
        mLyricManager.setEmptyLyricData();
    }

    /**
     * The key is the song id followed directly by the quality digits, for example "1001" and 2
     * give "10012". A lyric is reused only when both match the current song.
     */
    private String buildLyricKey(String songId, int quality) {
        return songId + quality;
    }

    private void handleLyricError(String currSongId, final Throwable throwable) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "loadLyric, throwable :" + throwable.getLocalizedMessage());
        }
        throwable.printStackTrace();
        CallbackUtil.catchAndCheckNull(mCallback, c -> c.onLoadLyricResult(
                currSongId, ErrorCode.getThrowableErrorCode(throwable), throwable.getMessage()));
        CallbackUtil.catchAndCheckNull(mCallback, c -> c.onLoadLyricError(
                ErrorCode.getThrowableErrorCode(throwable), throwable.getMessage()));
    }

    /**
     * Any failure is returned as the same response with its code replaced: -1 when the lyric is
     * empty, cannot be saved or fails to parse, and 800001 when fully filtered. The view is added
     * only on full success.
     */
    private Response processLyricResponse(
            KGMusic kgm, int quality, ILyricView lyricView, Response response) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "getSongKrc, response code: " + response.getCode());
        }
        if (!response.isSuccess()) {
            if (KGLog.DEBUG) {
                KGLog.d(tag, "getSongKrc fail ");
            }
            return response;
        }
        if (response.getData() == null || TextUtils.isEmpty(((SongLyric) response.getData()).getLyric())) {
            if (KGLog.DEBUG) {
                KGLog.d(tag, "getSongKrc null ");
            }
            response.setMsg("lyric is empty.");
            response.setCode(-1);
            return response;
        }
        SongLyric lyric = (SongLyric) response.getData();
        mLyricPath = AccSourceManager.saveSongLyric(kgm.getSongId(), quality, lyric);
        if (TextUtils.isEmpty(mLyricPath)) {
            response.setMsg("saveSongLyric failed.");
            response.setCode(-1);
            return response;
        }
        if (mOnLyricChangedListener != null) {
            mOnLyricChangedListener.onLyricChanged();
        }
        LyricInfo lyricInfo = LyricParser.load(mLyricManager, mLyricPath);
        if (lyricInfo.hasError) {
            response.setMsg("loadLyric error, " + lyricInfo);
            response.setCode(-1);
            return response;
        }
        boolean isFiltered = LyricDataUtil.isFullFilter(lyricInfo.lyricData, LyricFilterHolder.getInstance().getFilterWords());
        if (isFiltered) {
            response.setCode(800001);
            response.setData(null);
            response.setMsg("歌词含敏感关键字");
            KGLog.e(tag, "loadLyric CODE_LYRIC_IS_FILTER");
            return response;
        }
        mLyricManager.addLyricView(lyricView);
        return response;
    }

    /**
     * Reports mCurSongId as it is when the error arrives, unlike handleLyricError, which uses the
     * song id captured at request time.
     */
    private void handleLyricThrowable(final Throwable throwable) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "loadLyric, throwable :" + throwable.getLocalizedMessage());
        }
        throwable.printStackTrace();
        CallbackUtil.catchAndCheckNull(mCallback, c -> notifyLyricThrowable(throwable, c));
        CallbackUtil.catchAndCheckNull(mCallback, c -> c.onLoadLyricError(
                ErrorCode.getThrowableErrorCode(throwable), throwable.getMessage()));
    }

    private void notifyLyricThrowable(final Throwable throwable, Callback c) {
        c.onLoadLyricResult(
                mCurSongId, ErrorCode.getThrowableErrorCode(throwable), throwable.getMessage());
    }

    private void handleLyricResponse(final Response response) {
        if (response.isSuccess()) {
            CallbackUtil.catchAndCheckNull(mCallback, c -> notifyLyricLoaded(response, c));
            mHandler.removeMessages(MSG_PROGRESS);
            mHandler.sendEmptyMessageDelayed(MSG_PROGRESS, 10);
        } else {
            if (KGLog.DEBUG) {
                KGLog.d(tag, "getSongKrc not success ");
            }
            CallbackUtil.catchAndCheckNull(mCallback, c -> notifyLyricFailed(response, c));
            CallbackUtil.catchAndCheckNull(mCallback, c -> c.onLoadLyricError(
                    response.getCode(), response.getMsg()));
        }
    }

    /**
     * These helpers report mCurSongId as it is when the callback runs.
     */
    private void notifyLyricLoaded(final Response response, Callback c) {
        c.onLoadLyricResult(mCurSongId, 0, response.getMsg());
    }

    private void notifyLyricFailed(final Response response, Callback c) {
        c.onLoadLyricResult(mCurSongId, response.getCode(), response.getMsg());
    }

    private void notifyLyricWriteFailed(Callback c) {
        c.onLoadLyricResult(mCurSongId, -1, "歌词文件加载失败");
    }

    private void notifyNetworkError(Callback c) {
        c.onLoadLyricResult(mCurSongId, -1, "network not connected");
    }

    private void notifyCacheLoaded(Callback c) {
        c.onLoadLyricResult(mCurSongId, 0, "成功加载缓存文件");
    }

    private void notifyLyricFiltered(Callback c) {
        c.onLoadLyricResult(mCurSongId, 800001, "歌词含敏感关键字");
    }

    private void notifyLyricLoading(Callback c) {
        c.onLoadLyric(mCurSongId);
    }

    private void handleKrcResponse(
            String songId, String buildedLongId, int quality, final Response response) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "getSongKrc, response: " + response);
        }
        // A failure that carries code 0 is changed to -1 below, so callers never see a success
        // code on a failed load.
        if (!response.isSuccess() || response.getData() == null || TextUtils.isEmpty(((SongLyric) response.getData()).getLyric())) {
            KGLog.i(tag, "loadLyric failed: " + response.getCode());
            if (response.getCode() == 0) {
                response.setCode(-1);
            } else if (response.getCode() == 200008) { //无歌词
                if (KGLog.DEBUG) {
                    KGLog.d(tag, "loadLyric, curr song no lyric.");
                }
                mLyricExtra = new SongLyricExtra();
                mLyricExtra.setId(buildedLongId);
                mLyricExtra.setLoaded(true);
            }
            CallbackUtil.catchAndCheckNull(mCallback, c -> c.onLoadLyricResult(
                    songId, response.getCode(), response.getMsg()));
            CallbackUtil.catchAndCheckNull(mCallback, c -> c.onLoadLyricError(
                    response.getCode(), response.getMsg()));
        } else {
            SongLyric lyric = (SongLyric) response.getData();
            if (LyricDataUtil.isFullFilter(lyric.getLyric(), LyricFilterHolder.getInstance().getFilterWords())) {
                KGLog.e(tag, "loadLyric CODE_LYRIC_IS_FILTER");
                CallbackUtil.catchAndCheckNull(mCallback, c -> c.onLoadLyricResult(songId, 800001, "歌词含敏感关键字"));
                CallbackUtil.catchAndCheckNull(mCallback, c -> c.onLoadLyricError(800001, "歌词含敏感关键字"));
                // A filtered lyric is neither saved nor parsed. The flag makes loadLyric() skip
                // this key from now on.
                mLyricExtra = new SongLyricExtra(lyric);
                mLyricExtra.setId(buildedLongId);
                mLyricExtra.setFullFiltered(true);
                return;
            }
            mLyricExtra = new SongLyricExtra(lyric);
            mLyricExtra.setId(buildedLongId);
            mLyricPath = AccSourceManager.saveSongLyric(songId, quality, lyric);
            mLyricExtra.setCacheFile(mLyricPath);
            LyricInfo lyricInfo = LyricParser.load(mLyricManager, mLyricPath);
            // On a parse failure the extra stays not loaded but keeps its lyric text, so the next
            // loadLyric() tries the cache file again before fetching.
            if (lyricInfo.hasError) {
                CallbackUtil.catchAndCheckNull(mCallback, c -> notifyLyricWriteFailed(c));
                CallbackUtil.catchAndCheckNull(mCallback, c -> c.onLoadLyricError(
                        -1, "歌词文件加载失败"));
            } else {
                mLyricExtra.setLoaded(true);
                if (mOnLyricChangedListener != null) {
                    mOnLyricChangedListener.onLyricChanged();
                }
                CallbackUtil.catchAndCheckNull(mCallback, c -> c.onLoadLyricResult(songId, 0, response.getMsg()));
            }
        }
    }

    @Override
    public void enablePreloadNextSong(boolean enable) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "enablePreloadNextSong:" + enable);
        }
        if (mPlayerCore != null) {
            mPlayerCore.setPreloadNextEnabled(enable);
        }
    }

    @Override
    public boolean isPreloadNextSong() {
        return mPlayerCore != null ? mPlayerCore.isPreloadNextEnabled() : false;
    }


    /**
     * Clearing mIsReleased lets a released instance be initialised again. The core is built only
     * once per lifetime, but a fresh LyricManager is made on every call, so views added to the
     * previous manager are not carried over.
     */
    @Override
    public void init() {
        synchronized (this) {
            if (KGLog.DEBUG) {
                KGLog.d(tag, "init, " + UltimateLibInfo.string());
            }
            mIsReleased = false;
            if (mPlayerCore == null) {
                mPlayerCore = new SongPlayerManager(mPlayerType, traceManager);
                if (KGLog.DEBUG) {
                    KGLog.d(tag,
                            String.format("construct create NewSongPlayerManager, hash is : [%s]", mPlayerCore.hashCode()));
                }
                // Removing before adding keeps the listener registered once.
                mPlayerCore.removeEventListener(mPlayerListener);
                mPlayerCore.addEventListener(mPlayerListener);
                mPlayerCore.setPlayerListener(mSongChangeListener);
            }
            setDefaultQuality(UltimateTv.getInstance().getConfig().defaultSongQuality);
            mLyricManager = LyricManager.newInstance();
        }
    }

    @Override
    public void next() {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "next");
        }
        // Progress ticks stop until onPlay restarts them for the new song.
        mHandler.removeMessages(MSG_PROGRESS);
        mPlayerCore.next();
    }

    @Override
    public void autoNext() {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "autoNext");
        }
        mHandler.removeMessages(MSG_PROGRESS);
        mPlayerCore.autoNext();
    }

    @Override
    public void previous() {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "previous");
        }
        mHandler.removeMessages(MSG_PROGRESS);
        mPlayerCore.previous();
    }

    @Override
    public void seekTo(int position) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "seekTo, positionMs: " + position);
        }
        mPlayerCore.seekTo(position);
        // The offset is also sent to a connected device while a session is in use.
        if (UltimateDeviceConnectManager.getInstance().isUsing()) {
            UltimateDeviceConnectManager.getInstance().sendPlayOffset(position);
        }
    }

    @Override
    public boolean isPlaying() {
        return mPlayerCore != null && mPlayerCore.isPlaying();
    }

    @Override
    public void setCallback(Callback callback) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "setCallback");
        }
        this.mCallback = callback;
    }

    /**
     * A source whose address is "unknown" is reported to the callback as error -7; playback is not
     * stopped.
     */
    private void checkFormSource(KGMusic kgMusic) {
        if (kgMusic != null) {
            // 检查formSource（来源）
            if ("unknown".equals(FormSourceList.getFromSourceAddress(kgMusic.getFromSource()))) {
                if (KGLog.DEBUG) {
                    KGLog.w(tag, "checkFormSource()>>   formSource:" + kgMusic.getFromSource() + ",   formSource is unknown");
                }
                if (mCallback != null) {
                    mCallback.onFormSourceError(-7, "formSource is unknown");
                }
            }
        }
    }

    @Override
    public void play() {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "play");
        }
        mPlayerCore.play();
    }

    @Override
    public void play(int positionMs) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "play, startMs: " + positionMs);
        }
        mPlayerCore.playWithStartMs(positionMs);
    }

    @Override
    public void updateCurPlaySong(String songId, String songName, String fileHash, String albumAudioId) {
        mPlayerCore.updateCurPlaySong(songId, songName, fileHash, albumAudioId);
    }

    @Override
    public void pause() {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "pause");
        }
        mPlayerCore.pause();
    }

    @Override
    public void rePlayCurr(long positionMs) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "rePlayCurr, startMs: " + positionMs);
        }
        mPlayerCore.rePlayCurrent(positionMs);
    }

    @Override
    public void play(Song song) {
        play(Collections.singletonList(song));
    }

    @Override
    public void insertPlay(List<Song> list) {
        insertPlay(list, true);
    }

    @Override
    public void insertPlay(Song song, boolean autoPlay) {
        insertPlay(Collections.singletonList(song), autoPlay);
    }

    @Override
    public void play(List<Song> songs) {
        play(songs, 0, true);
    }

    @Override
    public void play(List<Song> songs, int currentIndex, boolean autoStart) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "play, position: " + currentIndex + ", autoStart: " + autoStart
                    + ", songs.size()： " + songs.size());
        }

        enqueuePlay(songs, currentIndex, 0, autoStart);
    }

    @Override
    public void play(List<Song> songs, int currentIndex, int startMs, boolean autoStart) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "play, position: " + currentIndex + ", startMs: " + startMs + ", autoStart: " + autoStart
                    + ", songs.size()： " + songs.size());
        }

        enqueuePlay(songs, currentIndex, startMs, autoStart);
    }

    /**
     * The whole new queue is uploaded to the device queue; reloadQueue below does the same switch
     * without uploading and also drops mSongInfo.
     */
    public void enqueuePlay(List<Song> songs, int currentIndex, int startMs, boolean autoStart) {
        List<KGMusic> kgMusics = new ArrayList<>();
        for (int i = 0; i < songs.size(); i++) {
            kgMusics.add(new KGMusic(songs.get(i)));
        }

        mPlayerCore.playList(kgMusics, currentIndex, startMs, true, autoStart);
        DevQueSyncManager.getInstance().uploadDevQue(kgMusics);
    }

    @Override
    public void reloadQueue(List<Song> songs, int currentIndex, int startMs, boolean autoStart) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "play, reloadQueue: " + currentIndex + ", startMs: " + startMs + ", autoStart: " + autoStart
                    + ", songs.size()： " + songs.size());
        }
        mSongInfo = null;
        List<KGMusic> kgMusics = new ArrayList<>();
        for (int i = 0; i < songs.size(); i++) {
            kgMusics.add(new KGMusic(songs.get(i)));
        }

        mPlayerCore.playList(kgMusics, currentIndex, startMs, true, autoStart);
    }

    @Override
    public boolean insertPlay(List<Song> songs, boolean autoPlay) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "insertPlay play： " + autoPlay + ", songs: " + songs.size());
        }

        List<KGMusic> kgMusics = new ArrayList<>();
        for (int i = 0; i < songs.size(); i++) {
            kgMusics.add(new KGMusic(songs.get(i)));
        }

        // True only when insertAndPlay did not throw; the device queue is updated in both cases.
        boolean flag = false;

        try {
            mPlayerCore.insertAndPlay(kgMusics, autoPlay);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }


        DevQueSyncManager.getInstance().insertDevQue(kgMusics);

        return flag;
    }

    @Override
    public void enqueue(List<Song> songs) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "enqueue songs： " + songs.size());
        }
        List<KGMusic> kgMusics = new ArrayList<>();
        for (int i = 0; i < songs.size(); i++) {
            kgMusics.add(new KGMusic(songs.get(i)));
        }

        mPlayerCore.enqueueSongs(kgMusics, true);

        DevQueSyncManager.getInstance().insertDevQue(kgMusics);
    }

    @Override
    public void enqueue(List<Song> songs, boolean updatePlayIndex) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "enqueue, notifyChange: " + updatePlayIndex + ", songs: " + songs.size());
        }
        List<KGMusic> kgMusics = new ArrayList<>();
        for (int i = 0; i < songs.size(); i++) {
            kgMusics.add(new KGMusic(songs.get(i)));
        }

        mPlayerCore.enqueueSongs(kgMusics, updatePlayIndex);

        DevQueSyncManager.getInstance().insertDevQue(kgMusics);
    }

    @Override
    public void insert(List<Song> songs, int position, boolean updatePlayIndex) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "insert, position: " + position + ", notifyChange: " + updatePlayIndex
                    + ", songs： " + songs.size());
        }
        List<KGMusic> kgMusicList = new ArrayList<>();
        for (int i = 0; i < songs.size(); i++) {
            kgMusicList.add(new KGMusic(songs.get(i)));
        }
        if (KGLog.DEBUG) {
            KGLog.i(tag, "insert: " + kgMusicList + ", position: " + position);
        }
        // Inserts are not mirrored to the device queue, unlike the enqueue methods.
        mPlayerCore.insertSongs(kgMusicList, position, updatePlayIndex);
    }

    @Override
    public void insert(List<Song> songs, int position) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "insert position： , songs: " + position + songs.size());
        }
        List<KGMusic> kgMusicList = new ArrayList<>();
        for (int i = 0; i < songs.size(); i++) {
            kgMusicList.add(new KGMusic(songs.get(i)));
        }
        if (KGLog.DEBUG) {
            KGLog.i(tag, "insert: " + kgMusicList + ", position: " + position);
        }
        mPlayerCore.insertSongs(kgMusicList, position, true);
    }

    @Override
    public void playByIndex(int index) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "playByIndex, index: " + index);
        }
        // The record of the song being left is finished before switching.
        if (mPlayState == STATE_PAUSED || mPlayState == STATE_PLAYING) {
            finishRecord();
        }
        mPlayerCore.playByIndex(index);
        //同步给对端播放信息
        if (UltimateDeviceConnectManager.getInstance().isUsing()) {
            // The queue is read after the index change; only an index past the end is skipped.
            List<KGMusic> kgMusicList = getQueue();
            if (kgMusicList == null || index >= kgMusicList.size()) {
                return;
            }
            UltimateDeviceConnectManager.getInstance().sendPlayMediaByIndex("song", kgMusicList.get(index).getSongId(), index);
        }
    }

    @Override
    public void setAutoStart(boolean enable) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "setAutoStart, autoStart: " + enable);
        }
        mPlayerCore.setAutoPlay(enable);
    }

    @Override
    public void setAutoNext(boolean enable) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, String.format("setAutoNext: [%b]", enable));
        }
        mPlayerCore.setNeedRePlayFlag(enable);
    }

    @Override
    public void setAutoNextOnError(boolean enable) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "setAutoNextOnError:" + enable);
        }
        mPlayerCore.setAutoNextOnError(enable);
    }

    @Override
    public boolean isAutoNextOnError() {
        return mPlayerCore.isAutoNextOnError();
    }

    @Override
    public boolean isAutoStart() {
        return mPlayerCore.isAutoPlay();
    }

    @Override
    public boolean isAutoNext() {
        return mPlayerCore.isDeferredMode();
    }

    @Override
    public void toggle() {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "toggle");
        }
        if (isPlaying()) {
            pause();
        } else {
            play();
        }
    }

    /**
     * Stopping does not clear the progress tick here; onStopped does that when the core reports
     * it.
     */
    @Override
    public void stop() {

        if (KGLog.DEBUG) {
            KGLog.d(tag, "stop");
        }

        // The trace manager is told before the record is finished and the core is stopped.
        traceManager.prePlayerStop();
        if (mPlayState == STATE_PAUSED || mPlayState == STATE_PLAYING) {
            finishRecord();
        }

        RxUtil.dispose(mLyricDisposable);

        if (mPlayerCore != null) {
            mPlayerCore.stop();
        }
    }

    @Override
    @SuppressLint("使用KGLog打印日志")
    @ConfigAnnotation
    public void testSupportProcessException() {
        // Kills the app's own process at once; nothing after this runs.
        Log.i(tag, "testSupportProcessException");

        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Runs at most once until init() is called again. Methods that use mPlayerCore without a null
     * check need init() again after this.
     */
    @Override
    public synchronized void release() {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "release");
        }

        if (mIsReleased) {
            if (KGLog.DEBUG) {
                KGLog.d(tag, "already release return");
            }
            return;
        }
        mIsReleased = true;
        // The record is written while mPlayerCore still exists, because saveSongPlayData reads the
        // player id and last api from it.
        if (mPlayState == STATE_PAUSED || mPlayState == STATE_PLAYING) {
            finishRecord();
        }

        mCallback = null;

        RxUtil.dispose(mLyricDisposable);
        mSongPlayStateListener.clear();
        // A null token removes every pending message and posted runnable, including the progress
        // loop and delayed volume sync.
        mHandler.removeCallbacksAndMessages(null);

        if (KGLog.DEBUG) {
            KGLog.d(tag, "release");
        }
        if (mPlayerCore != null) {
            mPlayerCore.release();
            mPlayerCore = null;
        }
        traceManager.clearTraceListener();
    }


    @Override
    public void setViperAtmosEffectType(int type,boolean needSave) {
        if (mPlayerCore != null) {
            mPlayerCore.applyEffectIndex(type,needSave);
        }
    }

    @Override
    public int getViperAtmosEffectType() {
        int result = 0;
        if (mPlayerCore != null) {
            result = mPlayerCore.getPanoramaState();
        }
        return result;
    }


    @Override
    public void setViperAtmosOutputMode(int mode, boolean needSave) {
        if (mPlayerCore != null) {
            mPlayerCore.applyPanoramaEffect(mode, needSave);
        }
    }

    @Override
    public int getViperAtmosOutputMode() {
        int result = 0;
        if (mPlayerCore != null) {
            result = mPlayerCore.getEffectValue();
        }
        return result;
    }

    @Override
    public PanoramaSetting getDefaultViperAtmosSetting() {
        return mPlayerCore != null? mPlayerCore.getPanoramaSetting() : null;
    }

    @Override
    public void registerCarCustomEffect(CustomEffectParams params) {
        mPlayerCore.applyCustomEffect(params);
    }

    @Override
    public int useDefaultCarCustomEffect(CustomEffectParams params) {
        return mPlayerCore.readCustomEffect(params);
    }

    @Override
    public void setV4aCommandSet(int channel, int gain, int gain_mode) {
        mPlayerCore.setEngineEqGain(channel, gain, gain_mode);
    }

    @Override
    public void saveViperAtmosSetting(PanoramaSetting setting) {
        if (mPlayerCore != null) {
            mPlayerCore.setPanoramaSetting(setting);
        }
    }

    @Override
    public PanoramaSetting getCurViperAtmosSetting() {
        return mPlayerCore != null? mPlayerCore.getPanoramaConfig() : null;
    }

    @Override
    public void setTraceListener(TraceListener listener) {
        traceManager.setTraceListener(listener);
    }

    @Override
    public void useAudioStreamType(int type) {
        mPlayerCore.useAudioStreamType(type);
    }

    @Override
    public void useAudioContentType(int type) {
        if (mPlayerCore != null) {
            mPlayerCore.useAudioContentType(type);
        }
    }

    @Override
    public void useAudioUsage(int usage) {
        if (mPlayerCore != null) {
            mPlayerCore.useAudioUsage(usage);
        }
    }

    @Override
    public void setPreferredDevice(int deviceId) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, String.format("setPreferredDevice: [%d]", deviceId));
        }
        if (mPlayerCore != null) {
            mPlayerCore.setPreferredDevice(deviceId);
        }
    }

    @Override
    public void setVolume(int volume) {

        // Clamped to 0 to 100, then scaled to 0.0 to 1.0, for example 150 becomes 1.0 and 75
        // becomes 0.75.
        if (volume > 100) {
            volume = 100;
        } else if (volume < 0) {
            volume = 0;
        }
        mCurVolume = volume;
        float realVolume = volume / (float) 100;
        if (KGLog.DEBUG) {
            KGLog.d(tag, "setVolume, volume: " + realVolume + " percent:" + volume);
        }
        mPlayerCore.setVolume(realVolume);

        //调音量 同步给对端
        if (UltimateDeviceConnectManager.getInstance().isUsing()) {
            // The delayed send reads mCurVolume when it runs, so every send made after a fast
            // series of changes carries the latest value.
            mHandler.postDelayed(() -> sendPlayVolume2(), 500);
        }
    }

    @Override
    public int getVolume() {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "getVolume, mCurVolume: " + mCurVolume);
        }
        return mCurVolume;
    }

    private void sendPlayVolume2() {
        UltimateDeviceConnectManager.getInstance().sendPlayVolume("song", mCurVolume);
    }

    @Override
    public void setDefaultQuality(int songQuality) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "setDefaultQuality, quality: " + songQuality);
        }
        UltimateTv.getInstance().setDefaultQuality(songQuality);
    }

    @Override
    public void changeQuality(int songQuality) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "changeQuality, songQuality: " + songQuality);
        }
        mPlayerCore.changeQuality(songQuality);
        //同步给对端设置切换音质信息
        if (UltimateDeviceConnectManager.getInstance().isUsing()) {
            // The quality sent is read back from the core after the change rather than the
            // requested one.
            UltimateDeviceConnectManager.getInstance().sendPlayQuality("song", this.mCurSongId, "set", mPlayerCore.getCurrentQuality(), this.getSupportQualityInfoList());
        }
    }

    @Override
    public void loadLyric(ILyricView lyricView) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "loadLyric, lyricView: " + lyricView);
        }
        if (lyricView == null) {
            return;
        }
        // Only one view is owned through this method: the previous one is released and detached
        // before being replaced.
        if (mLyricView != null) {
            mLyricView.release();
            mLyricManager.removeLyricView(mLyricView);
        }
        mLyricView = lyricView;
        RxUtil.dispose(mLyricDisposable);

        // The loading notice goes out before the current song is checked, so with no current song
        // it is followed by no result.
        CallbackUtil.catchAndCheckNull(mCallback, c -> notifyLyricLoading(c));

        KGMusic kgMusic = mPlayerCore.getCurrentKGMusic();
        final int quality = getCurrentPlayQuality();
        if (kgMusic == null) return;

        if (!NetworkUtil.isNetworkAvailable(ContextProvider.get().getContext())) { //没网尝试使用缓存文件
            String lyricCachePath = AccSourceManager.findCachedLyricFile(kgMusic.getSongId(), quality);
            if (KGLog.DEBUG) {
                KGLog.d(tag, "lyricCachePath :" + lyricCachePath);
            }
            Callback callback = mCallback;
            if (FileUtil.isExist(lyricCachePath)) {
                if (KGLog.DEBUG) {
                    KGLog.d(tag, "Lyric has cache file");
                }
                LyricInfo lyricInfo = LyricParser.load(mLyricManager, lyricCachePath);
                boolean isFiltered = LyricDataUtil.isFullFilter(lyricInfo.lyricData, LyricFilterHolder.getInstance().getFilterWords());
                // A filtered cache file reports only the filtered result and not onLoadLyricError,
                // and the view is not attached.
                if (isFiltered) {
                    CallbackUtil.catchAndCheckNull(callback, c -> notifyLyricFiltered(c));
                    return;
                }
                // The view is attached even when the cached file fails to parse; that case then
                // falls through to the network error report.
                mLyricManager.addLyricView(lyricView);
                if (!lyricInfo.hasError && mLyricView != null) {
                    mLyricPath = lyricCachePath;
                    if (mOnLyricChangedListener != null) {
                        mOnLyricChangedListener.onLyricChanged();
                    }
                    CallbackUtil.catchAndCheckNull(callback, c -> notifyCacheLoaded(c));
                    mHandler.removeMessages(MSG_PROGRESS);
                    mHandler.sendEmptyMessageDelayed(MSG_PROGRESS, 10);
                    return;
                }
            }
            CallbackUtil.catchAndCheckNull(callback, c -> notifyNetworkError(c));
            CallbackUtil.catchAndCheckNull(callback, c -> c.onLoadLyricError(-1, "network not connected"));
            return;
        }

        // processLyricResponse runs in map before observeOn, so saving, parsing and adding the
        // view happen on the io scheduler. Only handleLyricResponse runs on the main thread.
        mLyricDisposable = UltimateSongApi.getSongKrc(kgMusic.getSongId(), quality) // 获取歌词
                .subscribeOn(KGSchedulers.io())
                .map(response -> processLyricResponse(kgMusic, quality, lyricView, response))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleLyricResponse(response),
                        throwable -> handleLyricThrowable(throwable));
    }

    @Override
    public void loadLyric() {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "loadLyric, mLyricExtra: " + mLyricExtra);
        }
        KGMusic kgMusic = mPlayerCore.getCurrentKGMusic();
        if (KGLog.DEBUG) {
            KGLog.d(tag, "loadLyric, kgMusic: " + (kgMusic != null ? kgMusic.getSongId() : "null")
                    + ", mLyricExtra: " + mLyricExtra);
        }
        if (kgMusic == null) return;

        String songId = kgMusic.getSongId();
        final int quality = getCurrentPlayQuality();
        String lyricKey = buildLyricKey(songId, quality);
        // Returns early when this song and quality already loaded or were fully filtered, so
        // repeated calls, such as those from song info updates, do not fetch again.
        if (mLyricExtra != null && mLyricExtra.getId().equals(lyricKey)
                && (mLyricExtra.isLoaded() || mLyricExtra.isFullFiltered())) {
            return;
        }
        RxUtil.dispose(mLyricDisposable);
        CallbackUtil.catchAndCheckNull(mCallback, c -> c.onLoadLyric(songId));

        // 已有歌词内容时优先使用缓存文件
        if (mLyricExtra != null && mLyricExtra.getId().equals(lyricKey) && !TextUtils.isEmpty(mLyricExtra.getLyric())) {
            if (!FileUtil.isExist(mLyricExtra.getCacheFile())) {
                mLyricPath = AccSourceManager.saveSongLyric(songId, quality, mLyricExtra);
                mLyricExtra.setCacheFile(mLyricPath);
            }
            if (FileUtil.isExist(mLyricExtra.getCacheFile())) {
                if (!LyricParser.load(mLyricManager, mLyricExtra.getCacheFile()).hasError) {
                    mLyricExtra.setLoaded(true);
                    mLyricPath = mLyricExtra.getCacheFile();
                    if (mOnLyricChangedListener != null) {
                        mOnLyricChangedListener.onLyricChanged();
                    }
                    CallbackUtil.catchAndCheckNull(mCallback, c -> c.onLoadLyricResult(songId, 0, "加载歌词成功"));
                    return;
                }
                mLyricExtra.setCacheFile("");
            }
        }

        // The old lyric is cleared before any fetch so it is not shown against the new song while
        // loading.
        if (mHandler != null) {
            mHandler.removeMessages(MSG_CLEAR_LYRIC);
            mHandler.sendEmptyMessage(MSG_CLEAR_LYRIC);
        }

        if (!NetworkUtil.isNetworkAvailable(ContextProvider.get().getContext())) { //没网尝试使用缓存文件
            String lyricCachePath = AccSourceManager.findCachedLyricFile(songId, getCurrentPlayQuality());
            if (KGLog.DEBUG) {
                KGLog.d(tag, "lyricCachePath :" + lyricCachePath);
            }
            if (FileUtil.isExist(lyricCachePath)) {
                if (KGLog.DEBUG) {
                    KGLog.d(tag, "Lyric has cache file");
                }
                if (!LyricParser.load(mLyricManager, lyricCachePath).hasError) {
                    mLyricExtra = new SongLyricExtra();
                    mLyricExtra.setId(lyricKey);
                    mLyricExtra.setLoaded(true);
                    mLyricPath = lyricCachePath;
                    if (mOnLyricChangedListener != null) {
                        mOnLyricChangedListener.onLyricChanged();
                    }
                    CallbackUtil.catchAndCheckNull(mCallback, c -> c.onLoadLyricResult(songId, 0, "成功加载缓存文件"));
                    return;
                }
            }
            CallbackUtil.catchAndCheckNull(mCallback, c -> c.onLoadLyricResult(songId, -1, "network not connected"));
            CallbackUtil.catchAndCheckNull(mCallback, c -> c.onLoadLyricError(-1, "network not connected"));
            return;
        }

        // The response is handled on the main thread, with the song id and key captured now rather
        // than read from fields later.
        mLyricDisposable = UltimateSongApi.getSongKrc(songId, quality)
                .subscribeOn(KGSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleKrcResponse(songId, lyricKey, quality, response),
                        throwable -> handleLyricError(songId, throwable));
    }

    @Override
    public void addILyricView(ILyricView lyricView) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "addILyricView, lyricView: " + lyricView);
        }
        // The lyric is requested before the view is attached.
        loadLyric();
        mLyricManager.addLyricView(lyricView);
    }

    @Override
    public void removeILyricView(ILyricView lyricView) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "removeILyricView, lyricView: " + lyricView);
        }
        mLyricManager.removeLyricView(lyricView);
    }

    @Override
    public void releaseView(ILyricView lyricView) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "releaseView, lyricView: " + lyricView);
        }
        if (mLyricView == lyricView) {
            mLyricView = null;
        }
        if (lyricView != null) {
            lyricView.release();
        }

        // Releasing a view also stops the lyric request and the progress loop, so lyrics stop
        // syncing until they are loaded again and playback resumes.
        ViewCacheUtil.clear();

        mLyricManager.removeLyricView(lyricView);

        RxUtil.dispose(mLyricDisposable);
        mHandler.removeMessages(MSG_PROGRESS);
    }

    @Override
    public void addKGVisualizerListener(IKGVisualizerListener kgVisualizerListener) {
        if (mPlayerCore != null) {
            mPlayerCore.addVisualizerListener(kgVisualizerListener);
        }
    }

    @Override
    public void removeKGVisualizerListener(IKGVisualizerListener kgVisualizerListener) {
        if (mPlayerCore != null) {
            mPlayerCore.removeVisualizerListener(kgVisualizerListener);
        }
    }

    @Override
    public void setKGVisualizerEnabled(boolean isFFT, boolean enable) {
        if (mPlayerCore != null) {
            mPlayerCore.setVisualizerParams(isFFT, enable);
        }
    }

    @Override
    public void clearPlayQueue() {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "clearPlayQueue");
        }
        mPlayerCore.clearPlayQueue();

        DevQueSyncManager.getInstance().clearDevQue();
    }


    @Override
    public List<KGMusic> getQueue() {
        List<KGMusicWrapper> queue = mPlayerCore.getQueue();
        List<KGMusic> queueSongs = new ArrayList<>();
        for (KGMusicWrapper wrapper : queue) {
            queueSongs.add(wrapper.getKGMusic());
        }
        return queueSongs;
    }

    @Override
    public int getQueueSize() {
        return mPlayerCore.getQueueSize();
    }

    @Override
    public int getCurrentIndex() {
        // -1 means no core exists.
        return mPlayerCore != null ? mPlayerCore.getCurrentIndex() : -1;
    }

    @Override
    public void setCurrentIndex(int index) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "setCurrentIndex, index： " + index);
        }
        mPlayerCore.setCurrentIndex(index);
    }

    @Override
    public void setPlayMode(int playMode) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "setPlayMode, playMode： " + playMode);
        }
        mPlayerCore.setPlayMode(playMode);
        //同步给对端设置播放模式
        if (UltimateDeviceConnectManager.getInstance().isUsing()) {
            UltimateDeviceConnectManager.getInstance().sendPlayMode("song", playMode);
        }
    }

    @Override
    public int getPlayMode() {
        return mPlayerCore.getPlayMode();
    }

    @Override
    public KGMusic getCurPlaySong() {
        if (mPlayerCore == null) {
            return null;
        }
        return mPlayerCore.getCurrentKGMusic();
    }


    @Override
    public void setEffectMode(int type) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "setEffectMode, effectMode： " + type);
        }
        // -1 closes whatever effect is current; any other value opens that type.
        if (type == -1) {
            closeSoundEffect(getCurEffectMode());
        } else {
            openSoundEffect(type);
        }
    }

    @Override
    public int getCurEffectMode() {
        return mPlayerCore.getSoundEffectType();
    }

    @Override
    public AtmosEffectBase getCurEffect() {
        return mPlayerCore.getSoundEffectConfig();
    }

    @Override
    public void enableMultiChannelFeature(boolean enabled) {
        mPlayerCore.setMultiChannelEnabled(enabled);
    }

    @Override
    public boolean isMultiChannelFeature() {
        return mPlayerCore.isMultiChannelEnabled();
    }

    @Override
    public void setMultiChannelPriorityQuality(int quality) {
        mPlayerCore.setMultiChannelPriorityQuality(quality);
    }

    @Override
    public int getMultiChannelPriorityQuality() {
        return mPlayerCore.getMultiChannelPriorityQuality();
    }


    /**
     * Returns 4 when the type is not in the effect list and 100 when access is denied or an
     * exception occurs. Returns 1, 2 or 3 when the account's VIP kind is car, tv or voicebox but
     * does not cover this effect. Otherwise returns the core's own result.
     */
    @Override
    public int openSoundEffect(final int effectType) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, String.format("openSoundEffect: [%d]", effectType));
        }


        String packageName = AppKeys.packageName;
        // Compares a signature of the package name with a fixed value; a match opens VIP effects
        // without any account check.
        boolean isNiuMode = "8f2465f57703f6b6a9f8b1f37ce26bb2".equals(MD5Util.niu2Sign(packageName));

        SimpleSoundEffect effect = null;
        for (SimpleSoundEffect simpleSoundEffect : SoundEffectHelper.getInstance().getSoundEffectList()) {
            if (simpleSoundEffect.type == effectType) {
                effect = simpleSoundEffect;
                break;
            }
        }
        if(null == effect){
            return 4;
        }
        if (effect.isVipEffect()) {

            try {
                JsonHelper jsonHelper = new JsonHelper();
                List<String> listDeviceType = jsonHelper.fromJson(
                        SettingsPreferences.getInstance().getCeffectJson(effect.type), SoundEffect.class).getVipTypeList();

                if(isNiuMode) {
                    return mPlayerCore.openSoundEffect(effect.type);
                }else if (UserManager.getInstance().isCarVip() && listDeviceType.contains("car")) {
                    return mPlayerCore.openSoundEffect(effect.type);
                } else if (UserManager.getInstance().isTvVip() && listDeviceType.contains("tv")) {
                    return mPlayerCore.openSoundEffect(effect.type);
                } else if (UserManager.getInstance().isVoiceBoxVip() && listDeviceType.contains("voicebox")) {
                    return mPlayerCore.openSoundEffect(effect.type);
                } else {
                    String type = UserManager.getInstance().getDeviceVipType();
                    if (TextUtils.equals("car", type)) {
                        return 1;
                    } else if (TextUtils.equals("tv", type)) {
                        return 2;
                    } else if (TextUtils.equals("voicebox", type)) {
                        return 3;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 100;
        } else {

            try {
                return mPlayerCore.openSoundEffect(effect.type);
            } catch (Exception e) {
                e.printStackTrace();
                return 100;
            }
        }
    }

    @Override
    public boolean closeSoundEffect(final int effectType) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, String.format("closeSoundEffect: [%d]", effectType));
        }
        boolean result = false;
        if (mPlayerCore != null) {
            result = mPlayerCore.openSoundEffectCheck(effectType);
        }
        return result;
    }

    @Override
    public void getSoundEffectList(String platformInfo, SoundEffectHelper.InitSoundEffectCallback callback) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "getSoundEffectList");
        }
        SoundEffectHelper.getInstance().getSoundEffectList(platformInfo, callback);
    }


    @Override
    public void setPlaySpeed(int num, int den) {
        KGLog.d(tag, "setPlaySpeed, num: " + num + ", den: " + den);
        mPlaySpeedNum = num;
        mPlaySpeedDen = den;
        mPlayerCore.applyPlaySpeed(mPlaySpeedNum, mPlaySpeedDen, true);
    }

    @Override
    public int[] getPlaySpeed() {
        return mPlayerCore.getPlaySpeed();
    }

    @Override
    public int getAudioSessionId() {
        return mPlayerCore.getAudioSessionId();
    }

    @Override
    public long getPlayDurationMs() {
        return mPlayerCore.getDuration();
    }

    @Override
    public long getPlayPositionMs() {
        // -1 means no core exists, which a seek check would read as a real position.
        return mPlayerCore == null ? -1 : mPlayerCore.getCurrentPosition();
    }


    @Override
    public void addSongPlayStateListener(SongPlayStateListener playStateListener) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "addSongPlayStateListener, songPlayStateListener: " + playStateListener);
        }
        mSongPlayStateListener.add(playStateListener);
    }

    @Override
    public void removeSongPlayStateListener(SongPlayStateListener playStateListener) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "removeSongPlayStateListener, songPlayStateListener: " + playStateListener);
        }
        mSongPlayStateListener.remove(playStateListener);
    }

    @Override
    public void getRecent(SyncRecentRecordCallback syncRecentRecordCallback) {
        RecentSyncManager.getInstance().getRecentRecords(syncRecentRecordCallback, false);
    }

    @Override
    public void deleteItemInRecentQueue(String id) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "deleteItemInRecentQueue, id： " + id);
        }
        RecentSyncManager.getInstance().deleteRecord(id);
    }

    @Override
    public void deleteItemInPlayQueue(int index) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "deleteItemInPlayQueue, index： " + index);
        }
        // The queue is read before deleting so the removed song can be reported. A single-song
        // queue clears the device queue instead. An index past the end passes a null song.
        boolean isLastSong = false;
        List<KGMusic> queue = getQueue();
        KGMusic kgMusic = null;
        if (queue != null && queue.size() > index) {
            if (queue.size() == 1) {
                isLastSong = true;
            } else {
                kgMusic = queue.get(index);
            }
        }
        mPlayerCore.removeSong(index);
        if (isLastSong) {
            DevQueSyncManager.getInstance().clearDevQue();
        } else {
            DevQueSyncManager.getInstance().deleteDevQue(kgMusic, index);
        }
    }

    public final SongPlayTraceManager traceManager;

    @Override
    public String getLyricPath() {
        return mLyricPath;
    }


    @Override
    public void setOnLyricChangedListener(OnLyricChangedListener listener) {
        mOnLyricChangedListener = listener;
    }

    /**
     * The core hears about the error before the message is replaced. The replacement is chosen by
     * extra, not what, and each listener receives both onError overloads.
     */
    private void handlePlayerError(int what, int extra, String msg) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "onPlayerError, what: " + what + ", extra: " + extra + ", msg: " + msg);
        }
        mHandler.removeMessages(MSG_PROGRESS);

        if (mPlayerCore != null) {
            mPlayerCore.dealWithPlayerError(what, extra, msg);
        }
        // Unlisted codes return null and the engine's message is kept.
        String errMsg = getPlayErrorMsg(extra);
        if (errMsg != null) {
            msg = errMsg;
        }
        //下行推送错误
        if (UltimateDeviceConnectManager.getInstance().isUsing()) {
            UltimateDeviceConnectManager.getInstance().sendPlayErrorInfo("song", mCurSongId, what, msg, UltimateSongPlayer.getInstance().getCurrentIndex());
        }
        try {
            for (SongPlayStateListener listener : mSongPlayStateListener) {
                listener.onError(what, msg);
                listener.onError(what, extra, msg);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void finishRecord() {
        saveSongPlayData(false);
    }

    /**
     * Writes at most one play record per prepared song: onPrepared sets mHasStartRecord and this
     * clears it before anything else, so a later stop, release or song change after completion
     * writes nothing more. Every value is read from fields at call time, so it must run before
     * onPrepared of the next song overwrites them.
     */
    private void saveSongPlayData(boolean isComplete) {

        if (!mHasStartRecord) {
            return;
        }
        mHasStartRecord = false;
        // These defaults are used when the core is already gone; release() calls finishRecord
        // before nulling mPlayerCore so that the real id and api are read.
        int playerId = 1;
        String interfaceName = "-";
        if (mPlayerCore != null) {
            playerId = mPlayerCore.getPlayerId();
            interfaceName = mPlayerCore.getLastRequestApi();
        }

        long duration = mDuration;
        long playTime = mPlayPosition;
        String songId = mCurSongId;
        // Player id 3 is allowed to have no song id, and its record then carries "-" instead of an
        // empty id.
        if (playerId == 3 && TextUtils.isEmpty(songId)) {
            songId = "-";
        }

        // A completed play counts the whole trial window when the song has one, else the full
        // duration. A partial play counts from the trial start. For example, with a trial from
        // 60000 to 90000 ms, completion records 30000 and stopping at 75000 records 15000.
        if (isComplete) {
            if (mSongInfo != null && mSongInfo.getTryEndPos() > 0) {
                playTime = mSongInfo.getTryEndPos() - mSongInfo.getTryBeginPos();
            } else {
                playTime = mDuration;
            }
        } else {
            if (mSongInfo != null && mSongInfo.getTryEndPos() > 0) {
                playTime = mPlayPosition - mSongInfo.getTryBeginPos();
            }
        }

        String lvt = DateUtil.getDateString(System.currentTimeMillis());
        int tryPlayType = getTryPlayType();
        String playQuality = MonitorManager.toAudioQualityName(mQuality);

        if (KGLog.DEBUG) {
            KGLog.d(tag, "saveSongPlayData songId: " + songId + " duration :" + duration
                    + " playTime:" + playTime + " lvt :" + lvt + " playQuality:" + playQuality
                    + " tryPlayType:" + tryPlayType + " isDeviceMediaAssets:" + mKGMusic.isDeviceMediaAssets());
        }
        String formtype = mFromSource;
        String formSourceId = mFormSourceId;

        try {
            formtype = FormSourceList.getFromSourceAddress(formtype);
            // An unknown source address is recorded with this fixed path instead of "unknown".
            if ("unknown".equals(formtype)) {
                formtype = "/v2/song/url";
            }

            PlayData playData = new PlayData(songId, duration, playTime, formtype,
                    formSourceId, lvt, playerId, 1, playQuality, tryPlayType, interfaceName);
            if (KGLog.DEBUG) {
                KGLog.d(tag, "saveSongPlayData, playData: " + playData);
            }
            MonitorManager.getInstance().addPlayData(playData);
        } catch (Exception e) {
            KGLog.e(tag, "saveSongPlayData Exception:" + e);
        }

    }

    /**
     * Returns 1 for a VIP song in trial, 2 for a trial of a non-VIP song or any play while logged
     * out, and 0 otherwise or when song or info is missing.
     */
    private int getTryPlayType() {
        SongInfo songInfo = mSongInfo;
        KGMusic kgMusic = mKGMusic;
        if (kgMusic == null || songInfo == null) {
            return 0;
        }
        KGLog.d(tag, "mKGMusic.isVipSong():" + kgMusic.isVipSong() + " tmpSongInfo.isTryListen():" + songInfo.isTryListen());
        if (kgMusic.isVipSong() && songInfo.isTryListen()) {
            return 1;
        } else if (!kgMusic.isVipSong() && songInfo.isTryListen()) {
            return 2;
        }
        if (!UserManager.getInstance().isLogin()) {
            return 2;
        }
        return 0;
    }

    private String getPlayErrorMsg(int errorCode) {
        String msg = null;
        switch (errorCode) {
            case 2001:
                msg = "海外地区不能播放";
                break;
            case 2002:
                msg = "歌曲无版权不能播放";
                break;
            case 2003:
                msg = "会员歌曲，非会员不能播放";
                break;
            case 2004:
                msg = "付费内容，须购买才可播放";
                break;
            case 2005:
                msg = "牛方案策略，非会员不能播放";
                break;

            case 2006:
                msg = "因定向版权下架不能播放（针对APP有权但设备端无权的情况）";
                break;
            case 2009:
                msg = "未知原因,无权播放";
                break;
            case 2100:
                msg = "网络错误，请检查网络后重试";
                break;
            default:
                break;
        }
        if (KGLog.DEBUG) {
            KGLog.d(tag, "getPlayErrorMsg: errorCode = " + errorCode + ", errMsg = " + msg);
        }
        return msg;
    }

    @Override
    public int getCurrentPlayQuality() {
        int quality = mPlayerCore.getCurrentQuality();
        if (KGLog.DEBUG) {
            KGLog.d(tag, "getCurrentPlayQuality = " + quality);
        }
        return quality;
    }

    /**
     * Falls back to the local database for the current song using the user's VIP state. That
     * result is not stored in mSongInfo, so each call queries again.
     */
    @Override
    public SongInfo getSongInfo() {
        if (mSongInfo != null) {
            return mSongInfo;
        } else {
            KGMusic curSong = getCurPlaySong();
            if (curSong != null) {
                if (KGLog.DEBUG) {
                    KGLog.d(tag, "getSongInfo from db.");
                }
                String songId = curSong.getSongId();
                if (songId != null) {
                    boolean isUserVip = UserManager.getInstance().isVipForSong();
                    SongDescInfo songDescInfo = AccAppDatabase.getInstance().getSongDescDao().getBySongIdForVipUser(songId, isUserVip);
                    if (songDescInfo != null) {
                        return songDescInfo.toSongInfo();
                    }
                }
            }
        }
        return null;
    }

    @Override
    public List<SongInfo.QualityInfo> getSupportQualityInfoList() {
        if (mSongInfo != null) {
            return mSongInfo.getSupportQualityInfoList();
        } else {
            if (getCurPlaySong() != null) {
                if (KGLog.DEBUG) {
                    KGLog.d(tag, "getSupportQualityInfoList mSongInfo == null");
                }
                String songId = getCurPlaySong().getSongId();
                if (songId != null) {
                    boolean isUserVip = UserManager.getInstance().isVipForSong();
                    SongDescInfo songDescInfo = AccAppDatabase.getInstance().getSongDescDao().getBySongIdForVipUser(songId, isUserVip);
                    if (songDescInfo != null) {
                        if (KGLog.DEBUG) {
                            KGLog.d(tag, "getSupportQualityInfoList from songDescInfo");
                        }
                        return songDescInfo.toSongInfo().getSupportQualityInfoList();
                    }
                }
            }
        }
        return null;
    }

    @Override
    public List<Integer> getSupportQualities() {
        if (mSongInfo != null) {
            return mSongInfo.getSupportQualities();
        } else {
            if (getCurPlaySong() != null) {
                if (KGLog.DEBUG) {
                    KGLog.d(tag, "getSupportQualities mSongInfo == null");
                }
                String songId = getCurPlaySong().getSongId();
                if (songId != null) {
                    boolean isUserVip = UserManager.getInstance().isVipForSong();
                    SongDescInfo songDescInfo = AccAppDatabase.getInstance().getSongDescDao().getBySongIdForVipUser(songId, isUserVip);
                    if (songDescInfo != null) {
                        return songDescInfo.toSongInfo().getSupportQualities();
                    }
                }
            }
        }
        return null;
    }


    @Override
    public int getTrialModeType() {
        return mPlayerCore.getTrialModeType();
    }

    @Override
    public int getCurPlayerMode() {
        // Reverse of the constructor mapping: 0 gives 1, 1 gives 2, and other values pass through
        // unchanged.
        int playerType = mPlayerCore.getPlayerType();
        if (playerType == 0) {
            return 1;
        }
        return playerType == 1 ? 2 : playerType;
    }

    @Override
    public PanoramaSetting getCurPanoramaSetting() {
        return PanoramaSettingProvider.fromValue(SettingsPreferences.getInstance().getViperPanoramaSetting());
    }

    @Override
    public void savePanoramaSetting(PanoramaSetting setting){
        AudioEffectBase audioEffectBase = getCurEffect();
        // Only effect id 5 is cast to PanoramaEffect; any other current effect ignores the
        // setting.
        if(audioEffectBase != null && audioEffectBase.getEffectId() == 5) {
            PanoramaEffect panoramaEffect = (PanoramaEffect)audioEffectBase;
            panoramaEffect.setPanoramaSetting(setting);
        }
    }

    @Override
    public PanoramaSetting getDefaultPanoramaSetting() {
        return PanoramaSettingProvider.fromValue(477955548689074L);
    }
}
