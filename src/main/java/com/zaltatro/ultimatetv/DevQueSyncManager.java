/*
 * Keeps the player's play queue in sync with a remote device queue through DeviceQueueApi, and
 * reads the remote queue back into Song objects for registered callbacks. Upload, insert, delete,
 * current-song and clear requests are built from the UltimateSongPlayer queue, while getDevQue
 * pages through the remote queue and resolves its ids with MusicApi.getSongInfos. Paging state
 * lives in static fields: the cursor, the last device info, the server's current song and the last
 * reported song id. The constructor and clear() both reset these fields. Each kind of request
 * keeps its own Disposable, which is disposed before a new request of that kind starts, and every
 * request is skipped while the user is not logged in.
 */
package com.zaltatro.ultimatetv;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.zaltatro.ultimatetv.entity.DevQueCurSong;
import com.zaltatro.ultimatetv.entity.DevQueDevInfo;
import com.zaltatro.ultimatetv.entity.DevQueFromInfo;
import com.zaltatro.ultimatetv.entity.DevQueSong;
import com.zaltatro.ultimatetv.entity.Song;
import com.zaltatro.ultimatetv.framework.entity.KGMusic;
import com.zaltatro.ultimatetv.framework.thread.KGSchedulers;
import com.zaltatro.ultimatetv.util.CollectionUtil;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.RxUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import accompaniment.api.DeviceQueueApi;
import accompaniment.api.MusicApi;
import io.reactivex.disposables.Disposable;
import app.settings.SettingsPreferences;
import io.reactivex.Observable;

@Keep
public class DevQueSyncManager {

    public static final String TAG = "DevQueSyncManager";

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    public static volatile DevQueSyncManager sInstance;
    /**
     * Each of these six fields holds the running request of one kind, so a new call of that kind
     * disposes and replaces the previous one.
     */
    public Disposable uploadDevQueDisposable;
    public Disposable getDevQueDisposable;
    public Disposable insertDevQueDisposable;
    public Disposable deleteDevQueDisposable;
    public Disposable updateCurSongDisposable;
    public Disposable clearDevQueDisposable;

    /**
     * Paging cursor for getDevQue, kept as a string. Empty means start at cursor 0. It is set from
     * each accepted response and emptied once paging ends.
     */
    public static String currentBp = "";
    /**
     * Songs per upload page. For example, 250 songs go up as three pages of 100, 100 and 50.
     */
    public static final int SIZE = 100;

    //最后更新的歌曲，防止重复更新
    public static String lastSongId = "";

    /**
     * Device info from the last getDevQue page. It is sent back with the next page request and
     * emptied when paging finishes.
     */
    public static DevQueDevInfo devQueDevInfo = null;
    /**
     * Current song reported by the server on the last page fetched. It is handed to callbacks in
     * notifyCallbacks.
     */
    public static DevQueCurSong devQueCurSong = null;

    /**
     * Copy-on-write lets the notify loops iterate safely even if a callback adds or removes
     * callbacks during delivery.
     */
    public final CopyOnWriteArrayList<SyncDevQueCallback> callbacks = new CopyOnWriteArrayList<>();

    /**
     * Double-checked locking creates at most one shared instance through this method.
     */
    public static DevQueSyncManager getInstance() {
        if (sInstance == null) {
            synchronized (DevQueSyncManager.class) {
                if (sInstance == null) {
                    sInstance = new DevQueSyncManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * The fields reset here are static, so building any instance also wipes the sync state seen by
     * the singleton.
     */
    public DevQueSyncManager() {
        currentBp = "";
        lastSongId = "";

        devQueDevInfo = null;
        devQueCurSong = null;
    }

    public void addCallback(SyncDevQueCallback callback) {
        callbacks.add(callback);
    }

    public void removeCallback(SyncDevQueCallback callback) {
        callbacks.remove(callback);
    }

    /**
     * Cancels all six kinds of request and resets the static sync state. Registered callbacks are
     * left in place.
     */
    public void clear() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "clear");
        }
        RxUtil.dispose(uploadDevQueDisposable);
        RxUtil.dispose(insertDevQueDisposable);
        RxUtil.dispose(deleteDevQueDisposable);
        RxUtil.dispose(updateCurSongDisposable);
        RxUtil.dispose(clearDevQueDisposable);
        RxUtil.dispose(getDevQueDisposable);
        currentBp = "";
        lastSongId = "";

        devQueDevInfo = null;
        devQueCurSong = null;
    }

    /**
     * Uploads the list in pages of SIZE, and concatMap sends them one after another in order. The
     * first page replaces the remote queue and each later page appends to it. Positions run on
     * across pages and count only songs that are sent. A failed page is logged and skipped, so
     * later pages are still sent.
     */
    public void uploadDevQue(List<KGMusic> musicList) {
        if (musicList == null || musicList.isEmpty()) {
            return;
        }
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        final int size = musicList.size();
        // Ceiling division. For 250 songs, 250/100 = 2 plus 1 for the remainder 50 gives 3. For
        // 200 songs the result is 2.
        final int count = (size / SIZE) + (size % SIZE > 0 ? 1 : 0);
        KGMusic curMusic = UltimateSongPlayer.getInstance().getCurPlaySong();
        // One-element arrays and atomics act as mutable holders, because the lambdas below can
        // only capture effectively final locals.
        final String[] curSongId = {curMusic != null ? curMusic.getSongId() : ""};
        long insertTimeMills = System.currentTimeMillis();
        // The current song keeps its own insert time only when that time is later than now.
        // Otherwise the value is 0 and the current song is stamped with the fresh time like every
        // other song.
        final long curKGMusicIms =  curMusic != null && curMusic.getInsertTime() > insertTimeMills ? curMusic.getInsertTime() : 0;
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "uploadDevQue curKGMusicIms insertTimeMills is " + curKGMusicIms+", ims:"+insertTimeMills);
        }
        // pos is the running position across all pages. curPos takes the position at which the
        // current song id was last seen.
        final int[] pos = {0};
        final AtomicInteger[] curPos = {new AtomicInteger()};
        final AtomicInteger curIndex = new AtomicInteger(UltimateSongPlayer.getInstance().getCurrentIndex());
        RxUtil.dispose(uploadDevQueDisposable);
        uploadDevQueDisposable = Observable.range(0, count)
                .concatMap(integer -> {
                    // Page 0 replaces the remote queue and every later page appends to it.
                    String action = integer == 0 ? "replace" : "append";
                    List<KGMusic> records = musicList.subList(integer * SIZE, Math.min((integer + 1) * SIZE, size));
                    if (KGLog.DEBUG) {
                        KGLog.d(TAG, "uploadDevQue curSongId:"+curSongId[0]+" curIndex:"+curIndex.get()+"");
                    }
                    // When nothing is playing, the current id falls back to the song at the
                    // player's index in this list, and then to the first song of this page. Once
                    // set, it stays set for all later pages.
                    if (TextUtils.isEmpty(curSongId[0]) && curIndex.get() >= 0 && curIndex.get() < musicList.size()) {
                        curSongId[0] = musicList.get(curIndex.get()).getSongId();
                    }
                    if (TextUtils.isEmpty(curSongId[0])) {
                        if (records != null && records.size() > 0) {
                            curSongId[0] = records.get(0).getSongId();
                        }
                    }
                    if (KGLog.DEBUG) {
                        KGLog.d(TAG, "uploadPage curPos:" + curPos[0].get() + " pos:" + pos[0]+" curKGMusicIms:" + curKGMusicIms+" curSongId:" + curSongId[0]
                                +" ims:" + insertTimeMills
                                +" action:" + action);
                    }
                    List<DevQueSong> devQueSongs = new LinkedList<>();
                    if (!CollectionUtil.isEmpty(records)) {
                        for (int i = 0; i < records.size(); i++) {
                            KGMusic kgMusic = records.get(i);
                            // Only ids that parse to a positive integer are sent. Any other id is
                            // skipped.
                            if (kgMusic != null && !TextUtils.isEmpty(kgMusic.getSongId()) && isPositiveIntId(kgMusic.getSongId())) {
                                // A later duplicate of the current id overwrites this position, so
                                // the last match wins.
                                if (kgMusic.getSongId().equals(curSongId[0])) {
                                    curPos[0].set(pos[0]);
                                }
                                // Every sent song gets the new insert time, except the current
                                // song when its later insert time was kept above.
                                if (!kgMusic.getSongId().equals(curSongId[0]) || curKGMusicIms == 0) {
                                    kgMusic.setInsertTime(insertTimeMills);
                                }
                                DevQueSong devQueSong = new DevQueSong();
                                devQueSong.setSongId(kgMusic.getSongId());
                                // pos grows only for songs that are sent. For ids "12", "abc",
                                // "7", the positions are 0 and 1.
                                devQueSong.setPosition(pos[0]++);
                                devQueSong.setInsertTime(String.valueOf(insertTimeMills));
                                devQueSongs.add(devQueSong);
                            }
                        }
                    }
                    DevQueSong[] devQueSongArray = devQueSongs.toArray(new DevQueSong[0]);
                    DevQueCurSong devQueCurSong = new DevQueCurSong();
                    devQueCurSong.setSongId(curSongId[0]);
                    // The current song reports its preserved insert time if it has one, otherwise
                    // this upload's time.
                    devQueCurSong.setInsertTime(String.valueOf(curKGMusicIms != 0 ? curKGMusicIms : insertTimeMills));
                    // Play position in milliseconds is reported as whole seconds of offset.
                    devQueCurSong.setOffset((int) UltimateSongPlayer.getInstance().getPlayPositionMs() / 1000);
                    // Pages sent before the current song is reached report the position recorded
                    // so far, which starts at 0.
                    devQueCurSong.setPosition(curPos[0].get());
                    return DeviceQueueApi.uploadDevQue(devQueCurSong, action, devQueSongArray, getDevQueFromInfo())
                            .subscribeOn(KGSchedulers.io())
                            .observeOn(KGSchedulers.io())
                            .doOnNext(response -> KGLog.d(TAG, "uploadDevQue response" + response.toString()))
                            .doOnError(throwable -> KGLog.e(TAG, "uploadDevQue throwable" + throwable.toString()))
                            .onErrorResumeNext(Observable.empty());
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(KGSchedulers.io())
                .subscribe(str -> {
                }, e -> KGLog.e(TAG, "uploadDevQue throwable: " + e.toString()), () -> {
                });
    }

    /**
     * Fixed source info sent with uploads and inserts: type 0 with an empty name and an empty id.
     */
    private DevQueFromInfo getDevQueFromInfo() {
        DevQueFromInfo devQueFromInfo = new DevQueFromInfo();
        devQueFromInfo.setFromType(0);
        devQueFromInfo.setFromName("");
        devQueFromInfo.setFromId("");
        return devQueFromInfo;
    }

    /**
     * "15" gives true. "0", "-3", "abc" and values beyond int range such as "99999999999" give
     * false, because parsing throws or the number is not positive.
     */
    private static boolean isPositiveIntId(String songId) {
        try {
            return Integer.parseInt(songId) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Uses the largest page size that the overload accepts.
     */
    public synchronized void getDevQue() {
        getDevQue(50);
    }

    /**
     * Fetches one page and resolves its ids to songs. The result is delivered on the main thread,
     * where onDevQueLoaded requests the next page with the same size until hasMore is false. The
     * synchronized lock covers only setting up each request.
     */
    public synchronized void getDevQue(final int pageSize) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "getDevQue pageSize:" + pageSize);
        }
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        // A page size above 50 is reported to callbacks through onError, and nothing is fetched.
        if (pageSize > 50) {
            handleError(new Throwable("每页数量最大值超过50"));
            return;
        }

        // The cursor comes from the previous page, or is 0 on the first request.
        final int cursor = TextUtils.isEmpty(currentBp) ? 0 : Integer.parseInt(currentBp);
        AtomicBoolean hasMore = new AtomicBoolean(true);
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "getDevQue cursor:" + cursor);
        }
        RxUtil.dispose(getDevQueDisposable);
        // Starts as the stored update time and is replaced by the server's update time once a page
        // is accepted. onDevQueLoaded stores it when paging ends.
        AtomicReference<String> duuBeforeJudgeHasMore = new AtomicReference<>(SettingsPreferences.getInstance().getDevQueUpdateTime());
        getDevQueDisposable = DeviceQueueApi.getDevQue(pageSize, cursor, devQueDevInfo)
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .flatMap(response -> {
                    if (KGLog.DEBUG) {
                        KGLog.d(TAG, "getDevQue response:" + response.toString());
                    }
                    // An accepted response updates the cursor, the server's current song, the
                    // device info and whether more pages follow, where hasMore == 1 means more.
                    if (response.isSuccess() && response.getData() != null) {
                        currentBp = String.valueOf(response.getData().getCursor());
                        devQueCurSong = response.getData().getCurSong();
                        devQueDevInfo = response.getData().getDevInfo();
                        hasMore.set(response.getData().getHasMore() == 1);
                        if (devQueDevInfo != null) {
                            // A matching device id and pid means this device uploaded the remote
                            // queue itself, so paging stops with an empty page.
                            if (UltimateTv.getDeviceId().equals(devQueDevInfo.getDeviceId())
                                    && UltimateTv.getPid().equals(devQueDevInfo.getPid())) {
                                //上传设备ID和当前设备相同，表明已经是刚刚上传过的，不需要重复get
                                if (KGLog.DEBUG) {
                                    KGLog.d(TAG, "getDevQue upload and get is the same device");
                                }
                                hasMore.set(false);
                                return Observable.just(Collections.<Song>emptyList());
                            }
                            // An update time equal to the stored one means this queue version was
                            // already fetched, so paging stops.
                            if (SettingsPreferences.getInstance().getDevQueUpdateTime().equals(devQueDevInfo.getUt())) {
                                if (KGLog.DEBUG) {
                                    KGLog.d(TAG, "getDevQue same que, already get");
                                }
                                hasMore.set(false);
                                return Observable.just(Collections.<Song>emptyList());
                            }
                            duuBeforeJudgeHasMore.set(devQueDevInfo.getUt());
                        }
                        // Only the ids are taken from the page, and getSongInfos turns them into
                        // full Song objects.
                        DevQueSong[] array = response.getData().getSongArray();
                        if (array.length > 0) {
                            String[] songIds = new String[array.length];
                            for (int i = 0; i < array.length; i++) {
                                songIds[i] = array[i].getSongId();
                            }
                            return MusicApi.getSongInfos(songIds)
                                    .subscribeOn(KGSchedulers.io())
                                    .observeOn(KGSchedulers.io())
                                    .flatMap(response2 -> {
                                        List<Song> songs = new ArrayList<>();
                                        // A failed lookup gives an empty list but leaves hasMore
                                        // unchanged, so paging still goes on. Songs with an empty
                                        // or "0" id are dropped.
                                        if (response2.isSuccess() && response2.getData() != null) {
                                            for (Song song : response2.getData().getList()) {
                                                if (!TextUtils.isEmpty(song.getSongId()) && !"0".equals(song.getSongId())) {
                                                    songs.add(song);
                                                }
                                            }
                                        }
                                        return Observable.just(songs);
                                    });
                        }
                    }
                    // Reached for a failed response, missing data or an empty page: paging stops
                    // after this empty delivery.
                    hasMore.set(false);
                    return Observable.just(Collections.<Song>emptyList());
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(songList -> onDevQueLoaded(hasMore, pageSize, duuBeforeJudgeHasMore, songList), e -> handleError(e));
    }

    /**
     * Delivers each page to callbacks, then either fetches the next page or ends paging. Ending
     * paging empties the cursor and device info, stores the update time and calls onFinish.
     */
    private void onDevQueLoaded(AtomicBoolean hasMore, int pageSize, AtomicReference<String> tmpUdt, List<Song> songList) {
        notifyCallbacks(songList);
        if (hasMore.get()) {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "getDevQue has more, need get song again");
            }
            getDevQue(pageSize);
        } else {
            currentBp = "";
            devQueDevInfo = null;
            // Storing the update time makes a later fetch of the same queue version stop at the
            // equal-time check in getDevQue.
            SettingsPreferences.getInstance().setDevQueUpdateTime(tmpUdt.get());

            if (KGLog.DEBUG) {
                KGLog.d(TAG, "getDevQue onFinish");
            }
            onFinishCallbacks();
        }
    }


    /**
     * Callbacks get the page's songs along with the current server song and device info. On the
     * final page these are still set here, because they are reset only afterwards.
     */
    private void notifyCallbacks(List<Song> songList) {
        for (SyncDevQueCallback callback : callbacks) {
            if (callback != null) {
                callback.notify(songList, devQueCurSong, devQueDevInfo);
            }
        }
    }

    private void onFinishCallbacks() {
        for (SyncDevQueCallback callback : callbacks) {
            if (callback != null) {
                callback.onFinish();
            }
        }
    }

    /**
     * The callbacks get the throwable's message, which is null for a throwable created without
     * one.
     */
    private void handleError(Throwable throwable) {
        KGLog.e(TAG, "getDevQue error: " + throwable.getMessage());
        String errorMsg = throwable.getMessage();
        for (SyncDevQueCallback callback : callbacks) {
            if (callback != null) {
                callback.onError(errorMsg);
            }
        }
    }

    /**
     * Sends the playing song's state together with one entry for the removed song at the given
     * position, using the song's stored insert time. An id that is empty or "0" produces an empty
     * array, which is still sent.
     */
    public void deleteDevQue(KGMusic kgMusic, int position) {
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        if (kgMusic == null) {
            return;
        }
        KGMusic curMusic = UltimateSongPlayer.getInstance().getCurPlaySong();
        String curSongId = curMusic != null ? curMusic.getSongId() : "";
        long insertTimeMills = curMusic != null ? curMusic.getInsertTime() : 0;
        DevQueCurSong devQueCurSong = new DevQueCurSong();
        devQueCurSong.setSongId(curSongId);
        devQueCurSong.setInsertTime(String.valueOf(insertTimeMills));
        devQueCurSong.setOffset((int) UltimateSongPlayer.getInstance().getPlayPositionMs() / 1000);
        // Unlike insertDevQue, this uses the player's raw index, which also counts entries whose
        // id would not be uploaded.
        devQueCurSong.setPosition(UltimateSongPlayer.getInstance().getCurrentIndex());
        List<DevQueSong> devQueSongs = new LinkedList<>();
        if (!TextUtils.isEmpty(kgMusic.getSongId()) && !"0".equals(kgMusic.getSongId())) {
            DevQueSong devQueSong = new DevQueSong();
            devQueSong.setSongId(kgMusic.getSongId());
            devQueSong.setPosition(position);
            devQueSong.setInsertTime(String.valueOf(kgMusic.getInsertTime()));
            // Reset after copying, so updateCurSong stamps a fresh time if this object later
            // becomes the current song.
            kgMusic.setInsertTime(0L);
            devQueSongs.add(devQueSong);
        }
        DevQueSong[] devQueSongArray = devQueSongs.toArray(new DevQueSong[0]);
        RxUtil.dispose(deleteDevQueDisposable);
        deleteDevQueDisposable = DeviceQueueApi.deleteDevQue(devQueCurSong, devQueSongArray)
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .subscribe(response -> {
                    if (KGLog.DEBUG) {
                        KGLog.d(TAG, "deleteDevQue response" + response.toString());
                    }
                }, throwable -> KGLog.e(TAG, "deleteDevQue throwable" + throwable.toString()));
    }

    /**
     * A single song is sent as one insert with positions computed from the player queue. More than
     * one song re-uploads the whole player queue instead.
     */
    public void insertDevQue(List<KGMusic> kgMusicList) {
        if (kgMusicList == null || kgMusicList.size() == 0) {
            return;
        }
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        if (kgMusicList.size() == 1) {
            KGMusic kgMusic = kgMusicList.get(0);
            if (kgMusic == null) {
                return;
            }
            KGMusic curMusic = UltimateSongPlayer.getInstance().getCurPlaySong();

            String curSongId = (curMusic != null) ? curMusic.getSongId() : "";
            // Replace means the inserted song is the one playing now.
            boolean isReplace = curSongId.equals(kgMusic.getSongId());
            long insertTimeMills = System.currentTimeMillis();
            // The current song's time is now when replacing, when nothing is playing or when it
            // has no insert time; otherwise it keeps its own.
            long curKGMusicIms =  isReplace || curMusic == null || curMusic.getInsertTime() <= 0 ? insertTimeMills : curMusic.getInsertTime();
            int curPos = 0;
            int insertPos = 0;
            List<KGMusic> kGMusicList = UltimateSongPlayer.getInstance().getQueue();
            int tmpPos = 0;
            // Positions count only entries whose id parses to a positive integer, matching the numbering
            // used when uploading. Without a break, the last match wins, and an id not found gives
            // 0.
            for (int i = 0; i < kGMusicList.size(); i++) {
                KGMusic kgMusicTmp = kGMusicList.get(i);
                if (kgMusicTmp != null && !TextUtils.isEmpty(kgMusicTmp.getSongId()) && isPositiveIntId(kgMusicTmp.getSongId())) {
                    // Example: valid queue ids "5", "9", "5", playing "9", inserting "5" with no
                    // replace. curPos is 1 and insertPos is 2, because the last match wins. In the
                    // replace case the loop stops at the first match.
                    if (isReplace) {
                        if (kgMusicTmp.getSongId().equals(kgMusic.getSongId())) {
                            curPos = tmpPos;
                            insertPos = curPos;
                            break;
                        }
                    } else {
                        if (curSongId.equals(kgMusicTmp.getSongId())) {
                            curPos = tmpPos;
                        }
                        if (kgMusicTmp.getSongId().equals(kgMusic.getSongId())) {
                            insertPos = tmpPos;
                        }
                    }
                    tmpPos++;
                }
            }
            DevQueCurSong devQueCurSong = new DevQueCurSong();
            devQueCurSong.setSongId(curSongId);
            devQueCurSong.setInsertTime(String.valueOf(curKGMusicIms));
            devQueCurSong.setOffset((int) UltimateSongPlayer.getInstance().getPlayPositionMs() / 1000);
            devQueCurSong.setPosition(curPos);
            List<DevQueSong> devQueSongs = new LinkedList<>();
            DevQueSong devQueSong = new DevQueSong();
            devQueSong.setSongId(kgMusic.getSongId());
            devQueSong.setPosition(insertPos);
            devQueSong.setInsertTime(String.valueOf(insertTimeMills));
            devQueSongs.add(devQueSong);
            DevQueSong[] devQueSongArray = devQueSongs.toArray(new DevQueSong[0]);
            // The local song gets the same time that was sent for it.
            kgMusic.setInsertTime(insertTimeMills);
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "insertSong insertPos:" + insertPos+", curPos:"+curPos);
            }
            RxUtil.dispose(insertDevQueDisposable);
            // Index 0 always exists here, because exactly one song was added above.
            insertDevQueDisposable = DeviceQueueApi.insertDevQue(devQueCurSong, devQueSongArray[0], getDevQueFromInfo())
                    .subscribeOn(KGSchedulers.io())
                    .observeOn(KGSchedulers.io())
                    .subscribe(response -> {
                        if (KGLog.DEBUG) {
                            KGLog.d(TAG, "insertDevQue response" + response.toString());
                        }
                    }, throwable -> KGLog.e(TAG, "insertDevQue throwable" + throwable.toString()));
        } else {
            // The whole player queue is uploaded, not the given list, which only decided which
            // path to take.
            uploadDevQue(UltimateSongPlayer.getInstance().getQueue());
        }
    }

    /**
     * Reports the playing song unless it has the same id as the last one reported. lastSongId is
     * set before the request, so a failed request is not repeated for that song.
     */
    public void updateCurSong(KGMusic kgMusic) {
        if (kgMusic == null || !UserManager.getInstance().isLogin()) {
            return;
        }
        if (kgMusic.getSongId().equals(lastSongId)) {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "updateCurSong same song：" + lastSongId);
            }
            return;
        }
        lastSongId = kgMusic.getSongId();
        String curSongId = kgMusic.getSongId();
        // A song with no insert time is reported with the current time.
        long insertTimeMills = kgMusic.getInsertTime() == 0 ? System.currentTimeMillis() : kgMusic.getInsertTime();
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "updateCurSong insertTimeMills is " + insertTimeMills);
        }
        DevQueCurSong devQueCurSong = new DevQueCurSong();
        devQueCurSong.setSongId(curSongId);
        devQueCurSong.setInsertTime(String.valueOf(insertTimeMills));
        devQueCurSong.setOffset((int) UltimateSongPlayer.getInstance().getPlayPositionMs() / 1000);
        devQueCurSong.setPosition(UltimateSongPlayer.getInstance().getCurrentIndex());
        RxUtil.dispose(updateCurSongDisposable);
        updateCurSongDisposable = DeviceQueueApi.updateCurSong(devQueCurSong)
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .subscribe(response -> {
                    if (KGLog.DEBUG) {
                        KGLog.d(TAG, "updateCurSong response" + response.toString());
                    }
                }, throwable -> KGLog.e(TAG, "updateCurSong throwable" + throwable.toString()));
    }

    /**
     * Asks the server to empty the remote queue. The local cursor and device state are left as
     * they are.
     */
    public void clearDevQue() {
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        RxUtil.dispose(clearDevQueDisposable);
        clearDevQueDisposable = DeviceQueueApi.clearDevQue()
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .subscribe(response -> {
                    if (KGLog.DEBUG) {
                        KGLog.d(TAG, "clear response" + response.toString());
                    }
                }, throwable -> KGLog.e(TAG, "clear throwable" + throwable.toString()));
    }

}
