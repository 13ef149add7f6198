/*
 * Keeps in-memory lists of purchased MV ids and purchased live program ids for the logged-in user,
 * filled by four background fetches that refreshPurchasedCache starts together. Purchased songs,
 * MVs and lives are each paged through an RxJava repeatUntil chain. Purchased albums are paged by
 * GetInfoHandler on its own HandlerThread, first by album list and then by each album's songs. The
 * lookups isMvOfPurchased and isProgramOfPurchasedLive read those lists at any time, so they can
 * see partial results while fetching runs. A refresh for the same user within one hour is skipped
 * unless forced, and each failure resets lastRefreshTime to 0 so that the next refresh runs.
 */
package app.ktv.player;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.zaltatro.ultimatetv.UserManager;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.entity.Album;
import com.zaltatro.ultimatetv.entity.AlbumInfo;
import com.zaltatro.ultimatetv.entity.AlbumList;
import com.zaltatro.ultimatetv.entity.LiveOrder;
import com.zaltatro.ultimatetv.entity.LiveOrderList;
import com.zaltatro.ultimatetv.entity.Mv;
import com.zaltatro.ultimatetv.entity.MvList;
import com.zaltatro.ultimatetv.entity.Song;
import com.zaltatro.ultimatetv.entity.SongList;
import com.zaltatro.ultimatetv.framework.thread.KGSchedulers;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.RxUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import accompaniment.api.AccompanimentApi;
import accompaniment.api.LiveApi;
import accompaniment.api.MusicApi;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import androidx.annotation.NonNull;
import io.reactivex.ObservableSource;
import io.reactivex.Observable;

/**
 * Caches the MV ids of purchased songs, albums and MVs and the program ids of purchased lives for the logged-in user.
 */
public class PurchasedCacheManager {
    /**
     * 3600000 ms is one hour, the same window that refreshPurchasedCache checks with its literal
     * value.
     */
    public static final int CACHE_VALID_MS = 3600000;
    public static final String TAG = "PurchasedCacheManager";
    /**
     * Declared volatile so that the double-checked locking in getInstance publishes a fully built
     * instance.
     */
    public static volatile PurchasedCacheManager instance;
    /**
     * Maps an album id to the MV ids gathered from that album's songs. Neither clear() nor a user
     * change empties it, so an album seen on an earlier refresh is answered from here instead of
     * being requested again.
     */
    public final Map<String, List<String>> albumMvIds = new ConcurrentHashMap<>();
    public GetInfoHandler handler = null;
    public Disposable livesDisposable = null;
    public PurchasedCacheListener listener;
    public String lastUserId;
    /**
     * Start time of the last refresh that fetched data. It is reset to 0 on any failure, so the
     * one-hour skip in refreshPurchasedCache does not block a retry.
     */
    public long lastRefreshTime = 0;
    /**
     * Union of MV ids from purchased songs, purchased MVs and purchased albums. It is
     * copy-on-write because the fetch threads add to it while lookups read it.
     */
    public final List<String> purchasedMvIds = new CopyOnWriteArrayList<>();
    public Disposable mvsDisposable = null;
    /**
     * Program ids of purchased lives; only the lives fetch adds to it.
     */
    public final List<String> programOfPurchasedLive = new CopyOnWriteArrayList<>();
    public Disposable songsDisposable = null;
    /**
     * Thread whose looper runs GetInfoHandler; startHandler creates it and releaseHandler quits
     * it.
     */
    public HandlerThread workerThread;

    /**
     * Lazily creates the singleton. The second null check inside the lock stops two threads that
     * both saw null from each creating an instance.
     */
    public static PurchasedCacheManager getInstance() {
        if (instance == null) {
            synchronized (PurchasedCacheManager.class) {
                if (instance == null) {
                    instance = new PurchasedCacheManager();
                }
            }
        }
        return instance;
    }

    public void setListener(PurchasedCacheListener purchasedCacheListener) {
        this.listener = purchasedCacheListener;
    }

    /**
     * Stops all four fetches and the worker thread but keeps the cached ids and lastUserId, unlike
     * clear().
     */
    public void dispose() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "dispose: ");
        }
        RxUtil.dispose(this.songsDisposable);
        RxUtil.dispose(this.livesDisposable);
        RxUtil.dispose(this.mvsDisposable);
        releaseHandler();
    }

    /**
     * Queued messages are removed before the thread quits, so pending album requests are never
     * sent. Both fields are nulled, which makes a second release a no-op.
     */
    private void releaseHandler() {
        GetInfoHandler getInfoHandler = this.handler;
        if (getInfoHandler != null) {
            getInfoHandler.dispose();
            this.handler = null;
        }
        HandlerThread handlerThread = this.workerThread;
        if (handlerThread != null) {
            handlerThread.quit();
            this.workerThread = null;
        }
    }

    /**
     * Answers from whatever has been collected so far, so a purchased MV can read false until the
     * fetch that includes it has run.
     */
    public boolean isMvOfPurchased(String str) {
        boolean zContains = this.purchasedMvIds.contains(str);
        if (KGLog.DEBUG) {
            KGLog.d(TAG, String.format("[%s] isMvOfPurchased: [%b]", str, Boolean.valueOf(zContains)));
        }
        return zContains;
    }

    /**
     * Has the same partial-result behaviour as isMvOfPurchased, but for the lives list.
     */
    public boolean isProgramOfPurchasedLive(String str) {
        boolean zContains = this.programOfPurchasedLive.contains(str);
        if (KGLog.DEBUG) {
            KGLog.d(TAG, String.format("[%s] isProgramOfPurchasedLive: [%b]", str, Boolean.valueOf(zContains)));
        }
        return zContains;
    }

    public void refresh() {
        refreshForCurrentUser(false);
    }

    /**
     * A logged-out user maps to the empty id, and z is passed on as the force flag.
     */
    public void refreshForCurrentUser(boolean z) {
        String loginUserId;
        if (UserManager.getInstance().isLogin()) {
            loginUserId = UserManager.getInstance().getLoginUser().getUserId();
        } else {
            loginUserId = "";
        }
        refreshPurchasedCache(loginUserId, z);
    }

    /**
     * Unlike dispose(), also empties both id lists and resets lastUserId. It leaves albumMvIds and
     * lastRefreshTime unchanged.
     */
    public void clear() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "clear mvsOfPurchasedSong and programOfPurchasedLive");
        }
        RxUtil.dispose(this.songsDisposable);
        RxUtil.dispose(this.livesDisposable);
        RxUtil.dispose(this.mvsDisposable);
        releaseHandler();
        this.purchasedMvIds.clear();
        this.programOfPurchasedLive.clear();
        this.lastUserId = "";
    }

    public void refreshPurchasedCache(String str, boolean z) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "refreshPurchasedCache, userId: " + str + ", lstUserId: " + this.lastUserId + ", forceUpdate: " + z);
        }
        // Skips only when the refresh is not forced, the user is the same and the last fetching
        // refresh started under an hour ago. For example, a refresh 20 minutes after a successful
        // one for the same user returns here. If a failure in between set lastRefreshTime to 0,
        // the difference is huge and the refresh goes through.
        if (!z && str.equals(this.lastUserId) && System.currentTimeMillis() - this.lastRefreshTime < 3600000) {
            KGLog.w(TAG, "refreshPurchasedCache same userId, in cache valid time, return");
            return;
        }
        // Recorded before the login check, so it also tracks the empty id of a logged-out user.
        this.lastUserId = str;
        // When logged out, the lists are emptied without any fetch, and albumMvIds is left as it
        // is.
        if (!UserManager.getInstance().isLogin()) {
            this.purchasedMvIds.clear();
            this.programOfPurchasedLive.clear();
        } else {
            // The time is set before the fetches start, so a fetch that fails later can still
            // reset it to 0.
            this.lastRefreshTime = System.currentTimeMillis();
            // Each fetch disposes its own previous run first, so a repeated refresh restarts the
            // fetches rather than running them twice.
            fetchSongs();
            startHandler();
            fetchLives();
            fetchMvs();
        }
    }

    /**
     * Pages through purchased lives 30 per request. The flag and the page counter are local to
     * this run and are shared by the request, the page handler and the stop check, so a restarted
     * fetch begins again at page 1.
     */
    private void fetchLives() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "getPurchasedLives: ");
        }
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        AtomicInteger atomicInteger = new AtomicInteger(1);
        RxUtil.dispose(this.livesDisposable);
        // Requests the current page again on every repeat until the last page has been reached.
        this.livesDisposable = Observable.fromCallable(() -> LiveApi.getPurchasedLives(atomicInteger.get(), 30))
                .flatMap(observable -> livePageFlow(atomicBoolean, atomicInteger, observable))
                .observeOn(KGSchedulers.io()).subscribeOn(KGSchedulers.io())
                .repeatUntil(() -> onLivesFinished(atomicBoolean, atomicInteger))
                .subscribe(response -> {}, th -> onLivesError(atomicBoolean, (Throwable) th));
    }

    /**
     * fromCallable emits the request observable itself, so it is flattened here before each
     * response reaches handleLivesPage.
     */
    private ObservableSource livePageFlow(AtomicBoolean atomicBoolean, AtomicInteger atomicInteger, Observable observable) {
        return observable.flatMap((Function<Response, ObservableSource>) response -> handleLivesPage(atomicBoolean, atomicInteger, response));
    }

    /**
     * Adds program ids that are non-empty and not yet listed, then decides whether another page is
     * needed and advances the counter that the next repeat reads. Paging ends when getTotal() is
     * below 30, when the list is missing or when the response failed.
     */
    private ObservableSource handleLivesPage(AtomicBoolean atomicBoolean, AtomicInteger atomicInteger, Response response) {
        if (response.isSuccess()) {
            LiveOrderList liveOrderList = (LiveOrderList) response.getData();
            if (liveOrderList != null && liveOrderList.getList() != null) {
                for (LiveOrder liveOrder : liveOrderList.getList()) {
                    if (!TextUtils.isEmpty(liveOrder.getProgramId())) {
                        String programId = liveOrder.getProgramId();
                        if (!this.programOfPurchasedLive.contains(programId)) {
                            this.programOfPurchasedLive.add(programId);
                            if (KGLog.DEBUG) {
                                KGLog.d(TAG, String.format("getPurchasedLives: add programId [%s] of live", programId));
                            }
                        }
                    } else if (KGLog.DEBUG) {
                        KGLog.d(TAG, String.format("getPurchasedLives: programId of live [%s] is null", liveOrder));
                    }
                }
                // For example, a getTotal() of 45 keeps the flag false and moves on to page 2,
                // while 12 sets the flag and ends the run.
                atomicBoolean.set(liveOrderList.getTotal() < 30);
                if (!atomicBoolean.get()) {
                    atomicInteger.addAndGet(1);
                }
            } else {
                atomicBoolean.set(true);
            }
        } else {
            // A failed response ends paging and clears lastRefreshTime so the next refresh is not
            // skipped.
            atomicBoolean.set(true);
            this.lastRefreshTime = 0;
        }
        if (KGLog.DEBUG) {
            KGLog.d(TAG, String.format("getPurchasedLives: refresh data of page [%d]", Integer.valueOf(atomicInteger.get())));
        }
        // The response is passed on only to keep the chain going; the subscriber ignores it.
        return Observable.just(response);
    }

    /**
     * repeatUntil checks this after each page completes. Returning true stops resubscription, and
     * this is the only place onLivesFetched is called.
     */
    private boolean onLivesFinished(AtomicBoolean atomicBoolean, AtomicInteger atomicInteger) {
        if (atomicBoolean.get()) {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, String.format("getPurchasedLives: refresh data finish. pages count is [%d]", Integer.valueOf(atomicInteger.get())));
            }
            PurchasedCacheListener purchasedCacheListener = this.listener;
            if (purchasedCacheListener != null) {
                purchasedCacheListener.onLivesFetched();
            }
            return true;
        }
        return false;
    }

    /**
     * An error terminates the chain without reaching the repeat check, so onLivesFetched is not
     * called for this run.
     */
    private void onLivesError(AtomicBoolean atomicBoolean, Throwable th) {
        th.printStackTrace();
        if (KGLog.DEBUG) {
            KGLog.d(TAG, String.format("getPurchasedLives: throw ->{%s}", th.getMessage()));
        }
        atomicBoolean.set(true);
        this.lastRefreshTime = 0;
    }

    /**
     * Uses the same paging scheme as fetchLives but with 10 MVs per page, and ends on the first
     * page that returns fewer than 10 items.
     */
    private void fetchMvs() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "getPurchasedMvs: ");
        }
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        AtomicInteger atomicInteger = new AtomicInteger(1);
        RxUtil.dispose(this.mvsDisposable);
        this.mvsDisposable = Observable.fromCallable(() -> AccompanimentApi.getPurchasedMvList(atomicInteger.get(), 10))
                .flatMap(observable -> mvPageFlow(atomicBoolean, atomicInteger, observable))
                .observeOn(KGSchedulers.io()).subscribeOn(KGSchedulers.io())
                .repeatUntil(() -> onMvsFinished(atomicBoolean, atomicInteger))
                .subscribe(response -> {}, th -> onMvsError(atomicBoolean, (Throwable) th));
    }

    private ObservableSource mvPageFlow(AtomicBoolean atomicBoolean, AtomicInteger atomicInteger, Observable observable) {
        return observable.flatMap((Function<Response, ObservableSource>) response -> handleMvPage(atomicBoolean, atomicInteger, response));
    }

    private ObservableSource handleMvPage(AtomicBoolean atomicBoolean, AtomicInteger atomicInteger, Response response) {
        if (response.isSuccess()) {
            MvList mvList = (MvList) response.getData();
            if (mvList != null && mvList.getList() != null) {
                for (Mv mv : mvList.getList()) {
                    if (!TextUtils.isEmpty(mv.getMvId())) {
                        String mvId = mv.getMvId();
                        if (!this.purchasedMvIds.contains(mvId)) {
                            this.purchasedMvIds.add(mvId);
                            if (KGLog.DEBUG) {
                                KGLog.d(TAG, String.format("getPurchasedMvs: add mvId [%s]", mvId));
                            }
                        }
                    }
                }
                // For example, with 25 MVs pages 1 and 2 return 10 each and advance the counter,
                // and page 3 returns 5 and ends the run. With exactly 20 MVs, an empty third page
                // ends it.
                atomicBoolean.set(mvList.getListSize() < 10);
                if (!atomicBoolean.get()) {
                    atomicInteger.addAndGet(1);
                }
            } else {
                atomicBoolean.set(true);
            }
        } else {
            atomicBoolean.set(true);
            this.lastRefreshTime = 0;
        }
        if (KGLog.DEBUG) {
            KGLog.d(TAG, String.format("getPurchasedMvs: refresh data of page [%d]", Integer.valueOf(atomicInteger.get())));
        }
        return Observable.just(response);
    }

    /**
     * repeatUntil checks this after each page. Returning true both stops paging and notifies
     * onMvsFetched once.
     */
    private boolean onMvsFinished(AtomicBoolean atomicBoolean, AtomicInteger atomicInteger) {
        if (atomicBoolean.get()) {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, String.format("getPurchasedMvs: refresh data finish. pages count is [%d]", Integer.valueOf(atomicInteger.get())));
            }
            PurchasedCacheListener purchasedCacheListener = this.listener;
            if (purchasedCacheListener != null) {
                purchasedCacheListener.onMvsFetched();
            }
            return true;
        }
        return false;
    }

    /**
     * An error ends the chain without calling onMvsFetched and clears lastRefreshTime.
     */
    private void onMvsError(AtomicBoolean atomicBoolean, Throwable th) {
        th.printStackTrace();
        if (KGLog.DEBUG) {
            KGLog.d(TAG, String.format("getPurchasedMvs: throw ->{%s}", th.getMessage()));
        }
        atomicBoolean.set(true);
        this.lastRefreshTime = 0;
    }

    /**
     * Pages through purchased songs 30 at a time and records each song's MV id, sharing
     * purchasedMvIds with the MV and album fetches.
     */
    private void fetchSongs() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "getPurchasedSongs: ");
        }
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        AtomicInteger atomicInteger = new AtomicInteger(1);
        RxUtil.dispose(this.songsDisposable);
        this.songsDisposable = Observable.fromCallable(() -> MusicApi.getPurchasedSongsV2(atomicInteger.get(), 30))
                .flatMap(observable -> songPageFlow(atomicBoolean, atomicInteger, observable))
                .observeOn(KGSchedulers.io()).subscribeOn(KGSchedulers.io())
                .repeatUntil(() -> onSongsFinished(atomicBoolean, atomicInteger))
                .subscribe(response -> {}, th -> onSongsError(atomicBoolean, (Throwable) th));
    }

    private ObservableSource songPageFlow(AtomicBoolean atomicBoolean, AtomicInteger atomicInteger, Observable observable) {
        return observable.flatMap((Function<Response, ObservableSource>) response -> handleSongPage(atomicBoolean, atomicInteger, response));
    }

    private ObservableSource handleSongPage(AtomicBoolean atomicBoolean, AtomicInteger atomicInteger, Response response) {
        if (response.isSuccess()) {
            SongList songList = (SongList) response.getData();
            if (songList != null && songList.getList() != null) {
                for (Song song : songList.getList()) {
                    // Songs without an MV id are only logged and add nothing to the cache.
                    if (!TextUtils.isEmpty(song.getMvId())) {
                        String mvId = song.getMvId();
                        if (!this.purchasedMvIds.contains(mvId)) {
                            this.purchasedMvIds.add(mvId);
                            if (KGLog.DEBUG) {
                                KGLog.d(TAG, String.format("getPurchasedSongs: add mvId [%s] of song [%s]", mvId, song.getSongName()));
                            }
                        }
                    } else if (KGLog.DEBUG) {
                        KGLog.d(TAG, String.format("getPurchasedSongs: mvId of song [%s] is null", song.getSongName()));
                    }
                }
                // For example, 65 songs arrive as pages of 30, 30 and then 5. The short third page
                // sets the flag, so repeatUntil stops after three requests.
                atomicBoolean.set(songList.getListSize() < 30);
                if (!atomicBoolean.get()) {
                    atomicInteger.addAndGet(1);
                }
            } else {
                atomicBoolean.set(true);
            }
        } else {
            atomicBoolean.set(true);
            this.lastRefreshTime = 0;
        }
        if (KGLog.DEBUG) {
            KGLog.d(TAG, String.format("getPurchasedSongs: refresh data of page [%d]", Integer.valueOf(atomicInteger.get())));
        }
        return Observable.just(response);
    }

    /**
     * Returning true ends paging and fires onSongsFetched once per completed run.
     */
    private boolean onSongsFinished(AtomicBoolean atomicBoolean, AtomicInteger atomicInteger) {
        if (atomicBoolean.get()) {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, String.format("getPurchasedSongs: refresh data finish. pages count is [%d]", Integer.valueOf(atomicInteger.get())));
            }
            PurchasedCacheListener purchasedCacheListener = this.listener;
            if (purchasedCacheListener != null) {
                purchasedCacheListener.onSongsFetched();
            }
            return true;
        }
        return false;
    }

    private void onSongsError(AtomicBoolean atomicBoolean, Throwable th) {
        th.printStackTrace();
        if (KGLog.DEBUG) {
            KGLog.d(TAG, String.format("getPurchasedSongs: throw ->{%s}", th.getMessage()));
        }
        atomicBoolean.set(true);
        this.lastRefreshTime = 0;
    }

    /**
     * Pages through the purchased albums and the songs of each album on a worker thread and collects their MV ids.
     */
    public class GetInfoHandler extends Handler {
        /**
         * Both the album list and each album's songs are requested 20 per page.
         */
        public static final int ALBUM_PAGE_SIZE = 20;
        public static final int TAG_GET_ALBUM_INFO = 114;
        public static final int TAG_GET_ALBUM_LIST = 113;
        /**
         * Next album-list page to request. It is incremented when the request is sent, not when
         * the answer arrives.
         */
        public int albumListPage;
        /**
         * Maps the id of each album still being fetched to the next song page to request. It is
         * concurrent because io-thread callbacks and the worker thread both touch it, and
         * dispose() sets it to null.
         */
        public Map<String, Integer> albumPages;

        public GetInfoHandler(Looper looper) {
            super(looper);
        }

        /**
         * Must run before any message is handled because it creates albumPages. It queues the
         * first album-list request on the worker looper.
         */
        public void start() {
            this.albumListPage = 1;
            this.albumPages = new ConcurrentHashMap<>();
            sendEmptyMessage(TAG_GET_ALBUM_LIST);
        }

        public void dispose() {
            if (KGLog.DEBUG) {
                KGLog.d(PurchasedCacheManager.TAG, "GetInfoHandler: dispose");
            }
            // Passing null removes every pending album-list and album-info message.
            removeCallbacksAndMessages(null);
            this.albumPages.clear();
            this.albumPages = null;
        }

        @Override
        public void handleMessage(@NonNull Message message) {
            super.handleMessage(message);
            int what = message.what;
            if (what != TAG_GET_ALBUM_LIST) {
                if (what == TAG_GET_ALBUM_INFO) {
                    String albumId = message.obj.toString();
                    // The page is read from albumPages, so the album must still be in that map
                    // when this message runs.
                    MusicApi.getAlbumInfo(albumId, this.albumPages.get(albumId).intValue(), 20).subscribeOn(KGSchedulers.io()).observeOn(KGSchedulers.io())
                            .subscribe(response -> handleAlbumInfo(albumId, response), th -> onAlbumInfoError(th));
                    return;
                }
                return;
            }
            if (KGLog.DEBUG) {
                KGLog.d(PurchasedCacheManager.TAG, String.format("GetInfoHandler: TAG_GET_ALBUM_LIST page=[%d]", Integer.valueOf(this.albumListPage)));
            }
            // Post-increment: page 1 is requested first and albumListPage becomes 2.
            int page = this.albumListPage;
            this.albumListPage = page + 1;
            MusicApi.getPurchasedAlbumsV2(page, 20).subscribeOn(KGSchedulers.io()).observeOn(KGSchedulers.io())
                    .subscribe(response -> handleAlbumList(response), th -> onAlbumListError(th));
        }

        /**
         * A new album gets an empty MV list, a song-page counter of 1 and its first info request
         * 100 ms later. An album already in albumMvIds copies its MV ids straight into
         * purchasedMvIds without any request.
         */
        private void handleAlbumList(Response response) {
            if (response.isSuccess()) {
                AlbumList data = (AlbumList) response.getData();
                // An empty or missing page ends album-list paging without notifying the listener.
                if (data == null || data.getListSize() <= 0) {
                    return;
                }
                if (KGLog.DEBUG) {
                    KGLog.d(PurchasedCacheManager.TAG, String.format("GetInfoHandler: TAG_GET_ALBUM_LIST list size = [%d]", Integer.valueOf(data.getListSize())));
                }
                for (Album album : data.getList()) {
                    if (!PurchasedCacheManager.this.albumMvIds.containsKey(album.getAlbumId())) {
                        // An album already being paged in this run is not queued a second time.
                        if (!this.albumPages.containsKey(album.getAlbumId())) {
                            PurchasedCacheManager.this.albumMvIds.put(album.getAlbumId(), new ArrayList<>());
                            this.albumPages.put(album.getAlbumId(), 1);
                            sendMessageDelayed(obtainMessage(114, album.getAlbumId()), 100L);
                        }
                    } else {
                        // Album already fetched before: reuse its cached MV ids.
                        for (String str : PurchasedCacheManager.this.albumMvIds.get(album.getAlbumId())) {
                            if (!PurchasedCacheManager.this.purchasedMvIds.contains(str)) {
                                PurchasedCacheManager.this.purchasedMvIds.add(str);
                                if (KGLog.DEBUG) {
                                    KGLog.d(PurchasedCacheManager.TAG, String.format("GetInfoHandler: add mvId [%s] in album [%s]", str, album.getAlbumId()));
                                }
                            }
                        }
                    }
                }
                // albumListPage already points at the next page here.
                if (data.getTotal() > (this.albumListPage - 1) * 20) {
                    // For example, with a total of 45: after page 1, 45 > 20 queues page 2; after
                    // page 2, 45 > 40 queues page 3; after page 3, 45 > 60 fails and paging stops.
                    sendEmptyMessageDelayed(TAG_GET_ALBUM_LIST, 100L);
                    return;
                }
                return;
            }
            // A failed album-list page stops paging and clears lastRefreshTime so the next refresh
            // fetches again.
            PurchasedCacheManager.this.lastRefreshTime = 0L;
            if (KGLog.DEBUG) {
                KGLog.d(PurchasedCacheManager.TAG, String.format("GetInfoHandler: getPurchasedAlbumListV2 fail! [%s][%s]", Integer.valueOf(response.getCode()), response.getMsg()));
            }
        }

        /**
         * Each non-empty page adds its MV ids to both purchasedMvIds and the album's list in
         * albumMvIds, advances the album's page and queues the next page 100 ms later. An empty or
         * missing page marks the album as done.
         */
        private void handleAlbumInfo(String str, Response response) {
            if (response.isSuccess()) {
                AlbumInfo data = (AlbumInfo) response.getData();
                if (data != null && data.getListSize() > 0) {
                    if (KGLog.DEBUG) {
                        KGLog.d(PurchasedCacheManager.TAG, String.format("GetInfoHandler: TAG_GET_ALBUM_INFO albumId=[%s] page=[%d] albumCount = [%d] count=[%d]", data.getAlbumId(), this.albumPages.get(data.getAlbumId()), Integer.valueOf(this.albumPages.size()), Integer.valueOf(data.getListSize())));
                    }
                    for (Song song : data.getList()) {
                        if (!TextUtils.isEmpty(song.getMvId())) {
                            String mvId = song.getMvId();
                            if (!PurchasedCacheManager.this.purchasedMvIds.contains(mvId)) {
                                PurchasedCacheManager.this.purchasedMvIds.add(mvId);
                                if (KGLog.DEBUG) {
                                    KGLog.d(PurchasedCacheManager.TAG, String.format("GetInfoHandler: add mvId [%s] of song [%s]", mvId, song.getSongName()));
                                }
                            }
                            // Keyed by the album id in the response, which has to match an entry
                            // created in handleAlbumList.
                            if (!((List) PurchasedCacheManager.this.albumMvIds.get(data.getAlbumId())).contains(mvId)) {
                                ((List) PurchasedCacheManager.this.albumMvIds.get(data.getAlbumId())).add(mvId);
                            }
                        } else if (KGLog.DEBUG) {
                            KGLog.d(PurchasedCacheManager.TAG, String.format("GetInfoHandler: mvId of song [%s] is null", song.getSongName()));
                        }
                    }
                    Map map = this.albumPages;
                    // For example, a first page with songs stores 2 here, so the next message
                    // requests page 2.
                    map.put(data.getAlbumId(), Integer.valueOf(((Integer) map.get(data.getAlbumId())).intValue() + 1));
                    sendMessageDelayed(obtainMessage(114, data.getAlbumId()), 100L);
                    return;
                }
                if (KGLog.DEBUG) {
                    KGLog.d(PurchasedCacheManager.TAG, String.format("GetInfoHandler: all data of album [%s] has fetched. remove cache", str));
                }
                // Removing the entry ends this album. onAlbumFetched fires once per completed
                // album, not once for all albums.
                this.albumPages.remove(str);
                if (PurchasedCacheManager.this.listener != null) {
                    PurchasedCacheManager.this.listener.onAlbumFetched();
                    return;
                }
                return;
            }
            if (KGLog.DEBUG) {
                KGLog.d(PurchasedCacheManager.TAG, String.format("GetInfoHandler: TAG_GET_ALBUM_INFO error! code = [%s]", Integer.valueOf(response.getCode())));
            }
            // Every failed page clears lastRefreshTime, including a page that is retried.
            PurchasedCacheManager.this.lastRefreshTime = 0L;
            // This error code is retried after a short delay; any other error drops the album.
            if (response.getCode() == 200010) {
                // The page counter is not advanced, so the retry asks for the same page.
                sendMessageDelayed(obtainMessage(114, str), 250L);
            } else {
                // A dropped album keeps whatever MV ids were already stored in albumMvIds, and
                // later refreshes reuse that list.
                this.albumPages.remove(str);
            }
        }

        /**
         * A thrown error stops album-list paging, and no retry is scheduled.
         */
        private void onAlbumListError(Throwable th) {
            th.printStackTrace();
            PurchasedCacheManager.this.lastRefreshTime = 0L;
            if (KGLog.DEBUG) {
                KGLog.d(PurchasedCacheManager.TAG, String.format("GetInfoHandler: getPurchasedAlbumListV2 error! [%s]", th.getMessage()));
            }
        }

        /**
         * The album stays in albumPages, but no further request is queued for it.
         */
        private void onAlbumInfoError(Throwable th) {
            th.printStackTrace();
            PurchasedCacheManager.this.lastRefreshTime = 0L;
            if (KGLog.DEBUG) {
                KGLog.d(PurchasedCacheManager.TAG, String.format("GetInfoHandler: getAlbumInfoList error! [%s]", th.getMessage()));
            }
        }
    }

    /**
     * Releases any earlier worker first so that only one album fetch runs. getLooper waits until
     * the new thread has started its looper, so the handler can be built straight after start().
     */
    private void startHandler() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "getPurchasedAlbums: ");
        }
        releaseHandler();
        this.workerThread = new HandlerThread("getPurchased-thread");
        this.workerThread.start();
        this.handler = new GetInfoHandler(this.workerThread.getLooper());
        this.handler.start();
    }

    /**
     * Callbacks arrive on background io threads, not the main thread.
     */
    public interface PurchasedCacheListener {
        void onAlbumFetched();

        void onLivesFetched();

        void onMvsFetched();

        void onSongsFetched();
    }
}
