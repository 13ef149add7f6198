/*
 * Manages one song player. It keeps a play queue, turns each queued song into a playable URL and
 * quality, and hands the result to the underlying player as either a download-engine stream or a
 * plain path. A load goes through loadDataSourceInternal. Songs that skip authentication go
 * straight to playLocalMusic and playLocal. All other songs go through loadSongUrl, which uses a
 * preloaded URL, a network request or the stored description, then playNetMusicUrl,
 * setRealQualityToPlay and finally playNetMusic. Asynchronous results are dropped unless the
 * wrapper is still currentWrapper and the manager is not released. Trial state, free-listen state
 * and quality choice are reset on every load and set again from the URL. A handler drives delayed
 * work: the replay timer after a long pause, trial-end polling, the automatic skip after errors,
 * next-song preloading and stopping a running download.
 */
package app.player;

import app.security.keys.AppKeys;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Pair;

import com.zaltatro.common.eq.entity.PanoramaSetting;
import com.zaltatro.common.filemanager.downloadengine.DownloadStateInfo;
import com.zaltatro.common.player.kgplayer.PlayStream;
import com.zaltatro.common.player.kugouplayer.AudioTypeInfo;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.UserManager;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.constant.PlayerErrorCode;
import com.zaltatro.ultimatetv.data.AccAppDatabase;
import com.zaltatro.ultimatetv.data.FileAppDatabase;
import com.zaltatro.ultimatetv.data.HistoryAppDatabase;
import com.zaltatro.ultimatetv.data.entity.RecentSong;
import com.zaltatro.ultimatetv.data.entity.RecentSongLocal;
import com.zaltatro.ultimatetv.data.entity.SongDescInfo;
import com.zaltatro.ultimatetv.dolby.DolbyDeviceUtil;
import com.zaltatro.ultimatetv.entity.CustomEffectParams;
import com.zaltatro.ultimatetv.entity.SongInfo;
import com.zaltatro.ultimatetv.entity.SongInfoHelper;
import com.zaltatro.ultimatetv.entity.SongUrl;
import com.zaltatro.ultimatetv.framework.entity.ISongQuality;
import com.zaltatro.ultimatetv.framework.entity.KGMusic;
import com.zaltatro.ultimatetv.framework.entity.StreamResult;
import com.zaltatro.ultimatetv.framework.filemanager.FileCacheManager;
import com.zaltatro.ultimatetv.framework.filemanager.entity.KGFile;
import com.zaltatro.ultimatetv.framework.manager.entity.KGMusicWrapper;
import com.zaltatro.ultimatetv.framework.thread.KGSchedulers;
import com.zaltatro.ultimatetv.util.Assertions;
import com.zaltatro.ultimatetv.util.BroadcastUtil;
import com.zaltatro.ultimatetv.util.CustomEffectParseUtil;
import com.zaltatro.ultimatetv.util.FileUtil;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.MD5Util;
import com.zaltatro.ultimatetv.util.NetworkUtil;
import com.zaltatro.ultimatetv.util.RxUtil;
import com.zaltatro.ultimatetv.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import qs.audioeffect.EffectSettingStore;
import app.panorama.PanoramaSettingProvider;
import qs.audioeffect.VolumeController;
import app.deviceconnect.DeviceAuthManager;
import io.reactivex.disposables.Disposable;
import qs.download.DownloadEngine;
import qs.download.DownloadTaskManager;
import qs.effect.BaseEffectController;
import qs.effect.DefaultEffectController;
import app.noop.EffectController;
import qs.effect.ViperEffectController;
import qs.fileutil.FileUtils;
import androidx.annotation.NonNull;
import player.kgwrapper.ExtendedPlayer;
import player.kgwrapper.KGPlayerWrapper;
import player.kgwrapper.MediaSource;
import player.kgwrapper.SoundPlayer;
import app.queue.SongChangeListener;
import app.ktv.player.FltStorage;
import app.ktv.player.OfflineSingManager;
import app.ktv.player.RecentSyncManager;
import app.ktv.player.SongPlayTraceManager;
import app.player2.BaseMusicManager;
import app.player2.FadeController;
import app.player2.PlaybackListener;
import app.settings.SettingsPreferences;
import accompaniment.api.SongApi2;
import qs.soundeffect.CustomSoundEffect;
import com.zaltatro.ultimatetv.entity.SoundEffectConfig;
import qs.soundeffect.SoundEffectController;
import app.audio.viper.ViperAtmosEffectManager;
import app.audio.viper.AtmosEffectBase;
import io.reactivex.Observable;

public class SongPlayerManager extends BaseMusicManager<KGMusicWrapper> implements Handler.Callback, ISongQuality {
    public static final int ROUTE_ONE = 1;
    public static final int ROUTE_ZERO = 0;
    /**
     * Wait before the automatic skip that follows a playback error. The same value is passed to
     * listeners through onAutoNextOnError, so the UI can show the countdown.
     */
    public static final int DELAY_MS = 3000;
    /**
     * Posted REPLAY_TIMEOUT_MS after pause when the song-player cache config is off. Handling it
     * only sets needReplay; the next play call then reopens the stream at pausedPositionMs instead
     * of resuming the paused player.
     */
    public static final int MSG_NEED_REPLAY = 2003;
    public static final int REPLAY_TIMEOUT_MS = 30000;
    /**
     * Codes 0 to 4 are all handled in handleMessage on the handler's thread. Code 0 polls the
     * trial end, 1 runs autoNext, 2 reloads saved engine effects, 3 preloads the next song's URL
     * and 4 stops the running download.
     */
    public static final int MSG_ACTIVE_INTERVAL = 0;
    public static final int MSG_SEND_NEXT_COMMAND = 1;
    public static final int MSG_EFFECT_ENABLE = 2;
    public static final int MSG_PRELOAD_NEXT_SONG = 3;
    public static final int MSG_STOP_DOWNLOADING_SONG = 4;
    /**
     * The wrapper most recently handed to the player by playNetMusic. It is set only after the URL
     * passes validation. rePlayFromMs reopens this wrapper, and seekTo reads its song id for the
     * trial clamp, so it can lag behind the queue's current wrapper while a new URL is loading.
     */
    public KGMusicWrapper currentPlayingWrapper;
    /**
     * Captured in pause. While a replay is pending, seekTo overwrites it with the seek target, so
     * a later replay reopens at the last requested position.
     */
    public long pausedPositionMs;
    /**
     * Volatile because URL responses, download callbacks and buffer updates read it from IO
     * threads. Most call sites check it for null first.
     */
    public volatile SongChangeListener playerListener;
    /**
     * The in-flight URL request for the current song. It is disposed before a new request, on stop
     * and on release, so only one response can start playback.
     */
    public Disposable urlRequestDisposable;
    public Disposable preloadRequestDisposable;
    /**
     * Set at the end of release. isWrapperStale and preloadNextSong check it so that late
     * callbacks do nothing afterwards.
     */
    public boolean released;
    /**
     * Built from the resolved URL or from the music entry on each load. getTrialStartPos and
     * getTrialEndPos read the trial window from it.
     */
    public SongInfo currentSongInfo;
    public final String tag = "NewSongPlayerManager" + hashCode();
    public boolean needReplay = false;
    /**
     * Kind of the source last opened. 1 means a remote stream or a direct URL, 2 means a local
     * stream through the download engine, and 3 means playLocal. loadDataSourceInternal resets it
     * to 1.
     */
    public int playState = 1;
    /**
     * Request-API label of the URL response being played. It is reset to "-" on every load, so
     * getLastRequestApi never reports the previous song's value.
     */
    public String requestApi = "-";
    /**
     * One shared stream object that every load reuses. setStreamPtr returns a start position in
     * microseconds; the player is moved there when it is nonzero.
     */
    public final PlayStream playStream = new PlayStream();
    public boolean multiChannelEnabled = false;
    /**
     * Preferred multichannel quality, tried first by findMultiChannelQuality and ranked first by
     * isBetterQuality. setMultiChannelPriorityQuality only accepts 5, 6 or 7.
     */
    public int multiChannelPriorityQuality = 7;
    /**
     * Count of errors since the queue last changed. dealWithAutoNextOnError compares it with the
     * queue size so that a queue of broken songs is not skipped through forever. Queue changes and
     * onReset set it back to 0.
     */
    public int errorCount = 0;
    public boolean preloadNextEnabled = false;
    /**
     * A single slot for the next song's resolved URL. loadSongUrl consumes it only when its song
     * id matches the wrapper. It is cleared on login change and on release.
     */
    public SongUrl preloadedSongUrl = null;
    /**
     * Multiplies every setVolume value sent to the player. Changing it has no effect until the
     * next setVolume call.
     */
    public volatile float volumeFactor = 1.0F;
    /**
     * Output setting last passed to applyPanoramaEffect. processQualityAndSoundEffect applies it
     * again whenever a multichannel quality is loaded.
     */
    public int effectValue = 0;
    /**
     * Reset to 0 in loadDataSourceInternal and set again from the URL. Any value above 0 makes
     * seekTo and playWithStartMs enforce the trial window. Only type 1 starts the polling
     * fade-out.
     */
    public int trialModeType = 0;//0-非试听，1-试听url，2-VIP歌曲试听，3-付费歌曲试听
    /**
     * Copied from the wrapper in playNetMusicUrl. It lets playable codes 3 and 4 pass
     * checkPlayableCode even without a trial URL.
     */
    public boolean freeListenSupported = false;
    public boolean autoNextOnError = true;//播放出错时是否自动切换到下一首
    public int lastUserChangePosition = 0; //用户手动切换音质时保存的播放位置
    /**
     * True when the URL offers a whitelist quality. It is passed as the free-for-limited-time
     * argument of checkPlayableCode, which then accepts codes 3 and 4 unconditionally.
     */
    public boolean whiteListQuality = false;
    /**
     * Key of the download the engine last reported as still running. States 5, 6 and 7 clear it,
     * and stopDownloadingSong cancels it when it is set.
     */
    public String downloadingKey = "";
    /**
     * Effect that was open before a multichannel quality closed it, or -1 when none is remembered.
     * A later plain-quality song opens it again. openSoundEffect sets it and openSoundEffectCheck
     * clears it.
     */
    public int lastEffectType = -1;
    /** Set when the trial-end fade ended or was interrupted. */
    public boolean abortedTrial = false;
    /**
     * On a login change this drops the preloaded URL and cancels its pending request, so the next
     * song's URL is requested again under the new login.
     */
    public BroadcastReceiver localLoginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only this exact action is acted on; any other intent reaching the receiver is
            // ignored.
            if (action != null && action.equals("com.zaltatro.ultimatetv.action.login_modified")) {
                if (KGLog.DEBUG) {
                    KGLog.d(tag, "ACTION_LOGIN_MODIFIED");
                }
                clearPreloadedData();
            }
        }
    };
    public int playerId;
    public final SongPlayTraceManager playbackReporter;
    public final VolumeController volumeController;
    public final SoundEffectController soundEffectController;
    public ViperAtmosEffectManager panoramaController;

    /**
     * The base constructor supplies kgPlayer and handler, which are used right away. The effect
     * controller type depends on the player kind, and only kind 0 posts MSG_EFFECT_ENABLE to load
     * saved engine effects on the handler thread. The login receiver registered here is
     * unregistered in release.
     */
    public SongPlayerManager(int playerId, SongPlayTraceManager playbackReporter) {
        super(playerId);
        this.playerId = playerId;
        this.playbackReporter = playbackReporter;
        // 初始化音效控制器
        if (kgPlayer.getPlayerKind() == 0) {
            // The engine-specific method group near the end of the class casts effectController to
            // this type. Those methods therefore assume a kind-0 player.
            this.effectController = new ViperEffectController((ExtendedPlayer) kgPlayer.getPlayer());
            this.handler.sendEmptyMessage(MSG_EFFECT_ENABLE);
        } else {
            this.effectController = new DefaultEffectController((SoundPlayer) kgPlayer.getPlayer());
        }

        // Runs after the effect controller exists, so the player is set up with its effect in
        // place.
        initPlayer(false);
        this.volumeController = VolumeController.getInstance();
        this.volumeController.register(this);
        // This controller and the surround manager both take this manager.
        // processQualityAndSoundEffect switches between them per song quality.
        soundEffectController = new SoundEffectController(this);

        // 初始化全景声控制器
        this.panoramaController = new ViperAtmosEffectManager(this);
        BroadcastUtil.registerLocalReceiver(localLoginReceiver, new IntentFilter("com.zaltatro.ultimatetv.action.login_modified"));
    }

    @Override
    public String getTagSuffix() {
        return "NewSongPlayerManager:playback";
    }

    public int getPlayerId() {
        return playerId;
    }

    public boolean isPreloadNextEnabled() {
        return preloadNextEnabled;
    }

    /**
     * Only read when a buffer state of 1 or 2 arrives in notifyBufferUpdate. Enabling it does not
     * start a preload for a song already buffered.
     */
    public void setPreloadNextEnabled(boolean preloadNextEnabled) {
        this.preloadNextEnabled = preloadNextEnabled;
    }

    /**
     * Sets or clears the pending replay that a long pause leaves: while set, the next play
     * reopens the stream at the paused position. Clearing it also drops a replay still scheduled.
     */
    public void setNeedRePlayFlag(boolean needReplay) {
        this.needReplay = needReplay;
        // Clearing the flag also removes a timer that has not fired yet. Otherwise that timer
        // could set the flag again 30 seconds later.
        if (!needReplay) {
            handler.removeMessages(MSG_NEED_REPLAY);
        }
    }

    /** True while the current song was reopened by a replay rather than loaded anew. */
    public boolean isDeferredMode() {
        return deferredMode;
    }

    /**
     * Plays at the speed num/den (e.g. 3/2 for 1.5x). With save the pair also becomes the
     * default speed that getDefaultPlaySpeed returns and the player keeps.
     */
    public void applyPlaySpeed(int num, int den, boolean save) {
        // With save false the pair goes only to the player; the stored default speed keeps its
        // earlier value.
        if (save) {
            playSpeed = new int[]{num, den};
        }
        // Without a current player nothing is applied now; with save set, the pair is still
        // recorded in playSpeed.
        KGPlayerWrapper player = currentPlayer;
        if (player != null) {
            player.setPlaySpeed(num, den, save);
        }
    }

    /**
     * A reset starts the auto-skip error count from zero and drops any pending replay, so a stale
     * 30-second timer cannot force a reopen after the reset.
     */
    @Override
    public void onReset() {
        super.onReset();
        errorCount = 0;
        cancelPendingMessages();
    }

    /**
     * 获取默认音质
     */
    private int getDefaultQuality() {
        return SongInfoHelper.getDefaultQuality();
    }

    /**
     * Decides whether a cached file row can be played without downloading. Qualities 0 to 4 need
     * only a complete cache entry. Qualities 5 to 7 also need file type 2. Trial quality -2 and
     * every other value are never usable, so findPlayableQualityByCache never picks a cached trial
     * file.
     */
    private boolean isFileUsable(KGFile file) {
        if (file == null) {
            return false;
        }

        switch (file.getQualityType()) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                return DownloadEngine.getInstance().isCached(file);
            case 5:
            case 6:
            case 7:
                // Example: a quality-7 file that is cached but has a file type other than 2 is
                // rejected and would be fetched again.
                if (file.getFileType() == 2 && DownloadEngine.getInstance().isCached(file)) {
                    return true;
                } else {
                    return false;
                }
            default:
                return false;
        }
    }

    /**
     * Opens the player on the wrapper's resolved URL and starts playback. The audio type depends
     * on the quality. When useCache is set, playback goes through a download-engine stream;
     * otherwise the URL is given to the player as a path. Errors go through onPlayError, which can
     * schedule an automatic skip.
     */
    private synchronized void playNetMusic(KGMusicWrapper wrapper, long startPos, long endPos, boolean useCache) {
        KGFile kgFile = wrapper.getKGFile();
        if (KGLog.DEBUG) {
            KGLog.i(tag, "play, wrapper file: " + kgFile + ", " + "isCache: " + useCache);
        }
        // A different currentWrapper means the user moved on while the URL was loading, so this
        // late call does nothing.
        if (wrapper != currentWrapper || kgFile == null) {
            return;
        }
        // An empty URL reports error 3005, the same code as a failed URL request.
        if (TextUtils.isEmpty(kgFile.getFileUrl())) {
            KGLog.d(tag, "play, fileUrl isEmpty");
            onPlayError(3005, 0, "Song url invalid");
            return;
        }

        // Recorded only after the URL is known to be present, so rePlayFromMs reopens the last
        // wrapper that actually reached the player.
        currentPlayingWrapper = wrapper;
        final MediaSource.MediaSourceBuilder builder = new MediaSource.MediaSourceBuilder();
        AudioTypeInfo ai = new AudioTypeInfo(1, getStreamType());
        int qualityType = wrapper.getSongQuality();

        // Quality 3 switches to play format 1 with sample rate -1000. Qualities 5 and 7 (7 only
        // when the surround manager is multichannel) set channels to -1000. Every other quality
        // keeps the defaults from the constructor.
        if (qualityType == 3) {
            ai.setPlayFormat(1);
            ai.samplerate = -1000;
        }
        if (qualityType == 7) {
            // 蝰蛇如果开启了全景声,则多声道
            if (panoramaController.isMultiChannel()) {
                ai.channels = -1000;
                if (KGLog.DEBUG) KGLog.d(tag, "蝰蛇全景声->多声道输出");
            } else {
                if (KGLog.DEBUG) KGLog.d(tag, "蝰蛇全景声->立体声输出");
            }
        }
        if (qualityType == 5) {
            ai.channels = -1000;
        }
        // Quality 6 is the only one that switches this output on. Every other quality switches it
        // off, so a setting from the previous song never carries over.
        if (qualityType == 6) {
            setDolbyEnabled(true);
        } else {
            setDolbyEnabled(false);
        }
        if (KGLog.DEBUG) KGLog.d(tag, "enableMultiChannel=" + multiChannelEnabled);
        // Start and end come from the caller after any trial clamping. An end of 0 is what every
        // non-trial load passes.
        builder.setStartPosition(startPos)
               .setEndPosition(endPos)
               .setAudioTypeInfo(ai);

        if (useCache) {
            // For wrappers built from a KGFile, the stored file path is held aside and blanked
            // while the stream is made, then restored. The held path is what the local-stream
            // branch below opens.
            boolean usePathOnError = false;
            String cacheFilePath = null;
            if (wrapper.isConstructFromKGFile()) {
                usePathOnError = true;
                cacheFilePath = wrapper.getKGFile().getFilePath();
                wrapper.getKGFile().setFilePath(null);
            }

            StreamResult streamResult = null;
            // A direct local stream is used only when the wrapper came from a KGFile, its path is
            // a local file and the user is VIP. Every other case gets an engine stream whose
            // download callbacks drive buffer updates.
            if (wrapper.isConstructFromKGFile() && FileUtils.isLocalFile(cacheFilePath)
                    && UserManager.getInstance().isVip()) {
                streamResult = DownloadEngine.getInstance().makeLocalStream(cacheFilePath);
                // A local stream needs no download, so the buffer is reported complete at 100%
                // straight away. That completion can also trigger the next-song preload.
                notifyBufferUpdate(wrapper.getKGFile().getSongId(), 1, 100);
            } else {
                streamResult = DownloadEngine.getInstance().makeStream(
                        wrapper.getKGFile(), createDownloadListener(wrapper.getKGFile().getSongId()));
            }

            // Restored before any of the returns below, so the KGFile leaves this method with the
            // path it came in with.
            if (usePathOnError) {
                wrapper.getKGFile().setFilePath(cacheFilePath);
            }

            if (streamResult == null || !streamResult.isValid()) {
                onPlayError(3008, 0, "make stream fail");
                return;
            }
            // Network and storage checks apply only to streams that still have to download. A
            // local stream plays even while offline.
            if (!streamResult.isLocalStream()) {
                if (!checkPlayEnvironment(true)) {
                    return;
                }
            }

            // Checked apart from isValid: a result can be valid while its native stream pointer is
            // not, and both cases report 3008.
            if (!streamResult.isStreamValid()) {
                KGLog.d(tag, "playNetMusic-MakeNetStreamPtrInvalid");
                onPlayError(3008, 0, "make stream invalid");
                return;
            }
            KGLog.d(tag, "playNetMusic-StreamValid, isLocalStream: " + streamResult.isLocalStream());

            // The returned microsecond position is applied only on Android 6.0 (API 23) and later,
            // because setPositionUs is gated to that level here.
            long initPosUs = playStream.setStreamPtr(streamResult.getStreamPtr());
            if (initPosUs != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                kgPlayer.setPositionUs(initPosUs);
            }

            // Tells getPlayState callers whether the engine stream is local (2) or still fetching
            // (1).
            if (streamResult.isLocalStream()) {
                playState = 2;
            } else {
                playState = 1;
            }
            // The file key lets dealWithPlayerError find and delete the cached file if the player
            // reports it broken.
            playStream.setFileKey(kgFile.getFileKey());
            playStream.setLocalStream(streamResult.isLocalStream());
            builder.setPlayStream(playStream);

            FileCacheManager.getInstance().notifyReadFile(streamResult.getPath());
        } else {
            // Without the cache the URL goes straight to the player. Only http and https URLs need
            // the network check; a file URL plays offline.
            String url = kgFile.getFileUrl();
            // 如果是远程文件需要对网络环境做校验
            if (url.startsWith("http")) {
                if (!checkPlayEnvironment(false)) {
                    return;
                }
            }
            builder.setPath(url);
            KGLog.d(tag, "playNetMusicByUrl, fileUrl: " + url);
            playState = 1;
        }

        // Order matters: the source is set before the prepare timing starts, and playInternal runs
        // last so the trace measures the real prepare.
        playWithSource(builder.build());
        playbackReporter.markPrepareStart();
        playInternal();
    }

    /**
     * Appends to the end of the queue. An empty or null list is ignored. The error count is reset
     * under the queue lock, and listeners are told only when batchInsert is set, so callers adding
     * in several steps can notify once.
     */
    public void enqueueSongs(List<KGMusic> list, boolean batchInsert) {
        if (KGLog.DEBUG) {
            KGLog.i(tag, "enqueue");
        }
        if (list == null || list.size() <= 0) {
            return;
        }
        synchronized (playQueue) {
            errorCount = 0;
            List<KGMusicWrapper> listData = new ArrayList<>();
            for (KGMusic data : list) {
                listData.add(new KGMusicWrapper(data));
            }
            // getQueueSize is read inside the lock, so concurrent enqueues cannot interleave their
            // insertion points.
            playQueue.addAll(getQueueSize(), listData);
            if (batchInsert) {
                notifyPlayQueueModified();
            }
        }
    }

    /**
     * The list must be non-empty, or the assertion fails. With autoPlayNow the songs are inserted
     * and selected and the first one loads at once. Otherwise they are inserted after the current
     * song, and playback starts only if nothing was selected yet.
     */
    public void insertAndPlay(List<KGMusic> list, boolean autoPlayNow) {
        Assertions.checkArgument(list != null && list.size() > 0);
        if (KGLog.DEBUG) {
            KGLog.d(tag, "insertPlay-size: " + list.size() + ", playNow: " + autoPlayNow);
        }
        errorCount = 0;
        List<KGMusicWrapper> listData = new ArrayList<>();
        for (KGMusic data : list) {
            listData.add(new KGMusicWrapper(data));
        }
        // Pending replay is cancelled first so the new song is not reopened at an old paused
        // position.
        if (autoPlayNow) {
            cancelPendingMessages();
            playQueue.insertAndSelect(listData);
            notifyPlayQueueModified();
            KGMusicWrapper wrapper = getPlayingWrapper();
            setPendingFlag(PLAY_FLAG);
            loadDataSource(wrapper);
        } else {
            playQueue.insertNext(listData);
            notifyPlayQueueModified();
            // An index below 0 means the queue had no selection, for example when it was empty
            // before. The first entry is then selected and started.
            if (playQueue.getCurrentIndex() < 0) {
                playQueue.setIndex(0);
                KGMusicWrapper wrapper = getPlayingWrapper();
                setPendingFlag(PLAY_FLAG);
                loadDataSource(wrapper);
            }
        }
    }

    /**
     * Inserts at the given index without starting playback. index is passed straight to the
     * queue's addAll, and batchInsert again controls the notification.
     */
    public void insertSongs(List<KGMusic> list, int index, boolean batchInsert) {
        if (list == null || list.size() <= 0) {
            return;
        }
        errorCount = 0;
        List<KGMusicWrapper> listData = new ArrayList<>();
        for (KGMusic data : list) {
            listData.add(new KGMusicWrapper(data));
        }
        // The selection is not touched here, so inserting before the current song can change which
        // index the current song sits at.
        playQueue.addAll(index, listData);
        if (batchInsert) {
            notifyPlayQueueModified();
        }
    }

    /**
     * Replaces or extends the queue, selects position and loads it at startMs. The list must be
     * non-null because it is iterated before any check. autoStart is stored through setAutoPlay
     * before loading, so the load knows whether to start.
     */
    public void playList(List<KGMusic> list, int position, int startMs, boolean replace, boolean autoStart) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "playList, size: " + (list == null ? 0 : list.size()) + ", pos: " + position
                    + ", startMs: " + startMs + ", replace: " + replace + ", autoStart: " + autoStart);
        }
        cancelPendingMessages();
        errorCount = 0;
        setAutoPlay(autoStart);
        List<KGMusicWrapper> listData = new ArrayList<>();
        for (KGMusic data : list) {
            listData.add(new KGMusicWrapper(data));
        }
        // replace decides whether the old entries are discarded. The position is applied after the
        // queue is set, so it indexes into the resulting queue.
        setPlayQueue(listData, replace);
        playQueue.setIndex(position);
        notifyPlayQueueModified();
        KGMusicWrapper wrapper = getPlayingWrapper();
        if (KGLog.DEBUG) {
            KGLog.d(tag, "playList currentMedia: " + (wrapper != null ? wrapper.getKGMusic() : null));
        }
        // If no wrapper is selected after setIndex, nothing loads, but listeners have already been
        // told the queue changed.
        if (wrapper != null) {
            loadDataSourceInternal(wrapper, startMs, false);
        }
    }

    /**
     * The play flag is set before the base switches songs, so the loaded song starts. Pending
     * replay state is cleared first so it cannot reopen the old track.
     */
    @Override
    public void playByIndex(int position) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "playByIndex:" + position);
        }
        cancelPendingMessages();
        setPendingFlag(PLAY_FLAG);
        super.playByIndex(position);
    }

    /**
     * Also cancels any scheduled automatic skip after an error. Otherwise a user skip followed by
     * that timer would move two songs.
     */
    @Override
    public void next() {
        cancelPendingMessages();
        setPendingFlag(PLAY_FLAG);
        handler.removeMessages(MSG_SEND_NEXT_COMMAND);
        super.next();
    }

    /**
     * Always starts from the current position with no extra seek, because startMs 0 disables the
     * seek in playWithStartMs.
     */
    @Override
    public void play() {
        playWithStartMs(0);
    }

    public void togglePlay() {
        if (isPlaying()) {
            pause();
        } else {
            play();
        }
    }

    /**
     * Besides pausing, this stops the trial-end polling and any pending automatic skip, and
     * records the position. When the song-player cache config is off, a 30-second timer is armed.
     * Example: pause at 42 000 ms and resume 45 s later, and playWithStartMs calls
     * rePlayFromMs(42000) instead of resuming.
     */
    @Override
    public void pause() {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "pause");
        }
        handler.removeMessages(MSG_SEND_NEXT_COMMAND);
        handler.removeMessages(MSG_ACTIVE_INTERVAL);
        if (KGLog.DEBUG) {
            KGLog.d(tag, "remove MSG_ACTIVE_INTERVAL when pause.");
        }
        setPendingFlag(false);
        // Read before super.pause so the saved value is the position at the moment of pausing.
        pausedPositionMs = getPosition();
        super.pause();
        if (!UltimateTv.getInstance().getConfig().isSongPlayerCache()) {
            // A timer already pending is kept as it is. Repeated pauses therefore do not push the
            // 30 seconds further back.
            if (!handler.hasMessages(MSG_NEED_REPLAY)) {
                handler.sendEmptyMessageDelayed(MSG_NEED_REPLAY, REPLAY_TIMEOUT_MS);
            }
        }
    }

    /**
     * Disposing the URL request prevents its response from reaching playNetMusicUrl after stop.
     */
    @Override
    public void stop() {
        cancelPendingMessages();
        setPendingFlag(false);
        RxUtil.dispose(urlRequestDisposable);
        handler.removeMessages(MSG_SEND_NEXT_COMMAND);
        super.stop();
    }

    @Override
    public void previous() {
        cancelPendingMessages();
        setPendingFlag(PLAY_FLAG);
        handler.removeMessages(MSG_SEND_NEXT_COMMAND);
        super.previous();
    }

    /**
     * Unlike next and previous, the play flag is not set here, so the base autoNext decides
     * whether the following song starts.
     */
    @Override
    public void autoNext() {
        cancelPendingMessages();
        handler.removeMessages(MSG_SEND_NEXT_COMMAND);
        super.autoNext();
    }

    /**
     * Only trial type 1 relies on polling the position for its end; types 2 and 3 end through the
     * trial window checks and the clamped end position.
     */
    @Override
    public void onStartPlay() {
        super.onStartPlay();
        cancelPendingMessages();
        if (trialModeType == 1) {
            handler.sendEmptyMessage(MSG_ACTIVE_INTERVAL);
        } else {
            handler.removeMessages(MSG_ACTIVE_INTERVAL);
        }
    }

    /**
     * In trial mode, a target outside the window from getTrialStartPos to getTrialEndPos stops the
     * player and reports the trial end. Example: try begin 30 000 and try end 60 000 give a window
     * of 29 900 to 59 000, so seeking to 59 500 ends the trial.
     */
    @Override
    public void seekTo(int msec) {
        if (trialModeType > 0) {
            boolean trialEnd = false;
            if (msec > getTrialEndPos()) {
                trialEnd = true;
            }
            if (msec < getTrialStartPos()) {
                trialEnd = true;
            }

            if (trialEnd) {
                KGPlayerWrapper player = this.kgPlayer;
                if (player != null) {
                    player.stop();
                }
                List<PlaybackListener> listeners = SongPlayerManager.this.listeners;
                for (PlaybackListener listener : listeners) {
                    listener.onTrialPlayEnd();
                }
                return;
            }
        }

        // While a replay is pending the player is not touched: only the saved position moves, and
        // the replay later opens the stream there.
        if (needReplay) {
            pausedPositionMs = msec;
            return;
        }

        //试听逻辑下，增加拖动的判断。
        if (trialModeType != 0) {
            // The stored song description is read on the calling thread. A seek before its
            // try-begin position is raised to that position, so the trial cannot be played from an
            // earlier point.
            if (currentPlayingWrapper != null) {
                final SongDescInfo info = AccAppDatabase.getInstance().getSongDescDao().getBySongId(currentPlayingWrapper.getSongId());
                if (info != null && msec < info.getTryBeginPos()) {
                    msec = info.getTryBeginPos();
                }
            } else {
                if (KGLog.DEBUG) {
                    KGLog.d(tag, "mCurrentPlayingKGMusic is not exit!");
                }
            }
        }
        super.seekTo(msec);
    }

    /**
     * Removing any song other than the current one only updates the queue. Removing the current
     * song reloads whatever now sits at the current index and wraps to 0 when that index is past
     * the end. Example: 3 songs, current index 2 removed, size becomes 2, so index 0 loads.
     */
    public void removeSong(int index) {
        synchronized (playQueue) {
            if (index != getCurrentIndex()) {
                playQueue.remove(index);
                notifyPlayQueueModified();
            } else {
                playQueue.remove(index);
                if (playQueue.getCurrentIndex() >= getQueueSize()) {
                    playQueue.setIndex(0);
                }
                notifyPlayQueueModified();
                KGMusicWrapper wrapper = getPlayingWrapper();
                if (wrapper != null) {
                    loadDataSource(wrapper);
                }
            }
        }
    }

    public void clearPlayQueue() {
        synchronized (playQueue) {
            // Stop runs before the clear, so the player and any URL request are shut down while
            // the queue still holds the song being stopped.
            stop();
            playQueue.clear();
            notifyPlaySongModified();
            notifyPlayQueueModified();
        }
    }

    /**
     * Plays a file without a fresh URL request. With songUrl null, which is how
     * loadDataSourceInternal calls it, trial mode is cleared and the song info comes from the
     * music entry. With a songUrl, trial flags and quality come from the URL and the start and end
     * are clamped to the trial window.
     */
    private synchronized void playLocalMusic(KGMusicWrapper wrapper, SongUrl songUrl, long startPos, long endPos) {
        if (isWrapperStale(wrapper)) {
            return;
        }
        KGFile kgFile = wrapper.getKGFile();
        if (KGLog.DEBUG) {
            KGLog.i(tag, "playLocalMusic, wrapper file: " + kgFile);
        }
        // Also requires a KGFile, because playLocal reads the file's key and path.
        if (wrapper != currentWrapper || kgFile == null) {
            return;
        }

        if (songUrl != null) {
            if (songUrl.isTrial()) {
                // A trial URL sets type 1 unless the signed app key equals the fixed digest.
                boolean vipOrk = "ee54f0ec5b9a3997b1c8a8fb8323ecb4".equals(MD5Util.niu2Sign(AppKeys.appKey));
                if (!vipOrk) {
                    trialModeType = 1;
                }
            }

            if (KGLog.DEBUG) KGLog.d(tag, "trialModeType:" + trialModeType);

            // Any code other than 3 or 4 is written back as 0 on the playing music. Later
            // playWithStartMs checks then treat the song as playable.
            int playableCode = songUrl.getPlayableCode();
            if (playableCode != 3 && playableCode != 4 &&
                    getPlayingWrapper() != null && getPlayingWrapper().getKGMusic() != null) {
                getPlayingWrapper().getKGMusic().setPlayableCode(0);
            }

            // Codes 3 and 4 override type 1, so their later checks treat the song as having a
            // trial URL, since playWithStartMs passes trialModeType > 1 as the trial flag.
            if (playableCode == 3 || playableCode == 4) {
                if (playableCode == 3) {
                    trialModeType = 2;
                } else {
                    trialModeType = 3;
                }
            }

            // Without a network, cached files take priority over multichannel URLs when the
            // quality is chosen.
            boolean canUseRealQuality = NetworkUtil.isNetworkAvailable(context);
            setRealQualityToPlay(canUseRealQuality, songUrl, wrapper, false);
            if (trialModeType != 0) {
                // Clamping applies only when both bounds are non-negative and in order. Example:
                // begin 30 000 and end 60 000 with startPos 0 and endPos 0 give a start of 30 000
                // and an end of 60 000.
                if (songUrl.getTryBeginPos() >= 0 && songUrl.getTryEndPos() >= 0) {
                    if (songUrl.getTryBeginPos() > songUrl.getTryEndPos()) {
                        if (KGLog.DEBUG) {
                            KGLog.d(tag, "getTryBeginPos is bigger than getTryEndPos");
                        }
                    } else {
                        if (startPos < songUrl.getTryBeginPos() || startPos > songUrl.getTryEndPos()) {
                            //重新调整起播时间
                            startPos = songUrl.getTryBeginPos();
                        }
                        if (endPos > songUrl.getTryEndPos() || endPos <= songUrl.getTryBeginPos()) {
                            //重新调整结束时间
                            endPos = songUrl.getTryEndPos();
                        }
                    }
                } else {
                    if (KGLog.DEBUG) {
                        KGLog.d(tag, "getTryBeginPos or getTryEndPos is error; because it is less than 0");
                    }
                }
            }

            // The accompaniment flag is copied from the queued music because the URL response's
            // info is rebuilt here.
            currentSongInfo = songUrl.toSongInfo();
            currentSongInfo.setHasAccompany(wrapper.getKGMusic().getHasAccompany());
            currentSongInfo.setTryListen(trialModeType != 0);
        } else {
            trialModeType = 0;

            currentSongInfo = wrapper.getKGMusic().toSongInfo();
        }

        currentSongInfo.setCurrFileFormat(FileUtils.getFileFormat(wrapper.getKGFile().getFileUrl()));
        notifySongInfoChanged(currentSongInfo);

        // Effects are switched from the file's resolved quality before playLocal builds the audio
        // type.
        processQualityAndSoundEffect(kgFile.getQualityType());

        playLocal(wrapper, startPos, endPos);
    }

    /**
     * Forwards engine buffer events for the current song only. State 0 is progress and reaches
     * onBufferStateChange only with a negative percent, which is the reset sent on load. States 1
     * and 2 end the download and also trigger the next-song preload. Exceptions from listeners are
     * caught so the download callback keeps running.
     */
    private void notifyBufferUpdate(String bufferSongId, int bufferState, int bufferPercent) {
        if (playerListener == null) {
            return;
        }
        String currentSongId = getCurrentSongId();
        if (KGLog.DEBUG) {
            KGLog.d(tag, "notifyBufferUpdate: "
                    + ", songId:" + currentSongId
                    + " , bufferSongId:" + bufferSongId
                    + " , bufferState:" + bufferState
                    + " , bufferPercent:" + bufferPercent);
        }
        try {
            // Events for a song id that is no longer current, for example from an earlier stream,
            // are dropped.
            if (!TextUtils.isEmpty(bufferSongId) && bufferSongId.equals(currentSongId)) {
                switch (bufferState) {
                    case 0:
                        if (bufferPercent < 0) {
                            playerListener.onBufferStateChange(currentSongId, bufferState);
                        }
                        break;
                    case 1:
                    case 2:
                        playerListener.onBufferStateChange(currentSongId, bufferState);
                        notifyPreloadNextSong();
                        break;
                    default:
                        break;
                }
                // Negative percents are reported as 0. Example: the load-time reset of -1 reaches
                // onBufferingUpdate as 0.
                playerListener.onBufferingUpdate(currentSongId, Math.max(bufferPercent, 0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rewrites the wrapper's KGFile in place to the chosen quality. It sets the quality type and
     * URL, generates a fresh file key, blanks the file path and sets the song id from the
     * response. If no quality fits, the file stays as it was and playNetMusic later uses whatever
     * URL it already had.
     */
    private void setRealQualityToPlay(boolean canUseRealQuality, SongUrl songUrl, KGMusicWrapper wrapper, boolean isPreload) {
        if (wrapper != null && songUrl != null) {
            Pair<Integer, String> qualityData = findQualityData(canUseRealQuality, songUrl, wrapper, isPreload);
            if (qualityData == null) {
                KGLog.e(tag, "setRealQualityToPlay cannot find usable qualityData");
                return;
            }

            KGFile wrapperKgFile = wrapper.getKGFile();
            final int quality = qualityData.first;
            final String songUrlString = qualityData.second;

            wrapperKgFile.setQualityType(quality);
            wrapperKgFile.setFileUrl(songUrlString);
            // The key is built from the quality, so each quality of a song gets its own cache
            // entry.
            wrapperKgFile.setFileKey(DownloadEngine.getInstance().generateFileKey(
                    wrapperKgFile.getSongId(), quality, wrapperKgFile.getFileType(), "", true));
            wrapperKgFile.setFilePath("");
            wrapperKgFile.setSongId(songUrl.getSongId());

            if (KGLog.DEBUG) {
                KGLog.d(tag, "setRealQualityToPlay kgFile:" + wrapperKgFile);
            }
        } else {
            if (KGLog.DEBUG) {
                KGLog.e(tag, "setRealQualityToPlay param invalid wrapper:" + wrapper + "  songUrl:" + songUrl);
            }
        }
    }

    /**
     * Picks the quality and URL to play. A user-chosen quality is tried exactly, then the last
     * played quality, then a fallback chain from that or the default. Otherwise the chain starts
     * from the required or default quality. With isPreload set, trial state is left alone, because
     * a preload must not change the song that is currently playing.
     */
    private Pair<Integer, String> findQualityData(boolean canUseRealQuality, SongUrl songUrl,
            KGMusicWrapper wrapper, boolean isPreload) {
        final int requireQuality = wrapper.getSongQuality(); //要播放的音质

        // A user selection gets an exact match first, through getQualityPair, without any
        // multichannel or cache preference.
        if (wrapper.isUserSelQuality()) {
            Pair<Integer, String> qualityData = getQualityPair(songUrl, requireQuality);
            if (qualityData != null) {
                if (!isPreload) {
                    resetTryModeFlag(qualityData.first, songUrl.getWhiteListQuality());
                }
                if (KGLog.DEBUG) {
                    KGLog.i(tag, "findQualityData isUserSelQuality quality:" + requireQuality);
                }
                return qualityData;
            }

            // -1 means no particular quality was asked for, so no warning is sent.
            if (requireQuality != -1) {
                notifySelectQualityWarning(requireQuality, songUrl);
            }

            // The quality in use before the user's last change. changeQuality stores it, so a
            // failed switch falls back to what was playing.
            final int lastPlayQuality = wrapper.getLastPlayQuality();//用户上次选择的音质
            // 用户最后一次修改的音质是否可用
            if (lastPlayQuality != -1) {
                qualityData = getQualityPair(songUrl, lastPlayQuality);
                if (qualityData != null) {
                    if (!isPreload) {
                        resetTryModeFlag(qualityData.first, songUrl.getWhiteListQuality());
                    }
                    if (KGLog.DEBUG) {
                        KGLog.i(tag, "findQualityData isUserSelQuality use lastPlayQuality:" + lastPlayQuality);
                    }
                    return qualityData;
                }
            }

            if (KGLog.DEBUG) {
                KGLog.e(tag, "findQualityData isUserSelQuality cannot find requireQuality :" + requireQuality
                        + " and lastPlayQuality:" + lastPlayQuality);
            }
            // Example: requested quality 4 has no URL and no last quality is stored, so the chain
            // starts from the default quality.
            int backupQuality = lastPlayQuality;
            if (backupQuality == -1) {
                backupQuality = getDefaultQuality();
            }

            if (KGLog.DEBUG)
                KGLog.e(tag, "findQualityData isUserSelQuality cannot find lastPlayQuality and use default quality:" + backupQuality);

            qualityData = findRightQualityData(canUseRealQuality, backupQuality, songUrl, multiChannelEnabled);
            if (qualityData != null) {
                if (!isPreload) {
                    resetTryModeFlag(qualityData.first, songUrl.getWhiteListQuality());
                }
                if (KGLog.DEBUG) {
                    KGLog.i(tag, "findQualityData isUserSelQuality find usable backupQuality:" + backupQuality);
                }
                return qualityData;
            } else {
                if (KGLog.DEBUG) {
                    KGLog.e(tag, "findQualityData isUserSelQuality cannot find usable backupQuality:" + backupQuality);
                }
                return null;
            }
        } else {
            // -1 is turned into the default quality because findRightQualityData has no case for
            // -1 and would return null.
            int finalQuality = requireQuality;
            if (finalQuality == -1) {
                finalQuality = getDefaultQuality();
            }

            Pair<Integer, String> qualityData = findRightQualityData(canUseRealQuality, finalQuality, songUrl, multiChannelEnabled);

            if (qualityData != null) {
                // Only the playing song's trial state is adjusted. A whitelist quality cancels
                // trial mode; otherwise a trial URL replaces the chosen one.
                if (!isPreload && trialModeType != 0) {
                    boolean whiteListQuality = SongInfoHelper.isWhiteListQuality(qualityData.first, songUrl.getWhiteListQuality());
                    if (whiteListQuality) {
                        //当前音质是白名单，需要忽略试听标志
                        trialModeType = 0;
                        KGLog.i(tag, "findQualityData isWhiteListQuality reset tryFlay");
                    } else {
                        //如果使用的不是试听文件，则用试听文件替换
                        if (qualityData.first != -2) {
                            Pair<Integer, String> tryQualityData = findRightQualityData(
                                    canUseRealQuality, -2, songUrl, false);
                            if (tryQualityData != null) {
                                if (KGLog.DEBUG) {
                                    KGLog.i(tag, "findQualityData replace tryQualityData, original:"
                                            + qualityData.first + " tryQualityData:" + tryQualityData.first);
                                }
                                qualityData = tryQualityData;
                            }
                        }
                    }
                }
                if (KGLog.DEBUG) {
                    KGLog.i(tag, "findQualityData find qualityData, requireQuality:"
                            + finalQuality + " quality:" + qualityData.first);
                }
                return qualityData;
            } else {
                if (KGLog.DEBUG) {
                    KGLog.e(tag, "findQualityData cannot find usable url:" + finalQuality);
                }
                return null;
            }
        }
    }

    /**
     * 如果播放音质设置为白名单音质，需要手动清除试听的标志
     *
     * @param actualPlayQuality 当前实际的播放音质
     * @param whiteList         白名单列表数据
     */
    private void resetTryModeFlag(int actualPlayQuality, List<String> whiteList) {
        if (trialModeType != 0
                && SongInfoHelper.isWhiteListQuality(actualPlayQuality, whiteList)) {
            trialModeType = 0;
            if (KGLog.DEBUG) {
                KGLog.i(tag, "resetTryModeFlagWhenCanPlayWhiteListQuality:" + actualPlayQuality);
            }
        }
    }

    /**
     * Returns true when the song may play. Codes other than 0, 3 and 4 are always refused. A
     * whitelist or free-for-limited-time case accepts 3 and 4. Otherwise 3 and 4 need free-listen
     * support or a trial URL. With notifyErrorCallback, a refusal reports an offset error code and
     * can trigger an automatic skip.
     */
    private boolean checkPlayableCode(int playableCode, boolean isTryPlayable, boolean isFreeForLimitedTime,
            boolean notifyErrorCallback) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "checkPlayableCode, playableCode: " + playableCode
                    + ", isTryPlayable: " + isTryPlayable
                    + ", isFreeForLimitedTime: " + isFreeForLimitedTime
                    + ", notifyErrorCallBack: " + notifyErrorCallback);
        }
        // Example: code 1 is refused even with a trial URL. The reported code is PlayerErrorCode's
        // offset for 1.
        if (playableCode != 0 && playableCode != 3 && playableCode != 4) {
            if (notifyErrorCallback) {
                onPlayError(PlayerErrorCode.getSongOffsetPlayableCode(playableCode), 0, "该歌曲无权播放");
            }
            return false;
        }

        if (isFreeForLimitedTime) {
            return true;
        }

        // Example: code 3 with no trial URL, no free-listen support and no whitelist returns
        // false.
        if (playableCode == 3 && !freeListenSupported && !isTryPlayable) {
            if (notifyErrorCallback) {
                onPlayError(PlayerErrorCode.getSongOffsetPlayableCode(playableCode), 0, "该VIP歌曲无法试听");
            }
            return false;
        }

        if (playableCode == 4 && !freeListenSupported && !isTryPlayable) {
            if (notifyErrorCallback) {
                onPlayError(PlayerErrorCode.getSongOffsetPlayableCode(playableCode), 0, "该付费歌曲无法试听");
            }
            return false;
        }

        return true;
    }

    /**
     * Reloads only while playing. changeQuality then restarts the song at its current position, so
     * a new output setting takes effect.
     */
    private void resumeAfterQualityChange() {
        if (!isPlaying()) {
            return;
        }
        changeQuality(getCurrentQuality());
    }

    /**
     * The database work is moved to the IO scheduler so the calling thread does not wait on it.
     */
    private void updateSongUrl(KGMusicWrapper wrapper, SongUrl songUrl) {
        if (wrapper == null) {
            if (KGLog.DEBUG) {
                KGLog.e(tag, "updateSongUrl KGMusicWrapper is empty");
            }
            return;
        }

        if (songUrl == null) {
            if (KGLog.DEBUG) {
                KGLog.e(tag, "updateSongUrl SongUrl is empty");
            }
            return;
        }

        KGSchedulers.io().scheduleDirect(() -> {
            saveSongInfoToDb(songUrl, wrapper);
        });
    }

    /**
     * Writes the resolved description and the recent-play record. The description row is updated
     * if one exists for this song id and VIP state, and inserted otherwise. The recent entry keeps
     * its old row id when updated, so the history does not duplicate the song.
     */
    private void saveSongInfoToDb(SongUrl songUrl, KGMusicWrapper wrapper) {
        SongDescInfo songDescInfo = new SongDescInfo(songUrl);
        songDescInfo.supplyInfo(wrapper.getKGMusic());
        if (KGLog.DEBUG) {
            KGLog.d(tag, "updateSongUrl songDescInfo: " + songDescInfo);
        }
        // Stored for offline use as well; loadSongUrl's loosely mode only plays songs that have
        // such a description.
        OfflineSingManager.getInstance().saveSongDesc(songDescInfo);
        // 缓存歌曲信息
        boolean isVip = UserManager.getInstance().isVipForSong();
        SongDescInfo prevLatestSongDesc =
                AccAppDatabase.getInstance().getSongDescDao().getBySongIdForVipUser(
                        wrapper.getSongId(), isVip);
        if (prevLatestSongDesc != null) {
            AccAppDatabase.getInstance().getSongDescDao().updateSongDesc(songDescInfo);
        } else {
            AccAppDatabase.getInstance().getSongDescDao().insertSongDesc(songDescInfo);
        }

        // 记录最近播放
        RecentSong prev = HistoryAppDatabase.getInstance().songDao().getSong(wrapper.getSongId());
        // A local file path is carried into the history entry only when it points at a real local
        // file.
        RecentSong latestSong = RecentSong.fromSongDesInfo(songDescInfo);

        String localFilePath = wrapper.getKGMusic().getLocalFilePath();
        if (FileUtils.isLocalFile(localFilePath)) {
            latestSong.setLocalFilePath(localFilePath);
        }

        // The history is written only when the response's song id matches the wrapper. A
        // mismatched response is logged and not recorded.
        if (!TextUtils.isEmpty(latestSong.getSongId()) && wrapper.getSongId().equals(latestSong.getSongId())) {
            if (prev != null) {
                latestSong.setId(prev.getId());
                HistoryAppDatabase.getInstance().songDao().update(latestSong);
            } else {
                HistoryAppDatabase.getInstance().songDao().insert(latestSong);
            }
            RecentSyncManager.getInstance().recordLocalPlay(RecentSongLocal.fromRecentSong(latestSong));
        } else {
            KGLog.e(tag, "info not match,return");
        }
    }

    /**
     * Creates the download callback for one stream. progress remembers the last percent, so a
     * failure reports how far the download got.
     */
    private DownloadTaskManager.Callback createDownloadListener(final String songId) {
        DownloadTaskManager.Callback mp3DownloadListener = new DownloadTaskManager.Callback() {
            // Stays 0 until the first progress event with a known size.
            public int progress = 0;

            @Override
            public void onDownloadStateChange(String downloadKey, int state, DownloadStateInfo info) {
                if (KGLog.DEBUG) {
                    KGLog.v(tag, "onDownloadStateChange"
                            + " key:" + downloadKey
                            + " , state:" + state
                            + " , info:" + info);
                }
                // State 5 marks the download complete at 100%. States 6 and 7 report buffer state
                // 2 with the last percent. Any other state records the key so that
                // stopDownloadingSong can cancel it.
                switch (state) {
                    case 5:
                        downloadingKey = "";
                        notifyBufferUpdate(songId, 1, 100);
                        break;
                    case 6:
                    case 7:
                        downloadingKey = "";
                        notifyBufferUpdate(songId, 2, progress);
                        break;
                    default:
                        downloadingKey = downloadKey;
                        break;
                }
            }

            @Override
            public void onDownloadProgressChange(String downloadKey, long downloaded, long totalSize) {
                if (KGLog.DEBUG) {
                    KGLog.v(tag, "onDownloadProgressChange"
                            + " key:" + downloadKey
                            + " , downloadSize:" + downloaded
                            + " , fileSize:" + totalSize);
                }
                // A size of 0 or less is skipped, so the division cannot fail. Example: 3 000 000
                // of 8 000 000 bytes gives 300 000 000 / 8 000 000 = 37 with integer division.
                if (totalSize > 0L) {
                    progress = (int) (100 * downloaded / totalSize);
                    notifyBufferUpdate(songId, 0, progress);
                }
            }
        };

        return mp3DownloadListener;
    }

    /**
     * Returns false after reporting the problem through onPlayError. A missing network gives 3002.
     * When checkSdCard is set, a missing SD card together with unavailable internal storage gives
     * 3006.
     */
    private boolean checkPlayEnvironment(boolean checkSdCard) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            onPlayError(3002, 0, context.getString(com.zaltatro.ultimatetv.R.string.no_network));
            return false;
        }

        if (checkSdCard) {
            if (!(SystemUtil.isSDCardAvailable() || FltStorage.getInstance().isAvailable())) {
                onPlayError(3006, 0,
                        "您已经拨出SD卡, 且内部存储不可用，酷狗音乐暂时无法使用！");
                return false;
            }
        }
        return true;
    }

    /**
     * Opens a song that has a local file path, or falls back to that same value as a plain path.
     * The audio type is set up the same way as in playNetMusic. A car-VIP user gets a direct local
     * stream; anyone else gets an engine stream over the KGFile.
     */
    private synchronized void playLocal(KGMusicWrapper wrapper, long startPos, long endPos) {
        KGFile kgFile = wrapper.getKGFile();
        if (KGLog.DEBUG) {
            KGLog.i(tag, "playLocal, wrapper file: " + kgFile + ", path: " + kgFile.getFilePath());
        }
        // Kept in step with playNetMusic: quality 3, 5, 7 and 6 handling must match, or the same
        // song would sound different depending on the path it took.
        AudioTypeInfo ai = new AudioTypeInfo(1, getStreamType());

        int qualityType = wrapper.getSongQuality();
        if (qualityType == 3) {
            ai.setPlayFormat(1);
            ai.samplerate = -1000;
        }
        if (qualityType == 7) {
            // 蝰蛇如果开启了全景声,则多声道
            if (panoramaController.isMultiChannel()) {
                ai.channels = -1000;
                if (KGLog.DEBUG) KGLog.d(tag, "蝰蛇全景声->多声道输出");
            } else {
                if (KGLog.DEBUG) KGLog.d(tag, "蝰蛇全景声->立体声输出");
            }
        }
        if (qualityType == 5) {
            ai.channels = -1000;
        }
        if (qualityType == 6) {
            setDolbyEnabled(true);
        } else {
            setDolbyEnabled(false);
        }
        final MediaSource.MediaSourceBuilder builder = new MediaSource.MediaSourceBuilder()
                .setStartPosition(startPos)
                .setEndPosition(endPos)
                .setAudioTypeInfo(ai);

        // The path comes from the music entry, not from the KGFile, because setRealQualityToPlay
        // blanks the file path.
        String filePath = wrapper.getKGMusic().getLocalFilePath();
        if (FileUtils.isLocalFile(filePath)) {
            if (KGLog.DEBUG) {
                KGLog.d(tag, "playLocal use engine:" + filePath);
            }
            StreamResult streamResult = null;
            if (UserManager.getInstance().isCarVip()) {
                streamResult = DownloadEngine.getInstance().makeLocalStream(filePath);
                notifyBufferUpdate(wrapper.getSongId(), 1, 100);
            } else {
                streamResult = DownloadEngine.getInstance().makeStream(kgFile, createDownloadListener(kgFile.getSongId()));
            }

            if (streamResult == null || !streamResult.isValid()) {
                onPlayError(3008, 0, "make stream fail");
                return;
            }

            // As in playNetMusic, only a stream that still downloads needs the network and storage
            // checks.
            if (!streamResult.isLocalStream()) {
                if (!checkPlayEnvironment(true)) {
                    return;
                }
            }

            if (!streamResult.isStreamValid()) {
                KGLog.d(tag, "playLocal-MakeNetStreamPtrInvalid");
                onPlayError(3008, 0, "make stream invalid");
                return;
            }

            // Same microsecond start-position rule as the network path, also limited to API 23 and
            // later.
            long initPosUs = playStream.setStreamPtr(streamResult.getStreamPtr());
            if (initPosUs != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                kgPlayer.setPositionUs(initPosUs);
            }

            playStream.setFileKey(kgFile.getFileKey());
            playStream.setLocalStream(streamResult.isLocalStream());
            builder.setPlayStream(playStream);

            FileCacheManager.getInstance().notifyReadFile(kgFile.getFilePath());
        } else {
            if (KGLog.DEBUG) {
                KGLog.d(tag, "playLocal use system:" + filePath);
            }
            // A non-local value goes to the system player as a path, and no stream state is set on
            // playStream.
            builder.setPath(filePath);
            FileCacheManager.getInstance().notifyReadFile(filePath);
        }

        // Set to 3 whichever branch ran, so getPlayState cannot tell a direct local stream from an
        // engine stream here.
        playState = 3;
        playWithSource(builder.build());
        playInternal();
    }

    /**
     * True after release or once another song is current. Every late asynchronous result passes
     * through this check, so it cannot start playback of an old song.
     */
    private boolean isWrapperStale(KGMusicWrapper wrapper) {
        if (released) {
            if (KGLog.DEBUG) {
                KGLog.d(tag, "playNetMusic released return");
            }
            return true;
        }
        if (wrapper != currentWrapper) {
            if (KGLog.DEBUG) {
                KGLog.d(tag, "当前歌曲已经发生变化");
            }
            return true;
        }
        return false;
    }

    /**
     * The listener is called directly and a local broadcast is sent as well, so components without
     * a listener also see the new info.
     */
    private void notifySongInfoChanged(SongInfo songInfo) {
        if (playerListener != null) {
            playerListener.onPlaySongInfoModify(songInfo);
        }
        Intent intent = new Intent("com.zaltatro.ultimatetv.action.play_song_info_modified");
        intent.putExtra("songInfo", songInfo);
        BroadcastUtil.sendLocalBroadcast(intent);
    }

    /**
     * Exact lookup with no fallback: -2 is the trial URL and 0 to 4 are the plain URLs. 5 and 7
     * also need the support list to name them, and 6 needs device support. Any other value, -1
     * included, gives null.
     */
    private Pair<Integer, String> getQualityPair(SongUrl songUrl, int qualityType) {
        switch (qualityType) {
            case -2:
                if (!TextUtils.isEmpty(songUrl.getTryUrl())) {
                    return new Pair<>(-2, songUrl.getTryUrl());
                }
                break;
            case 0:
                if (!TextUtils.isEmpty(songUrl.getSongUrl())) {
                    return new Pair<>(0, songUrl.getSongUrl());
                }
                break;
            case 1:
                if (!TextUtils.isEmpty(songUrl.getSongUrlHq())) {
                    return new Pair<>(1, songUrl.getSongUrlHq());
                }
                break;
            case 2:
                if (!TextUtils.isEmpty(songUrl.getSongUrlSq())) {
                    return new Pair<>(2, songUrl.getSongUrlSq());
                }
                break;
            case 3:
                if (!TextUtils.isEmpty(songUrl.getSongUrlPq())) {
                    return new Pair<>(3, songUrl.getSongUrlPq());
                }
                break;
            case 4:
                if (!TextUtils.isEmpty(songUrl.getSongUrlVq())) {
                    return new Pair<>(4, songUrl.getSongUrlVq());
                }
                break;
            case 5:
                if (hasMqUrl(songUrl)) {
                    return new Pair<>(5, songUrl.getSongUrlMq());
                }
                break;
            case 6:
                if (hasDolbyUrlSupported(songUrl)) {
                    return new Pair<>(6, songUrl.getSongUrlDolbySq());
                }
                break;
            case 7:
                if (hasAqUrl(songUrl)) {
                    return new Pair<>(7, songUrl.getSongUrlAq());
                }
                break;
            default:
                return null;
        }
        return null;
    }

    /**
     * Tries the priority quality first, then the rest in the order 7, 6, 5, skipping the priority.
     * Example: with priority 5 and a song that has 7 and 5, the result is 5; if the song had only
     * 7, the result would be 7.
     */
    private Pair<Integer, String> findMultiChannelQuality(SongUrl songUrl) {
        switch (multiChannelPriorityQuality) {
            case 6:
                if (hasDolbyUrlSupported(songUrl)) {
                    return new Pair<>(6, songUrl.getSongUrlDolbySq());
                }
                break;
            case 5:
                if (hasMqUrl(songUrl)) {
                    return new Pair<>(5, songUrl.getSongUrlMq());
                }
                break;
            case 7:
                if (hasAqUrl(songUrl)) {
                    return new Pair<>(7, songUrl.getSongUrlAq());
                }
                break;
        }

        // Each fallback below skips the priority value, because it was already tried in the
        // switch.
        if (multiChannelPriorityQuality != 7
                && hasAqUrl(songUrl)) {
            return new Pair<>(7, songUrl.getSongUrlAq());
        }

        if (multiChannelPriorityQuality != 6
                && hasDolbyUrlSupported(songUrl)) {
            return new Pair<>(6, songUrl.getSongUrlDolbySq());
        }

        if (multiChannelPriorityQuality != 5
                && hasMqUrl(songUrl)) {
            return new Pair<>(5, songUrl.getSongUrlMq());
        }

        return null;
    }

    /**
     * Online, a multichannel quality (when requested) wins over the best cached quality; offline
     * the order is reversed. If neither gives a result, the switch steps down from requireQuality.
     * Requirements of 5, 6, 7 or -1 match no case there and return null.
     */
    private Pair<Integer, String> findRightQualityData(boolean canUseRealQuality, int requireQuality,
            SongUrl songUrl, boolean multiChannelFirst) {
        //在线的时候，第一优先级是多声道音质，其次才是本地缓存的音质
        //本地的时候，第一优先级是本地缓存的音质，其次才是多声道音质
        if (canUseRealQuality) {
            // multiChannelFirst is false for the trial lookup, so a trial replacement never turns
            // into a multichannel URL.
            if (multiChannelFirst) {
                Pair<Integer, String> multiPair = findMultiChannelQuality(songUrl);
                if (multiPair != null) {
                    if (KGLog.DEBUG) {
                        KGLog.d(tag, "findRightQualityData online matchMultiChannelQuality, songId:"
                                + songUrl.getSongId() + "  quality:" + multiPair.first);
                    }
                    return multiPair;
                }
            }

            Pair<Integer, String> cachePair = findPlayableQualityByCache(songUrl);
            if (cachePair != null) {
                if (KGLog.DEBUG) {
                    KGLog.d(tag, "findRightQualityData online matchCacheQuality, songId:"
                            + songUrl.getSongId() + "  quality:" + cachePair.first
                            + "  multiChannelFirst:" + multiChannelFirst);
                }
                return cachePair;
            }
        } else {
            Pair<Integer, String> cachePair = findPlayableQualityByCache(songUrl);
            if (cachePair != null) {
                if (KGLog.DEBUG) {
                    KGLog.d(tag, "findRightQualityData offline matchCacheQuality, songId:"
                            + songUrl.getSongId() + "  quality:" + cachePair.first
                            + "  multiChannelFirst:" + multiChannelFirst);
                }
                return cachePair;
            } else {
                if (multiChannelFirst) {
                    Pair<Integer, String> multiPair = findMultiChannelQuality(songUrl);
                    if (multiPair != null) {
                        if (KGLog.DEBUG) {
                            KGLog.d(tag, "findRightQualityData offline matchMultiChannelQuality, songId:"
                                    + songUrl.getSongId() + "  quality:" + multiPair.first);
                        }
                        return multiPair;
                    }
                }
            }
        }

        // 从所需音质开始依次降级查找可用的音质
        Pair<Integer, String> qualityData = null;
        // Each case falls through to the next lower quality when its URL is empty. Example:
        // requirement 3, with only the HQ and base URLs present, skips PQ and SQ and returns
        // quality 1.
        switch (requireQuality) {
            case 4:
                if (!TextUtils.isEmpty(songUrl.getSongUrlVq())) {
                    qualityData = new Pair<>(4, songUrl.getSongUrlVq());
                    break;
                }
            case 3:
                if (!TextUtils.isEmpty(songUrl.getSongUrlPq())) {
                    qualityData = new Pair<>(3, songUrl.getSongUrlPq());
                    break;
                }
            case 2:
                if (!TextUtils.isEmpty(songUrl.getSongUrlSq())) {
                    qualityData = new Pair<>(2, songUrl.getSongUrlSq());
                    break;
                }
            case 1:
                if (!TextUtils.isEmpty(songUrl.getSongUrlHq())) {
                    qualityData = new Pair<>(1, songUrl.getSongUrlHq());
                    break;
                }
            case 0:
                if (!TextUtils.isEmpty(songUrl.getSongUrl())) {
                    qualityData = new Pair<>(0, songUrl.getSongUrl());
                    break;
                }
            // The trial URL is the last resort in the chain. Without it the result is null.
            case -2:
                if (!TextUtils.isEmpty(songUrl.getTryUrl())) {
                    qualityData = new Pair<>(-2, songUrl.getTryUrl());
                }
                break;
            default:
                break;
        }

        if (KGLog.DEBUG) {
            KGLog.d(tag, "findRightQualityData find playable quality, songId:" + songUrl.getSongId()
                    + "  multiChannelFirst:" + multiChannelFirst
                    + "  quality:" + requireQuality + "  result:"
                    + (qualityData == null ? "null" : qualityData.first));
        }

        return qualityData;
    }

    /**
     * 从本地已缓存的文件中找出可以播放的最佳音质
     *
     * @param songUrl
     */
    private Pair<Integer, String> findPlayableQualityByCache(SongUrl songUrl) {
        // Database read of every cached file for the song. A file is kept only if the response
        // also has a URL for its quality, it beats the best so far and its cache is usable.
        final List<KGFile> kgFiles = FileAppDatabase.getInstance().getKGFileDao().getFilesBySongId(songUrl.getSongId());
        Pair<Integer, String> qualityData = null;
        if (kgFiles != null && !kgFiles.isEmpty()) {
            for (KGFile kgFile : kgFiles) {
                // The URL comes from the new response, so a cached quality the server no longer
                // offers is not chosen.
                Pair<Integer, String> cacheData = getQualityPair(songUrl, kgFile.getQualityType());
                if (cacheData != null && (qualityData == null || isBetterQuality(kgFile.getQualityType(), qualityData.first))
                        && isFileUsable(kgFile)) {
                    qualityData = cacheData;
                }
            }
        }

        if (KGLog.DEBUG) {
            KGLog.d(tag, "findPlayableQualityByCache songId: " + songUrl.getSongId()
                    + "  quality:" + (qualityData == null ? "null" : qualityData.first));
        }

        return qualityData;
    }

    // 普通音质按数值比较；多声道音质按 优先音质、7、6、5 的顺序比较
    private boolean isBetterQuality(int newQuality, int currentQuality) {
        // When both are plain qualities the higher number wins; example: 4 beats 2. Once the
        // current best is a multichannel quality, a plain quality never beats it.
        if (newQuality == currentQuality || currentQuality <= 4) {
            return newQuality > currentQuality;
        }

        // Worked case with priority 6: the current best of 7 loses to a new 6. The current best of
        // 5 loses to a new 7, because 7 ranks above 5 after the priority.
        if (multiChannelPriorityQuality == currentQuality) {
            return false;
        }

        if (multiChannelPriorityQuality == newQuality) {
            return true;
        }

        if (7 != multiChannelPriorityQuality) {
            if (7 == currentQuality) {
                return false;
            }
            if (7 == newQuality) {
                return true;
            }
        }
        if (6 != multiChannelPriorityQuality) {
            if (6 == currentQuality) {
                return false;
            }
            if (6 == newQuality) {
                return true;
            }
        }

        if (5 != multiChannelPriorityQuality) {
            if (5 == currentQuality) {
                return false;
            }
            if (5 == newQuality) {
                return true;
            }
        }

        return false;
    }

    /**
     * Needs both a URL and a device able to play it, so quality 6 is never picked on unsupported
     * devices.
     */
    private boolean hasDolbyUrlSupported(SongUrl songUrl) {
        return hasDolbyUrl(songUrl) && DolbyDeviceUtil.canPlayDolby();
    }

    private boolean hasDolbyUrl(SongUrl songUrl) {
        if (songUrl != null) {
            if (!TextUtils.isEmpty(songUrl.getSongUrlDolbySq())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The MQ URL counts only when the support list also names MQ; a URL without that entry is
     * ignored.
     */
    private boolean hasMqUrl(SongUrl songUrl) {
        if (songUrl != null) {
            if (songUrl.getSupportQuality() != null
                    && songUrl.getSupportQuality().contains("MQ")
                    && !TextUtils.isEmpty(songUrl.getSongUrlMq())) {
                return true;
            }
        }
        return false;
    }

    private boolean hasAqUrl(SongUrl songUrl) {
        if (songUrl != null) {
            if (songUrl.getSupportQuality() != null
                    && songUrl.getSupportQuality().contains("AQ")
                    && !TextUtils.isEmpty(songUrl.getSongUrlAq())) {
                return true;
            }
        }

        return false;
    }

    // 多声道
    public boolean isMultiChannelEnabled() {
        return multiChannelEnabled;
    }

    /**
     * Warns listeners that the chosen quality cannot play. Quality 6 on an unsupported device gets
     * only the device warning. Otherwise the message asks for the VIP types listed for that
     * quality, or for login when no types are listed and no user is logged in. Listeners receive
     * code 0.
     */
    private void notifySelectQualityWarning(int requiredQualityType, SongUrl songUrl) {
        if (requiredQualityType == 6
                && !DolbyDeviceUtil.canPlayDolby()) {
            KGLog.w(tag, "notifySelectQualityWarning device not support dolby");
            for (PlaybackListener listener : listeners) {
                listener.onWarning(0, "当前设备未支持播放杜比全景声");
            }
            return;
        }

        List<String> vipTypeList = SongInfoHelper.getVipTypeListByQuality(requiredQualityType, songUrl.getVipConfigs());

        String qualityWarnInfo = "";
        if (vipTypeList != null && !vipTypeList.isEmpty()) {
            // A single plain "vip" entry, in any letter case, gets the generic membership hint
            // instead of a list.
            if (vipTypeList.size() == 1 && vipTypeList.get(0).equalsIgnoreCase("vip")) {
                qualityWarnInfo = "，请开通会员";
            } else {
                StringBuilder vipTypeStringBuilder = new StringBuilder();
                vipTypeStringBuilder.append("，请开通相关会员(");
                for (String vipType : vipTypeList) {
                    vipTypeStringBuilder.append(vipType).append("、");
                }
                // Drops the trailing separator. Example: the types a and b give "(a、b)".
                int index = vipTypeStringBuilder.lastIndexOf("、");
                if (index > 0) {
                    vipTypeStringBuilder.deleteCharAt(index);
                }
                vipTypeStringBuilder.append(")");
                qualityWarnInfo = vipTypeStringBuilder.toString();
            }
        } else if (UserManager.getInstance().getLoginUser() == null) {
            qualityWarnInfo = "，请先登录";
        }

        if (KGLog.DEBUG) {
            KGLog.w(tag, "notifySelectQualityWarning requiredQualityType:"
                    + requiredQualityType + " , vipDescription:" + qualityWarnInfo);
        }
        for (PlaybackListener listener : listeners) {
            listener.onWarning(0, "无法播放所选音质" + qualityWarnInfo);
        }
    }

    private int processQuality(KGMusicWrapper wrapper, SongUrl songUrl) {
        final int originalQualityType = wrapper.getSongQuality();
        boolean dolbyEnable = hasDolbyUrl(songUrl) & DolbyDeviceUtil.canPlayDolby();
        boolean superEffectEnable = hasMqUrl(songUrl);
        int userSelType = wrapper.getUserSelQuality();
        if (KGLog.DEBUG) {
            KGLog.d(tag, "processQuality, before wrapper.getSongQuality:" + originalQualityType
                    + ",wrapper.getUserSelQuality:" + userSelType);
        }

        int qualityType = originalQualityType;
        if (multiChannelEnabled && dolbyEnable
                && (userSelType == 6
                || userSelType == -1)) {
            qualityType = 6;
        } else if (multiChannelEnabled
                && (userSelType == 5
                || userSelType == -1 && superEffectEnable)) {
            qualityType = 5;
        } else if (qualityType == 5
                || qualityType == 6) {
            if (!multiChannelEnabled) {
                qualityType = getDefaultQuality();
            }
        } else if (qualityType == -1) {
            if (!multiChannelEnabled) {
                qualityType = getDefaultQuality();
            } else {
                if (dolbyEnable) {
                    qualityType = 6;
                } else if (superEffectEnable) {
                    qualityType = 5;
                } else {
                    qualityType = getDefaultQuality();
                }
            }
        }

        if (KGLog.DEBUG) {
            KGLog.d(tag, "processQuality, after handle multichannel qualityType:" + qualityType);
        }
        return qualityType;
    }

    /**
     * Gets the URL for the wrapper and plays it. A preloaded URL for the same song is used once
     * and then cleared. Offline, loosely mode plays from the stored description; otherwise error
     * 3005 is reported. Online, a new request replaces any earlier one, and its result is handled
     * on the IO scheduler.
     */
    private void loadSongUrl(KGMusicWrapper wrapper, long startPos) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "loadSongUrl, startMs: " + startPos
                    + ", hasLoadedSongUrl: " + preloadedSongUrl);
        }
        SongUrl hasLoadedSongUrl = preloadedSongUrl;
        if (hasLoadedSongUrl != null && !TextUtils.isEmpty(hasLoadedSongUrl.getSongId())
                && hasLoadedSongUrl.getSongId().equals(wrapper.getSongId())) {
            if (KGLog.DEBUG) {
                KGLog.d(tag, "loadSongUrl, use hasLoadedSongUrl :" + hasLoadedSongUrl);
            }
            requestApi = hasLoadedSongUrl.getRequestApi();
            // Moved to the IO scheduler so that the synchronized playback path does not run on the
            // caller's thread.
            KGSchedulers.io().scheduleDirect(() -> {
                playNetMusicAndUpdate(wrapper, hasLoadedSongUrl, startPos);
            });
            preloadedSongUrl = null;
        } else {
            if (KGLog.DEBUG) {
                KGLog.d(tag, "updateSongInfo do getSongUrl: " + wrapper.getSongId());
            }
            // Loosely mode needs both the setting and a stored description for this song, because
            // playLooseModeFromDb reads that description.
            boolean looselyMode = SettingsPreferences.getInstance().isLooselyMode()
                    && OfflineSingManager.getInstance().hasSongDesc(wrapper.getSongId());
            if (KGLog.DEBUG) {
                KGLog.d(tag, "loadSongUrl, looselyMode: " + looselyMode);
            }

            if (!NetworkUtil.isNetworkAvailable(context)) {
                if (looselyMode) {
                    playLooseModeFromDb(wrapper, startPos);
                } else {
                    onLoadSongUrlError(wrapper, 0, "Network is unavailable.");
                }
                return;
            }

            playbackReporter.onLoadSongUrlStart(wrapper.getKGMusic());

            Observable<Response<SongUrl>> responseObservable;
            // Songs requiring device authorization use the device request while the device
            // authorization is valid. Otherwise the user request is sent, with the free token only
            // for free-listen songs.
            if (wrapper.isAuthRequired() && DeviceAuthManager.getInstance().isAuthValid()) {
                responseObservable = SongApi2.getSongUrl(
                        wrapper.getSongId());
            } else {
                responseObservable = SongApi2.getSongUrlForUser(
                        wrapper.getSongId(),
                        wrapper.isFreeListen() ? wrapper.getFreeToken() : ""
                );
            }

            // In loosely mode a slow request gives up after 3 seconds and onSongUrlError plays the
            // stored copy.
            if (looselyMode) {
                responseObservable = responseObservable.timeout(3000L, TimeUnit.MILLISECONDS);
            }
            // Disposed before reassignment, so only the newest request can deliver a response.
            RxUtil.dispose(urlRequestDisposable);
            urlRequestDisposable = responseObservable
                    .subscribeOn(KGSchedulers.io())
                    .observeOn(KGSchedulers.io())
                    .subscribe(response -> onSongUrlResponse(wrapper, startPos, response),
                            throwable -> onSongUrlError(wrapper, looselyMode, startPos, throwable));
        }
    }

    /**
     * A failed request is reported to the trace as ended with an error. In loosely mode playback
     * falls back to the stored description, and a second request then only refreshes the stored
     * data.
     */
    private void onSongUrlError(KGMusicWrapper wrapper, boolean looselyMode, long startPos, Throwable throwable) {
        playbackReporter.onLoadSongUrlEnd(wrapper.getKGMusic(), true);
        if (looselyMode) {
            playLooseModeFromDb(wrapper, startPos);
            loadSongUrlAsync(wrapper);
        } else {
            onLoadSongUrlError(wrapper, 0, throwable.getLocalizedMessage());
        }
        KGLog.d(tag, "loadSongUrl　getSongUrl throwable: " + throwable.getLocalizedMessage());
        throwable.printStackTrace();
    }

    /**
     * Plays from the stored description without a network response. The description must exist;
     * loadSongUrl only takes this path when hasSongDesc is true. Quality is resolved as if
     * offline, so cached files win. The song counts as a trial only if the resolved quality is -2.
     */
    private void playLooseModeFromDb(KGMusicWrapper wrapper, long startPos) {
        SongDescInfo songDescInfo = AccAppDatabase.getInstance().getSongDescDao().getBySongId(wrapper.getSongId());
        SongInfo songInfo = songDescInfo.toSongInfo();
        if (getPlayingWrapper() != null && getPlayingWrapper().getKGMusic() != null) {
            getPlayingWrapper().getKGMusic().setPlayableCode(songInfo.getPlayableCode());
        }

        // Passing false for canUseRealQuality makes findRightQualityData prefer cached qualities
        // over multichannel URLs.
        setRealQualityToPlay(false, songDescInfo.toSongUrl(), wrapper, false);
        songInfo.setTryListen(wrapper.getKGFile().getQualityType() == -2);
        songInfo.setHasAccompany(wrapper.getKGMusic().getHasAccompany());
        songInfo.setCurrFileFormat(FileUtils.getFileFormat(wrapper.getKGFile().getFileUrl()));
        this.currentSongInfo = songInfo;
        notifySongInfoChanged(songInfo);

        processQualityAndSoundEffect(wrapper.getKGFile().getQualityType());

        // The end position is 0 here, because the stored description is not used to clamp a trial
        // window.
        playNetMusic(wrapper, startPos, 0, UltimateTv.getInstance().getConfig().isSongPlayerCache());
    }

    /**
     * Dropped if the song has changed; otherwise reported as 3005, which can also schedule the
     * automatic skip.
     */
    private synchronized void onLoadSongUrlError(KGMusicWrapper wrapper, int errorCode, String desc) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "onLoadSongUrlError");
        }
        if (isWrapperStale(wrapper)) {
            return;
        }
        onPlayError(3005, errorCode, "请求url出错: " + desc);
    }

    /**
     * Refreshes the stored description in the background, and only while online. A successful
     * response is saved but never played, and failures are only logged.
     */
    private void loadSongUrlAsync(KGMusicWrapper wrapper) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            return;
        }
        String songId = wrapper.getSongId();
        String freeToken = wrapper.isFreeListen() ? wrapper.getFreeToken() : "";
        urlRequestDisposable = SongApi2.getSongUrlForUser(songId, freeToken)
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .subscribe(response -> onAsyncSongUrlResponse(wrapper, response),
                        throwable -> onAsyncSongUrlError(throwable)
                );
    }

    /**
     * Requests the next song's URL with a 3-second timeout, using the same device-or-user choice
     * as loadSongUrl. Any earlier preload request is disposed, so at most one runs at a time.
     */
    private void loadPreloadSongUrl(KGMusicWrapper wrapper, SongUrlCallback callback) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "updatePreLoadSongInfo:" + wrapper.getSongId());
        }
        Observable<Response<SongUrl>> responseObservable = (wrapper.isAuthRequired() && DeviceAuthManager.getInstance().isAuthValid()
                ? SongApi2.getSongUrl(wrapper.getSongId())
                : SongApi2.getSongUrlForUser(wrapper.getSongId(), wrapper.isFreeListen() ? wrapper.getFreeToken() : ""))
                .timeout(3000L, TimeUnit.MILLISECONDS);
        RxUtil.dispose(preloadRequestDisposable);
        preloadRequestDisposable = responseObservable
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .subscribe(response -> onPreloadSongUrlResponse(callback, response),
                        throwable -> onPreloadSongUrlError(callback, throwable));
    }

    /**
     * Success needs both a success flag and data. Any other response is passed to onError with its
     * code.
     */
    private void onPreloadSongUrlResponse(SongUrlCallback callback, Response<SongUrl> response) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "updatePreLoadSongInfo getSongUrl, response: " + response);
        }
        if (response.isSuccess() && response.getData() != null) {
            if (callback != null) {
                callback.onSuccess(response.getData());
            }
        } else if (callback != null) {
            callback.onError(response.getCode(), "response: " + response);
        }
    }

    private void onPreloadSongUrlError(SongUrlCallback callback, Throwable throwable) {
        if (callback != null) {
            callback.onError(0, throwable.getLocalizedMessage());
        }
        if (KGLog.DEBUG) {
            KGLog.e(tag, "updatePreLoadSongInfo error:" + throwable);
        }
    }

    /**
     * The listener is called only when the current music and its song id are present. The
     * broadcast is always sent, with the music attached when a wrapper exists.
     */
    private void notifyPlaySongModified() {
        KGMusicWrapper currentWrapper = getPlayingWrapper();
        if (currentWrapper != null
                && null != currentWrapper.getKGMusic()
                && null != currentWrapper.getKGMusic().getSongId()
                && null != playerListener) {
            playerListener.onPlaySongModify(currentWrapper.getKGMusic());
        }
        Intent intent = new Intent("com.zaltatro.ultimatetv.action.play_song_modified");
        if (currentWrapper != null) {
            intent.putExtra("kgmusic", (Parcelable) currentWrapper.getKGMusic());
        }
        BroadcastUtil.sendLocalBroadcast(intent);
        if (KGLog.DEBUG && currentWrapper != null && currentWrapper.getKGMusic() != null &&
                currentWrapper.getKGMusic().getSongId() != null) {
            KGLog.d(tag, "ACTION_PLAY_SONG_MODIFIED song.getKgmusic(): " + currentWrapper.getKGMusic());
        }
    }

    /**
     * Sent after every queue change. The broadcast carries the selected music so receivers can
     * refresh without querying the manager.
     */
    private void notifyPlayQueueModified() {
        if (null != playerListener) {
            playerListener.onPlayQueueModify();
        }
        Intent intent = new Intent("com.zaltatro.ultimatetv.action.play_queue_modified");
        KGMusicWrapper song = getPlayingWrapper();
        if (song != null) {
            intent.putExtra("kgmusic", (Parcelable) song.getKGMusic());
        }
        BroadcastUtil.sendLocalBroadcast(intent);
    }

    /**
     * Coalesces requests: each call removes the pending message and posts a new one 100 ms later.
     * A burst of buffer completions therefore leads to one preload.
     */
    private void notifyPreloadNextSong() {
        if (!isPreloadNextEnabled()) {
            return;
        }
        KGLog.d(tag, "notifyPreloadNextSong");
        Handler h = this.handler;
        if (h != null) {
            h.removeMessages(MSG_PRELOAD_NEXT_SONG);
            this.handler.sendEmptyMessageDelayed(MSG_PRELOAD_NEXT_SONG, 100L);
        }
    }

    /**
     * Runs on the handler thread. The next song's URL is fetched only if the slot does not already
     * hold it. After a successful fetch, the file is resolved to a quality and the download engine
     * is asked to preload it.
     */
    private void preloadNextSong() {
        if (released) {
            return;
        }
        int nextIndex = playQueue.getNextIndex();
        KGMusicWrapper nextWrapper = playQueue.getAt(nextIndex);
        if (nextWrapper == null) {
            KGLog.w(tag, "preloadNextSong nextKGMusicWrapper==null");
            return;
        }
        KGFile nextFile = nextWrapper.getKGFile();
        if (nextFile == null) {
            KGLog.w(tag, "preloadNextSong nextMusicKGFile==null");
            return;
        }
        // Already holding this song's URL means no new request is sent.
        SongUrl loadedSongUrl = this.preloadedSongUrl;
        if (loadedSongUrl != null && !TextUtils.isEmpty(loadedSongUrl.getSongId())
                && this.preloadedSongUrl.getSongId().equals(nextWrapper.getSongId())) {
            if (KGLog.DEBUG) {
                KGLog.d(tag, "preloadNextSong hasLoadedSongUrl is ready: " + this.preloadedSongUrl);
            }
            return;
        }
        if (KGLog.DEBUG) {
            KGLog.d(tag, "preloadNextSong do preload kgFile:" + nextFile);
        }
        loadPreloadSongUrl(nextWrapper, new SongUrlCallback() {
            @Override
            public void onSuccess(SongUrl songUrl) {
                if (KGLog.DEBUG) {
                    KGLog.d(tag, "preloadNextSong onSuc:" + songUrl);
                }
                // The slot is filled even when the song turns out not to be playable. loadSongUrl
                // still uses it, and playNetMusicUrl then reports the refusal.
                preloadedSongUrl = songUrl;
                if (songUrl != null) {
                    int playableCode = songUrl.getPlayableCode();
                    boolean isTryPlayable = !TextUtils.isEmpty(songUrl.getTryUrl());
                    // notifyErrorCallback is false, so an unplayable next song raises no error
                    // while the current song plays.
                    if (checkPlayableCode(playableCode, isTryPlayable, SongInfoHelper.containWhiteListQuality(songUrl), false)) {
                        // isPreload true keeps the current song's trial state untouched while the
                        // next file is rewritten.
                        setRealQualityToPlay(true, songUrl, nextWrapper, true);
                        DownloadEngine.getInstance().preload(nextFile);
                    } else if (KGLog.DEBUG) {
                        KGLog.w(tag, "preloadNextSong cannot preload, playableCode:" + playableCode
                                + ", isTryPlayable:" + isTryPlayable);
                    }
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                if (KGLog.DEBUG) {
                    KGLog.e(tag, "preloadNextSong onError, errorCode:" + errorCode + " , msg:" + msg);
                }
            }
        });
    }

    /**
     * Main path after a URL arrives. It sets the trial and free-listen state, refuses unplayable
     * songs, resolves quality and effects, clamps a trial window, publishes the song info and
     * opens the stream. Work for a song that is no longer current, or after release, is dropped.
     */
    public synchronized void playNetMusicUrl(KGMusicWrapper wrapper, SongUrl songUrl, long startPos, long endPos) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "playNetMusic, startMs: " + startPos);
        }
        if (isWrapperStale(wrapper)) {
            return;
        }

        // The playable code is stored on the music so that playWithStartMs can check it again on a
        // later resume.
        if (getPlayingWrapper() != null && getPlayingWrapper().getKGMusic() != null) {
            getPlayingWrapper().getKGMusic().setPlayableCode(songUrl.getPlayableCode());
        }

        // Same fixed-digest rule as in playLocalMusic: a trial URL gives type 1 unless the signed
        // app key matches.
        if (songUrl.isTrial()) {
            boolean vipOrk = "ee54f0ec5b9a3997b1c8a8fb8323ecb4".equals(MD5Util.niu2Sign(AppKeys.appKey));
            if (!vipOrk) {
                trialModeType = 1;
            }
        }

        if (KGLog.DEBUG) {
            KGLog.d(tag, "trialModeType:" + trialModeType);
        }

        // Read before checkPlayableCode because that check depends on it.
        freeListenSupported = wrapper.isFreeListen();
        if (KGLog.DEBUG) {
            KGLog.d(tag, String.format("current song [%s] support free listen [%b]",
                    songUrl.getSongName(), freeListenSupported));
        }

        whiteListQuality = SongInfoHelper.containWhiteListQuality(songUrl);

        // reachLimit is true when the song may play. A refusal returns before any quality or
        // playback work, and the error has already been reported.
        int playableCode = songUrl.getPlayableCode();
        boolean reachLimit = checkPlayableCode(playableCode, !TextUtils.isEmpty(songUrl.getTryUrl()), whiteListQuality, true);
        if (!reachLimit) {
            return;
        }

        // Types 2 and 3 need a trial URL; without one the song plays as type 1 or 0.
        if (playableCode == 3 && !TextUtils.isEmpty(songUrl.getTryUrl())) {
            trialModeType = 2;
        }

        if (playableCode == 4 && !TextUtils.isEmpty(songUrl.getTryUrl())) {
            trialModeType = 3;
        }

        // true means online, so multichannel URLs are preferred over cached qualities.
        setRealQualityToPlay(true, songUrl, wrapper, false);
        // The resolved quality decides effects before playNetMusic builds the audio type for the
        // same quality.
        processQualityAndSoundEffect(wrapper.getSongQuality());

        if (trialModeType != 0) {
            if (songUrl.getTryBeginPos() >= 0 && songUrl.getTryEndPos() >= 0) {
                if (songUrl.getTryBeginPos() > songUrl.getTryEndPos()) {
                    if (KGLog.DEBUG) {
                        KGLog.d(tag, "getTryBeginPos is bigger than getTryEndPos");
                    }
                } else {
                    // Example: begin 30 000, end 60 000 and a resume at 70 000 move the start back
                    // to 30 000.
                    if (startPos < songUrl.getTryBeginPos() || startPos > songUrl.getTryEndPos()) {
                        //重新调整起播时间
                        startPos = songUrl.getTryBeginPos();
                    }
                    // An end of 0, as every caller passes, is below the begin position and becomes
                    // the try end. Trial playback therefore always stops at the window's end.
                    if (endPos > songUrl.getTryEndPos() || endPos < songUrl.getTryBeginPos()) {
                        //重新调整结束时间
                        endPos = songUrl.getTryEndPos();
                    }
                }
            } else {
                if (KGLog.DEBUG) {
                    KGLog.d(tag, "getTryBeginPos or getTryEndPos is error; because it is less than 0");
                }
            }
        }

        // Built after quality resolution, so the file format below comes from the URL that will
        // actually be played.
        currentSongInfo = songUrl.toSongInfo();
        currentSongInfo.setTryListen(trialModeType != 0);
        currentSongInfo.setHasAccompany(wrapper.getKGMusic().getHasAccompany());
        currentSongInfo.setCurrFileFormat(FileUtils.getFileFormat(wrapper.getKGFile().getFileUrl()));
        notifySongInfoChanged(currentSongInfo);

        // The song-player cache config decides between an engine stream and a direct URL.
        playNetMusic(wrapper, startPos, endPos, UltimateTv.getInstance().getConfig().isSongPlayerCache());
    }

    /**
     * Switches between ordinary effects and surround output for a song's quality. Plain qualities
     * close the surround manager and reopen the remembered effect. For 5, 6 and 7 the current
     * effect is closed and remembered, the output is configured with effectValue and surround is
     * opened only for 7.
     */
    private void processQualityAndSoundEffect(int qualityType) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "processQualityAndSoundEffect, qualityType:" + qualityType + ", lastEffectType:"
                    + lastEffectType + ",curEffect:" + soundEffectController.getCurrentEffect());
        }

        int mSoundEffectClosedType = -1;
        // Quality -2 (trial) counts as plain here, so trial songs get ordinary effects back.
        if (qualityType != 5
                && qualityType != 6
                && qualityType != 7) {
            ViperAtmosEffectManager controller = this.panoramaController;
            if (null != controller && controller.isOpened()) {
                this.panoramaController.close();
            }

            // Reopened only when the remembered effect differs from the current one, so listeners
            // are not told twice.
            if (lastEffectType != -1 && lastEffectType != soundEffectController.getCurrentEffect()) {
                soundEffectController.openEffect(lastEffectType);
                if (KGLog.DEBUG) {
                    KGLog.d(tag, "processQualityAndSoundEffect, callback-->qualityType:" + qualityType + ",open = 1");
                }
                for (PlaybackListener listener : listeners) {
                    listener.onSoundEffectStatusChange(1, 0);
                }
            }

        } else {
            // Remembered before closing, so the next plain-quality song can bring it back.
            if (soundEffectController.getCurrentEffect() != -1) {
                lastEffectType = soundEffectController.getCurrentEffect();
                soundEffectController.closeEffect(lastEffectType);
                if (KGLog.DEBUG) {
                    KGLog.d(tag, "processQualityAndSoundEffect, callback-->qualityType:" + qualityType + ",open = 0");
                }

                // For 5 the listeners receive close type 200. For 6 and 7 they receive -1.
                if (qualityType == 3) {
                    mSoundEffectClosedType = 100;
                } else if (qualityType == 5) {
                    mSoundEffectClosedType = 200;
                } else if (qualityType == 300) {
                    mSoundEffectClosedType = 300;
                } else if (qualityType == 400) {
                    mSoundEffectClosedType = 400;
                }

                for (PlaybackListener listener : listeners) {
                    listener.onSoundEffectStatusChange(0, mSoundEffectClosedType);
                }
            }

            // Configured even when no effect was open, so surround uses the latest value from
            // applyPanoramaEffect.
            this.panoramaController.configureOutput(effectValue, context);
            if (qualityType == 7) {
                this.panoramaController.open();
            } else {
                this.panoramaController.close();
            }
        }
    }

    /**
     * Starts loading a song. It reports the start, cancels the automatic skip, stops the previous
     * download, resets per-song state and releases the engine. A skip-auth song with no usable
     * local file, or any skip-auth song for a car-VIP user, is recorded in history and played via
     * playLocalMusic. Every other song goes through loadSongUrl. With userChangeQuality, the
     * selection and position are kept and no song-change notifications are sent.
     */
    @Override
    public void loadDataSourceInternal(KGMusicWrapper wrapper, long startPos, boolean userChangeQuality) {
        super.loadDataSourceInternal(wrapper, startPos, userChangeQuality);
        if (KGLog.DEBUG) {
            KGLog.d(tag, "loadDataSource, wrapper: " + wrapper.getKGMusic() + ", file:" + wrapper.getKGFile()
                    + ", isConstructFromKGFile:" + wrapper.isConstructFromKGFile() + ", isAutoPlay:" + isAutoPlay()
                    + ", userChangeQuality:" + userChangeQuality);
        }
        // playerListener must be set before any load, because this call has no null check.
        playerListener.onPreLoadDataSource(wrapper.getKGMusic());
        playbackReporter.onLoadDataSourceStart(wrapper.getKGMusic());
        handler.removeMessages(MSG_SEND_NEXT_COMMAND);
        handler.removeMessages(MSG_STOP_DOWNLOADING_SONG);
        // Stopping the previous download is posted to the handler. The earlier copy is removed
        // first, so back-to-back loads stop it once.
        handler.sendEmptyMessage(MSG_STOP_DOWNLOADING_SONG);
        playState = 1;
        requestApi = "-";
        // The previous engine is released before the new source is prepared, so the two songs
        // never share player state.
        releaseEngine();
        prepareCurrent();
        // A plain load forgets the user's quality choice and the position saved for it. A quality
        // change keeps both.
        if (!userChangeQuality) {
            lastUserChangePosition = 0;
            wrapper.setUserSelQuality(-1);
        }
        wrapper.setUserChangeQuality(userChangeQuality);
        // Cleared on every load so the previous song's trial or free-listen flags cannot leak. The
        // URL handling sets them again.
        trialModeType = 0;
        freeListenSupported = false;
        if (!userChangeQuality) {
            notifyPlaySongModified();
            // The -1 percent resets the buffer display: the state callback runs and progress shows
            // 0.
            notifyBufferUpdate(wrapper.getSongId(), 0, -1);
        }
        if (wrapper.isSkipAuthentication() && (!FileUtils.isLocalFile(wrapper.getKGMusic().getLocalFilePath())
                || UserManager.getInstance().isCarVip())) {
            if (KGLog.DEBUG) {
                KGLog.d(tag, "skipAuthenticationPlay");
            }
            // History is keyed by local path here: an existing entry only gets a new played time.
            RecentSong songByPath = HistoryAppDatabase.getInstance().songDao()
                    .getSongByPath(wrapper.getKGMusic().getLocalFilePath());
            if (songByPath != null) {
                songByPath.setPlayedTime(System.currentTimeMillis());
                HistoryAppDatabase.getInstance().songDao().update(songByPath);
            } else {
                RecentSong song = wrapper.getKGMusic().toRecentSong();
                HistoryAppDatabase.getInstance().songDao().insert(song);
            }
            // No URL is passed, so trial mode is off and the song info comes from the music entry.
            playLocalMusic(wrapper, null, startPos, 0L);
        } else {
            loadSongUrl(wrapper, startPos);
        }
    }

    @Override
    public void loadDataSource(KGMusicWrapper wrapper) {
        if (KGLog.DEBUG) {
            KGLog.i(tag, "loadDataSource, isAutoPlay:" + isAutoPlay());
        }
        // Trial polling for the old song is stopped before the new one loads at position 0.
        handler.removeMessages(MSG_ACTIVE_INTERVAL);
        if (KGLog.DEBUG) {
            KGLog.d(tag, "remove MSG_ACTIVE_INTERVAL when loadDataSource.");
        }
        loadDataSourceInternal(wrapper, 0, false);
    }

    /**
     * Starts or resumes the current song. A position outside the trial window ends the trial. A
     * pending replay reopens the stream at pausedPositionMs. With no song selected, the first
     * queue entry is loaded. A ready player resumes after a playability check and then seeks to
     * startMs if positive; otherwise the song is loaded at startMs.
     */
    public void playWithStartMs(int startMs) {
        if (KGLog.DEBUG)
            KGLog.d(tag, "play, mNeedRePlay: " + needReplay + ", trialModeType: " + trialModeType
                    + ", getCurrentPosition： " + getPosition() + ", startMs： " + startMs);

        //设置是否自动播放
        setAutoPlayFlag(false);

        boolean trialEnd = false;
        // Checks the current position, not startMs, so resuming a trial that has already reached
        // its end reports the end again.
        if (trialModeType > 0) {
            if (getPosition() > getTrialEndPos()) {
                trialEnd = true;
            }
            if (getPosition() < getTrialStartPos()) {
                trialEnd = true;
            }

            if (trialEnd) {
                KGPlayerWrapper player = this.kgPlayer;
                if (player != null) {
                    player.stop();
                }
                List<PlaybackListener> listeners = SongPlayerManager.this.listeners;
                for (PlaybackListener listener : listeners) {
                    listener.onTrialPlayEnd();
                }
                return;
            }
        }

        // The play flag is set before any load, so a load started below begins playback when
        // ready.
        setPendingFlag(PLAY_FLAG);
        KGMusic music = getCurrentKGMusic();
        // The replay timer is removed before the flag is read. A timer firing during this call
        // therefore cannot set the flag again afterwards.
        handler.removeMessages(MSG_NEED_REPLAY);
        if (needReplay) {
            needReplay = false;
            int playableCode = music.getPlayableCode();
            // trialModeType > 1 stands in for a trial URL, because types 2 and 3 are only set when
            // a try URL exists.
            boolean canPlay = checkPlayableCode(playableCode, trialModeType > 1, whiteListQuality, true);
            if (canPlay) {
                rePlayFromMs((int) pausedPositionMs);
            }
            return;
        }
        // No current music means nothing is selected. A non-empty queue then selects entry 0 if
        // needed and loads it.
        if (music == null) {
            synchronized (playQueue) {
                if (KGLog.DEBUG) {
                    KGLog.d(tag, "mPlayQueue.getQueueSize: " + playQueue.size());
                }
                if (playQueue.size() > 0) {
                    if (playQueue.getCurrentIndex() < 0) {
                        playQueue.setIndex(0);
                    }
                    loadDataSourceInternal(getPlayingWrapper(), startMs, false);
                }
            }
        } else {
            prepareCurrent();
            // If the player is not ready, the song is loaded again from the URL at startMs instead
            // of resumed.
            if (playerReady) {
                int playableCode = music.getPlayableCode();
                boolean canPlay = checkPlayableCode(playableCode, trialModeType > 1, whiteListQuality, true);
                if (canPlay) {
                    super.play();
                    // The seek passes through seekTo, so trial bounds also apply to startMs.
                    if (startMs > 0) {
                        seekTo(startMs);
                    }
                }
            } else {
                loadDataSourceInternal(getPlayingWrapper(), startMs, false);
            }
        }
    }

    /**
     * Clears the flag and its timer together; clearing only one would allow a replay later.
     */
    private void cancelPendingMessages() {
        needReplay = false;
        handler.removeMessages(MSG_NEED_REPLAY);
    }

    /**
     * Cancels any preload request and empties the slot. A response still in flight is disposed, so
     * it cannot fill the slot afterwards.
     */
    private void clearPreloadedData() {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "clearPreloadedData");
        }
        RxUtil.dispose(preloadRequestDisposable);
        preloadedSongUrl = null;
    }

    /**
     * Reopens the last started wrapper from the resolved file that is already stored, without a
     * new URL request. deferredMode is set so that isDeferredMode reports the replay. Nothing
     * happens if no wrapper has been started yet.
     */
    public void rePlayFromMs(int startMs) {
        if (KGLog.DEBUG) {
            KGMusicWrapper wrapper = currentPlayingWrapper;
            KGLog.d(tag, "rePlay mCurrentPlayingKGMusic: " + (wrapper != null ? wrapper.getKGMusic() : null));
            KGLog.d(tag, "rePlay startMs: " + startMs);
        }
        deferredMode = true;
        KGMusicWrapper wrapper = currentPlayingWrapper;
        if (wrapper != null) {
            // End 0 as on every load. The start is the caller's millisecond position.
            playNetMusic(wrapper, startMs, 0, UltimateTv.getInstance().getConfig().isSongPlayerCache());
        }
    }

    /**
     * Unlike rePlayFromMs, this runs a full load with a fresh URL request and the default quality.
     */
    public void rePlayCurrent(long startPos) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "rePlayCurr, startMs: " + startPos);
        }
        cancelPendingMessages();
        KGMusicWrapper wrapper = getPlayingWrapper();
        if (wrapper == null) {
            return;
        }
        // Clears the user's quality choice, so findQualityData takes the non-user path with the
        // default quality.
        wrapper.setUserSelQuality(-1);
        loadDataSourceInternal(wrapper, startPos, false);
    }

    private void setKGFileQuality(SongUrl songUrl, KGFile kgFile, int qualityType) {
        int realQualityType;
        String songUrlString;
        switch (qualityType == -1 ? 0 : qualityType) {
            case -2:
                songUrlString = songUrl.getTryUrl();
                TextUtils.isEmpty(songUrlString);
                realQualityType = -2;
                break;
            case 7:
                songUrlString = songUrl.getSongUrlAq();
                if (!TextUtils.isEmpty(songUrlString)) {
                    realQualityType = 7;
                    break;
                }
            case 6:
                songUrlString = songUrl.getSongUrlDolbySq();
                if (!TextUtils.isEmpty(songUrlString)) {
                    realQualityType = 6;
                    break;
                }
            case 5:
                songUrlString = songUrl.getSongUrlMq();
                if (!TextUtils.isEmpty(songUrlString)) {
                    realQualityType = 5;
                    break;
                }
            case 4:
                songUrlString = songUrl.getSongUrlVq();
                if (!TextUtils.isEmpty(songUrlString)) {
                    realQualityType = 4;
                    break;
                }
            case 3:
                songUrlString = songUrl.getSongUrlPq();
                if (!TextUtils.isEmpty(songUrlString)) {
                    realQualityType = 3;
                    break;
                }
            case 2:
                songUrlString = songUrl.getSongUrlSq();
                if (!TextUtils.isEmpty(songUrlString)) {
                    realQualityType = 2;
                    break;
                }
            case 1:
                songUrlString = songUrl.getSongUrlHq();
                if (!TextUtils.isEmpty(songUrlString)) {
                    realQualityType = 1;
                    break;
                }
            case 0:
                songUrlString = songUrl.getSongUrl();
                if (TextUtils.isEmpty(songUrlString)) {
                    songUrlString = songUrl.getTryUrl();
                    TextUtils.isEmpty(songUrlString);
                    realQualityType = -2;
                    break;
                }
                realQualityType = 0;
                break;
            default:
                songUrlString = null;
                realQualityType = 0;
                break;
        }
        if (KGLog.DEBUG) {
            KGLog.d(tag, "setKGFile fileUrl:" + songUrlString
                    + ", realQuality:" + realQualityType);
        }

        kgFile.setQualityType(realQualityType);
        kgFile.setFileUrl(songUrlString);
        kgFile.setFileKey(DownloadEngine.getInstance().generateFileKey(
                kgFile.getSongId(), realQualityType, kgFile.getFileType(), "", true));
        kgFile.setFilePath("");
        kgFile.setSongId(songUrl.getSongId());

        if (KGLog.DEBUG) {
            KGLog.d(tag, "real kgFile:" + kgFile);
        }
    }

    /**
     * Clears the remembered effect so processQualityAndSoundEffect will not reopen it, then closes
     * the given effect. Returns the close result, or false without a controller.
     */
    public boolean openSoundEffectCheck(int effect) {
        lastEffectType = -1;
        SoundEffectController controller = soundEffectController;
        return controller != null && controller.closeEffect(effect);
    }

    /**
     * Runs on the IO scheduler. The trace records the request as ended without error. A successful
     * response is played and then stored; any other response is reported as error 3005 with the
     * server's code and message.
     */
    private void onSongUrlResponse(KGMusicWrapper wrapper, final long startPos, Response<SongUrl> response) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "loadSongUrl　getSongUrl, response: " + response);
        }
        playbackReporter.onLoadSongUrlEnd(wrapper.getKGMusic(), false);
        // Playback comes before storing, so the database write does not delay the start.
        if (response.isSuccess() && response.getData() != null) {
            requestApi = response.getData().getRequestApi();
            playNetMusicUrl(wrapper, response.getData(), startPos, 0);
            updateSongUrl(wrapper, response.getData());
        } else {
            onLoadSongUrlError(wrapper, response.getCode(), response.getMsg());
        }
    }

    /**
     * Only stores the refreshed description; playback is not affected.
     */
    private void onAsyncSongUrlResponse(KGMusicWrapper wrapper, Response<SongUrl> response) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "asyncUpdateSongUrl getSongUrl, response: " + response);
        }

        if (response.isSuccess() && response.getData() != null) {
            updateSongUrl(wrapper, response.getData());
        }
    }

    private void onAsyncSongUrlError(Throwable throwable) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "asyncUpdateSongUrl getSongUrl throwable: " + throwable.getLocalizedMessage());
        }
    }

    /**
     * Same order as onSongUrlResponse: play first, then store.
     */
    private void playNetMusicAndUpdate(KGMusicWrapper wrapper, SongUrl songUrl, long startPos) {
        playNetMusicUrl(wrapper, songUrl, startPos, 0);
        updateSongUrl(wrapper, songUrl);
    }

    /**
     * Each listener receives both error callbacks. The automatic-skip logic then decides whether
     * to move on.
     */
    private void onPlayError(int mainCode, int subCode, String newInfo) {
        KGLog.d(tag, "onPlayError:" + mainCode + ", extra: " + subCode + ", " + newInfo);
        for (PlaybackListener listener : listeners) {
            listener.onError(mainCode, subCode);
            listener.onError(mainCode, subCode, newInfo);
        }
        dealWithAutoNextOnError(mainCode);
    }

    /**
     * 播放错误，是否自动切换下一首,默认true
     *
     * @param autoNextOnError
     */
    public void setAutoNextOnError(boolean autoNextOnError) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "setAutoNextOnError: " + autoNextOnError);
        }
        this.autoNextOnError = autoNextOnError;
        Handler h = this.handler;
        // Disabling also cancels a skip that is already scheduled, so it takes effect at once.
        if (h != null && !autoNextOnError) {
            h.removeMessages(MSG_SEND_NEXT_COMMAND);
        }
    }

    public boolean isAutoNextOnError() {
        return autoNextOnError;
    }

    /**
     * Errors reported by the player follow the same automatic-skip rule as load errors from
     * onPlayError.
     */
    @Override
    public void onError(int extra, int subCode) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "onError:" + extra + ", extra: " + subCode);
        }
        super.onError(extra, subCode);
        dealWithAutoNextOnError(extra);
    }

    /**
     * For player error 2, deletes the cached file recorded for the playStream's current file key,
     * if the file exists. Other error codes are ignored. The database row itself is not touched.
     */
    public void dealWithPlayerError(int extra, int subCode, String desc) {
        if (extra == 2) {
            if (KGLog.DEBUG) {
                KGLog.i(tag, "dealWithPlayerError broken file, extra:" + subCode + " msg:" + desc);
            }
            if (!TextUtils.isEmpty(playStream.getFileKey())) {
                KGFile brokenFile = FileAppDatabase.getInstance().getKGFileDao().getFileByKey(playStream.getFileKey());
                if (brokenFile != null) {
                    if (!TextUtils.isEmpty(brokenFile.getFilePath())) {
                        if (FileUtil.isFileExists(brokenFile.getFilePath())) {
                            if (KGLog.DEBUG) {
                                KGLog.w(tag, "dealWithPlayerError remove broken cache file:" + brokenFile.getFileKey() + "  " + brokenFile.getSongName());
                            }
                            FileUtil.deleteFile(brokenFile.getFilePath(), false);
                        }
                    }
                }
            }
        }
    }

    /**
     * 错误播放处理
     *
     * @param extra
     */
    public void dealWithAutoNextOnError(int extra) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "dealWithAutoNextOnError, isAutoNextOnError: " + isAutoNextOnError() + ", mErrorCount: " + errorCount);
        }
        if (!isAutoNextOnError()) {
            return;
        }
        // Example with 3 queued songs: the first error makes the count 1 and schedules a skip, the
        // second makes 2 and skips again, and the third reaches 3 and stops. There are at most
        // size − 1 automatic skips until a queue change or reset zeroes the count.
        errorCount++;
        int totalCount = getQueueSize();
        if (errorCount >= totalCount) {
            if (KGLog.DEBUG) {
                KGLog.w(tag, "dealWithAutoNextOnError errorCount is over queueSize, "
                        + "do not switch to next song, queueSize:" + totalCount);
            }
            return;
        }
        // Removed before posting, so only one skip is ever pending.
        handler.removeMessages(MSG_SEND_NEXT_COMMAND);
        handler.sendEmptyMessageDelayed(MSG_SEND_NEXT_COMMAND, DELAY_MS);
        for (PlaybackListener listener : listeners) {
            listener.onAutoNextOnError(extra, DELAY_MS);
        }
    }

    public void setPlayerListener(SongChangeListener l) {
        playerListener = l;
    }

    /**
     * Runs on the handler thread. Returning false lets the handler also deliver the message
     * through its default path.
     */
    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            // Only sets the flag. The next play call acts on it.
            case MSG_NEED_REPLAY:
                needReplay = true;
                break;
            case MSG_ACTIVE_INTERVAL:
                handler.removeMessages(MSG_ACTIVE_INTERVAL);
                // Type 1 polls every 60 ms until the position reaches getTrialEndPos, then fades
                // out. Example: try end 60 000 makes the fade begin at about 59 000.
                if (trialModeType == 1) {
                    if (getPosition() < getTrialEndPos()) {
                        handler.sendEmptyMessageDelayed(MSG_ACTIVE_INTERVAL, 60L);
                    } else {
                        if (KGLog.DEBUG) {
                            KGLog.d(tag, "MSG_ACTIVE_INTERVAL, startPlayerFade");
                        }
                        // Fade mode 2 with no delay. On fade end the song is stopped and listeners
                        // hear of the trial end; an interrupted fade only sets the flag.
                        startFade(2, new FadeController.FadeListener() {
                            @Override
                            public void onFadeInterrupt(boolean abort) {
                                if (KGLog.DEBUG) {
                                    KGLog.d(tag, "TrialMode end, onFadeInterrupt, abort: " + abort);
                                }
                                abortedTrial = true;
                            }

                            @Override
                            public void onFadeEnd() {
                                if (KGLog.DEBUG) {
                                    KGLog.d(tag, "TrialMode end, onFadeEnd");
                                }
                                SongPlayerManager.this.stop();
                                abortedTrial = true;
                                List<PlaybackListener> listeners = SongPlayerManager.this.listeners;
                                for (PlaybackListener listener : listeners) {
                                    listener.onTrialPlayEnd();
                                }
                            }
                        }, 0L);
                    }
                }
                break;
            // Posted by dealWithAutoNextOnError DELAY_MS after an error.
            case MSG_SEND_NEXT_COMMAND:
                autoNext();
                break;
            case MSG_EFFECT_ENABLE:
                reloadAudioEffect();
                break;
            case MSG_PRELOAD_NEXT_SONG:
                preloadNextSong();
                break;
            case MSG_STOP_DOWNLOADING_SONG:
                stopDownloadingSong();
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * Cancels requests, releases the base player and clears the stream pointer. It then sets
     * released, stops the handler thread, releases the effect controller and unregisters the login
     * receiver. Callbacks arriving later are dropped through the released check.
     */
    @Override
    public synchronized void release() {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "release");
        }
        handler.removeMessages(MSG_SEND_NEXT_COMMAND);
        RxUtil.dispose(urlRequestDisposable);
        RxUtil.dispose(preloadRequestDisposable);
        // The base release runs before the stream pointer is cleared, so the player stops reading
        // from the stream first.
        super.release();
        PlayStream stream = this.playStream;
        if (stream != null) {
            long initPosUs = stream.setStreamPtr(0L);
            if (initPosUs != 0L && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                kgPlayer.setPositionUs(initPosUs);
            }
        }
        // Set only after the player is released. A callback racing with release can still pass
        // isWrapperStale until this point.
        released = true;
        HandlerThread thread = this.handlerThread;
        if (thread != null && thread.isAlive()) {
            this.handlerThread.quit();
        }
        EffectController controller = this.effectController;
        if (controller != null) {
            controller.release();
        }
        currentSongInfo = null;
        preloadedSongUrl = null;
        BroadcastUtil.unregisterLocalReceiver(localLoginReceiver);
    }

    @Override
    public void addPlaybackListener(PlaybackListener listener) {
        super.addPlaybackListener(listener);
    }

    /**
     * Stored only; the player volume changes on the next setVolume call.
     */
    @Override
    public void setVolumeFactor(float volumeFactor) {
        this.volumeFactor = volumeFactor;
    }

    /**
     * The player gets the scaled volume and the volume controller gets the unscaled one. Example:
     * factor 0.5 and volume 0.8 send 0.4 to the player and 0.8 to the controller.
     */
    @Override
    public void setVolume(float volume) {
        float result = volumeFactor * volume;
        super.setVolume(result);
        if (KGLog.DEBUG) {
            KGLog.d(tag, "setVolume: " + volume + ", mVolumeFactor: " + volumeFactor + ", result: " + result);
        }
        VolumeController controller = volumeController;
        if (controller != null) {
            controller.setVolume(volume);
        }
    }

    /**
     * Returns 99999 when no player is available.
     */
    public float getEngineProgress() {
        return isPlayerAvailable() ? ((ExtendedPlayer) kgPlayer.getPlayer()).getEngineProgress() : 99999.0F;
    }

    /**
     * This method and the engine accessors after it require the kind-0 effect controller; each one
     * acts only while a player is available. Getters return false, null or -99 otherwise.
     */
    public boolean isEngineActive() {
        if (isPlayerAvailable()) {
            return ((ViperEffectController) effectController).isEngineActive();
        }
        return false;
    }

    public boolean isEngineRunning() {
        if (isPlayerAvailable()) {
            return ((ViperEffectController) getEffect()).isEngineRunning();
        }
        return false;
    }

    public boolean isEngineEnabled() {
        if (isPlayerAvailable()) {
            return ((ViperEffectController) effectController).isEngineEnabled();
        }
        return false;
    }

    /**
     * With save set the preference is written even when no player is available, so the next
     * reloadAudioEffect applies it.
     */
    public void setEngineEnabledFlag(boolean flag, boolean save) {
        if (save) {
            SettingsPreferences.getInstance().setEngineEnabled(flag);
        }
        if (isPlayerAvailable()) {
            ((ViperEffectController) effectController).setEngineEnabled(flag);
        }
    }

    public byte[] getEngineState() {
        if (isPlayerAvailable()) {
            return ((ViperEffectController) getEffect()).getEngineState();
        }
        return null;
    }

    public void resetEngine() {
        if (isPlayerAvailable()) {
            ((ViperEffectController) getEffect()).resetEngine();
        }
    }

    public void resetEngineFilter() {
        if (isPlayerAvailable()) {
            ((ViperEffectController) getEffect()).resetEngineFilter();
        }
    }

    public void setEngineFlag(boolean flag) {
        if (isPlayerAvailable()) {
            ((ViperEffectController) effectController).setEngineFlag(flag);
        }
    }

    public void setEngineBoost(boolean flag) {
        if (isPlayerAvailable()) {
            ((ViperEffectController) effectController).setEngineBoost(flag);
        }
    }

    public boolean isEngineFadeOn() {
        if (isPlayerAvailable()) {
            return ((ViperEffectController) effectController).isEngineFadeOn();
        }
        return false;
    }

    public void setEngineVolume(float left, float right) {
        if (isPlayerAvailable()) {
            ((ViperEffectController) getEffect()).setEngineVolume(left, right);
        }
    }

    public void setEngineEq(int freq, int gain, int sublevel) {
        if (isPlayerAvailable()) {
            ((ViperEffectController) getEffect()).setEngineEq(freq, gain, sublevel);
        }
    }

    /**
     * Sends the same call as setEngineEq, through the field instead of getEffect().
     */
    public void setEngineEqGain(int freq, int gain, int sublevel) {
        if (isPlayerAvailable()) {
            ((ViperEffectController) effectController).setEngineEq(freq, gain, sublevel);
        }
    }

    public void setEngineGains(float first, float second, float third) {
        if (isPlayerAvailable()) {
            ((ViperEffectController) getEffect()).setEngineGains(first, second, third);
        }
    }

    public void setEngineStep(int freq, int step) {
        if (isPlayerAvailable()) {
            ((ViperEffectController) getEffect()).setEngineStep(freq, step);
        }
    }

    public void setEngineCurve(int freq, int mode, float[] curve, float[] peaks) {
        if (isPlayerAvailable()) {
            ((ViperEffectController) getEffect()).setEngineCurve(freq, mode, curve, peaks);
        }
    }

    public void setEnginePitch(float pitch) {
        if (isPlayerAvailable()) {
            ((ViperEffectController) getEffect()).setEnginePitch(pitch);
        }
    }

    public boolean isEngineSeekable() {
        if (isPlayerAvailable()) {
            return ((ViperEffectController) effectController).isEngineSeekable();
        }
        return false;
    }

    public void setEngineClamp(boolean flag) {
        if (isPlayerAvailable()) {
            ((ViperEffectController) getEffect()).setEngineClamp(flag);
        }
    }

    public void setEngineNormalize(boolean flag) {
        if (isPlayerAvailable()) {
            ((ViperEffectController) effectController).setEngineNormalize(flag);
        }
    }

    public void setEngineSource(String source) {
        if (isPlayerAvailable()) {
            ((ViperEffectController) effectController).setEngineSource(source);
        }
    }

    public boolean isEngineLooping() {
        if (isPlayerAvailable()) {
            return ((ViperEffectController) effectController).isEngineLooping();
        }
        return false;
    }

    public void setEngineMute(boolean flag) {
        if (isPlayerAvailable()) {
            ((ViperEffectController) effectController).setEngineMute(flag);
        }
    }

    public void setEngineHold(boolean flag) {
        if (isPlayerAvailable()) {
            ((ViperEffectController) getEffect()).setEngineHold(flag);
        }
    }

    public void setEngineBypass(boolean flag) {
        if (isPlayerAvailable()) {
            ((ViperEffectController) getEffect()).setEngineBypass(flag);
        }
    }

    public void setEngineRate(float rate) {
        if (isPlayerAvailable()) {
            ((ViperEffectController) getEffect()).setEngineRate(rate);
        }
    }

    public void setEngineMode(int version) {
        if (isPlayerAvailable()) {
            ((ViperEffectController) getEffect()).setEngineMode(version);
        }
    }

    public void setEngineSpeed(int speed) {
        if (isPlayerAvailable()) {
            ((ViperEffectController) getEffect()).setEngineSpeed(speed);
        }
    }

    public void setEngineReverb(float gainL, float gainR, float feedback, int delay) {
        if (isPlayerAvailable()) {
            ((ViperEffectController) getEffect()).setEngineReverb(gainL, gainR, feedback, delay);
        }
    }

    public void setEngineDither(boolean flag) {
        if (isPlayerAvailable()) {
            ((ViperEffectController) getEffect()).setEngineDither(flag);
        }
    }

    public void setEngineSync(boolean flag) {
        if (isPlayerAvailable()) {
            ((ViperEffectController) getEffect()).setEngineSync(flag);
        }
    }

    public void setEngineLimiter(boolean flag) {
        if (isPlayerAvailable()) {
            ((ViperEffectController) getEffect()).setEngineLimiter(flag);
        }
    }

    public void setEngineConfig(String first, String second, int value) {
        if (isPlayerAvailable()) {
            ((ViperEffectController) getEffect()).setEngineConfig(first, second, value);
        }
    }

    /**
     * -99 means no player was available, so callers can tell it apart from a real result.
     */
    public int setEngineDelayValue(int delay) {
        if (isPlayerAvailable()) {
            return ((ViperEffectController) getEffect()).setEngineDelay(delay);
        }
        return -99;
    }

    public int setEngineScaleValue(int freq, int scale, int mode, float gain) {
        return isPlayerAvailable() ? ((ViperEffectController) getEffect()).setEngineScale(freq, scale, mode, gain) : -99;
    }

    public int getEngineLevel(float level) {
        return isPlayerAvailable() ? ((ViperEffectController) getEffect()).getEngineLevel(level) : -99;
    }

    public void setEngineAutoGain(boolean flag) {
        if (isPlayerAvailable()) {
            ((ViperEffectController) effectController).setEngineAutoGain(flag);
        }
    }

    public boolean isEngineKeyValid(String key) {
        if (isPlayerAvailable()) {
            return ((ViperEffectController) getEffect()).isEngineKeyValid(key);
        }
        return false;
    }

    public boolean isEngineBypassed() {
        if (isPlayerAvailable()) {
            return ((ViperEffectController) getEffect()).isEngineBypassed();
        }
        return false;
    }

    public boolean isEngineStereo() {
        if (isPlayerAvailable()) {
            return ((ViperEffectController) effectController).isEngineStereo();
        }
        return false;
    }

    public boolean isEngineSpatial() {
        if (isPlayerAvailable()) {
            return ((ViperEffectController) getEffect()).isEngineSpatial();
        }
        return false;
    }

    public boolean isEngineMixing() {
        if (isPlayerAvailable()) {
            return ((ViperEffectController) getEffect()).isEngineMixing();
        }
        return false;
    }

    public void setEngineBands(int[] bands) {
        if (isPlayerAvailable()) {
            ((ViperEffectController) getEffect()).setEngineBands(bands);
        }
    }

    public int[] getEngineBands(byte[] buffer) {
        if (isPlayerAvailable()) {
            return ((ViperEffectController) getEffect()).getEngineBands(buffer);
        }
        return null;
    }

    public void setEngineBytes(byte[] bytes) {
        if (isPlayerAvailable()) {
            ((ViperEffectController) getEffect()).setEngineBytes(bytes);
        }
    }

    public void setEngineRawBytes(byte[] bytes) {
        if (isPlayerAvailable()) {
            ((ViperEffectController) getEffect()).setEngineRawBytes(bytes);
        }
    }

    public void setEngineRawData(int freq, int data, byte[] bytes) {
        if (isPlayerAvailable()) {
            ((ViperEffectController) getEffect()).setEngineRawData(freq, data, bytes);
        }
    }

    public void setEngineAudioData(byte[] bytes) {
        if (isPlayerAvailable()) {
            ((ViperEffectController) effectController).setEngineAudioData(bytes);
        }
    }

    /**
     * Unlike the engine setters above, this runs without an availability check.
     */
    public void setEngineLevels(int[] levels) {
        ((BaseEffectController) effectController).setEngineLevels(levels);
    }

    public void setEngineTone(int index) {
        ((BaseEffectController) effectController).setEngineTone(index);
    }

    public void setEqualizerBand(int band) {
        ((BaseEffectController) effectController).setEqualizerBand(band, false);
    }

    /**
     * Always persists the flag through setEngineEnabledFlag.
     */
    public void setAudioEffectFlag(boolean enabled) {
        setEngineEnabledFlag(enabled, true);
    }

    public void setVolumeIndexInternal(int volumeIndex) {
        ((BaseEffectController) effectController).setVolumeIndex(volumeIndex, false);
    }

    /**
     * Loads the saved effect settings and applies them. Equalizer and volume index 0 and tone 50
     * are skipped. A saved engine mode enables exactly one of five switches and turns the other
     * four off. A delay effect sets bypass and its delay value.
     */
    public void reloadAudioEffect() {
        EffectSettingStore.getInstance().load();
        setEngineLevels(PanoramaSettingProvider.getEngineLevels());

        int equalizerIndex = PanoramaSettingProvider.getEqualizerBand(context);
        if (equalizerIndex != 0) {
            setEqualizerBand(equalizerIndex);
        }

        int volumeIndex = PanoramaSettingProvider.getVolumeIndex(context);
        if (volumeIndex != 0) {
            setVolumeIndexInternal(volumeIndex);
        }

        int toneIndex = PanoramaSettingProvider.getEngineTone(context);
        if (toneIndex != 50) {
            setEngineTone(toneIndex);
        }
        if (SettingsPreferences.getInstance().isEngineModeSaved()) {
            int engineMode = SettingsPreferences.getInstance().getEngineMode();
            if (KGLog.DEBUG) {
                KGLog.i(tag, "reloadAudioEffect mode:" + engineMode);
            }
            // Example: saved mode -1 turns the engine flag off and boost on, with the other three
            // switches off.
            setAudioEffectFlag(engineMode == 0);
            setEngineBoost(engineMode == -1);
            setEngineFlag(engineMode == -2);
            setEngineNormalize(engineMode == -8);
            setEngineMute(engineMode == -9);
        }

        int vpeffect = SettingsPreferences.getInstance().getViperEffect();
        if (PanoramaSettingProvider.isDelayEffect(vpeffect)) {
            setEngineBypass(true);
            setEngineDelayValue(PanoramaSettingProvider.getDelayValue(vpeffect));
        }
    }

    /**
     * Sets the surround mode. With the flag set and a song playing, the song reloads at its
     * current position so the mode takes effect.
     */
    public void applyEffectIndex(int effectIndex, boolean androidQSoundEffect) {
        ViperAtmosEffectManager effectController = panoramaController;
        if (null != effectController) {
            effectController.setMode(effectIndex);
        }
        if (androidQSoundEffect) {
            resumeAfterQualityChange();
        }
    }

    /**
     * effectValue is stored so the next multichannel song configures the output the same way.
     */
    public void applyPanoramaEffect(int effectValue, boolean androidQSoundEffect) {
        this.effectValue = effectValue;
        ViperAtmosEffectManager effectController = panoramaController;
        if (null != effectController) {
            effectController.configureOutput(effectValue, context);
        }
        if (androidQSoundEffect) {
            resumeAfterQualityChange();
        }
    }

    public int getEffectValue() {
        return effectValue;
    }

    public void setPanoramaSetting(PanoramaSetting pSetting) {
        ViperAtmosEffectManager effectController = panoramaController;
        if (null != effectController) {
            effectController.applyPanoramaSetting(pSetting);
        }
    }

    /**
     * Returns 0 when no surround manager exists.
     */
    public int getPanoramaState() {
        ViperAtmosEffectManager effectController = panoramaController;
        if (null != effectController) {
            return effectController.getMode();
        }
        return 0;
    }

    public PanoramaSetting getPanoramaSetting() {
        ViperAtmosEffectManager effectController = panoramaController;
        if (null != effectController) {
            return effectController.getCurrentSetting();
        }
        return null;
    }

    public PanoramaSetting getPanoramaConfig() {
        ViperAtmosEffectManager effectController = panoramaController;
        if (null != effectController) {
            return effectController.getDefaultSetting();
        }
        return null;
    }

    public AtmosEffectBase getSoundEffectConfig() {
        return soundEffectController.getConfig();
    }

    /**
     * 获取音效效果类型
     *
     * @return
     */
    public int getSoundEffectType() {
        return soundEffectController.getCurrentEffect();
    }

    /**
     * Remembered so that a multichannel song closing the effect can restore it on the next
     * plain-quality song.
     */
    public int openSoundEffect(int type) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, String.format("openSoundEffect: [%d]", type));
        }
        lastEffectType = type;
        return soundEffectController.openEffect(type);
    }

    /**
     * 读取自定义音效信息
     *
     * @param customEffectParams
     * @return
     */
    public int readCustomEffect(@NonNull CustomEffectParams customEffectParams) {
        // Uses custom slot 10, the same slot applyCustomEffect writes.
        return CustomEffectParseUtil.readFromParam(
                SettingsPreferences.getInstance().getCustomEffect(10),
                customEffectParams);
    }

    /**
     * 应用自定义音效
     *
     * @param customEffectParams
     */
    public void applyCustomEffect(@NonNull CustomEffectParams customEffectParams) {
        soundEffectController.applyCustomEffect(10,
                new CustomSoundEffect(customEffectParams));
    }

    public KGMusicWrapper getCurrentWrapper() {
        return getPlayingWrapper();
    }

    public KGMusic getCurrentKGMusic() {
        KGMusicWrapper wrapper = getPlayingWrapper();
        if (wrapper != null) {
            return wrapper.getKGMusic();
        }
        return null;
    }

    /**
     * Returns 0 when nothing is selected; that is also a valid quality value.
     */
    public int getCurrentQuality() {
        KGMusicWrapper curPlay = getPlayingWrapper();
        if (curPlay != null) {
            return curPlay.getSongQuality();
        }
        return 0;
    }

    public String getLastRequestApi() {
        return requestApi;
    }

    /**
     * Reloads the current song at a new quality. The position is saved only when above 0, so a
     * change before playback starts reuses the last saved one. The old quality is recorded as the
     * last played quality, which findQualityData falls back to. The reload passes true, keeping
     * the selection.
     */
    public void changeQuality(int qualityType) {
        KGLog.d(tag, "changeQuality: " + qualityType);
        cancelPendingMessages();
        int currPosition = getPosition();
        if (KGLog.DEBUG) {
            KGLog.d(tag, "changeQuality， savePositionForUserSelQuality: "
                    + currPosition + ", lstPosition: " + lastUserChangePosition);
        }
        // Example: a second change made while the position reads 0 reloads at the earlier saved 42
        // 000 instead of at 0.
        if (currPosition > 0) {
            lastUserChangePosition = currPosition;
        }
        KGMusicWrapper wrapper = getPlayingWrapper();
        if (wrapper == null) {
            return;
        }
        wrapper.setLastPlayQuality(wrapper.getSongQuality());
        wrapper.setSongQuality(qualityType);
        loadDataSourceInternal(wrapper, lastUserChangePosition, true);
    }

    /**
     * Does nothing when no download is running, that is, when the key is empty.
     */
    public void stopDownloadingSong() {
        if (!TextUtils.isEmpty(downloadingKey)) {
            KGLog.d(tag, "stopDownloadingSong :" + downloadingKey);
            DownloadTaskManager.getInstance().stopDownload(downloadingKey);
        }
    }

    @Override
    public List<KGMusicWrapper> getQueue() {
        return playQueue.getQueue();
    }

    @Override
    public int getCurrentIndex() {
        return playQueue.getCurrentIndex();
    }

    @Override
    public int getPlayMode() {
        return super.getPlayMode();
    }

    @Override
    public void setPlayMode(int mode) {
        super.setPlayMode(mode);
    }

    @Override
    public String getCurrentSongId() {
        KGMusicWrapper wrapper = getPlayingWrapper();
        return wrapper == null ? null : wrapper.getSongId();
    }

    @Override
    public int getPlayerStatus() {
        return super.getPlayerStatus();
    }

    public int getPlayState() {
        return playState;
    }

    /**
     * Uses the player's duration when it is positive, then the wrapper's stored duration, and
     * finally returns -1.
     */
    @Override
    public int getDuration() {
        if (hasPlayer()) {
            int duration = super.getDuration();
            if (duration > 0) {
                return duration;
            }
        }
        KGMusicWrapper wrapper = getPlayingWrapper();
        if (wrapper != null && wrapper.getDuration() > 0) {
            return (int) wrapper.getDuration();
        }
        return -1;
    }

    @Override
    public void onErrorDetail(int arg1, int arg2, String desc) {
        super.onErrorDetail(arg1, arg2, desc);
    }

    /**
     * A trial song that reaches its end is not followed by the next song; the base trial-end
     * handling runs instead.
     */
    @Override
    public void autoNextOnSongEnd() {
        if (trialModeType > 0) {
            super.onTrialSongEnd();
        } else {
            super.autoNextOnSongEnd();
        }
    }

    public int getTrialModeType() {
        return trialModeType;
    }

    @Override
    public void notifyProgress(int extra, int position, boolean stopped) {
        super.notifyProgress(extra, position, stopped);
    }

    @Override
    public void updateCurPlaySong(String s1, String s2, String s3, String s4) {
        super.updateCurPlaySong(s1, s2, s3, s4);
    }

    public void setExtraEnabled(boolean extraEnabled) {
        this.extraEnabled = extraEnabled;
    }

    public boolean isExtraEnabled() {
        return extraEnabled;
    }

    public int getMultiChannelPriorityQuality() {
        return multiChannelPriorityQuality;
    }

    /**
     * Values other than 5, 6 and 7 are ignored and the previous priority is kept.
     */
    public void setMultiChannelPriorityQuality(int quality) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "setMultiChannelPriorityQuality:" + quality);
        }
        if (quality == 5
                || quality == 6
                || quality == 7) {
            this.multiChannelPriorityQuality = quality;
        }
    }

    public void setMultiChannelEnabled(boolean enabled) {
        this.multiChannelEnabled = enabled;
        if (KGLog.DEBUG) {
            KGLog.d(tag, "enableMultiChannelFeature -> " + enabled);
        }
    }

    /**
     * Lowers the try-begin position by 100 ms and clamps it at 0. Example: begin 30 000 gives 29
     * 900, and begin 50 gives 0.
     */
    private int getTrialStartPos() {
        SongInfo songInfo = this.currentSongInfo;
        if (songInfo != null) {
            int trialStartPos = songInfo.getTryBeginPos() - 100;
            return trialStartPos >= 0 ? trialStartPos : 0;
        }
        return 0;
    }

    /**
     * Lowers the try-end position by 1000 ms, with no clamp. With no song info both bounds are 0,
     * so in trial mode any position above 0 counts as past the end.
     */
    private int getTrialEndPos() {
        SongInfo songInfo = this.currentSongInfo;
        if (songInfo != null) {
            return songInfo.getTryEndPos() - 1000;
        }
        return 0;
    }

    /**
     * Callback for preloadNextSong's URL request. onError receives the response code, or 0 for a
     * thrown error.
     */
    public interface SongUrlCallback {
        void onSuccess(SongUrl songUrl);

        void onError(int errorCode, String msg);
    }
}
