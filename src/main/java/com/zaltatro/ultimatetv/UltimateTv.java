/*
 * Entry point of an SDK, reached as a singleton plus static helpers, that starts a device session
 * and then delegates to many managers. Startup runs in a fixed order. init checks pid, pkey and
 * device id, stores them in static fields and in SettingsPreferences, and checks the app's package
 * signature (cached as a hash). It then fetches the client IP and activates the device (cached per
 * key), and finally runs follow-up work: user setup, token refresh, a device-status check and data
 * init. Config holds settings in memory: setConfig writes its fields to SettingsPreferences and
 * the Config constructor reads them back. Each Disposable field is disposed before a new request
 * of its kind, so a repeat call cancels the previous one of that kind.
 */
package com.zaltatro.ultimatetv;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;

import com.zaltatro.common.player.kugouplayer.JniGlobal;
import com.zaltatro.ultimatetv.api.RetrofitHolder;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.api.network.RetryWhenHandler;
import com.zaltatro.ultimatetv.apm.ApmManager;
import com.zaltatro.ultimatetv.data.entity.RecentSongLocal;
import com.zaltatro.ultimatetv.data.entity.User;
import com.zaltatro.ultimatetv.entity.DeviceExcuseLoginInfo;
import com.zaltatro.ultimatetv.entity.RefreshToken;
import com.zaltatro.ultimatetv.entity.SongInfoHelper;
import com.zaltatro.ultimatetv.entity.UserAuth;
import com.zaltatro.ultimatetv.framework.filemanager.FileCacheManager;
import com.zaltatro.ultimatetv.framework.thread.KGSchedulers;
import com.zaltatro.ultimatetv.util.BroadcastUtil;
import com.zaltatro.ultimatetv.util.DateUtil;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.MD5Util;
import com.zaltatro.ultimatetv.util.RxUtil;
import com.zaltatro.ultimatetv.util.SHA1SignUtil;
import com.zaltatro.ultimatetv.util.SystemUtil;
import com.zaltatro.ultimatetv.wxa.IWxAppletControl;
import com.zaltatro.ultimatetv.wxa.WxAppletManager;

import accompaniment.api.SongApi;
import accompaniment.api.UserApi;
import qs.device.DeviceInfoManager;
import qs.download.DownloadEngine;
import io.reactivex.functions.Consumer;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.ktv.player.AccSourceManager;
import qs.manager.AutoClearManager;
import app.ktv.player.FavoritePlaylistCache;
import app.ktv.player.FltStorage;
import app.ktv.player.LyricFilterHolder;
import app.ktv.player.OfflineSingManager;
import app.ktv.player.PurchasedCacheManager;
import app.ktv.player.RecentSyncManager;
import app.ktv.player.SdkConfig;
import app.settings.SettingsPreferences;
import qs.process.SupportProcess;
import qs.receiver.NetworkChangeReceiver;
import accompaniment.cache.AccompanimentRepository;
import qs.retry.RetryManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Declares the SDK facade class. Instance state is the request subscriptions, the Config, the
 * network receiver and the platform code; process-wide identity, exit flag and client IP live in
 * static fields that any instance or static helper may change.
 */
@SuppressLint("使用KGLog打印日志")
@Keep
public final class UltimateTv {
    public static final String TAG = UltimateTv.class.getSimpleName();

    /**
     * volatile so that the double-checked locking in getInstance never hands out a reference to a
     * partly built object.
     */
    public volatile static UltimateTv ultimateTv;

    public static final boolean MV_DECODE_MODE_FFMPEG = true;
    /**
     * These integer codes are the values the forceIxdeTroDecodeMode setting takes, as listed in
     * the Config field comment and the deprecated setter's doc.
     */
    public static final int MV_DECODE_MODE_AUTO = 0;
    public static final int MV_DECODE_MODE_MEDIAPLAYER = 1;
    public static final int MV_DECODE_MODE_HARDWARE = 2;
    public static final int MV_DECODE_MODE_SOFTWARE = 3;

    public static final long HTTPS_CERT_VALID_TIME = 1593475200L; // https证书有效期开始时间
    public static final long HTTPS_CERT_EXPIRED_TIME = 1664366400L; // https证书过期时间

    /**
     * Base of the QR-code login URL; getWechatQRCodeLoginUrl appends the platform id, client time
     * and device id, and may replace the host part with a proxy entry.
     */
    public static final String WECHAT_QRCODE_LOGIN_URL = "http://openplat-user.example/weixin/?plat=0&ktype=1&platid=1&appid=";

    /**
     * Set to false by onApplicationCreate and to true by onExitApp or setExit; read through
     * isExit.
     */
    public static boolean mIsExit;

    /**
     * These identity fields are filled by the private init, nulled again when signature auth
     * fails, and lazily reloaded from SettingsPreferences by their getters when empty.
     */
    public static String deviceId;
    public static String pid;
    public static String pkey;
    /**
     * volatile because it is written from io-thread subscriptions in doInit and
     * setClientIpIfNetworkChange and read from any thread.
     */
    public static volatile String clientIp;
    /**
     * Cached package version code; a value of 0 means not read yet, so getAppVerCode looks it up
     * again.
     */
    public static int appVerCode;

    /**
     * Each subscription field is disposed right before a new request of the same kind, so at most
     * one request of each kind is in flight.
     */
    public io.reactivex.disposables.Disposable mSDKAuthStatusDisposable;
    public io.reactivex.disposables.Disposable mActiveDisposable;
    public io.reactivex.disposables.Disposable mRefreshTokenDisposable;
    public io.reactivex.disposables.Disposable mUpdateClientIpDisposable;
    public io.reactivex.disposables.Disposable mGetDeviceStatusDisposable;
    /**
     * When true, doAfterActiveSuccess skips initData, and the host must call initData itself once
     * activation has finished.
     */
    public boolean isLateInitData = false;

    /**
     * Stays null until setConfig or getConfig runs; several getters fall back to
     * SettingsPreferences while it is null.
     */
    public Config config;
    public NetworkChangeReceiver networkChangeReceiver;

    /**
     * Platform codes are turned into names by getPlatformString and into login ids by
     * getWechatQRCodeLoginUrl; an unknown code falls back to the TV value in both.
     */
    public static final int PLATFORM_TV = 0;
    public static final int PLATFORM_CAR = 1;
    public static final int PLATFORM_VBOX = 2;

    public static final int PLATFORM_TV_OPERATOR = 3;
    public int platform = PLATFORM_TV;

    /**
     * When true, the next refreshToken call on a logged-in user reports the current auth to its
     * callback once and clears the flag.
     */
    public boolean isTestTokenRefresh = false; // 测试需要，默认均为false

    /**
     * Rejects a null user or one whose token is not valid, only logging the reason; setUser then
     * drops the user without telling the caller.
     */
    private boolean checkUserValid(User user) {
        if (user == null || !user.isTokenValid()) {
            Log.e(TAG, "checkUserValid: user is null or invalid.");
            return false;
        }

        return true;
    }

    /**
     * Local-only logout: the user is cleared on the device without a remote logout call, and the
     * caches are cleared as in logout.
     */
    public static void clearUser() {
        logout(false);
    }

    /**
     * Post-activation steps, in order. The runnable goes first because it may save or clear the
     * user, and refreshToken then checks login state. The token refresh runs only when a callback
     * was given. The device-status check and APM report run next, and initData runs last unless
     * late init was requested.
     */
    private void doAfterActiveSuccess(@Nullable Runnable runnable, Callback callback) {
        if (runnable != null) {
            runnable.run();
        }

        if (callback != null) {
            refreshToken(callback);
        }
        getDeviceStatus();
        ApmManager.getInstance().report();

        if (!isLateInitData) {
            initData();
        }
    }

    /**
     * The client IP fetch is capped at 1000 ms. doFinally starts activation whether the fetch
     * succeeds, fails or times out, so a slow IP service only delays activation and never blocks
     * it. The receiver is registered right away, before activation completes.
     */
    private synchronized void doInit(@NonNull String pid, @NonNull String pkey, @Nullable Runnable runnable, final boolean activate, Callback callback) {
        UltimateTv ultimateTv = this;

        UserApi.fetchUserIp()
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .timeout(1000L, TimeUnit.MILLISECONDS)
                .doFinally(() -> ultimateTv.startActivation(activate, pid, pkey, runnable, callback))
                .subscribe(response -> {
                    // The response holds the client IP, so it is logged only in debug builds
                    // outside strict log mode.
                    if (KGLog.DEBUG && !KGLog.isStrictLogMode()) {
                        KGLog.d(TAG, "refreshClientIp, response: " + response);
                    }
                    // Only a non-empty IP replaces the stored one. The value is also persisted so
                    // that getClientIp can recover it after a restart.
                    if (response.isSuccess() && response.getData() != null && !TextUtils.isEmpty(response.getData().getKgUserIp())) {
                        ultimateTv.clientIp = response.getData().getKgUserIp();
                        SettingsPreferences.getInstance().putString("clientIp", ultimateTv.clientIp);
                    }
                }, Throwable::printStackTrace);

        // registerNetworkChange first unregisters any earlier receiver, so calling init again does
        // not stack receivers.
        registerNetworkChange();
    }

    public static void enableCatchNativeCrash(boolean enable) {
        SettingsPreferences.getInstance().setCatchNativeCrash(enable);
    }

    /**
     * 是否开启SDK内部开发日志
     */
    public static void enableDevelopDebugLog(boolean open) {
        Log.i(TAG, "enableDevelopDebugLog: " + open);
        KGLog.enableDevelopDebugLog(open);
    }

    /**
     * 是否开启网络请求相关日志
     */
    public static void enableHttpApiLog(boolean enable) {
        Log.i(TAG, "enableHttpApiLog: " + enable);
        KGLog.enableHttpApiLog(enable);
    }

    /**
     * 是否打印日志
     *
     * @param open
     *            开启或关闭
     */
    public static void enableLog(boolean open) {
        Log.i(TAG, "enableLog: " + open);
        KGLog.setDebug(open);
    }

    public static void enableNativeLog(boolean enable) {
        Log.i(TAG, "enableNativeLog: " + enable);
        KGLog.setNativeLog(enable);
    }

    /**
     * Synchronized lazy lookup of the package versionCode. A failed lookup returns 0 and caches
     * nothing, so the next call tries again. A versionCode of 0 is never treated as cached either,
     * because the guard needs a value above 0.
     */
    public static synchronized int getAppVerCode() {
        if (appVerCode > 0) {
            return appVerCode;
        }

        try {
            PackageInfo packageInfo = ContextProvider.get().getContext().getPackageManager()
                    .getPackageInfo(ContextProvider.get().getContext().getPackageName(), 0);
            appVerCode = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

        return appVerCode;
    }

    //获取SDK鉴权信息
    private void getAuthStatus(Context context, @NonNull String pid, @NonNull String pkey, AuthResultCallback callback) {
        String packageName = context.getPackageName();
        String sign = SHA1SignUtil.getSignSHA1(context);
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "getAuthStatus deviceId:" + deviceId + " , pid: " + pid + " , pkgName: " + packageName + " , sha1: " + sign);
        }

        // The earlier auth subscription is disposed before either early return, so a stale request
        // cannot call back after a local result has already been given.
        RxUtil.dispose(mSDKAuthStatusDisposable);

        if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(sign)) {
            if (callback != null) {
                callback.onAuthResult(-1, "PackageName or signatures empty.");
            }
            return;
        }

        // Example: pid "p1" and package "com.a" give the key "p1com.a". The stored value is the
        // niu2Sign hash of package name plus SHA1, so a changed package name or signing key no
        // longer matches and forces a network check.
        String pidKey = pid + packageName;
        String signStr = packageName + sign;

        // A matching cached hash means an earlier server check passed for this exact package and
        // signature, so success is reported without a request.
        if (MD5Util.niu2Sign(signStr).equals(SettingsPreferences.getInstance().getString(pidKey, ""))) {
            if (callback != null) {
                callback.onAuthResult(0, "SignAuth success before.");
            }
            return;
        }

        mSDKAuthStatusDisposable = SongApi.authenticateSdk(packageName, sign)
                .subscribeOn(KGSchedulers.io())
                .subscribe(response -> {
                    if (KGLog.DEBUG) {
                        KGLog.d(TAG, "getAuthStatus, response: " + response);
                    }
                    if (response.isSuccess() && response.getData() != null) {
                        if (response.getData().getStatus() == 0) {
                            if (callback != null) {
                                callback.onAuthResult(0, response.getMsg());
                            }
                            // The hash is cached only on server status 0, so every failed check is
                            // repeated on the next init.
                            SettingsPreferences.getInstance().putString(pidKey, MD5Util.niu2Sign(signStr));
                        } else {
                            if (callback != null) {
                                callback.onAuthResult(-1, "SDK鉴权失败，请检查是否已邮件示例音乐登记当前所用pid对应的包名和签名SHA1，并确保和当前使用包名和签名一致。");
                            }
                        }
                    } else {
                        if (callback != null) {
                            callback.onAuthResult(response.getCode(), response.getMsg());
                        }
                    }

                }, throwable -> {
                    if (callback != null) {
                        callback.onAuthResult(-1, throwable.getLocalizedMessage());
                    }
                    throwable.printStackTrace();
                    KGLog.e(TAG, throwable.toString());
                });
    }

    public static String getClientIp() {
        if (TextUtils.isEmpty(clientIp) || "0.0.0.0".equals(clientIp)) {
            clientIp = SettingsPreferences.getInstance().getString("clientIp", "");
            if (TextUtils.isEmpty(clientIp) || "0.0.0.0".equals(clientIp)) {
                clientIp = SystemUtil.getClientIp();
            }
        }

        return clientIp;
    }

    /**
     * Falls back to the persisted id when the static field is empty, for example after a process
     * restart before init has run.
     */
    public static String getDeviceId() {
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = SettingsPreferences.getInstance().getString("deviceId", "");
        }
        return deviceId;
    }

    /**
     * Lazily created and not synchronized; callers are activation and initData.
     */
    private DeviceInfoManager getDeviceInfoManager() {
        if (deviceInfoManager == null) {
            deviceInfoManager = new DeviceInfoManager();
        }
        return deviceInfoManager;
    }

    /**
     * Throttled to one request per 24 hours. The timestamp is written only on a successful
     * response with data, so failures and empty replies let the next activation try again. Errors
     * are swallowed after RetryWhenHandler(2) has run its retries.
     */
    private void getDeviceStatus() {
        long orphanOldRefreshTime = SettingsPreferences.getInstance().getDeviceStatusLastUpdateTime();

        // 24*60*60*1000 = 86,400,000 ms, which fits in an int. Example: a last success 10 hours
        // ago gives 36,000,000 ms, less than the limit, so no request is made.
        if (System.currentTimeMillis() - orphanOldRefreshTime < 24*60*60*1000) {
            return; // 距离最近一次访问接口不超过24小时，不再访问
        }

        RxUtil.dispose(mGetDeviceStatusDisposable);

        mGetDeviceStatusDisposable = SongApi.getDeviceStatus()
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .retryWhen(new RetryWhenHandler(2))
                .subscribe(response -> {
                    if (KGLog.DEBUG) {
                        KGLog.i(TAG, "getDeviceStatus, response: " + response);
                    }
                    if (response.isSuccess() && response.getData() != null) {
                        SettingsPreferences.getInstance().setDeviceStatusLastUpdateTime(System.currentTimeMillis());
                        // The server's allowDownload integer is stored as a boolean, true only
                        // when it equals 1, and isDeviceAllowDownload reads it back.
                        SettingsPreferences.getInstance().setDeviceAllowDownload(response.getData().getAllowDownload() == 1);
                    }
                }, throwable -> {
                });
    }

    public static String getDeviceType() {
        return SettingsPreferences.getInstance().getString("deviceType", "");
    }

    /**
     * Reads the integer "allowDownload" key, returning -1 when nothing was ever stored under it.
     */
    public static int getIfAllowDownload() {
        return SettingsPreferences.getInstance().getInt("allowDownload", -1);
    }

    /**
     * Double-checked locking: the unsynchronized check keeps later calls cheap, and the check
     * inside the lock stops two threads from each creating an instance.
     */
    public static UltimateTv getInstance() {
        if (ultimateTv == null) {
            synchronized (UltimateTv.class) {
                if (ultimateTv == null) {
                    ultimateTv = new UltimateTv();
                }
            }
        }
        return ultimateTv;
    }

    public static String getPKey() {
        if (TextUtils.isEmpty(pkey)) {
            pkey = SettingsPreferences.getInstance().getString("pkey", "");
        }
        return pkey;
    }

    public static String getPid() {
        if (TextUtils.isEmpty(pid)) {
            pid = SettingsPreferences.getInstance().getString("pid", "");
        }
        return pid;
    }

    /**
     * The persisted boolean keyed by pid+pkey marks a device that was already activated. In that
     * case success is reported as "already active" and the post-activation steps run without a
     * network call. Otherwise activateDevice runs with retries. A thrown error reports -1 and
     * skips all post-activation steps.
     */
    private void innerActiveDevice(String pid, String pkey, @Nullable Runnable runnable, Callback callback) {
        Log.i(TAG, "innerActiveDevice, pid: " + pid + ", " + pkey);

        if (SettingsPreferences.getInstance().getBoolean(pid+pkey, false)) {
            if (callback != null) {
                callback.onInitResult(0, "already active");
            }
            doAfterActiveSuccess(runnable, callback);
            return;
        }

        RxUtil.dispose(mActiveDisposable);

        UltimateTv ultimateTv = this;

        mActiveDisposable = SongApi.activateDevice()
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .retryWhen(new RetryWhenHandler(2))
                .subscribe(response -> {
                    ultimateTv.onActiveResponse(pid, pkey, runnable, callback, response);
                }, throwable -> {
                    if (callback != null) {
                        callback.onInitResult(-1, throwable.getMessage());
                    }
                });
    }

    public static boolean isExit() {
        return mIsExit;
    }

    /**
     * A remote logout goes through UserManager.logout; a local one only clears the stored user.
     * Both paths then empty the recent-merge table, the purchased and favorite caches and the
     * device queue sync state.
     */
    public static void logout(boolean remote) {
        if (remote) {
            UserManager.getInstance().logout();
        } else {
            UserManager.getInstance().clearUser(true);
        }
        RecentSyncManager.getInstance().clearMergeTable();
        PurchasedCacheManager.getInstance().clear();
        FavoritePlaylistCache.getInstance().clearCache();
        DevQueSyncManager.getInstance().clear();
    }

    @Deprecated
    public static void onAppcationCreate(Context context) {
        onApplicationCreate(context);
    }

    /**
     * Uses the default of installing the RxJava error handler.
     */
    public static void onApplicationCreate(Context context) {
        onApplicationCreate(context, true);
    }

    /*
    *  isRxJavaSetErrorHandler 设置 RxJava exception 捕获出口
     */
    public static void onApplicationCreate(Context context, boolean isRxJavaSetErrorHandler) {
        Log.i(TAG, "onApplicationCreate; isRxJavaSetErrorHandler is "+ isRxJavaSetErrorHandler);
        Log.i(TAG, "Version: " + UltimateLibInfo.string());
        mIsExit = false;
        KGApplicationManager.getInstance().onApplicationCreateFore(context, isRxJavaSetErrorHandler);
    }

    /**
     * Does nothing for a logged-out user. Otherwise it is throttled to once per 24 hours by its
     * own timestamp, which RefreshTokenConsumer writes only on a successful response. The previous
     * refresh is disposed first, and errors are only logged after two retries.
     */
    private void refreshToken(Callback callback) {
        if (!UserManager.getInstance().isLogin()) {
            return;
        }

        // The callback is used here without a null check, so anyone setting the test flag must
        // also pass a callback.
        if (isTestTokenRefresh) {
            isTestTokenRefresh = false;
            callback.onRefreshToken(UserManager.getInstance().getUserAuth()); // 强制测试;
        }

        long orphanOldRefreshTime = SettingsPreferences.getInstance().getRefreshTokenLastUpdateTime();

        if (System.currentTimeMillis() - orphanOldRefreshTime < 24*60*60*1000) {
            return; // 距离最近一次访问接口不超过24小时，不再访问
        }

        RxUtil.dispose(mRefreshTokenDisposable);

        mRefreshTokenDisposable = SongApi.refreshToken()
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .retryWhen(new RetryWhenHandler(2))
                .subscribe(new RefreshTokenConsumer(callback), throwable -> {
                    if (KGLog.DEBUG) {
                        KGLog.i(TAG, "refreshToken, throwable: " + throwable);
                    }
                });
    }

    /**
     * Listens for system connectivity broadcasts; the receiver is kept in a field so that
     * unRegisterReceiver and onExitApp can remove it.
     */
    private void registerNetworkChange() {
        unRegisterReceiver();

        networkChangeReceiver = new NetworkChangeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        BroadcastUtil.registerSysReceiver(networkChangeReceiver, intentFilter);
    }

    public static void setExit(boolean isExit) {
        UltimateTv.mIsExit = isExit;
    }

    public static void setLogMode(@KGLog.LOGMODE int mode) {
        Log.i(TAG, "setLogMode: " + mode);
        KGLog.setLogMode(mode);
    }

    public void addWXAppletControlImpl(IWxAppletControl wxAppletControlImpl) {
        WxAppletManager.getInstance().addWXAppletControlImpl(wxAppletControlImpl);
    }

    /**
     * Releases accompaniment sources through AccSourceManager; the cache size reported by
     * getCacheSize comes from the same manager.
     */
    public void clearCache(Context context) {
        KGLog.d(TAG, "clearCache");
        AccSourceManager.release(context);
    }

    public void deleteItemInRecentQueue(String userId) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "deleteItemInRecentQueue, id： " + userId);
        }

        RecentSyncManager.getInstance().deleteRecord(userId);
    }

    public String getCacheFilesDirectory() {
        return FltStorage.getInstance().getDirectory();
    }

    public long getCacheSize(Context context) {
        return AccSourceManager.getCacheSize(context);
    }

    /**
     * Lazily builds a Config from the persisted settings, so later edits through it start from the
     * stored values.
     */
    public Config getConfig() {
        if (config == null) {
            config = new Config();
        }
        return config;
    }

    /**
     * 获取手机时钟的时间误差
     */
    public long getDeviceTimestampOffset() {
        return SettingsPreferences.getInstance().getDeviceTimestampOffset();
    }

    public boolean getIsOnlyLocalRecent() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "getIsOnlyLocalRecent");
        }

        return RecentSyncManager.getInstance().isShowLocalOnly();
    }

    public User getLoginUser() {
        return UserManager.getInstance().getLoginUser();
    }

    /**
     * Proxy and HTTPS getters prefer the in-memory Config and read SettingsPreferences only before
     * any Config exists. After setConfig both sources hold the same values unless one of the
     * persistence writes threw.
     */
    public String getNetworkProxyHost() {
        if (config != null) {
            return config.getNetworkProxyHost();
        } else {
            return SettingsPreferences.getInstance().getNetworkProxyHost();
        }
    }

    public int getNetworkProxyPort() {
        if (config != null) {
            return config.getNetworkProxyPort();
        } else {
            return SettingsPreferences.getInstance().getNetworkProxyPort();
        }
    }

    public int getPlatform() {
        return platform;
    }

    /**
     * Maps the platform code to its string name; any code outside the four constants gives
     * "androidTv".
     */
    public String getPlatformString() {
        if (platform == PLATFORM_TV) {
            return "androidTv";
        } else if (platform == PLATFORM_CAR) {
            return "androidCar";
        } else if (platform == PLATFORM_VBOX) {
            return "androidVbox";
        } else if (platform == PLATFORM_TV_OPERATOR) {
            return "androidTvOperator";
        }
        return "androidTv";
    }

    public int getProxyUrlPort() {
        if (config != null) {
            return config.getProxyHttpsUrlPort();
        } else {
            return SettingsPreferences.getInstance().getProxyHttpsUrlPort();
        }
    }

    public void getRecent(SyncRecentRecordCallback callback) {
        RecentSyncManager.getInstance().getRecentRecords(callback, false);
    }


    public void getRecentRecords(SyncRecentRecordCallback callback) {
        RecentSyncManager.getInstance().getRecentRecordsLimited(callback);
    }

    /**
     * Builds the QR-code login URL. The platform picks a numeric id, and anything unknown uses the
     * TV id. The time is sent in whole seconds, and mid is the static deviceId, so the URL needs a
     * finished init. Example: PLATFORM_CAR with no proxy entry gives the base URL followed by
     * "3218&clienttime=<seconds>&mid=<deviceId>".
     */
    public String getWechatQRCodeLoginUrl() {
        int platid;
        if (platform == PLATFORM_TV) {
            platid = 3217;
        } else if (platform == PLATFORM_CAR) {
            platid = 3218;
        } else if (platform == PLATFORM_VBOX) {
            platid = 3154;
        } else if (platform == PLATFORM_TV_OPERATOR) {
            platid = 2964;
        } else {
            platid = 3217;
        }

        String loginUrl = WECHAT_QRCODE_LOGIN_URL;

        Map<Integer, String> map = SettingsPreferences.getInstance().getHttpBaseUrlProxyMap();
        // When the proxy map has an entry for the open-platform key, that value replaces the
        // default scheme-and-host prefix in the base URL.
        if (map.containsKey(Config.BASEURL_PROXY_KEY_KG_OPENPLAT)) {
            loginUrl = WECHAT_QRCODE_LOGIN_URL.replace("http://openplat-user.example", map.get(Config.BASEURL_PROXY_KEY_KG_OPENPLAT));
        }

        return loginUrl + platid + "&clienttime=" + System.currentTimeMillis()/1000 + "&mid=" + deviceId;
    }

    /**
     * The config is applied and persisted before init, so init and everything after it read the
     * new settings.
     */
    public synchronized void init(Context context, String pid, String pkey, Config config, Callback callback) {
        setConfig(config);
        init(context, pid, pkey, callback);
    }

    /**
     * Starts the device info, offline, retry, download and SDK config components, then refreshes
     * the purchase and favorite caches for the current user. After that it starts the lyric filter
     * and the device connection. It is called from doAfterActiveSuccess unless late init was
     * requested.
     */
    public void initData() {
        getDeviceInfoManager().init();
        OfflineSingManager.getInstance().init();
        RetryManager.getInstance().start();
        DownloadEngine.getInstance().init();
        SdkConfig.getInstance().load();

        PurchasedCacheManager.getInstance().refreshForCurrentUser(false);
        FavoritePlaylistCache.getInstance().refreshForLoginUser();
        LyricFilterHolder.getInstance().init();
        UltimateDeviceConnectManager.getInstance().connect();
    }

    /**
     * Records a local play in the recent list; the log text names the older recent-migration path,
     * but the call is recordLocalPlay.
     */
    public void insertOrUpdate(RecentSongLocal recentSongLocal) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "migrateOldRecent, recentSongLocal: " + recentSongLocal.toString());
        }

        RecentSyncManager.getInstance().recordLocalPlay(recentSongLocal);
    }

    public void interruptGetRecent() {
        RecentSyncManager.getInstance().interruptSync();
    }

    public boolean isCarVip() {
        return UserManager.getInstance().isCarVip();
    }

    public boolean isDeviceAllowDownload() {
        return SettingsPreferences.getInstance().isDeviceAllowDownload();
    }

    public boolean isIgnoreCertExpiredOrNotYetValid() {
        return SettingsPreferences.getInstance().isIgnoreCertExpiredOrNotYetValid();
    }

    /**
     * True when the user is a KSing VIP or a song VIP; the deprecated isVip gives the same result.
     */
    public boolean isKSingOrSongVip() {
        return isKSingVip() || isVipForSong();
    }

    public boolean isKSingVip() {
        return UserManager.getInstance().isVipForKSing();
    }

    public boolean isLogin() {
        return UserManager.getInstance().isLogin();
    }

    public boolean isSuperVip() {
        return UserManager.getInstance().isSuperVip();
    }

    public boolean isTvVip() {
        return UserManager.getInstance().isTvVip();
    }

    @Deprecated
    public boolean isVip() {
        return isKSingVip() || isVipForSong();
    }

    public boolean isVipForSong() {
        return UserManager.getInstance().isVipForSong();
    }

    public boolean isVoiceBoxVip() {
        return UserManager.getInstance().isVoiceBoxVip();
    }

    /**
     * Unregisters the network receiver, sets the exit flag that onApplicationCreate later resets,
     * and stops the support process.
     */
    public void onExitApp(Context context) {
        Log.i(TAG, "Version: " + UltimateLibInfo.string());
        Log.i(TAG, "onExitApp");

        unRegisterReceiver();
        mIsExit = true;
        SupportProcess.exit();
    }

    /**
     * 强制刷新PurchasedInfo
     */
    public void refreshPurchasedInfo() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "refreshPurchasedInfo, forceUpdate");
        }

        // Passes true to force a refresh, while initData passes false.
        PurchasedCacheManager.getInstance().refreshForCurrentUser(true);
    }

    @Keep
    public interface UserInfoRefreshCallback {
        void onRefreshUserInfoResult(int code, String msg);
    }

    public synchronized void refreshUserInfo(Context context, UserInfoRefreshCallback callback) {
        UserManager.getInstance().refreshUserInfo(callback);
    }

    public void removeWXAppletControlImpl(IWxAppletControl wxAppletControlImpl) {
        WxAppletManager.getInstance().removeWXAppletControlImpl(wxAppletControlImpl);
    }

    /**
     * Switches cache clearing to FileCacheManager and turns AutoClearManager off. The
     * three-argument setAutoClearLimit does the reverse, so whichever was called last decides
     * which mechanism is active.
     */
    public void setAutoClearCacheConfig(long vocalSize, long beatSize, int limitHours) {
        AutoClearManager.getInstance().setEnabled(false);
        FileCacheManager.getInstance().enable(true);
        FileCacheManager.getInstance().setAutoClearCacheConfig(vocalSize, beatSize, limitHours);
    }

    @Deprecated
    public void setAutoClearLimit(long vocalSize, long beatSize) {
        AutoClearManager.getInstance().setAutoClearLimit(vocalSize, beatSize);
    }

    /**
     * Returns the result code from FltStorage.setDirectory unchanged.
     */
    public int setCacheFilesDirectory(String path) {
        return FltStorage.getInstance().setDirectory(path);
    }

    /**
     * The expiry value is in seconds and is passed unchanged to AccompanimentRepository.
     */
    public void setCacheValidTime(long second) {
        AccompanimentRepository.getInstance().setCacheExpiry(second);
    }

    /**
     * 更新client ip地址，联网状态发生变化时调用。
     */
    public void setClientIpIfNetworkChange() {
        UltimateTv ultimateTv = this;

        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setClientIpIfNetworkChange");
        }

        RxUtil.dispose(mUpdateClientIpDisposable);

        mUpdateClientIpDisposable = UserApi.fetchUserIp()
                .delay(1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .subscribe(response -> {
                    if (KGLog.DEBUG && !KGLog.isStrictLogMode()) {
                        KGLog.d(TAG, "refreshClientIp, response: " + response);
                    }
                    if (response.isSuccess() && response.getData() != null && !TextUtils.isEmpty(response.getData().getKgUserIp())) {
                        ultimateTv.clientIp = response.getData().getKgUserIp();
                        SettingsPreferences.getInstance().putString("clientIp", ultimateTv.clientIp);
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Writes every Config field to SettingsPreferences inside one try block. An exception stops
     * the remaining writes but the config is still kept in memory. A null argument installs a
     * Config rebuilt from the persisted values.
     */
    public void setConfig(Config config) {
        Log.i(TAG, "setConfig, config: " + config);
        if (config != null) {
            try {
                SettingsPreferences.getInstance().setHttpReadTimeout(config.getReadTimeout());
                SettingsPreferences.getInstance().setHttpConnectTimeout(config.getConnectTimeout());
                SettingsPreferences.getInstance().setHttpRetryConnect(config.getIsHttpRetryConnect());
                SettingsPreferences.getInstance().setDefaultSongQuality(config.getDefaultSongQuality());
                SettingsPreferences.getInstance().setDefaultMvQuality(config.getDefaultMvQuality());
                SettingsPreferences.getInstance().setMvQualityAutoChoose(config.getMvQualityChoose());
                SettingsPreferences.getInstance().setForceIxdetroDecodeType(config.getForceIxdeTroDecodeType());
                SettingsPreferences.getInstance().setIxdetroFfmpegDecodeType(config.getUseFfmpegExtractor());
                SettingsPreferences.getInstance().setHttpBaseUrlProxyMap(config.getBaseUrlProxyMap());
                SettingsPreferences.getInstance().setIgnoreCertExpiredOrNotYetValid(config.isIgnoreCertExpiredOrNotYetValid());
                SettingsPreferences.getInstance().setDeviceTimestampOffset(config.getDeviceTimestampOffset());
                SettingsPreferences.getInstance().setSongPlayerCache(config.isSongPlayerCache());
                SettingsPreferences.getInstance().setSongRecentSyncMax(config.getMaxSyncSongRecord());
                SettingsPreferences.getInstance().setSongFastWhenCached(config.isSongFastWhenCached());
                SettingsPreferences.getInstance().setForceNotFadeInOutWhenSongSeek(config.isForceNotFadeInOutWhenSongSeek());
                SettingsPreferences.getInstance().setMvMuteVolume(config.getMvMuteVolume());
                SettingsPreferences.getInstance().setLyricFilterOpen(config.isFilterAiLyric);
                SettingsPreferences.getInstance().setUseNetworkProxyMode(config.isUseNetworkProxyMode());
                SettingsPreferences.getInstance().setNetworkProxyHost(config.getNetworkProxyHost());
                SettingsPreferences.getInstance().setNetworkProxyPort(config.getNetworkProxyPort());
                SettingsPreferences.getInstance().setProxyHttpsUrlPort(config.getProxyHttpsUrlPort());
                SettingsPreferences.getInstance().setUseHttpsUrl(config.getUseHttpsUrl());
                SettingsPreferences.getInstance().setUseWeilaiDomain(config.getUseWeilaiDomain());
                // isHideLyricWhenMvWithLyricInKtv goes under the show-lyric-for-MV setting, and
                // the Config constructor reads that same setting back into this field, so the
                // value survives a round trip.
                SettingsPreferences.getInstance().setShowLyricForMv(config.isHideLyricWhenMvWithLyricInKtv);
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.config = config;
        } else {
            this.config = new Config();
        }
    }

    /**
     * Only a quality that passes SongInfoHelper's check is persisted; otherwise an error is logged
     * and the stored value stays. The in-memory Config is not updated here.
     */
    public void setDefaultQuality(int defaultQuality) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, String.format("setDefaultQuality, quality: [%d]", defaultQuality));
        }
        if (SongInfoHelper.checkDefaultQualityValid(defaultQuality)) {
            SettingsPreferences.getInstance().setDefaultSongQuality(defaultQuality);
        } else {
            KGLog.e(TAG, "setDefaultQuality fail");
        }
    }

    /**
     * Updates the in-memory Config, creating it if needed, and the persisted value, so both
     * sources stay in step.
     */
    public void setDeviceTimestampOffset(long offset) {
        getConfig().deviceTimestampOffset = offset;
        SettingsPreferences.getInstance().setDeviceTimestampOffset(offset);
    }

    /**
     * @param isSecure 是否忽略过期或尚未生效的证书
     * @param timeOffset 设备时间偏移量
     */
    public void setIgnoreCertExpiredOrNotYetValid(boolean isSecure, long timeOffset) {
        Config config = getConfig();
        config.ignoreCertExpiredOrNotYetValid = isSecure;
        config.deviceTimestampOffset = timeOffset;
        SettingsPreferences.getInstance().setIgnoreCertExpiredOrNotYetValid(isSecure);
        SettingsPreferences.getInstance().setDeviceTimestampOffset(timeOffset);
        RetrofitHolder.clearAllRetrofitInstance();
    }

    public void setIsOnlyLocalRecent(boolean needOnlyShowLocal) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setIsOnlyLocalRecent, isOnlyLocalRecent: " + needOnlyShowLocal);
        }

        RecentSyncManager.getInstance().setShowLocalOnly(needOnlyShowLocal);
    }

    /**
     * @param needShowLyricForMv true:显示歌词；false: 隐藏歌词
     */
    @Deprecated
    public void setIsShowLyricForMv(boolean needShowLyricForMv) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setIsShowLyricForMv, isAlwaysShowLyric: " + needShowLyricForMv);
        }

        getConfig().setHideLyricWhenMvWithLyricInKtv(!needShowLyricForMv);
    }

    public void setIsUploadToCloud(boolean uploadCloud) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setIsUploadToCloud, isUploadToCloud: " + uploadCloud);
        }

        RecentSyncManager.getInstance().setUploadEnabled(uploadCloud);
    }

    public void setLateInitData(boolean lateInitData) {
        isLateInitData = lateInitData;
    }

    /**
     * Joins the keywords with '|' into one stored string. Example: ["a","b"] gives "a|b". A null
     * or empty list stores "" and turns the filter off.
     */
    public void setLyricFilterString(@Nullable List<String> list) {
        if (list == null || list.size() == 0) {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "setLyricFilterString, close filter.");
            }
            SettingsPreferences.getInstance().setLyricFilterKeyWord("");
            return;
        }

        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < list.size(); i++) {
            builder.append(list.get(i)).append('|');
        }

        // Removes the trailing '|' added after the last keyword.
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }

        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setLyricFilterString, size of keyboard is : " + builder.toString());
        }
        SettingsPreferences.getInstance().setLyricFilterKeyWord(builder.toString());

    }

    /**
     * Persisted so the platform survives restarts; the in-memory field drives the platform name
     * and login id.
     */
    public void setPlatform(int platform) {
        this.platform = platform;
        SettingsPreferences.getInstance().setPlatform(this.platform);
    }

    public void setRecentListLimit(int limit) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setRecentListLimit, limit: " + limit);
        }

        RecentSyncManager.getInstance().setResultLimit(limit);
    }

    @VisibleForTesting
    public void setTestTokenRefresh(boolean testTokenRefresh) {
        isTestTokenRefresh = testTokenRefresh;
    }

    /**
     * With no callback, the token refresh that setUser triggers still runs, but its result is not
     * reported.
     */
    public void setUser(Context context, @NonNull User user) {
        setUser(context, user, null);
    }

    @VisibleForTesting
    public void testNativeCrash() {
        JniGlobal.makeNativeCrash("testNativeCrash, 我崩溃了啊啊啊！！！");
    }

    @VisibleForTesting
    public void testSingExcuseLoginExpired() {
        // Writes device excuse-login info whose expire time is the current time, so the stored
        // sing excuse is already due to expire; the song variant below does the same for the song
        // store.
        DeviceExcuseLoginInfo info = new DeviceExcuseLoginInfo();
        info.setExpireTime(DateUtil.getDateString(System.currentTimeMillis()));

        SettingsPreferences.getInstance().setDeviceSingExcuseLoginInfo(new com.google.gson.Gson().toJson(info));
    }

    @VisibleForTesting
    public void testSongExcuseLoginExpired() {
        DeviceExcuseLoginInfo info = new DeviceExcuseLoginInfo();
        info.setExpireTime(DateUtil.getDateString(System.currentTimeMillis()));

        SettingsPreferences.getInstance().setDeviceExcuseLoginInfo(new com.google.gson.Gson().toJson(info));
    }

    /**
     * The field is cleared after unregistering, so a second call, or registerNetworkChange after
     * onExitApp, does not unregister the same receiver twice.
     */
    public void unRegisterReceiver() {
        if (networkChangeReceiver != null) {
            BroadcastUtil.unregisterSysReceiver(networkChangeReceiver);
            networkChangeReceiver = null;
        }
    }

    public void updateCloud(RecentSongLocal recentSongLocal) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "update cloud, recentSongLocal: " + recentSongLocal.toString());
        }

        RecentSyncManager.getInstance().updateCloudRecord(recentSongLocal);
    }

    public boolean useHttpsUrl() {
        if (config != null) {
            return (config.getUseHttpsUrl());
        } else {
            return SettingsPreferences.getInstance().isUseHttpsUrl();
        }
    }

    public boolean useNetworkProxyMode() {
        if (config != null) {
            return config.isUseNetworkProxyMode();
        } else {
            return SettingsPreferences.getInstance().isUseNetworkProxyMode();
        }
    }

    /**
     * Handles a token-refresh response. Any successful response resets the 24-hour throttle, even
     * one without new data. The stored user changes only when the server says refresh is 1 and its
     * user id matches the logged-in one, ignoring case. In that case the auth is saved and passed
     * to the callback.
     */
    public static class RefreshTokenConsumer implements Consumer<Response<RefreshToken>> {

        public Callback callback;
        public RefreshTokenConsumer(Callback callback) {
            this.callback = callback;
        }

        @Override
        public void accept(Response<RefreshToken> response) {
            if (KGLog.DEBUG) {
                KGLog.i(TAG, "refreshToken, response: " + response);
            }
            if (response.isSuccess()) {
                SettingsPreferences.getInstance().setRefreshTokenLastUpdateTime(System.currentTimeMillis());
            }
            User user = UserManager.getInstance().getLoginUser();
            if (response.isSuccess() && response.getData() != null) {
                if (response.getData().getRefresh() == 1 && user.getUserId().equalsIgnoreCase(response.getData().getUserId())) { //刷新成功
                    user.setUserAuth(response.getData());

                    UserManager.getInstance().saveUser(user);
                    if (callback != null) {
                        callback.onRefreshToken(response.getData());
                    }
                }
            }
        }
    }

    /**
     * Results of network paths are delivered on io-scheduler threads. onInitResult carries 0 on
     * success; when activation has to call the server, it reports the response code after the
     * post-activation steps have started.
     */
    @Keep
    public interface Callback {
        void onInitResult(int code, String msg);
        void onRefreshToken(UserAuth userAuth);
    }

    public void getRecent(SyncRecentRecordCallback callback, boolean isNeedNativeName) {
        RecentSyncManager.getInstance().getRecentRecords(callback, isNeedNativeName);
    }

    /**
     * Turns AutoClearManager on and FileCacheManager off, passing the tolerance and a fixed 64 as
     * extra arguments; setAutoClearCacheConfig undoes this choice.
     */
    @Deprecated
    public void setAutoClearLimit(long vocalSize, long beatSize, long tolerance) {
        AutoClearManager.getInstance().setEnabled(true);
        FileCacheManager.getInstance().enable(false);
        AutoClearManager.getInstance().setAutoClearConfig(vocalSize, tolerance, 64L, beatSize);
    }

    @VisibleForTesting
    public static void stopSupportProcess() {
        Log.i(TAG, "stopSupportProcess");
        SupportProcess.stop();
    }

    /**
     * Saves a valid user and asks for a token refresh. An invalid user is dropped, only logged.
     * The refresh itself still obeys the login check and the 24-hour throttle.
     */
    public synchronized void setUser(Context context, @NonNull User user, @Nullable Callback callback) {
        if (KGLog.DEBUG) {
            KGLog.i(TAG, "setUser, user: " + user);
        }

        if (!checkUserValid(user)) {
            return;
        }

        UserManager.getInstance().saveUser(user);

        refreshToken(callback);
    }

    public synchronized void init(Context context, String pid, String pkey, Callback callback) {
        KGLog.i(TAG, "init, Version: " + UltimateLibInfo.string());

        // The device id comes from SystemUtil for this context; the private init rejects it if it
        // is empty.
        init(context, pid, pkey, SystemUtil.getDeviceId(context), callback);
    }

    /**
     * With activate false, the device is marked active locally and success is reported without a
     * network call. A later init with activate true for the same key then takes the "already
     * active" path.
     */
    private void startActivation(boolean activate, String pid, String pkey,
                                 Runnable runnable, Callback callback) {
        if (activate) {
            innerActiveDevice(pid, pkey, runnable, callback);
        } else {
            SettingsPreferences.getInstance().putBoolean(pid + pkey, true);
            if (callback != null) {
                callback.onInitResult(0, "");
            }
            doAfterActiveSuccess(runnable, callback);
        }
    }

    public synchronized void init(Context context, @NonNull String pid, @NonNull String pkey, @NonNull String devId, Callback callback) {
        // The empty runnable leaves the stored user untouched, unlike the overloads that take a
        // User.
        init (context, pid, pkey, devId, true, ()->{}, callback);
    }

    public synchronized void init(Context context, @NonNull String pid, @NonNull String pkey, @NonNull String devId, @Nullable User user, Callback callback) {
        init(context, pid, pkey, devId, true, user, callback);
    }

    /**
     * A null user clears any stored login before the follow-up steps run. A user with an invalid
     * token is neither saved nor cleared, so the previous login stays.
     */
    public synchronized void init(Context context, @NonNull String pid, @NonNull String pkey, @NonNull String devId, final boolean activate, @Nullable User user,
                     Callback callback) {
        init(context, pid, pkey, devId, activate, () -> {
            if (user == null) {
                clearUser();
            } else {
                KGLog.i(TAG, "init, user: " + user);

                if (user.isTokenValid()) {
                    UserManager.getInstance().saveUser(user);
                }
            }
        }, callback);
    }

    /**
     * Throws IllegalArgumentException for an empty pid, pkey or device id. The values are then
     * stored in static fields and persisted, and storage is set up before the signature check. The
     * method is synchronized, but the rest of the startup runs later from the auth callback,
     * outside this lock.
     */
    private synchronized void init(Context context, @NonNull String pid, @NonNull String pkey, @NonNull String devId, final boolean activate,
                                  @Nullable Runnable runnable, Callback callback) {
        Log.i(TAG, "init2, pid: " + pid);
        Log.i(TAG, "Version: " + UltimateLibInfo.string());

        if (TextUtils.isEmpty(pid) || TextUtils.isEmpty(pkey)) {
            throw new IllegalArgumentException("pid, pkey cannot be empty!");
        }

        if (TextUtils.isEmpty(devId)) {
            throw new IllegalArgumentException("deviceId cannot be empty!");
        }

        UltimateTv.pid = pid;
        UltimateTv.pkey = pkey;
        UltimateTv.deviceId = devId;
        SettingsPreferences.getInstance().putString("pid", pid);
        SettingsPreferences.getInstance().putString("pkey", pkey);
        SettingsPreferences.getInstance().putString("deviceId", devId);

        FltStorage.getInstance().init();

        getAuthStatus(context, pid, pkey, new AuthResultCallback() {
            @Override
            public void onAuthResult(int code, String msg) {
                KGLog.i(TAG, "getAuthStatus " + " code:" + code + ", msg: " + msg);
                // Only code 0 moves on to the IP fetch and activation; any other code ends startup
                // here.
                if (code == 0) {
                    doInit(pid, devId, runnable, activate, callback);

                } else {
                    // 鉴权失败
                    UltimateTv.deviceId = null;
                    UltimateTv.pid = null;
                    UltimateTv.pkey = null;
                    SettingsPreferences.getInstance().putString("pid", "");
                    SettingsPreferences.getInstance().putString("pkey", "");
                    SettingsPreferences.getInstance().putString("deviceId", "");
                    if (callback != null) {
                        callback.onInitResult(code, msg);
                    }
                }
            }
        });
    }

    /**
     * 鉴权结果回调
     */
    public interface AuthResultCallback {
        void onAuthResult(int code, String msg);
    }

    /**
     * Filled lazily by getDeviceInfoManager; the activation path clears its sync-pending flag.
     */
    public DeviceInfoManager deviceInfoManager;


    /**
     * On success the device is marked active for this key, and the device sync is marked as no
     * longer pending. The post-activation steps start before the callback hears the result. An
     * unsuccessful response skips all of that and only reports its code and text.
     */
    private void onActiveResponse(String pid, String pkey, Runnable runnable, Callback callback, Response response) {
        if (response.isSuccess()) {
            SettingsPreferences.getInstance().putBoolean(pid+pkey, true);
            getDeviceInfoManager().setSyncPending(false);

            doAfterActiveSuccess(runnable, callback);
        }
        if (callback != null) {
            callback.onInitResult(response.getCode(), response.toString());
        }
    }

    /**
     * Settings with builder-style setters that return this. Changes stay in memory until the
     * Config is passed to setConfig or init, which persist them to SettingsPreferences.
     */
    public static final class Config {
        /**
         * Keys of baseUrlProxyMap; the open-platform key is the one getWechatQRCodeLoginUrl reads
         * to replace its host.
         */
        public static final int BASEURL_PROXY_KEY_KG_OPENPLAT = 200;
        public static final int BASEURL_PROXY_KEY_KG_BBSULBIG = 201;

        public static final int BASEURL_PROXY_KEY_THIRDSSO = 100;

        public static final int BASEURL_PROXY_KEY_THIRDSSO_MDELAY = 101;

        public static final int BASEURL_PROXY_KEY_THIRDSSO_MLISTEN = 102;

        public static final int BASEURL_PROXY_KEY_CLOUD_HOST = 103;

        public static final int BASEURL_PROXY_KEY_WXAPI = 300;

        /**
         * Timeouts are in milliseconds, either read from settings or checked through
         * checkDuration.
         */
        public int readTimeout;
        public int connectTimeout;
        public boolean isHttpRetryConnect;

        public int defaultSongQuality;
        public int defaultMvQuality;
        public boolean mvQualityChoose;
        // 0：auto  1：mediaplayer  2：hardware  3：software
        public int forceIxdeTroDecodeMode;
        public boolean useFFmpegExtractor;
        public HashMap<Integer, String> baseUrlProxyMap;
        // 无效证书是否忽略
        public boolean ignoreCertExpiredOrNotYetValid;
        //校正时间
        public long deviceTimestampOffset;
        // 伴奏缓存开关
        public boolean isSongPlayerCache;
        // 伴奏播放支持边下边播
        public boolean isSongFastWhenCached;
        // 切歌时不渐出渐停
        public boolean isForceNotFadeInOutWhenSongSeek;
        /**
         * Stored as given; the setter does no range check.
         */
        public float mvMuteVolume;
        // 是否显示ai歌词
        @Deprecated
        public boolean isShowAiLyric;
        /**
         * Kept as the opposite of isShowAiLyric by the constructor and by both lyric setters.
         */
        public boolean isFilterAiLyric;
        public boolean isHideLyricWhenMvWithLyricInKtv;
        // 使用网络代理模式
        public boolean useNetworkProxyMode;
        // 网络代理域名
        public String networkProxyHost;
        // 网络代理端口
        public int networkProxyPort;
        // Https Url Port
        public int proxyHttpsUrlPort;

        public boolean useHttpsUrl;
        public String useWeilaiDomain;
        //最大同步的歌曲数
        public int maxSyncSongRecord;

        /**
         * Loads every field from SettingsPreferences. If any read throws, all fields, including
         * those already read, are replaced by fixed defaults. These include 10000 ms timeouts,
         * port 443 and a limit of 500 synced records.
         */
        public Config() {
            try {
                readTimeout = SettingsPreferences.getInstance().getHttpReadTimeout();
                connectTimeout = SettingsPreferences.getInstance().getHttpConnectTimeout();
                isHttpRetryConnect = SettingsPreferences.getInstance().isHttpRetryConnect();
                defaultSongQuality = SongInfoHelper.getDefaultQuality();
                defaultMvQuality = SettingsPreferences.getInstance().getDefaultMvQuality();
                mvQualityChoose = SettingsPreferences.getInstance().isMvQualityAutoChoose();
                forceIxdeTroDecodeMode = SettingsPreferences.getInstance().getForceIxdetroDecodeType();
                useFFmpegExtractor = SettingsPreferences.getInstance().isIxdetroFfmpegDecodeType();
                baseUrlProxyMap = SettingsPreferences.getInstance().getHttpBaseUrlProxyMap();
                ignoreCertExpiredOrNotYetValid = SettingsPreferences.getInstance().isIgnoreCertExpiredOrNotYetValid();
                deviceTimestampOffset = SettingsPreferences.getInstance().getDeviceTimestampOffset();
                isSongPlayerCache = SettingsPreferences.getInstance().isSongPlayerCache();
                maxSyncSongRecord = SettingsPreferences.getInstance().getSongRecentSyncMax();
                isSongFastWhenCached = SettingsPreferences.getInstance().isSongFastWhenCached();
                isForceNotFadeInOutWhenSongSeek = SettingsPreferences.getInstance().isForceNotFadeInOutWhenSongSeek();
                mvMuteVolume = SettingsPreferences.getInstance().getMvMuteVolume();
                isFilterAiLyric = SettingsPreferences.getInstance().isLyricFilterOpen();
                // Derived so that the deprecated show flag always mirrors the filter flag read
                // just above.
                isShowAiLyric = !isFilterAiLyric;
                isHideLyricWhenMvWithLyricInKtv = SettingsPreferences.getInstance().isShowLyricForMv();
                useNetworkProxyMode = SettingsPreferences.getInstance().isUseNetworkProxyMode();
                networkProxyHost = SettingsPreferences.getInstance().getNetworkProxyHost();
                networkProxyPort = SettingsPreferences.getInstance().getNetworkProxyPort();
                proxyHttpsUrlPort = SettingsPreferences.getInstance().getProxyHttpsUrlPort();
                useHttpsUrl = SettingsPreferences.getInstance().isUseHttpsUrl();
                useWeilaiDomain = SettingsPreferences.getInstance().getUseWeilaiDomain();
            } catch (Throwable e) {
                readTimeout = 10000;
                connectTimeout = 10000;
                isHttpRetryConnect = true;
                defaultSongQuality = 0;
                defaultMvQuality = 4;
                mvQualityChoose = true;
                forceIxdeTroDecodeMode = 0;
                useFFmpegExtractor = true;
                baseUrlProxyMap = new HashMap<Integer, String>();
                ignoreCertExpiredOrNotYetValid = false;
                deviceTimestampOffset = 0L;
                isSongPlayerCache = true;
                isSongFastWhenCached = true;
                isForceNotFadeInOutWhenSongSeek = false;
                mvMuteVolume = 0;
                isFilterAiLyric = false;
                isShowAiLyric = true;
                isHideLyricWhenMvWithLyricInKtv = true;
                useNetworkProxyMode = false;
                networkProxyHost = "fd53:7cb8:383:3::108";
                networkProxyPort = 50007;
                proxyHttpsUrlPort = 443;
                useHttpsUrl = false;
                useWeilaiDomain = "";
                maxSyncSongRecord = 500;
                e.printStackTrace();
            }
        }

        /**
         * Converts a duration to whole milliseconds as an int. A negative duration is rejected
         * before the unit is checked for null. A value over Integer.MAX_VALUE ms is too large. A
         * positive duration that truncates to 0 ms is too small. Example: 500 MICROSECONDS gives 0
         * ms and throws, while 30 SECONDS returns 30000; a duration of 0 returns 0.
         */
        public static int checkDuration(String name, long duration, TimeUnit unit) {
            if (duration < 0L) {
                throw new IllegalArgumentException(name + " < 0");
            } else {
                Objects.requireNonNull(unit, "unit == null");
                long millis = unit.toMillis(duration);
                if (millis > 2147483647L) {
                    throw new IllegalArgumentException(name + " too large.");
                } else if (millis == 0L && duration > 0L) {
                    throw new IllegalArgumentException(name + " too small.");
                } else {
                    return (int)millis;
                }
            }
        }

        /**
         * Keeps the caller's map object itself, so later changes to that map show up in this
         * Config.
         */
        public Config baseUrlProxyMap(HashMap<Integer, String> map) {
            baseUrlProxyMap = map;
            return this;
        }

        public Config connectTimeout(long timeout, TimeUnit unit) {
            this.connectTimeout = checkDuration("connect-timeout", timeout, unit);
            return this;
        }

        /**
         * 设置默认mv画质
         *
         * @param mvQuality 默认mv画质
         */
        public Config defaultMvQuality(int mvQuality) {
            defaultMvQuality = mvQuality;
            return this;
        }

        /**
         * An invalid quality is logged and ignored, keeping the previous value so the chain can go
         * on.
         */
        public Config defaultSongQuality(int defaultQuality) {
            if (SongInfoHelper.checkDefaultQualityValid(defaultQuality)) {
                this.defaultSongQuality = defaultQuality;
            } else {
                if (KGLog.DEBUG) {
                    KGLog.e(TAG, "config defaultSongQuality fail:" + defaultQuality);
                }
            }
            return this;
        }

        public Config deviceTimestampOffset(long deviceTimestampOffset) {
            this.deviceTimestampOffset = deviceTimestampOffset;
            return this;
        }

        /**
         * @deprecated Use {@link #forceIxdeTroDecodeMode}
         * @param type 解码类型 MV_DECODE_MODE_AUTO = 0，MV_DECODE_MODE_MEDIAPLAYER = 1， MV_DECODE_MODE_HARDWARE =  2， MV_DECODE_MODE_SOFTWARE =  3
         */
        @Deprecated
        public Config forceIxdeTroDeCodeType(int type) {
            // Writes the same field as forceIxdeTroDecodeMode.
            forceIxdeTroDecodeMode = type;
            return this;
        }

        public Config forceIxdeTroDecodeMode(int type) {
            forceIxdeTroDecodeMode = type;
            return this;
        }

        public Config forceNotFadeInOutWhenSongSeek(boolean isForceNotFadeInOutWhen) {
            this.isForceNotFadeInOutWhenSongSeek = isForceNotFadeInOutWhen;
            return this;
        }

        public HashMap<Integer, String> getBaseUrlProxyMap() {
            return baseUrlProxyMap;
        }

        public int getConnectTimeout() {
            return connectTimeout;
        }

        public int getDefaultMvQuality() {
            return defaultMvQuality;
        }

        public int getDefaultSongQuality() {
            return defaultSongQuality;
        }

        public long getDeviceTimestampOffset() {
            return deviceTimestampOffset;
        }

        public int getForceIxdeTroDecodeMode() {
            return forceIxdeTroDecodeMode;
        }

        @Deprecated
        public int getForceIxdeTroDecodeType() {
            return forceIxdeTroDecodeMode;
        }

        public boolean getIsHttpRetryConnect() {
            return isHttpRetryConnect;
        }

        public boolean getIsShowAiLyric() {
            return isShowAiLyric;
        }

        public int getMaxSyncSongRecord() {
            return maxSyncSongRecord;
        }

        public float getMvMuteVolume() {
            return mvMuteVolume;
        }

        public boolean getMvQualityChoose() {
            return mvQualityChoose;
        }

        public String getNetworkProxyHost() {
            return networkProxyHost;
        }

        public int getNetworkProxyPort() {
            return networkProxyPort;
        }

        public int getProxyHttpsUrlPort() {
            return proxyHttpsUrlPort;
        }

        public int getReadTimeout() {
            return readTimeout;
        }

        public boolean getUseFfmpegExtractor() {
            return useFFmpegExtractor;
        }

        public boolean getUseHttpsUrl() {
            return useHttpsUrl;
        }

        public String getUseWeilaiDomain() {
            return useWeilaiDomain;
        }

        /**
         * Sets the ignore flag and the clock offset together, the same pairing the outer
         * setIgnoreCertExpiredOrNotYetValid uses.
         */
        public Config ignoreCertExpiredOrNotYetValid(boolean isIgnore, long timeOffset) {
            this.ignoreCertExpiredOrNotYetValid = isIgnore;
            this.deviceTimestampOffset = timeOffset;
            return this;
        }

        public boolean isForceNotFadeInOutWhenSongSeek() {
            return isForceNotFadeInOutWhenSongSeek;
        }

        public boolean isIgnoreCertExpiredOrNotYetValid() {
            return ignoreCertExpiredOrNotYetValid;
        }

        public boolean isSongFastWhenCached() {
            return isSongFastWhenCached;
        }

        public boolean isSongPlayerCache() {
            return isSongPlayerCache;
        }

        public boolean isUseNetworkProxyMode() {
            return useNetworkProxyMode;
        }

        public Config mvQualityChoose(boolean quality) {
            mvQualityChoose = quality;
            return this;
        }

        public Config readTimeout(long timeout, TimeUnit unit) {
            this.readTimeout = checkDuration("read-timeout", timeout, unit);
            return this;
        }

        /**
         * Keeps the show flag opposite; setShowAiLyric below does the reverse update.
         */
        public Config setFilterAiLyric(boolean bFilter) {
            isFilterAiLyric = bFilter;
            isShowAiLyric = !isFilterAiLyric;
            return this;
        }

        public Config setHideLyricWhenMvWithLyricInKtv(boolean isAlways) {
            this.isHideLyricWhenMvWithLyricInKtv = isAlways;
            return this;
        }

        public Config setIsHttpRetryConnect(boolean isRetry) {
            this.isHttpRetryConnect = isRetry;
            return this;
        }

        /**
         * 最大同步的歌曲数
         */
        public Config setMaxSyncRecords(int maxSyncRecord) {
            this.maxSyncSongRecord = maxSyncRecord;
            return this;
        }

        public Config setMvMuteVolume(float mvMuteVolume) {
            this.mvMuteVolume = mvMuteVolume;
            return this;
        }

        public Config setNetworkProxy(String networkProxyHost, int networkProxyPort) {
            this.networkProxyHost = networkProxyHost;
            this.networkProxyPort = networkProxyPort;
            return this;
        }

        public Config setNetworkProxyMode(boolean useNetworkProxyMode) {
            this.useNetworkProxyMode = useNetworkProxyMode;
            return this;
        }

        public Config setProxyHttpsUrlPort(int port) {
            this.proxyHttpsUrlPort = port;
            return this;
        }

        /**
         * 设置显示AI歌词
         */
        public Config setShowAiLyric(boolean bShow) {
            isShowAiLyric = bShow;
            isFilterAiLyric = !isShowAiLyric;
            return this;
        }

        /**
         * setUseFfmpegExtractor 是否使用ffmpeg extractor
         */
        public Config setUseFfmpegExtractor(boolean useFFmpegExtractor) {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "setUseFfmpegExtractor: " + useFFmpegExtractor);
            }
            this.useFFmpegExtractor = useFFmpegExtractor;
            return this;
        }

        public Config setUseHttpsUrl(boolean isHttps) {
            useHttpsUrl = isHttps;
            return this;
        }

        public Config setUseWeilaiDomain(String type) {
            this.useWeilaiDomain = type;
            return this;
        }

        public Config songFastWhenCached(boolean isFast) {
            isSongFastWhenCached = isFast;
            return this;
        }

        public Config songPlayerCache(boolean useCache) {
            this.isSongPlayerCache = useCache;
            return this;
        }

        @Override
        public String toString() {
            // Used in setConfig's log line; it leaves out isFilterAiLyric,
            // isHideLyricWhenMvWithLyricInKtv and useWeilaiDomain.
            return "Config{" +
                    "connectTimeout=" + connectTimeout +
                    ", readTimeout=" + readTimeout +
                    ", isHttpRetryConnect=" + isHttpRetryConnect +
                    ", forceIxdeTroDecodeMode=" + forceIxdeTroDecodeMode +
                    ", useFFmpegExtractor=" + useFFmpegExtractor +
                    ", defaultSongQuality=" + defaultSongQuality +
                    ", defaultMvQuality=" + defaultMvQuality +
                    ", mvQualityChoose=" + mvQualityChoose +
                    ", baseUrlProxyMap=" + baseUrlProxyMap +
                    ", ignoreCertExpiredOrNotYetValid=" + ignoreCertExpiredOrNotYetValid +
                    ", deviceTimestampOffset=" + deviceTimestampOffset +
                    ", isSongPlayerCache=" + isSongPlayerCache +
                    ", isSongFastWhenCached=" + isSongFastWhenCached +
                    ", isForceNotFadeInOutWhenSongSeek=" + isForceNotFadeInOutWhenSongSeek +
                    ", mvMuteVolume=" + mvMuteVolume +
                    ", isShowAiLyric=" + isShowAiLyric +
                    ", useNetworkProxyMode=" + useNetworkProxyMode +
                    ", networkProxyHost=" + networkProxyHost +
                    ", networkProxyPort=" + networkProxyPort +
                    ", proxyUrlPort=" + proxyHttpsUrlPort +
                    ", useHttpsUrl=" + useHttpsUrl +
                    ", maxSyncSongRecord=" + maxSyncSongRecord +
                    '}';
        }
    }
}
