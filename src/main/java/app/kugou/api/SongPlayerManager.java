/*
 * Boots the music SDK, installs one shared play-state listener, and relays its events to
 * registered PlayerEventListeners on the main thread. init3 configures and starts the SDK; its
 * init callback then restores the play list, wires the listener, sets up free login and syncs
 * protocol texts. Protocol syncing compares server versions with versions kept in AppPreferences
 * and fetches the text for each changed one, storing it under a per-protocol key. The listener map
 * and main Handler are static state shared by all callers, keyed by the string passed to
 * addListener. Login helpers read or set the SDK's user.
 */
package app.kugou.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.zaltatro.ultimatetv.SongPlayStateListener;
import com.zaltatro.ultimatetv.UltimateDeviceConnectManager;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.data.entity.User;
import com.zaltatro.ultimatetv.entity.ProtocolData;
import com.zaltatro.ultimatetv.entity.ProtocolVersion;
import com.zaltatro.ultimatetv.entity.UserAuth;
import com.zaltatro.ultimatetv.framework.entity.KGMusic;
import com.zaltatro.ultimatetv.util.KGLog;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.MyApplication_;
import com.qs.kugou.tv.model.BaseMusicLogModel;
import com.qs.kugou.tv.ui.player.bean.PlayRecodeRequest;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import qs.event.PlayerEventListener;
import qs.scheduler.SchedulerProvider;
import qs.config.AppConstants;
import qs.config.DeviceUtils;
import qs.dialog.LogoutDialog;
import app.deviceconnect.DeviceConnectPageListener;
import app.ktv.facade.PlayStatus;
import qs.karaoke.KaraokeFragment;
import qs.log.Logger;
import qs.musicdetail.MusicDetailFragment;
import app.ixdetro.IxdeTroFragment;
import net.client.ApiClient;
import qs.observer.BaseObserver;
import app.ui.player.PlayerFragment;
import app.prefs.ActivityStack;
import app.prefs.AppPreferences;
import qs.prefs.AudioFocusHelper;
import app.prefs.JsonUtils;
import qs.prefs.LogPrinter;
import app.prefs.RenewChecker;
import qs.prefs.StartupHelper;
import qs.util.FreeLoginManager;
import accompaniment.cache.AccompanimentRepository;
import app.player.scene.PlayerSceneFragment;
import qs.service.PlayRecordService;
import qs.route.SingerPhotoRoute;
import app.ktv.support.EventTracker;
import app.ktv.support.PlaybackReporter;
import app.ktv.support.SystemKtvConfig;
import qs.toast.ToastUtil;

public class SongPlayerManager {

    /**
     * Keyed subscribers; a second addListener with the same key replaces the first.
     * ConcurrentHashMap lets player callbacks iterate while screens add or remove entries without
     * a ConcurrentModificationException.
     */
    private static final Map<String, PlayerEventListener> listeners = new ConcurrentHashMap<>();
    /**
     * Every relay posts through this Handler, so listeners run on the UI thread whatever thread
     * the SDK calls from.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set once the account-exception dialog has been shown, so that it is never stacked again.
     */
    private static volatile boolean accountDialogShowing;

    private SongPlayerManager() {
    }

    /**
     * Registers two activation requests with FreeLoginManager under distinct names; they differ
     * only in the second argument passed to KgApi.activeDeviceFreeLogin.
     */
    private static void setupFreeLogin() {
        FreeLoginManager.getInstance().add("queryDeviceFreeLogin0", KgApi.activeDeviceFreeLogin(1, 0));
        FreeLoginManager.getInstance().add("queryDeviceFreeLogin1", KgApi.activeDeviceFreeLogin(1, 1));
    }

    /**
     * Only called with the five ids that syncProtocolVersionList recognises; each id maps to its
     * own preference key, for example "17" to KG_VIP_SECURITY_CONTEXT.
     */
    private static void fetchProtocolData(String protocol) {
        KgApi.getProtocolContent(protocol, new ApiCallback<ProtocolData>() {
            @Override
            public void onSuccess(ProtocolData data) {
                if (TextUtils.equals("2", protocol)) {
                    AppPreferences.getInstance().putString("KG_APP_SECURITY_CONTEXT", data.getProtocol());
                } else if (TextUtils.equals("3", protocol)) {
                    AppPreferences.getInstance().putString("KG_USER_SECURITY_CONTEXT", data.getProtocol());
                } else if (TextUtils.equals("17", protocol)) {
                    AppPreferences.getInstance().putString("KG_VIP_SECURITY_CONTEXT", data.getProtocol());
                } else if (TextUtils.equals("18", protocol)) {
                    AppPreferences.getInstance().putString("KG_K_SONG_VIP_SECURITY_CONTEXT", data.getProtocol());
                } else if (TextUtils.equals("15", protocol)) {
                    AppPreferences.getInstance().putString("KG_CHILDREN_SECURITY_CONTEXT", data.getProtocol());
                }
            }

            @Override
            public void onError(int code, String message) {
                // Reset the stored version so that the next sync fetches the text again.
                if (TextUtils.equals("2", protocol)) {
                    AppPreferences.getInstance().putString("KG_APP_SECURITY_VERSION", "0");
                } else if (TextUtils.equals("3", protocol)) {
                    AppPreferences.getInstance().putString("KG_USER_SECURITY_VERSION", "0");
                } else if (TextUtils.equals("17", protocol)) {
                    AppPreferences.getInstance().putString("KG_VIP_SECURITY_VERSION", "0");
                } else if (TextUtils.equals("18", protocol)) {
                    AppPreferences.getInstance().putString("KG_K_SONG_VIP_SECURITY_VERSION", "0");
                } else if (TextUtils.equals("15", protocol)) {
                    AppPreferences.getInstance().putString("KG_CHILDREN_SECURITY_VERSION", "0");
                }
            }
        });
    }

    /**
     * Asks the server for the current version of each protocol; when a version differs from the
     * stored one, it first stores the new version and then fetches the text. Example: the server
     * reports protocol "3" at 4 while 2 is stored, so 4 is written and fetchProtocolData("3")
     * runs; if that fetch fails, its onError writes "0", forcing a refetch on the next sync.
     * Unknown protocol ids are skipped.
     */
    private static void syncProtocolVersionList() {
        KgApi.getProtocolVersions(new ApiCallback<List<ProtocolVersion>>() {
            @Override
            public void onSuccess(List<ProtocolVersion> data) {
                for (ProtocolVersion protocolVersion : data) {
                    if (TextUtils.equals("2", protocolVersion.protocol)) {
                        if (protocolVersion.version != AppPreferences.getInstance().readInt("KG_APP_SECURITY_VERSION", 0)) {
                            AppPreferences.getInstance().putString("KG_APP_SECURITY_VERSION", String.valueOf(protocolVersion.version));
                            fetchProtocolData(protocolVersion.protocol);
                        }
                    } else if (TextUtils.equals("3", protocolVersion.protocol)) {
                        if (protocolVersion.version != AppPreferences.getInstance().readInt("KG_USER_SECURITY_VERSION", 0)) {
                            AppPreferences.getInstance().putString("KG_USER_SECURITY_VERSION", String.valueOf(protocolVersion.version));
                            fetchProtocolData(protocolVersion.protocol);
                        }
                    } else if (TextUtils.equals("17", protocolVersion.protocol)) {
                        if (protocolVersion.version != AppPreferences.getInstance().readInt("KG_VIP_SECURITY_VERSION", 0)) {
                            AppPreferences.getInstance().putString("KG_VIP_SECURITY_VERSION", String.valueOf(protocolVersion.version));
                            fetchProtocolData(protocolVersion.protocol);

                        }
                    } else if (TextUtils.equals("18", protocolVersion.protocol)) {
                        if (protocolVersion.version != AppPreferences.getInstance().readInt("KG_K_SONG_VIP_SECURITY_VERSION", 0)) {
                            AppPreferences.getInstance().putString("KG_K_SONG_VIP_SECURITY_VERSION", String.valueOf(protocolVersion.version));
                            fetchProtocolData(protocolVersion.protocol);
                        }
                    } else if (TextUtils.equals("15", protocolVersion.protocol)) {
                        if (protocolVersion.version != AppPreferences.getInstance().readInt("KG_CHILDREN_SECURITY_VERSION", 0)) {
                            AppPreferences.getInstance().putString("KG_CHILDREN_SECURITY_VERSION", String.valueOf(protocolVersion.version));
                            fetchProtocolData(protocolVersion.protocol);
                        }
                    }
                }
            }

            // A failed version request leaves stored versions and texts as they were, and nothing
            // is refetched until this method runs again.
            @Override
            public void onError(int code, String message) {

            }
        });
    }

    /**
     * Must run before any playback: it configures timeouts, lyric options, caching and platform on
     * the SDK, then starts it asynchronously. needPlay is only passed on to initPlayer. If init
     * throws, the error is reported through RenewChecker, and the player setup that lives in
     * onInitResult does not happen here.
     */
    public static void init3(final Context context, boolean needPlay) {
        UltimateTv.onApplicationCreate(context);
        UltimateTv.enableLog(AppConstants.AppConfig.featureFlag);
        KGLog.setSelfLog(new LogPrinter());
        UltimateTv.Config config = new UltimateTv.Config();
        // The song player cache is turned off on devices where DeviceUtils.isModelH() is true; the
        // other options apply to every device.
        config = config.connectTimeout(15, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS)
                .setUseFfmpegExtractor(false)
                // 是否显示AI歌词
                .setShowAiLyric(AppPreferences.getInstance().isShowAiLyric())
                // 有MV时是否关闭大屏歌词
                .setHideLyricWhenMvWithLyricInKtv(true)
                .songPlayerCache(!DeviceUtils.isModelH());
        UltimateTv.getInstance().setConfig(config);
        // 强制https
        UltimateTv.getInstance().useHttpsUrl();
        // 协议版本未同意时清理缓存
        if (!"V2.1.530".equals(AppPreferences.getInstance().getString("PREF_AGREE_AGREEMENT", ""))) {
            // Both the SDK cache and the accompaniment cache are cleared, so nothing cached before
            // the expected agreement value was stored survives.
            UltimateTv.getInstance().clearCache(MyApplication_.getInstance());
            AccompanimentRepository.getInstance().clearCache();
        }
        UltimateTv.getInstance().setCacheFilesDirectory(context.getCacheDir().getAbsolutePath());
        // 设置自动清理缓存策略配置
        UltimateTv.getInstance().setAutoClearCacheConfig(AppPreferences.getInstance().getCacheLimitSize().getIntValue() - 60, AppPreferences.getInstance().getAvailableLimitSize().getIntValue() - 10, 10);

        // 设置平台类型
        UltimateTv.getInstance().setPlatform(DeviceUtils.isDefaultEnabled() ? 1 : 0);
        // Player restoration, free login, protocol sync and StartupHelper all wait for
        // onInitResult, which runs its steps whatever code it receives; onRefreshToken does
        // nothing.
        UltimateTv.Callback callback = new UltimateTv.Callback() {
            @Override
            public void onInitResult(final int code, final String message) {
                initPlayer(needPlay);
                setupFreeLogin();
                syncProtocolVersionList();
                StartupHelper.init(true);
            }

            @Override
            public void onRefreshToken(final UserAuth userAuth) {

            }
        };

        // A cast MV or accompaniment opens its page; added once however often the SDK starts.
        UltimateDeviceConnectManager.getInstance().removeConnectStateListener(DeviceConnectPageListener.INSTANCE);
        UltimateDeviceConnectManager.getInstance().addConnectStateListener(DeviceConnectPageListener.INSTANCE);
        try {
            // Credentials come from AppPreferences and the device id from SystemKtvConfig; the
            // result arrives later through callback.
            UltimateTv.getInstance().init(context, AppPreferences.getInstance().getKgPid(), AppPreferences.getInstance().getKgKey(), SystemKtvConfig.getInstance().getDeviceId(), callback);
        } catch (Exception e) {
            e.printStackTrace();
            // Reports a localized init-failure message so startup errors reach RenewChecker rather
            // than crash the app.
            RenewChecker.getInstance().sendMusicStartError(context.getString(R.string.tip_init_fail));
        }
    }

    /**
     * Resets playback state, restores the saved play log if there is one, and attaches
     * playStateListener both as a general listener and as the play-state listener before
     * requesting audio focus.
     */
    private static void initPlayer(boolean needPlay) {
        PlayStatus.reset();
        // 恢复本地存储的播放记录
        List<BaseMusicLogModel> logModelList = JsonUtils.parseList(BaseMusicLogModel.class,
                AppPreferences.getInstance().getString("PREF_MUSIC_PLAY_LOG", "[]"));
        // The log is stored as a JSON array defaulting to "[]", so a fresh install yields an empty
        // list and no restore; otherwise the first entry becomes currentLog and needPlay is passed
        // on to restorePlayList.
        if (logModelList.size() > 0) {
            PlayStatus.currentLog = logModelList.get(0);
            PlayStatus.restorePlayList(new ArrayList<>(),
                    false, true, needPlay, true, false);
        }

        Logger.error("MusicPlayerUtils.init();");
        SongPlayStateListener playerEventListener = playStateListener;
        PlayStatus.addListener(playerEventListener);
        PlayStatus.setPlayStateListener(playerEventListener);
        AudioFocusHelper.getInstance().requestFocus();
    }

    /**
     * The flag is read and set without a lock; LiveRoomApi calls this from the main thread. The
     * dialog is shown in the top activity's fragment manager with the tag
     * LogoutDialogDialogFragment.
     */
    public static void showAccountExceptionDialog() {
        if (accountDialogShowing) {
            return;
        }
        accountDialogShowing = true;
        LogoutDialog.newInstance()
                .setTitle(MyApplication_.getInstance().getString(R.string.title_account_exception))
                .setMessage(MyApplication_.getInstance().getString(R.string.tips_re_register))
                .build()
                .show(ActivityStack.getTopActivity().getSupportFragmentManager(), "LogoutDialogDialogFragment");
    }

    /**
     * Builds an SDK User from the given fields, installs it, then asks the SDK to refresh that
     * user's info with no callback.
     */
    public static void setLoginUser(String userId, String name, String token, String avatarPath, long expireTime) {
        User user = new User();
        user.setUserId(userId);
        user.setNickName(name);
        user.setToken(token);
        user.setAvatar(avatarPath);
        user.setExpireTime(expireTime);
        UltimateTv.getInstance().setUser(MyApplication_.getInstance(), user);
        UltimateTv.getInstance().refreshUserInfo(MyApplication_.getInstance(),null);
    }

    /**
     * Single listener shared by the whole app: it logs each SDK event, reports playback metrics,
     * and reposts the event to every entry in listeners. isPlaying and preparedTime carry state
     * between onPrepared, onPause and the play result.
     */
    private static final SongPlayStateListener playStateListener = new SongPlayStateListener() {

        // True from onPrepared until onPause; handlePlayState reports elapsed time only while it
        // is true.
        private boolean isPlaying;
        // Moment of the last onPrepared, used to compute the time from prepare to confirmed play.
        private long preparedTime = System.currentTimeMillis();

        @Override
        public void onStop() {
            Logger.error("SongPlayer==========onStop");
        }

        @Override
        public void onPause() {
            Logger.error("SongPlayer==========暂停");
            isPlaying = false;
            // Reports with 12 only when a start time is recorded and some time has played, so a
            // pause before playback began sends nothing.
            if (-1 != PlayStatus.getStartTime() && 0 != PlayStatus.getPlayedTime()) {
                PlaybackReporter.reportPlaybackEnd(12,
                        "", "", "", ""
                );
            }

            for (PlayerEventListener listener : listeners.values()) {
                mainHandler.post(listener::onPause);
            }
        }

        @Override
        public void onCompletion() {
            Logger.error("SongPlayer==========播放结束");
            EventTracker.getInstance().trackPlayComplete();

            for (PlayerEventListener listener : listeners.values()) {
                mainHandler.post(listener::onCompletion);
            }

            // 列表类资源播放到最后一首时从头重新播放
            BaseMusicLogModel baseMusicLogModel = PlayStatus.currentLog;
            // Only list resources of type "7" with a resource id loop. When the finished track is
            // at the last index, for example index 9 of a 10-item list, playList reloads the same
            // resource id with 0 as its index argument.
            if (baseMusicLogModel != null && TextUtils.equals(baseMusicLogModel.getResType(), "7")
                    && !TextUtils.isEmpty(PlayStatus.currentLog.getResId())) {
                if (PlayStatus.getCurrentIndex() == PlayStatus.getPlayList().size() - 1) {
                    // 已经播放到列表最后一首，开始循环
                    PlayStatus.playList("7", null, null,
                            PlayStatus.currentLog.getResId(), 0,
                            PlayStatus.currentLog.getValue(), "");
                }
            }
        }

        @Override
        public void onBufferingStart() {
            Logger.error("SongPlayer==========缓冲开始");

            for (PlayerEventListener listener : listeners.values()) {
                mainHandler.post(listener::onBufferingStart);
            }
        }

        @Override
        public void onBufferingUpdate(int percent) {
            Logger.error("SongPlayer==========缓冲进度变化:percent=" + percent + "%");
            for (PlayerEventListener listener : listeners.values()) {
                mainHandler.post(() -> listener.onBufferingUpdate(percent));
            }
        }

        @Override
        public void onBufferingEnd() {
            Logger.error("SongPlayer==========缓冲结束");

            for (PlayerEventListener listener : listeners.values()) {
                mainHandler.post(listener::onBufferingEnd);
            }
        }

        // This two-argument variant is ignored; listeners receive errors only through the
        // three-argument onError.
        @Override
        public void onError(int what, String msg) {

        }

        @Override
        public void onError(int what, int extra, String msg) {
            Logger.error("SongPlayer==========播放出错:what=" + what + "   extra=" + extra + "   msg=" + msg);
            for (PlayerEventListener listener : listeners.values()) {
                mainHandler.post(() -> listener.onError(what, extra, msg));
            }
        }

        // Callback for reportSongResult. On success it uploads a play record unless the current
        // log's resource type is "3", and notifies listeners of onPlay. On failure it stops the
        // player when none of the five listed screens is on the ActivityStack, and otherwise only
        // pauses it.
        private void handlePlayState(boolean success) {
            if (success) {
                if (isPlaying) {
                    // If onPrepared ran at 10,000 ms and success arrives at 10,450 ms, 450 is sent
                    // as the last argument.
                    PlaybackReporter.reportPlaybackEnd(7,
                            "", "", "", String.valueOf(System.currentTimeMillis() - preparedTime));
                }

                // 上报播放记录
                if (PlayStatus.currentLog == null || !"3".equals(PlayStatus.currentLog.getResType())) {
                    reportPlayRecord();
                }
                for (PlayerEventListener listener : listeners.values()) {
                    mainHandler.post(listener::onPlay);
                }
            } else {
                if (ActivityStack.find(SingerPhotoRoute.class) == null
                        && ActivityStack.find(IxdeTroFragment.class) == null
                        && ActivityStack.find(KaraokeFragment.class) == null
                        && ActivityStack.find(PlayerFragment.class) == null
                        && ActivityStack.find(MusicDetailFragment.class) == null) {
                    PlayStatus.stopPlayer();
                } else {
                    PlayStatus.pausePlayer();
                }
            }
        }

        @Override
        public void onPlay() {
            Logger.error("SongPlayer==========开始播放======" + listeners.size());
            AudioFocusHelper.getInstance().requestFocus();
            PlaybackReporter.reportSongResult(Objects.requireNonNull(PlayStatus.getCurrentMusic()),
                    this::handlePlayState);
        }

        @Override
        public void onSeekComplete() {
            Logger.error("SongPlayer==========seek完成");
            for (PlayerEventListener listener : listeners.values()) {
                mainHandler.post(listener::onSeekComplete);
            }
        }

        @Override
        public void onPrepared() {
            Logger.error("SongPlayer==========准备完成");
            EventTracker.getInstance().trackPrepared();
            // Resets the prepare timestamp and the playing flag before reporting with 0.
            preparedTime = System.currentTimeMillis();
            isPlaying = true;

            PlaybackReporter.reportPlaybackEnd(0, "", "",
                    "", "");

            for (PlayerEventListener listener : listeners.values()) {
                mainHandler.post(listener::onPrepared);
            }

            // save current song when prepared
            mainHandler.post(() -> SystemKtvConfig.getInstance().setCurrentMusic(PlayStatus.getCurrentMusic()));
        }

        @Override
        public void onAutoNextOnError(int errCode, int delay) {
            // Shows a toast only for the listed codes; any other code is just logged and
            // forwarded. Codes 2009 and 2100 share the generic next-song message, filled with a
            // fixed reason string.
            switch (errCode) {
                case 2002: {
                    ToastUtil.show(MyApplication_.getInstance().getString(R.string.toast_not_copyright_next));
                    break;
                }
                case 2003: {
                    ToastUtil.show(MyApplication_.getInstance().getString(R.string.toast_vip_song_next));
                    break;
                }
                case 2004: {
                    ToastUtil.show(MyApplication_.getInstance().getString(R.string.toast_pay_song_next));
                    break;
                }
                case 2009:
                case 2100: {
                    ToastUtil.show(String.format(MyApplication_.getInstance().getString(R.string.toast_play_next), "未知原因"));
                    break;
                }
            }
            Logger.error("SongPlayer==========播放出错自动切歌:" +
                    "播放出错自动切歌=" + errCode + "   delay=" + delay);

            for (PlayerEventListener listener : listeners.values()) {
                mainHandler.post(() -> listener.onAutoNextOnError(errCode, delay));
            }
        }

        @Override
        public void onTrialPlayEnd(int i) {
            Logger.error("SongPlayer==========试看结束=====" + i);
            // The player is stopped unless the top activity's current fragment is a
            // PlayerSceneFragment; listeners are told either way.
            if (!(ActivityStack.getTopActivity().getCurrentFragment() instanceof PlayerSceneFragment)) {
                PlayStatus.stopPlayer();
            }
            for (PlayerEventListener listener : listeners.values()) {
                mainHandler.post(listener::onTrialPlayEnd);
            }
        }

        @Override
        public void onWarning(int i, String s, Object o) {
            Logger.error("SongPlayer==========onWarning=" + i + "   errorMsg=" + s);
        }

    };

    /**
     * Uploads a play record for the current song only when logged in and a current song exists;
     * both success and failure are ignored, so nothing waits on the result. The user id comes from
     * the SDK's login user.
     */
    private static void reportPlayRecord() {
        if (SystemKtvConfig.getInstance().isLoggedIn()) {
            KGMusic music = PlayStatus.getCurrentMusic();
            if (music == null) {
                return;
            }
            PlayRecodeRequest request = new PlayRecodeRequest(music.songId, 0,
                    UltimateTv.getInstance().getLoginUser().getUserId());
            ApiClient.getInstance().createService(PlayRecordService.class).uploadPlayRecord(request)
                    .compose(SchedulerProvider.applySchedulers())
                    .subscribe(new BaseObserver<Boolean>() {
                        @Override
                        public void onFailure(Throwable e) {

                        }

                        @Override
                        public void onSuccess(Boolean result) {

                        }
                    });
        }
    }

    /**
     * Each of these getters returns an empty string when the SDK has no login user; otherwise it
     * returns the user's field as stored.
     */
    public static String getLoginUserId() {
        return UltimateTv.getInstance().getLoginUser() != null ?
                UltimateTv.getInstance().getLoginUser().getUserId() : "";
    }

    public static String getLoginToken() {
        return UltimateTv.getInstance().getLoginUser() != null ?
                UltimateTv.getInstance().getLoginUser().getToken() : "";
    }

    public static String getLoginNickName() {
        return UltimateTv.getInstance().getLoginUser() != null ?
                UltimateTv.getInstance().getLoginUser().getNickName() : "";
    }

    /**
     * Keys let one screen replace or remove its own subscription; events start arriving on the
     * main thread after this put.
     */
    public static void addListener(String asKey, PlayerEventListener listener) {
        listeners.put(asKey, listener);
    }

    /**
     * Removing an unknown key does nothing; events already posted to mainHandler may still reach
     * the removed listener.
     */
    public static void removeListener(String asKey) {
        listeners.remove(asKey);
    }
}
