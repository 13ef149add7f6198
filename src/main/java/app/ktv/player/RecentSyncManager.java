/*
 * Keeps a user's sung-song history in three database tables: local play rows (per user, including
 * an anonymous user), a cloud copy per user, and a merged per-song view shown to callers. It
 * records plays and deletions, uploads cloud rows whose upload flag is false, and pulls server
 * history one page at a time using a saved bookmark string. When a logged-in user asks for
 * records, queryRecords queues the callback and rebuilds the merge table; onMergeDone then either
 * finishes or starts paging on a dedicated handler thread. handleFetchResponse writes each page
 * and sends SyncHandler messages that fetch the next page, finish, or fail; finish and error drain
 * the callback queue and clear the fetching flag. The bookmark and timestamp maps are shared
 * between these steps and stored in SettingsPreferences as JSON.
 */
package app.ktv.player;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.zaltatro.ultimatetv.SyncRecentRecordCallback;
import com.zaltatro.ultimatetv.UltimateDeviceConnectManager;
import com.zaltatro.ultimatetv.UserManager;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.data.RecentSyncDatabase;
import com.zaltatro.ultimatetv.data.entity.RecentSong;
import com.zaltatro.ultimatetv.data.entity.RecentSongCloud;
import com.zaltatro.ultimatetv.data.entity.RecentSongLocal;
import com.zaltatro.ultimatetv.data.entity.RecentSongMerge;
import com.zaltatro.ultimatetv.deviceconnect.entity.DeviceAuth;
import com.zaltatro.ultimatetv.entity.RecentSyncDataList;
import com.zaltatro.ultimatetv.entity.RecentUploadData;
import com.zaltatro.ultimatetv.entity.RecentUploadResultList;
import com.zaltatro.ultimatetv.framework.thread.KGSchedulers;
import com.zaltatro.ultimatetv.util.DateUtil;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.RxUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import accompaniment.api.PlayHistoryApi;
import io.reactivex.disposables.Disposable;
import app.deviceconnect.DeviceAuthManager;
import androidx.annotation.NonNull;
import com.google.gson.Gson;
import app.settings.SettingsPreferences;
import io.reactivex.ObservableSource;
import io.reactivex.Maybe;
import io.reactivex.Observable;

/**
 * 已唱歌曲同步（本地、云端、聚合库）管理类
 */

public class RecentSyncManager {

    public static final String LOG_TAG = "RecentSyncManager";

    /**
     * User id for local rows recorded while nobody is logged in, and the starting value of
     * currentUserId; the merge step always reads this user's local rows as well as the real
     * user's.
     */
    public static final String ANONYMOUS_USER = "anonymous";

    /**
     * 本地库 opTime 缓存
     */
    public Map<String, String> localOpTimeMap;

    /**
     * 聚合库 opTime 缓存
     */
    public Map<String, String> mergeOpTimeMap;

    /**
     * Cached result of getCurrentUserId; it is only ever replaced with a non-empty id, and
     * clearMergeTable resets it to the anonymous id.
     */
    public String currentUserId = ANONYMOUS_USER;

    /**
     * Gson writes the bookmark and opTime maps to preferences as JSON, and turns devicesInfo
     * objects into a string column.
     */
    public final Gson jsonHelper = new Gson();

    /**
     * flag to show that sync service will do first time to merge table.
     */
    public boolean firstMerge = true;

    /**
     * thread to fetch recent records from cloud db.
     */
    public HandlerThread syncThread = null;
    /**
     * Bound to syncThread's looper, so fetching pages and draining callbackQueue on finish or
     * error all happen on that one thread, in message order.
     */
    public SyncHandler syncHandler = null;

    /**
     * Sixty days in milliseconds: 60 * 24 * 60 * 60 * 1000 = 5,184,000,000. This exceeds the int
     * range, so the first factor is a long literal to keep the product from overflowing.
     */
    public static final long SIXTY_DAYS_MILLIS = 60L * 24 * 60 * 60 * 1000;

    /**
     * shouldInterruptSync stops paging once syncedCount passes this; syncedCount only grows while
     * limitSyncEnabled is true.
     */
    public static final long MAX_SYNC_COUNT = 100000L;

    /**
     * Server code for "no history"; handleFetchResponse treats it as a normal finish, not as an
     * error.
     */
    public static final int RESULT_CODE_NO_RECORD = 200006;

    /**
     * 是否仅展示本地已唱记录
     */
    public boolean showLocalOnly = true;

    /**
     * switch to control if local data should upload to server.
     */
    public boolean uploadEnabled = true;

    /**
     * 延迟实例化
     */
    public static volatile RecentSyncManager instance;

    /**
     * 回调
     */
    public ConcurrentLinkedQueue<SyncRecentRecordCallback> callbackQueue;

    /**
     * 是否使用上次记录的 opTime 对结果进行筛选
     */
    public boolean useLocalOpTime = false;

    /**
     * True while a logged-in sync runs; later queryRecords calls only queue their callback. It is
     * cleared by onMergeDone in local-only mode, and also by onMergeError, MSG_SYNC_FINISH,
     * MSG_SYNC_ERROR and clearMergeTable.
     */
    public final AtomicBoolean fetching = new AtomicBoolean(false);

    /**
     * 最近同步的数量上限
     */
    public int resultLimit = -1;

    /**
     * 已经同步到本地的数量
     */
    public long syncedCount = 0L;

    /**
     * 同步下来的数据Map
     */
    public final Map<String, RecentSyncDataList.RecentSyncData> syncedRecords = new HashMap<>();

    /**
     * 中断同步标志（是否不想继续同步）
     */
    public final AtomicBoolean syncInterrupted = new AtomicBoolean(false);

    /**
     * Set by getRecentRecordsLimited and cleared by getRecentRecords. It turns on the counting in
     * handleFetchResponse, the limit checks in shouldInterruptSync, and the 60-day floor in
     * notifyMergeTable.
     */
    public boolean limitSyncEnabled = false;

    /**
     * Each of the four disposables is disposed just before it is replaced, so at most one query,
     * fetch, report and upload subscription of each kind stays live.
     */
    public Disposable queryDisposable;

    public Disposable fetchDisposable;

    public Disposable reportDisposable;

    public Disposable uploadDisposable;

    /**
     * 拉取数据的进度
     */
    public String currentBp;

    /**
     * 拉取已完成的数据的bp
     */
    public Map<String, String> bpFinishedMap;

    /**
     * Token passed along the merge chain and handed to onMergeDone; it carries no data.
     */
    private static final int RESULT_CODE_SUCCESS = 1;

    /**
     * Starts the sync thread and its handler, then restores the saved bookmarks, the
     * show-local-only flag and both opTime maps. Gson is given the raw HashMap class; the stored
     * JSON was written from maps with String values.
     */
    public RecentSyncManager() {
        if (null == syncThread) {
            syncThread = new HandlerThread("thread-sync-recent");
            syncThread.start();
        }
        if (null == syncHandler) {
            syncHandler = new SyncHandler(syncThread.getLooper());
        }

        // Maps each user id to the bookmark the server returned after the last page, so
        // refreshCurrentBp can resume from there instead of the start.
        String tmpBpCacheMap = SettingsPreferences.getInstance().getRecentSyncBpCacheMap();
        bpFinishedMap = new HashMap<>();
        if (!TextUtils.isEmpty(tmpBpCacheMap)) {
            bpFinishedMap = jsonHelper.fromJson(tmpBpCacheMap, bpFinishedMap.getClass());
        }
        // An empty bookmark means fetching from the first page.
        currentBp = "";

        showLocalOnly = SettingsPreferences.getInstance().isRecentSyncShowLocalOnly();

        // Per-user "last read" timestamps, in seconds, kept as strings; getLocalOpTimeOfUser
        // parses them, and -1 stands for "none stored".
        String tmpLocalOpTimeMap = SettingsPreferences.getInstance().getRecentOpTimeCacheOfLocalMap();
        localOpTimeMap = new HashMap<>();
        if (!TextUtils.isEmpty(tmpLocalOpTimeMap)) {
            localOpTimeMap = jsonHelper.fromJson(tmpLocalOpTimeMap, localOpTimeMap.getClass());
        }
        String tmpMergeOpTimeMap = SettingsPreferences.getInstance().getRecentOpTimeCacheOfMergeMap();
        mergeOpTimeMap = new HashMap<>();
        if (!TextUtils.isEmpty(tmpMergeOpTimeMap)) {
            mergeOpTimeMap = jsonHelper.fromJson(tmpMergeOpTimeMap, mergeOpTimeMap.getClass());
        }

        callbackQueue = new ConcurrentLinkedQueue<>();
    }

    /**
     * Double-checked locking: the volatile field makes the fully built instance visible to other
     * threads, and the inner check stops a second construction when two threads race.
     */
    public static RecentSyncManager getInstance() {
        if (instance == null) {
            synchronized (RecentSyncManager.class) {
                if (instance == null) {
                    instance = new RecentSyncManager();
                }
            }
        }
        return instance;
    }

    /**
     * Resolves the active user. The device-connect user wins when a device is connected and its id
     * is not empty; otherwise the login user id is used if not empty; otherwise the previous
     * cached id is kept. Example: after user 42 logs out, the login id is "", so 42 is still
     * returned until clearMergeTable resets the cache to anonymous. Every call also updates
     * currentUserId.
     */
    private String getCurrentUserId() {
        if (UltimateDeviceConnectManager.getInstance().isUsing()) {
            DeviceAuth deviceAuth = DeviceAuthManager.getInstance().getDeviceAuth();
            if (null != deviceAuth) {
                String deviceUserId = deviceAuth.getUserid();
                if (KGLog.isDevelopDebugMode() && KGLog.DEBUG) {
                    KGLog.d(LOG_TAG, "getLoginUserId from deviceAuth deviceUserId:" + deviceUserId);
                }
                if (!TextUtils.isEmpty(deviceUserId)) {
                    currentUserId = deviceUserId;
                    return currentUserId;
                }
            }
        }

        String loginUserId = "";
        if (UserManager.getInstance().getLoginUser() != null) {
            loginUserId = UserManager.getInstance().getLoginUser().getUserId();
        }

        // An empty login id never replaces the cache, so the anonymous or previous id stays.
        if (!loginUserId.equals(currentUserId) && !TextUtils.isEmpty(loginUserId)) {
            currentUserId = loginUserId;
        }
        if (KGLog.isDevelopDebugMode() && KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "getLoginUserId loginUserId:" + currentUserId);
        }
        return currentUserId;
    }

    /**
     * method to set a switch to control if data should be uploaded to server.
     *
     * @param uploadEnabled: true to upload, false to stop upload.
     */
    public void setUploadEnabled(boolean uploadEnabled) {
        this.uploadEnabled = uploadEnabled;
    }

    /**
     * 设置仅显示本地数据
     *
     * @param showLocalOnly: true to show data in local db, false to others
     */
    public void setShowLocalOnly(boolean showLocalOnly) {
        // Only a real change acts: switching to local-only wipes the merge table and sync state,
        // and switching away sets firstMerge so the next merge reads rows since -1 instead of
        // since the newest merged time. The new value is saved either way.
        boolean preSetting = this.showLocalOnly;
        if (preSetting != showLocalOnly) {
            if (showLocalOnly) {
                clearMergeTable();
            } else {
                firstMerge = true;
            }
        }

        this.showLocalOnly = showLocalOnly;
        SettingsPreferences.getInstance().setRecentSyncShowLocalOnly(this.showLocalOnly);
    }

    /**
     * 是否仅显示本地数据
     *
     * @return isShowLocalOnly
     */
    public boolean isShowLocalOnly() {
        return showLocalOnly;
    }

    /**
     * Called with the first record of a page when the server reports more pages. The checks run in
     * this order: the interrupt flag stops paging; with limits off, paging goes on; otherwise
     * paging stops when the sung count passes resultLimit, when syncedCount passes MAX_SYNC_COUNT,
     * or when that record's opTime is more than sixty days old.
     */
    private boolean shouldInterruptSync(RecentSyncDataList.RecentSyncData syncData) {
        if (syncInterrupted.get()) {
            log("syncInterrupted is true.");
            return true;
        }

        // 控制流程 不限制同步
        if (!limitSyncEnabled) {
            log("limit for sync interrupt is set to not do.");
            return false;
        }

        // 计算已点歌数量
        long count;
        // syncedRecords is cleared from other threads, so reading it is locked on the map itself;
        // only entries with action type 1 are counted.
        synchronized (syncedRecords) {
            count = syncedRecords.values().stream()
                    .filter(item -> {
                        return item.getActionType() == 1;
                    })
                    .count();
        }

        log("records has synced is [%d], total counts is [%s]", count, syncedCount);

        // resultLimit of zero or less (default -1) disables this check. Example: limit 500 and 501
        // counted records returns true; exactly 500 does not.
        if (resultLimit > 0 && count > resultLimit) {
            log("record is [%d], more than %d", count, resultLimit);
            return true;
        }

        boolean overLimit = syncedCount > MAX_SYNC_COUNT;
        // opTime is in seconds, so it is scaled to milliseconds before the 60-day comparison.
        // Example: a record 61 days old gives a gap over 5,184,000,000 ms, which is true.
        boolean uncaughtExceptionEvent = System.currentTimeMillis() - syncData.getOpTime() * 1000L > SIXTY_DAYS_MILLIS;

        if (overLimit || uncaughtExceptionEvent) {
            log("count is [%s] more than %s, or opTime of record is [%s] in recent 60 days", syncedCount, MAX_SYNC_COUNT, DateUtil.getDateString(syncData.getOpTime() * 1000L));
            return true;
        }

        return false;
    }

    /**
     * Copies only song id, action, play count and opTime into the upload objects; names, album and
     * device fields are not sent.
     */
    private List<RecentUploadData> toUploadData(List<RecentSongCloud> cloudList) {
        List<RecentUploadData> target = new LinkedList<>();
        RecentUploadData tmp;
        for (RecentSongCloud cloud : cloudList) {
            tmp = new RecentUploadData();
            tmp.setSongId(cloud.getSongId());
            tmp.setActionType(cloud.getAction());
            tmp.setPlayCount(cloud.getPlayCount());
            tmp.setOpTime(cloud.getOpTime());

            target.add(tmp);
        }

        log("data which is not upload; size = [%s]", target.size());
        return target;
    }

    /**
     * When nobody is logged in, this emits success without touching the merge table. Otherwise it
     * reads the anonymous local rows, then the user's local rows, then the pending cloud rows, in
     * strict order through flatMap. Each read fills its own song-keyed map, and mergeTables
     * combines all three maps.
     */
    private Observable<Integer> buildMergeObservable() {
        if (!UserManager.getInstance().isLogin()) {
            log("no user is login; no need to merge; ");
            return Observable.just(RESULT_CODE_SUCCESS);
        }

        String userId = getCurrentUserId();
        Map<String, RecentSongLocal> anonymousMap = new HashMap<>();
        Map<String, RecentSongLocal> userMap = new HashMap<>();
        Map<String, RecentSongCloud> cloudMap = new HashMap<>();

        // The first merge passes -1 as the since value; later merges pass the newest opTime
        // already in the merge table, so they only read rows the DAOs return from that time on.
        long lstTime = firstMerge ? -1 : RecentSyncDatabase.getInstance().recentSongMergeDao().getLatestOpTime();

        log("merge table; begin; some info: isFirstMerge= [%s] and lstTime = [%s]", firstMerge, lstTime);

        // The lambdas below need an effectively final copy of the since value.
        final long opTime = lstTime;
        return RecentSyncDatabase.getInstance().recentSongLocalDao().observeSince(ANONYMOUS_USER, opTime).toObservable()
                .subscribeOn(KGSchedulers.io())
                .map(list -> {
                    for (RecentSongLocal item : list) {
                        anonymousMap.put(item.getSongId(), item);
                    }
                    return RESULT_CODE_SUCCESS;
                }).flatMap(recentSongLocals -> RecentSyncDatabase.getInstance().recentSongLocalDao().observeSince(userId, opTime).toObservable())
                .map(list -> {
                    for (RecentSongLocal item : list) {
                        userMap.put(item.getSongId(), item);
                    }
                    return RESULT_CODE_SUCCESS;
                }).flatMap(integer -> queryCloudRecords(userId, opTime, integer))
                .map(list -> {
                    for (RecentSongCloud item : list) {
                        cloudMap.put(item.getSongId(), item);
                    }
                    return RESULT_CODE_SUCCESS;
                }).map(integer -> mergeTables(anonymousMap, userMap, cloudMap, userId, integer));
    }

    /**
     * Cloud rows join the merge only when remote data is shown; otherwise an empty list lets the
     * chain go on and the merge uses local rows alone.
     */
    private ObservableSource<List<RecentSongCloud>> queryCloudRecords(String userId, long opTime, Integer integer) {
        if (!showLocalOnly) {
            return RecentSyncDatabase.getInstance().recentSongCloudDao().getPendingSince(userId, opTime).toObservable();
        } else {
            log("isShowLocalOnly is true; so no need to merge cloud data");
            return Observable.just(new ArrayList<>());
        }
    }

    /**
     * Turns merge rows into local-row objects, the list shape callbacks receive from both the
     * local and merge paths.
     */
    private List toLocalRecords(List<RecentSongMerge> records) {
        List<RecentSong> resultList = new LinkedList<>();
        RecentSongLocal temp;
        for (RecentSongMerge recentSongMerge : records) {
            temp = RecentSongLocal.fromRecentSongMerge(recentSongMerge);
            resultList.add(temp);
        }
        log("target size is " + resultList.size());

        return resultList;
    }

    // ---------------------------- 展示列表部分 ---------------------------------
    private void onLocalRecords(SyncRecentRecordCallback callback, List itemList) {
        if (null != itemList) {
            refreshLocalOpTime(System.currentTimeMillis() / 1000L);
            if (callback != null) {
                callback.notify(itemList);
            }
        }
    }

    /**
     * Every queued callback gets the current merge table at once. In cloud mode the callbacks stay
     * queued and paging starts on the sync thread; they are drained later by MSG_SYNC_FINISH or
     * MSG_SYNC_ERROR. In local-only mode the sync ends here.
     */
    private void onMergeDone(Integer integer) {
        // 1. 通知一波
        for (SyncRecentRecordCallback callback : callbackQueue) {
            if (null != callback) {
                notifyMergeTable(callback);
            }
        }

        if (!showLocalOnly) {
            log("get recent record; show local and remote data");
            if (syncHandler != null) {
                // Dropping any pending message first keeps a single page chain; a stale finish or
                // next-page message cannot run alongside the new fetch.
                syncHandler.removeCallbacksAndMessages(null);
                syncHandler.sendEmptyMessage(SyncHandler.MSG_SHOW_LOCAL);
            }
        } else {
            // 2. 释放所有回调
            fetching.set(false);
            callbackQueue.clear();
        }
    }

    /**
     * A failed merge ends the sync: each queued callback gets the error text, then the flag and
     * the queue are reset so the next request starts a fresh merge.
     */
    private void onMergeError(Throwable throwable) {
        String message = throwable.getMessage();
        log("merge local and cloud dao crash: [%s]", message);
        // 1. 通知一波
        for (SyncRecentRecordCallback callback : callbackQueue) {
            if (null != callback) {
                callback.onError(String.format("聚合数据库时异常：[%s]", message));
            }
        }
        // 2. 释放所有回调
        fetching.set(false);
        callbackQueue.clear();
    }

    /**
     * Used only on the not-logged-in path, which never sets fetching, so there is no flag to reset
     * here.
     */
    private void onLocalReadError(SyncRecentRecordCallback callback, Throwable throwable) {
        String message = throwable.getMessage();
        log("read local dao crash: [%s]", message);

        if (callback != null) {
            callback.onError(String.format("读取本地数据库时异常：[%s]", message));
        }
    }

    /**
     * Picks the since value: the stored merge opTime when useLocalOpTime is set, otherwise -1.
     * Limited mode overrides either with now minus sixty days in seconds, i.e. 5,184,000 seconds
     * before now. Only action-type-1 rows are read, capped at resultLimit when it is positive.
     */
    private void notifyMergeTable(SyncRecentRecordCallback callback) {
        log("get merge table and notify; ");
        long lstTime = useLocalOpTime ? getMergeOpTimeOfUser() : -1;
        if (limitSyncEnabled) {
            lstTime = (System.currentTimeMillis() - SIXTY_DAYS_MILLIS) / 1000L;
        }
        Maybe<List<RecentSongMerge>> obs = resultLimit > 0 ?
                RecentSyncDatabase.getInstance().recentSongMergeDao().getByTypeAfterLimit(1, lstTime, resultLimit) :
                RecentSyncDatabase.getInstance().recentSongMergeDao().getByTypeAfter(1, lstTime);


        // Both scheduling calls use the io scheduler, so callbacks are notified on an io thread,
        // not on the main looper.
        obs.toObservable().map(this::toLocalRecords).observeOn(KGSchedulers.io()).subscribeOn(KGSchedulers.io())
                .subscribe(callback::notify, throwable -> handleMergeReadError(callback, throwable));
    }

    /**
     * Only the callback being served gets the error; other queued callbacks and the fetching flag
     * are left alone.
     */
    private void handleMergeReadError(SyncRecentRecordCallback callback, Throwable throwable) {
        String message = throwable.getMessage();
        log("get merge dao crash: [%s]", message);

        callback.onError(String.format("读取聚合数据库时异常：[%s]", message));
    }

    private void onReportError(Throwable throwable) {
        log("reportRecentHistory throwable>>%s", throwable.toString());
    }

    /**
     * The upload API takes an array, so the list is copied into one of matching length.
     */
    private void reportList(List<RecentUploadData> cloudList) {
        RecentUploadData[] tmp = cloudList.toArray(new RecentUploadData[0]);
        reportRecords(tmp);
    }

    /**
     * 上报数据
     */
    private void reportRecords(RecentUploadData[] list) {
        log("begin to report; size = %s", list.length);

        RxUtil.dispose(reportDisposable);

        reportDisposable = PlayHistoryApi.uploadPlayHistory(list).subscribeOn(KGSchedulers.io()).observeOn(KGSchedulers.io()).subscribe(response -> handleReportResponse(response), this::onReportError);
    }

    /**
     * 同步数据：
     * 此处主动需要异步拉取
     */
    private void fetchRecords() {
        log("begin fetch records from server! bp = [%s]", currentBp);

        RxUtil.dispose(fetchDisposable);

        String userId = getCurrentUserId();
        fetchDisposable = PlayHistoryApi.fetchPlayHistory(currentBp).subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .subscribe(response -> handleFetchResponse(userId, response), this::handleFetchError);
    }

    /**
     * Posts the error to the sync thread, where MSG_SYNC_ERROR fails and empties every queued
     * callback.
     */
    private void handleFetchError(Throwable throwable) {
        log("fetchRecentHistory throwable>>%s", throwable.toString());
        Message.obtain(syncHandler, SyncHandler.MSG_SYNC_ERROR, String.format("拉取云端记录异常：[%s]", throwable.getMessage())).sendToTarget();
    }

    /**
     * Applies one page of server history. It saves the next bookmark, upserts cloud and merge rows
     * for the page's songs, tracks progress in limited mode, and then posts the next step. A
     * failed or empty response also ends with a posted finish or error, so queued callbacks are
     * always released.
     */
    private void handleFetchResponse(String userId, Response<RecentSyncDataList> response) {
        if (response.isSuccess()) {
            if (response.getData() != null) {
                RecentSyncDataList syncDataList = response.getData();

                log("finish fetch data in bp[%s]; size = %s", currentBp, syncDataList.getList().size());
                // The next bookmark is taken before the rows are written; a following
                // MSG_SHOW_LOCAL fetches from here.
                currentBp = response.getData().getNextBp();
                // Keyed by the userId captured when the fetch began.
                bpFinishedMap.remove(userId);
                // The saved bookmark is stored under the user captured when the fetch began and
                // written to preferences right away, before the user check further down.
                bpFinishedMap.put(userId, response.getData().getBpFinished());
                SettingsPreferences.getInstance().setRecentSyncBpCacheMap(jsonHelper.toJson(bpFinishedMap));

                if (syncDataList.getList().size() != 0) {
                    List<RecentSongCloud> insertCloudList = new LinkedList<>();
                    List<RecentSongCloud> updateCloudList = new LinkedList<>();
                    List<RecentSongMerge> insertMergeList = new LinkedList<>();
                    List<RecentSongMerge> updateMergeList = new LinkedList<>();
                    // 需要的各个值map
                    Map<String, RecentSongCloud> cloudMap = new HashMap<>();
                    Map<String, RecentSongLocal> anonymousLocalMap = new HashMap<>();
                    Map<String, RecentSongLocal> userLocalMap = new HashMap<>();
                    Map<String, RecentSongMerge> mergeMap = new HashMap<>();


                    // All existing rows for the page's song ids are loaded in four queries up
                    // front, so the loop below only does map lookups.
                    List<String> songIdList = new ArrayList<>();
                    for (RecentSyncDataList.RecentSyncData recentSongLocal : syncDataList.getList()) {
                        songIdList.add(recentSongLocal.getSongId());
                    }
                    // 提前查询
                    List<RecentSongLocal> anonymousLocalList = RecentSyncDatabase.getInstance().recentSongLocalDao().getBySongIds(ANONYMOUS_USER, songIdList);
                    // These reads use the user resolved now, while the write guard below compares
                    // it with the captured id.
                    List<RecentSongLocal> userLocalList = RecentSyncDatabase.getInstance().recentSongLocalDao().getBySongIds(getCurrentUserId(), songIdList);
                    List<RecentSongCloud> cloudList = RecentSyncDatabase.getInstance().recentSongCloudDao().getBySongIds(getCurrentUserId(), songIdList);
                    List<RecentSongMerge> mergeList = RecentSyncDatabase.getInstance().recentSongMergeDao().getBySongIds(songIdList);

                    for (RecentSongLocal localItem : anonymousLocalList) {
                        anonymousLocalMap.put(localItem.getSongId(), localItem);
                    }
                    for (RecentSongLocal localItem : userLocalList) {
                        userLocalMap.put(localItem.getSongId(), localItem);
                    }
                    for (RecentSongCloud cloudItem : cloudList) {
                        cloudMap.put(cloudItem.getSongId(), cloudItem);
                    }
                    for (RecentSongMerge mergeItem : mergeList) {
                        mergeMap.put(mergeItem.getSongId(), mergeItem);
                    }

                    RecentSongCloud tmpCloudItem;
                    RecentSongMerge tmpMergeItem;

                    int deltaPlayCount;
                    int targetLocalPlayCount;
                    // 开始利用fetch下来的数据进行插入或更新云端数据库 & 聚合数据库
                    for (RecentSyncDataList.RecentSyncData syncData : syncDataList.getList()) {
                        log("insert or Update cloud table after fetch data; ");

                        // 云端表
                        tmpCloudItem = cloudMap.get(syncData.getSongId());
                        // A song not yet in the cloud table becomes a new row marked uploaded,
                        // since it came from the server, with every server field copied.
                        if (null == tmpCloudItem) {
                            tmpCloudItem = new RecentSongCloud();
                            tmpCloudItem.setUpload(true);
                            tmpCloudItem.setSongId(syncData.getSongId());
                            tmpCloudItem.setIsVipSong(syncData.getIsVipSong());
                            tmpCloudItem.setSongName(syncData.getSongName());
                            tmpCloudItem.setSingerName(syncData.getSingerName());
                            tmpCloudItem.setPlayCount(syncData.getPlayCount());
                            tmpCloudItem.setOpTime(syncData.getOpTime());
                            tmpCloudItem.setAction(syncData.getActionType());
                            tmpCloudItem.setUserId(getCurrentUserId());
                            tmpCloudItem.setAlbumId(syncData.getAlbumId());
                            tmpCloudItem.setAlbumName(syncData.getAlbumName());
                            tmpCloudItem.setPlayableCode(syncData.getPlayableCode());
                            // 设备连接
                            tmpCloudItem.setDeviceType(syncData.getDeviceType());
                            tmpCloudItem.setDevicesInfo(jsonHelper.toJson(syncData.getDevicesInfo()));

                            log("insert; %s", tmpCloudItem);
                            insertCloudList.add(tmpCloudItem);
                        } else {
                            // The uploaded flag set here reaches the database only if the row is
                            // added to updateCloudList below.
                            tmpCloudItem.setUpload(true);
                            log("update after compare opTime; %s-%s", syncData.getOpTime(), tmpCloudItem.getOpTime());
                            // With >=, the server wins ties. Example: server opTime 100 against
                            // local 100 overwrites; server 99 against local 100 leaves the row
                            // unchanged.
                            if (syncData.getOpTime() >= tmpCloudItem.getOpTime()) {
                                tmpCloudItem.setPlayCount(syncData.getPlayCount());
                                tmpCloudItem.setOpTime(syncData.getOpTime());
                                tmpCloudItem.setAction(syncData.getActionType());
                                // 设备连接
                                tmpCloudItem.setDeviceType(syncData.getDeviceType());
                                tmpCloudItem.setDevicesInfo(jsonHelper.toJson(syncData.getDevicesInfo()));

                                log("update; %s", tmpCloudItem);
                                updateCloudList.add(tmpCloudItem);
                            }
                        }

                        log("insert or Update merge table after fetch data; ");
                        // 聚合表
                        tmpMergeItem = mergeMap.get(syncData.getSongId());
                        if (null == tmpMergeItem) {
                            // A new merge row is built from whichever of anonymous local, user
                            // local and cloud rows exist; the cloud row may be the old one if the
                            // server copy was older.
                            tmpMergeItem = new RecentSongMerge(anonymousLocalMap.get(syncData.getSongId()), userLocalMap.get(syncData.getSongId()), tmpCloudItem);
                            log("insert; %s", tmpMergeItem);
                            insertMergeList.add(tmpMergeItem);
                        } else {
                            log("update after compare opTime; %s-%s", syncData.getOpTime(), tmpMergeItem.getOpTime());
                            // When the server row is at least as new, the merge row takes the
                            // server time and action. The play count is then rebuilt: for action 1
                            // it is the anonymous local count plus the server count (2 + 4 = 6).
                            // For action 0 it is the anonymous count plus the user's local count
                            // (2 + 3 = 5), and any total above zero turns the row back to action
                            // 1.
                            if (syncData.getOpTime() >= tmpMergeItem.getOpTime()) {
                                tmpMergeItem.setOpTime(syncData.getOpTime());
                                tmpMergeItem.setAction(syncData.getActionType());
                                // 设备连接
                                tmpMergeItem.setDeviceType(syncData.getDeviceType());
                                tmpMergeItem.setDevicesInfo(jsonHelper.toJson(syncData.getDevicesInfo()));
                                deltaPlayCount = 0;
                                targetLocalPlayCount = 0;
                                if (anonymousLocalMap.containsKey(syncData.getSongId())) {
                                    deltaPlayCount = anonymousLocalMap.get(syncData.getSongId()).getPlayCount();
                                }
                                if (userLocalMap.containsKey(syncData.getSongId())) {
                                    targetLocalPlayCount = userLocalMap.get(syncData.getSongId()).getPlayCount();
                                }

                                // 来自分页拉取
                                switch (syncData.getActionType()) {
                                    case 1:
                                        tmpMergeItem.setPlayCount(deltaPlayCount + syncData.getPlayCount());
                                        break;
                                    case 0:
                                        tmpMergeItem.setPlayCount(deltaPlayCount + targetLocalPlayCount);
                                        if (tmpMergeItem.getPlayCount() > 0) {
                                            tmpMergeItem.setAction(1);
                                        }
                                        break;
                                    default:
                                        break;
                                }

                                log("update; %s", tmpMergeItem);
                                updateMergeList.add(tmpMergeItem);
                            }
                        }
                    }

                    // If the active user changed while the page was loading, the whole page is
                    // dropped and nothing is written; inserts run before updates in each table.
                    if (userId.equals(getCurrentUserId())) {
                        // 操作云端数据库
                        RecentSyncDatabase.getInstance().recentSongCloudDao().insert(insertCloudList);
                        RecentSyncDatabase.getInstance().recentSongCloudDao().update(updateCloudList);
                        log("insert or Update cloud table after fetch data; finish!");
                        // 操作聚合数据库
                        RecentSyncDatabase.getInstance().recentSongMergeDao().insert(insertMergeList);
                        RecentSyncDatabase.getInstance().recentSongMergeDao().update(updateMergeList);
                        log("insert or Update merge table after fetch data; finish!");
                    }

                    // Limited mode keeps the newest record per song for the sung-count limit,
                    // while syncedCount counts every record received. Example: the same song on
                    // two pages leaves one map entry but adds 2 to syncedCount.
                    if (limitSyncEnabled) {
                        synchronized (syncedRecords) {
                            for (RecentSyncDataList.RecentSyncData tmpData : syncDataList.getList()) {
                                if (!syncedRecords.containsKey(tmpData.getSongId())) {
                                    syncedRecords.put(tmpData.getSongId(), tmpData);
                                } else {
                                    if (syncedRecords.get(tmpData.getSongId()) != null) {
                                        if (tmpData.getOpTime() >= syncedRecords.get(tmpData.getSongId()).getOpTime()) {
                                            syncedRecords.put(tmpData.getSongId(), tmpData);
                                        }
                                    }
                                }
                            }
                        }
                        syncedCount += syncDataList.getList().size();
                    }
                }

                // More pages are fetched only when this page was non-empty and shouldInterruptSync
                // allows it; MSG_SHOW_LOCAL runs fetchRecords again with the updated bookmark.
                // Otherwise the sync finishes.
                if (response.getData().getHasMore()) {
                    if (syncDataList.getList().isEmpty() || shouldInterruptSync(syncDataList.getList().get(0))) {
                        syncHandler.removeCallbacksAndMessages(null);
                        syncHandler.sendEmptyMessage(SyncHandler.MSG_SYNC_FINISH);
                    } else {
                        syncHandler.removeCallbacksAndMessages(null);
                        syncHandler.sendEmptyMessage(SyncHandler.MSG_SHOW_LOCAL);
                    }
                } else {
                    syncHandler.removeCallbacksAndMessages(null);
                    syncHandler.sendEmptyMessage(SyncHandler.MSG_SYNC_FINISH);
                }
            } else {
                // A success response with no data ends the sync as a normal finish.
                log("fetchRecentHistory >> getData is null");
                syncHandler.removeCallbacksAndMessages(null);
                syncHandler.sendEmptyMessage(SyncHandler.MSG_SYNC_FINISH);
            }
        } else {
            log("fetchRecentHistory fail response>>%s %s", response.getCode(), response.toString());
            // RESULT_CODE_NO_RECORD is not reported to callbacks as an error. It queues
            // MSG_SYNC_FINISH, which notifies the queued callbacks.
            if (response.getCode() == RESULT_CODE_NO_RECORD) {
                syncHandler.removeCallbacksAndMessages(null);
                syncHandler.sendEmptyMessage(SyncHandler.MSG_SYNC_FINISH);
            } else {
                syncHandler.removeCallbacksAndMessages(null);
                Message.obtain(syncHandler, SyncHandler.MSG_SYNC_ERROR, String.format("拉取云端记录异常[%s]：[%s]", response.getCode(), response.getMsg())).sendToTarget();
            }
        }
    }

    /**
     * Only items with code 1 are marked uploaded, each reloaded for the current user. Rows whose
     * items failed keep upload false, so the next reportUnuploaded sends them again.
     */
    private void handleReportResponse(Response<RecentUploadResultList> response) {
        if (!response.isSuccess()) {
            log("reportRecentHistory fail response>>%s %s", response.getCode(), response.toString());
        } else {
            if (response.getData() != null && response.getData().getList() != null) {
                List<RecentSongCloud> cloudList = new LinkedList<>();
                RecentSongCloud tmpCloudItem;
                for (RecentUploadResultList.RecentUploadResult item : response.getData().getList()) {
                    if (item.getCode() == 1) {
                        log("update song[%s] of cloud table after upload success", item.getSongId());
                        tmpCloudItem = RecentSyncDatabase.getInstance().recentSongCloudDao().getBySongId(getCurrentUserId(), item.getSongId());
                        if (null != tmpCloudItem) {
                            tmpCloudItem.setUpload(true);
                            cloudList.add(tmpCloudItem);
                        }
                    } else {
                        log("this song upload fail; %s", item);
                    }
                }
                RecentSyncDatabase.getInstance().recentSongCloudDao().update(cloudList);
            }
        }
    }

    // ---------------------------- 对外接口部分 ---------------------------------

    /**
     * 记录已唱
     */
    public void recordLocalPlay(RecentSongLocal recentSongLocal) {
        // 1. 添加到 本地数据库
        log("insert or Update local table; ");
        // Records one play in all three tables. The local row for the active user, possibly
        // anonymous, is inserted as given or updated with count plus one and a fresh opTime in
        // seconds. The passed object's user id is overwritten first, so later steps see the
        // resolved user.
        String currentUserId = getCurrentUserId();

        recentSongLocal.setUserId(currentUserId);

        RecentSongLocal localItem = RecentSyncDatabase.getInstance().recentSongLocalDao().getBySongId(currentUserId, recentSongLocal.getSongId());
        if (localItem == null) {
            log("insert; %s", recentSongLocal);
            RecentSyncDatabase.getInstance().recentSongLocalDao().insertSong(recentSongLocal);
        } else {
            localItem.setPlayCount(localItem.getPlayCount() + 1);
            localItem.setPlayedTime(recentSongLocal.getPlayedTime());
            localItem.setOpTime(System.currentTimeMillis() / 1000L);
            localItem.setHasAccompany(recentSongLocal.getHasAccompany());

            log("update; %s", localItem);
            RecentSyncDatabase.getInstance().recentSongLocalDao().updateSong(localItem);
        }

        // 2. 本地/远程数据库添加操作
        log("insert or Update cloud table; ");
        RecentSongCloud cloudItem = null;
        boolean isUserLogin = UserManager.getInstance().isLogin();
        // The cloud table is touched when a user is logged in or a device is connected. A new row
        // starts at count 1; an existing one gets count plus one. Either way action is set to 1,
        // which revives a deleted row, and upload is set to false so reportUnuploaded sends it.
        if (isUserLogin || UltimateDeviceConnectManager.getInstance().isUsing()) {
            cloudItem = RecentSyncDatabase.getInstance().recentSongCloudDao().getBySongId(getCurrentUserId(), recentSongLocal.getSongId());
            if (null == cloudItem) {
                cloudItem = new RecentSongCloud();
                cloudItem.setAction(1);
                cloudItem.setOpTime(System.currentTimeMillis() / 1000L);
                cloudItem.setSongId(recentSongLocal.getSongId());
                cloudItem.setPlayCount(1);
                cloudItem.setUserId(getCurrentUserId());
                cloudItem.setSongName(recentSongLocal.getSongName());
                cloudItem.setSingerName(recentSongLocal.getSingerName());
                cloudItem.setIsVipSong(recentSongLocal.getIsVipSong());
                cloudItem.setPlayableCode(recentSongLocal.getPlayableCode());
                cloudItem.setAlbumId(recentSongLocal.getAlbumId());
                cloudItem.setAlbumName(recentSongLocal.getAlbumName());
                cloudItem.setUpload(false);

                log("insert; %s", cloudItem);
                RecentSyncDatabase.getInstance().recentSongCloudDao().insertSong(cloudItem);
            } else {
                cloudItem.setAction(1);
                cloudItem.setUpload(false);
                cloudItem.setPlayCount(cloudItem.getPlayCount() + 1);
                cloudItem.setOpTime(System.currentTimeMillis() / 1000L);

                log("update; %s", cloudItem);
                RecentSyncDatabase.getInstance().recentSongCloudDao().updateSong(cloudItem);
            }

            log("report cloud table; ");
            // 上报操作
            reportUnuploaded();
        }

        // 3. 聚合结果中添加操作
        log("insert or Update merge table; ");
        // The merge table has one row per song, with no user key. A new row puts the local record
        // in the anonymous or user slot, chosen by the id set above.
        RecentSongMerge mergeItem = RecentSyncDatabase.getInstance().recentSongMergeDao().getBySongId(recentSongLocal.getSongId());
        if (mergeItem == null) {
            RecentSongMerge tmpMergeItem;
            if (recentSongLocal.getUserId().equals(ANONYMOUS_USER)) {
                tmpMergeItem = new RecentSongMerge(recentSongLocal, null, cloudItem);
            } else {
                tmpMergeItem = new RecentSongMerge(null, recentSongLocal, cloudItem);
            }
            log("insert; %s", tmpMergeItem);
            RecentSyncDatabase.getInstance().recentSongMergeDao().insertSong(tmpMergeItem);
        } else {
            mergeItem.setAction(1);
            mergeItem.setPlayCount(mergeItem.getPlayCount() + 1);
            mergeItem.setOpTime(System.currentTimeMillis() / 1000L);
            mergeItem.setHasAccompany(recentSongLocal.getHasAccompany());

            log("update; %s", mergeItem);
            RecentSyncDatabase.getInstance().recentSongMergeDao().updateSong(mergeItem);
        }
    }

    /**
     * Removes a song: the anonymous local row always, and the user's row too when logged in, then
     * the merge row. For a logged-in user the cloud row is not deleted but becomes a marker:
     * action 0, count 0, upload false, which is then reported so the server learns of the
     * deletion. When logged out, the cloud table is left unchanged.
     */
    public void deleteRecord(String songId) {
        // 1. 删除本地已唱
        log("delete from local table; ");
        // 优先保证匿名是清除的
        log("delete; %s", songId);
        if (!UserManager.getInstance().isLogin()) {
            RecentSyncDatabase.getInstance().recentSongLocalDao().deleteBySongId(ANONYMOUS_USER, songId);
        } else {
            RecentSyncDatabase.getInstance().recentSongLocalDao().deleteBySongId(ANONYMOUS_USER, songId);
            RecentSyncDatabase.getInstance().recentSongLocalDao().deleteBySongId(getCurrentUserId(), songId);
        }

        // 2. 删除聚合数据库
        log("delete from merge table; %s", songId);
        RecentSyncDatabase.getInstance().recentSongMergeDao().deleteById(songId);

        // 3. 更新云端数据库，并上报
        if (!UserManager.getInstance().isLogin()) {
            log("not login so not need to update cloud table; ");
            return;
        }

        RecentSongCloud cloudItem = RecentSyncDatabase.getInstance().recentSongCloudDao().getBySongId(getCurrentUserId(), songId);
        if (null != cloudItem) {
            cloudItem.setOpTime(System.currentTimeMillis() / 1000L);
            cloudItem.setAction(0);
            cloudItem.setPlayCount(0);
            cloudItem.setUpload(false);

            log("update delete flag in cloud table; %s", cloudItem);
            RecentSyncDatabase.getInstance().recentSongCloudDao().updateSong(cloudItem);

            log("sync delete flag in server; ");
            reportUnuploaded();
        }
    }

    /**
     * 更新 已唱记录 MV and albumImg
     *
     * @param songInfo local一条记录
     */
    public void updateCloudRecord(RecentSongLocal songInfo) {
        // Copies MV id and album images to the cloud row, then to the merge row, which also gets
        // the accompaniment flag. The MV id is stored as its string form. A missing cloud row
        // returns early, so the merge row is not updated in that case either.
        log("Update cloud table; ");

        if (!UserManager.getInstance().isLogin()) {
            log("can not update when user log out");
            return;
        }
        RecentSongCloud cloudItem = RecentSyncDatabase.getInstance().recentSongCloudDao().getBySongId(getCurrentUserId(), songInfo.getSongId());
        if (null == cloudItem) {
            log("can not find target");
            return;
        }

        cloudItem.setMvId(songInfo.getMvId() + "");
        cloudItem.setAlbumImgMedium(songInfo.getAlbumImgMedium());
        cloudItem.setAlbumImg(songInfo.getAlbumImg());
        // 更新云端数据库
        RecentSyncDatabase.getInstance().recentSongCloudDao().updateSong(cloudItem);

        // 更新聚合数据库
        RecentSongMerge mergeItem = RecentSyncDatabase.getInstance().recentSongMergeDao().getBySongId(songInfo.getSongId());
        if (null == mergeItem) {
            log("can not find merge target");
            return;
        }
        mergeItem.setMvId(songInfo.getMvId() + "");
        mergeItem.setAlbumImgMedium(songInfo.getAlbumImgMedium());
        mergeItem.setAlbumImg(songInfo.getAlbumImg());
        mergeItem.setHasAccompany(songInfo.getHasAccompany());

        RecentSyncDatabase.getInstance().recentSongMergeDao().updateSong(mergeItem);
    }

    /**
     * Synchronized, so the check and set of fetching and the state reset run as one step for
     * concurrent callers. resultLimit is reloaded from settings on each call, replacing any value
     * from setResultLimit.
     */
    private synchronized void queryRecords(SyncRecentRecordCallback callback) {
        // 最大结果数量
        resultLimit = SettingsPreferences.getInstance().getSongRecentSyncMax();
        log("get recent record interval. limit is [%d]", resultLimit);

        // With nobody logged in, the anonymous local rows are read directly; the observable goes
        // straight to the callback, and no merge, queue or fetching flag is used.
        if (!UserManager.getInstance().isLogin()) {
            log("get recent record; show local data");
            RxUtil.dispose(queryDisposable);
            queryDisposable = (useLocalOpTime ? RecentSyncDatabase.getInstance().recentSongLocalDao().observeSince(ANONYMOUS_USER, getLocalOpTimeOfUser()) : RecentSyncDatabase.getInstance().recentSongLocalDao().observeAllByUserId(ANONYMOUS_USER))
                    .toObservable()
                    .subscribeOn(KGSchedulers.io())
                    .observeOn(KGSchedulers.io())
                    .subscribe(records -> onLocalRecords(callback, records), throwable -> onLocalReadError(callback, throwable));
        } else {
            // The callback is queued before the fetching check, so a caller arriving mid-sync is
            // still notified when the running sync finishes or fails.
            callbackQueue.offer(callback);
            if (fetching.get()) {
                log("no need to repeat to do more.");
                return;
            }
            fetching.set(true);

            // Per-sync state is reset before the merge starts: resume bookmark, counters, the
            // per-song buffer and the interrupt flag.
            refreshCurrentBp();
            syncedCount = 0L;
            synchronized (syncedRecords) {
                syncedRecords.clear();
            }
            syncInterrupted.set(false);

            RxUtil.dispose(queryDisposable);
            queryDisposable = buildMergeObservable()
                    .observeOn(KGSchedulers.io())
                    .subscribe(this::onMergeDone, this::onMergeError);
        }
    }

    /**
     * 对外的获取最近已唱记录的接口，通过异步来进行
     *
     * @param callback: notify result.
     */
    public synchronized void getRecentRecordsLimited(SyncRecentRecordCallback callback) {
        // Turns on limit mode; useLocalOpTime keeps whatever value the last getRecentRecords call
        // set.
        log("get recent record; just return 500 records or records in recent 60 days");
        // 标记同步的过程需要进行特定的限制
        limitSyncEnabled = true;
        queryRecords(callback);
    }

    /**
     * 对外的获取最近已唱记录的接口，通过异步来进行
     *
     * @param callback     notify result.
     * @param useLocalTime true: 使用上次查询的时间戳作为筛选要素
     */
    public synchronized void getRecentRecords(SyncRecentRecordCallback callback, boolean useLocalTime) {
        // Turns off limit mode and sets whether notifyMergeTable filters by the stored merge
        // opTime.
        log("get recent record; ");
        limitSyncEnabled = false;
        useLocalOpTime = useLocalTime;
        queryRecords(callback);
    }

    /**
     * 中断正在进行的同步
     */
    public void interruptSync() {
        // Takes effect at the next page boundary in handleFetchResponse; the next queryRecords
        // that starts a sync clears it.
        syncInterrupted.set(true);
    }


    /**
     * Resumes from the user's saved bookmark, or from the first page when none is stored.
     */
    private void refreshCurrentBp() {
        String userId = getCurrentUserId();
        if (bpFinishedMap.containsKey(userId)) {
            currentBp = bpFinishedMap.get(userId);
        } else {
            currentBp = "";
        }

        log("refreshCurrentBp currentBp = [%s]", currentBp);
    }

    /**
     * 清理聚合数据库及同步状态
     */
    public void clearMergeTable() {
        // Resets all merge and sync state. Pending query and fetch subscriptions and handler
        // messages are dropped, and queued callbacks are discarded without any notification.
        log("clear merge table; ");

        RxUtil.dispose(queryDisposable);
        RxUtil.dispose(fetchDisposable);

        RecentSyncDatabase.getInstance().recentSongMergeDao().deleteAll();

        // The merge opTime is reset to -1 for the user resolved here, so this must run before
        // currentUserId is set back to anonymous.
        refreshMergeOpTime(-1);

        currentUserId = ANONYMOUS_USER;
        firstMerge = true;
        if (syncHandler != null) {
            syncHandler.removeCallbacksAndMessages(null);
        }
        currentBp = "";
        callbackQueue.clear();

        fetching.set(false);

        synchronized (syncedRecords) {
            syncedRecords.clear();
        }
    }

    /**
     * 设置最近已唱记录的result数量上限
     *
     * @param limit: max item number.
     */
    public void setResultLimit(int limit) {
        // queryRecords reloads resultLimit from settings, so a value set here lasts only until the
        // next query.
        log("setResultLimit limit is [%d]", limit);
        resultLimit = limit;
    }

    // ---------------------------- LOG & Util ---------------------------------

    private void refreshLocalOpTime(long opTime) {
        // Stores the same timestamp under the resolved user and under the fixed "KGUser" key, then
        // saves the whole map to preferences.
        String userId = getCurrentUserId();

        // 本地表的时间戳放agent维度
        if (null == userId) {
            userId = "KGUser";
        }

        localOpTimeMap.remove(userId);
        localOpTimeMap.put(userId, String.valueOf(opTime));

        userId = "KGUser";
        localOpTimeMap.remove(userId);
        localOpTimeMap.put(userId, String.valueOf(opTime));

        SettingsPreferences.getInstance().setRecentOpTimeCacheOfLocalMap(jsonHelper.toJson(localOpTimeMap));

        log("refreshOpTimeOfUsersLocal opTime = [%s]", opTime);
    }

    /**
     * Stores the timestamp for the resolved user and saves the map; MSG_SYNC_FINISH writes now in
     * seconds, clearMergeTable writes -1.
     */
    private void refreshMergeOpTime(long opTime) {
        String userId = getCurrentUserId();

        if (null != userId) {
            mergeOpTimeMap.remove(userId);
            mergeOpTimeMap.put(userId, String.valueOf(opTime));

            SettingsPreferences.getInstance().setRecentOpTimeCacheOfMergeMap(jsonHelper.toJson(mergeOpTimeMap));

            log("refreshOpTimeOfUsersMerge opTime = [%s]", opTime);
        }
    }

    /**
     * Reads the saved string and parses it to a long; -1 means nothing is stored for this user.
     */
    private long getLocalOpTimeOfUser() {
        String userId = getCurrentUserId();

        // 本地表的时间戳放agent维度
        if (null == userId) {
            userId = "KGUser";
        }

        long tmpOpTime;
        if (localOpTimeMap.containsKey(userId)) {
            tmpOpTime = Long.parseLong(localOpTimeMap.get(userId));
        } else {
            tmpOpTime = -1L;
        }

        log("getCurrentOpTimeOfUserInLocal tmpOpTime = [%s]", tmpOpTime);

        return tmpOpTime;
    }

    /**
     * Same lookup as the local version but in the merge map, with no fallback key.
     */
    private long getMergeOpTimeOfUser() {
        String userId = getCurrentUserId();

        long tmpOpTime;
        if (mergeOpTimeMap.containsKey(userId)) {
            tmpOpTime = Long.parseLong(mergeOpTimeMap.get(userId));
        } else {
            tmpOpTime = -1L;
        }

        log("getCurrentOpTimeOfUserInMerge tmpOpTime = [%s]", tmpOpTime);

        return tmpOpTime;
    }

    // ------------------------------------

    private <T> List<List<T>> partition(List<T> obj, int sliceSize) {
        // Splits the list into consecutive subList views of at most sliceSize items. Example: 1203
        // items with size 500 gives number 2 and remainder 203, so the pages are [0,500),
        // [500,1000) and [1000,1203). An empty list gives no pages, and a size of zero throws on
        // the modulo.
        int size = obj.size();
        int remainder = size % sliceSize;
        int number = size / sliceSize;
        int offset = 0;

        List<List<T>> result = new ArrayList<>(number + 1);
        List<T> page;

        for (int i = 0; i < number; i++) {
            page = obj.subList(offset, (offset += sliceSize));
            result.add(page);
        }

        if (remainder > 0) {
            page = obj.subList(offset, offset + remainder);
            result.add(page);
        }
        return result;
    }

    /**
     * Builds the union of song ids from the three maps in first-seen order, without duplicates,
     * and makes one merge row per id from whichever rows exist. If the user is still the one
     * captured, it deletes old merge rows for those ids and then inserts the new ones, each in
     * batches of 500. firstMerge is cleared even when the write was skipped.
     */
    private Integer mergeTables(Map<String, RecentSongLocal> anonymousMap,
                                Map<String, RecentSongLocal> userMap,
                                Map<String, RecentSongCloud> cloudMap,
                                String userId,
                                Integer integer) {

        List<RecentSongMerge> mergeList = new LinkedList<>();

        List<String> idList = new ArrayList<>();
        for (String songId : anonymousMap.keySet()) {
            if (!idList.contains(songId)) {
                idList.add(songId);
            }
        }

        for (String songId : userMap.keySet()) {
            if (!idList.contains(songId)) {
                idList.add(songId);
            }
        }

        for (String songId : cloudMap.keySet()) {
            if (!idList.contains(songId)) {
                idList.add(songId);
            }
        }

        for (String song : idList) {
            RecentSongMerge item = new RecentSongMerge(anonymousMap.get(song), userMap.get(song), cloudMap.get(song));
            mergeList.add(item);
        }

        // 对结果进行计算

        if (userId.equals(getCurrentUserId())) {

            // 先进行删除

            List<List<String>> deleteList = partition(idList, 500);

            for (List<String> item : deleteList) {
                RecentSyncDatabase.getInstance().recentSongMergeDao().deleteByIds(item);
            }
            log("merge table delete old data; finish ");

            // 再插入bulk的大小

            List<List<RecentSongMerge>> partitionList = partition(mergeList, 500);

            for (List<RecentSongMerge> item : partitionList) {
                RecentSyncDatabase.getInstance().recentSongMergeDao().insert(item);
            }
            log("merge table insert new data; finish ");
        }

        firstMerge = false;

        return RESULT_CODE_SUCCESS;
    }

    /**
     * Does nothing when uploads are off. Otherwise it reads every cloud row of the current user
     * with upload false, converts the rows and reports them; this runs from both recordLocalPlay
     * and deleteRecord.
     */
    private void reportUnuploaded() {
        if (!uploadEnabled) {
            log("user refuse to upload");
            return;
        }
        log("begin to report; sync data which is not upload");
        // 1. 查询状态为未上传的数据列表
        RxUtil.dispose(uploadDisposable);
        uploadDisposable = RecentSyncDatabase.getInstance().recentSongCloudDao().getByUserIdAndUploadState(getCurrentUserId(), false)
                .toObservable()
                .map(this::toUploadData)
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .subscribe(this::reportList);
    }

    /**
     * Message codes are 1 (fetch next page), 2 (finish) and 3 (error). Because the handler runs on
     * syncThread, these steps never overlap one another.
     */
    @SuppressLint("HandlerLeak")
    public class SyncHandler extends Handler {

        public static final int MSG_SHOW_LOCAL = 1;

        public static final int MSG_SYNC_FINISH = MSG_SHOW_LOCAL + 1;
        public static final int MSG_SYNC_ERROR = MSG_SHOW_LOCAL + 2;

        public SyncHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            // Finish sends every queued callback the merge table and stamps both opTimes with now
            // in seconds. Error passes the string in msg.obj to each callback. Both paths then
            // clear fetching and the per-song buffer so the next request can start a new sync.
            switch (msg.what) {
                case MSG_SHOW_LOCAL:
                    fetchRecords();
                    break;
                case MSG_SYNC_FINISH:
                    log("fetch records from server finish! now notify ui! ");
                    SyncRecentRecordCallback callback;
                    do {
                        callback = callbackQueue.poll();
                        if (null != callback) {
                            notifyMergeTable(callback);
                        }
                    } while (callback != null);

                    refreshLocalOpTime(System.currentTimeMillis() / 1000L);
                    refreshMergeOpTime(System.currentTimeMillis() / 1000L);
                    // 1. 释放所有回调
                    fetching.set(false);

                    // 清空当前阶段缓冲区
                    synchronized (syncedRecords) {
                        syncedRecords.clear();
                    }

                    log("MSG_SYNC_FINISH ! notify finish");
                    break;
                case MSG_SYNC_ERROR:
                    String errorMessage = msg.obj.toString();
                    log("fetch records from server error! now notify ui");
                    // 1. 通知一波
                    do {
                        callback = callbackQueue.poll();
                        if (null != callback) {
                            callback.onError(errorMessage);
                        }
                    } while (callback != null);
                    // 2. 释放所有回调
                    fetching.set(false);

                    // 清空当前缓冲区
                    synchronized (syncedRecords) {
                        syncedRecords.clear();
                    }

                    log("MSG_SYNC_ERROR ! notify error");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Logs only in debug mode. A call with no extra arguments passes an empty array, not null, so
     * the message still goes through String.format.
     */
    private void log(String s, Object... p) {
        if (KGLog.isDevelopDebugMode() && KGLog.DEBUG) {
            if (null == p) {
                KGLog.d(LOG_TAG, s);
            } else {
                KGLog.d(LOG_TAG, String.format(s, p));
            }
        }
    }

}
