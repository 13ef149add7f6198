/*
 * Finds and caches the id of the signed-in user's self-built playlist named
 * FAVORITE_PLAYLIST_NAME, then uses it to list, add and remove songs in that playlist. The id
 * lives in SettingsPreferences, so every call shares it. Each song operation uses the cached id
 * directly when it is non-empty; otherwise it first pages through the self-built playlist list
 * with requestPlaylistId until a page yields the id. A background refresh started by
 * refreshFavoritePlaylistId and these on-demand lookups share the playlistIdPage counter, so each
 * lookup resets the counter and disposes refreshSubscription first. A separate page walk in
 * requestPlaylistVersion, driven by refreshVersion, reads the same playlist's version into
 * favoriteVersion.
 */
package app.ktv.player;

import android.text.TextUtils;

import com.zaltatro.ultimatetv.UserManager;
import com.zaltatro.ultimatetv.api.UltimateSongApi;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.entity.FavSongResponses;
import com.zaltatro.ultimatetv.entity.Playlist;
import com.zaltatro.ultimatetv.entity.PlaylistList;
import com.zaltatro.ultimatetv.entity.SongList;
import com.zaltatro.ultimatetv.framework.thread.KGSchedulers;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.RxUtil;

import java.util.concurrent.atomic.AtomicBoolean;

import app.settings.SettingsPreferences;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

public class FavoritePlaylistCache {
    public static final String TAG = "FavoriteCacheManager";
    public static final String FAVORITE_PLAYLIST_NAME = "我喜欢";
    public static final int PAGE_SIZE = 30;
    public static final String SELF_BUILT = "self";
    public static final int PAGE_START = 1;
    public static final int PAGE_NEXT = 2;

    public static volatile FavoritePlaylistCache instance;

    // 刷新收藏歌单id的订阅
    public Disposable refreshSubscription;
    // 收藏歌单id接口的页码
    public int playlistIdPage = PAGE_START;
    // 收藏歌单版本号接口的页码
    public int versionPage = PAGE_START;
    // 收藏歌单的版本号
    public int favoriteVersion = 0;
    // 用于存储上次登录用户的 userId
    public String lastUserId;

    /**
     * Double-checked locking relies on instance being volatile, so another thread never sees a
     * partly built object.
     */
    public static FavoritePlaylistCache getInstance() {
        if (instance == null) {
            synchronized (FavoritePlaylistCache.class) {
                if (instance == null) {
                    instance = new FavoritePlaylistCache();
                }
            }
        }
        return instance;
    }

    private Observable<Response<PlaylistList>> fetchIdPage() {
        // Reads playlistIdPage at call time, so each re-subscription made by the repeat in
        // requestPlaylistId asks for whatever page the counter now holds.
        return UltimateSongApi.getSelfBuiltPlaylist(playlistIdPage, PAGE_SIZE);
    }

    private Observable<Response<PlaylistList>> fetchVersionPage() {
        // Reads versionPage at call time, in the same way for requestPlaylistVersion's repeat.
        return UltimateSongApi.getSelfBuiltPlaylist(versionPage, PAGE_SIZE);
    }

    // 从"用户已创建歌单"列表中找到【我喜欢】歌单，保存其【id】备用。
    // (若存在多个同名歌单，默认取第一个)
    private Observable<Response<PlaylistList>> requestPlaylistId() {
        // fromCallable delays fetchIdPage until subscription, and repeatUntil re-subscribes after
        // each page completes, so the walk goes page 1, 2, 3… and stops once the cache holds a
        // non-empty id. Example: with 40 playlists and the match at position 35, pages 1 and 2 of
        // size 30 are fetched.
        return Observable.fromCallable(this::fetchIdPage)
                .flatMap(source -> source.doOnNext(
                                rsp -> {
                                    if (KGLog.DEBUG) {
                                        KGLog.d(TAG, String.format(
                                                "getFavoritePlaylistId: doOnNext: page = [%s]",
                                                playlistIdPage
                                        ));
                                    }
                                    // A failed response ends the whole chain with an error, before
                                    // the page counter moves.
                                    if (!rsp.isSuccess()) throw new IllegalStateException("Fail Respond");
                                    // The counter moves before the empty check. If the list runs
                                    // out without a match, the walk ends with an InvalidPlaylist
                                    // error and the counter sits one past the last page.
                                    playlistIdPage++;
                                    if (rsp.getData() == null || rsp.getData().getListSize() <= 0)
                                        throw new IllegalStateException("InvalidPlaylist");

                                    // Only the first matching name in a page is saved. Once the
                                    // cache is set, repeatUntil stops, so later pages are never
                                    // requested.
                                    for (Playlist playlist : rsp.getData().getList()) {
                                        if (playlist.getPlaylistName().equals(FAVORITE_PLAYLIST_NAME)) {
                                            SettingsPreferences.getInstance().setFavoritePlaylistIdCache(playlist.getPlaylistId());
                                            break;
                                        }
                                    }
                                }
                        )
                ).observeOn(KGSchedulers.io())
                .subscribeOn(KGSchedulers.io())
                .repeatUntil(() -> !TextUtils.isEmpty(SettingsPreferences.getInstance().getFavoritePlaylistIdCache()))
                .doOnComplete(() -> {
                    if (KGLog.DEBUG) {
                        KGLog.d(TAG, String.format(
                                "complete getFavoritePlaylistId and result is: [%s]",
                                SettingsPreferences.getInstance().getFavoritePlaylistIdCache()));
                    }
                })
                .doOnError(throwable -> {
                            throwable.printStackTrace();
                            if (KGLog.DEBUG) {
                                KGLog.d(TAG, String.format(
                                        "throw exception when getFavoritePlaylistId: [%s]", throwable.getMessage()));
                            }
                        }
                );
    }

    // 通过分页获取"收藏歌单"中收藏的【version】
    private Observable<Response<PlaylistList>> requestPlaylistVersion() {
        // The flag is created per call. A failed response, an empty page or a match each set it
        // and end the repeat, so this walk completes without its own error even when no playlist
        // matches; favoriteVersion then keeps the value refreshVersion gave it.
        AtomicBoolean succeeded = new AtomicBoolean(false);

        return Observable.fromCallable(this::fetchVersionPage)
                .flatMap(source -> source.doOnNext(
                                rsp -> {
                            if (KGLog.DEBUG) {
                                KGLog.d(TAG, String.format(
                                        "getFavoritePlaylistVer: doOnNext: page = [%s]",
                                        versionPage
                                ));
                            }
                                    // A failed response stops the walk without advancing
                                    // versionPage.
                                    if (!rsp.isSuccess()) {
                                        succeeded.set(true);
                                        return;
                                    }
                                    versionPage++;
                                    if (rsp.getData() == null || rsp.getData().getListSize() <= 0) {
                                        succeeded.set(true);
                                    } else {
                                        // A page with playlists but no match leaves the flag
                                        // false, so the next page is fetched.
                                        for (Playlist playlist : rsp.getData().getList()) {
                                            if (playlist.getPlaylistName().equals(FAVORITE_PLAYLIST_NAME)) {
                                                favoriteVersion = playlist.getVersion();
                                                succeeded.set(true);
                                                break;
                                            }
                                        }
                                    }
                                }
                        )
                ).observeOn(KGSchedulers.io())
                .subscribeOn(KGSchedulers.io())
                .repeatUntil(succeeded::get)
                .doOnComplete(() -> {
                            if (KGLog.DEBUG) {
                                KGLog.dF(TAG, "complete getFavoritePlaylistVer; version is [%d]", favoriteVersion);
                            }
                        }
                )
                .doOnError(throwable -> {
                            throwable.printStackTrace();
                            if (KGLog.DEBUG) {
                                KGLog.d(TAG, String.format(
                                        "throw exception when getFavoritePlaylistVer: [%s]", throwable.getMessage()));
                            }
                        }
                );
    }

    // 按当前登录用户刷新收藏歌单id
    public void refreshForLoginUser() {
        // Passes an empty id when nobody is signed in; refreshFavoritePlaylistId then returns
        // without fetching.
        refreshFavoritePlaylistId(
                UserManager.getInstance().isLogin() ?
                        UserManager.getInstance().getLoginUser().getUserId() :
                        ""
        );
    }

    public Observable<String> getFavoritePlaylistIdStream() {
        // Observable.just reads the cache when this method is called, not at subscription, so a
        // stream built before the id was cached still takes the lookup path.
        return Observable.just(SettingsPreferences.getInstance().getFavoritePlaylistIdCache())
                .flatMap(defId -> {
                    if (!TextUtils.isEmpty(defId)) return Observable.just(defId);

                    if (!UserManager.getInstance().isLogin()) {
                        // Throwing inside flatMap reaches the subscriber as onError.
                        throw new IllegalStateException("no user is login.");
                    }

                    playlistIdPage = PAGE_START;

                    RxUtil.dispose(refreshSubscription);

                    // takeLast(1) waits for the page walk to finish. The id is then read back from
                    // the cache, because the responses carry it only as a side effect.
                    return requestPlaylistId().takeLast(1).flatMap(rsp -> Observable.just(SettingsPreferences.getInstance().getFavoritePlaylistIdCache()));
                });
    }

    public Observable<Response<SongList>> getFavoriteSongList(int pageNo, int pageSize) {
        // A cached id goes straight to the song API, a signed-out user gets an error stream, and
        // otherwise the id walk runs first.
        String id = SettingsPreferences.getInstance().getFavoritePlaylistIdCache();
        if (!TextUtils.isEmpty(id)) return UltimateSongApi.getSongsListInCollectPlaylistList(id, pageNo, pageSize, SELF_BUILT);

        if (!UserManager.getInstance().isLogin())
            return Observable.error(new IllegalStateException("Invalid; check user account is login"));

        // Restarting at page 1 and disposing the background refresh keeps two walks from advancing
        // the shared playlistIdPage together.
        playlistIdPage = PAGE_START;
        RxUtil.dispose(refreshSubscription);

        return requestPlaylistId()
                .takeLast(1)
                .flatMap(rsp -> {
                    String firstId = SettingsPreferences.getInstance().getFavoritePlaylistIdCache();
                    // Re-checks the cache after the walk, in case it finished without storing an
                    // id.
                    if (TextUtils.isEmpty(firstId)) return Observable.error(new IllegalStateException("Invalid; try again later"));
                    return UltimateSongApi.getSongsListInCollectPlaylistList(firstId, pageNo, pageSize, SELF_BUILT);
                });
    }

    public Observable<Response<FavSongResponses>> addFavoriteSong(String songId) {
        String id = SettingsPreferences.getInstance().getFavoritePlaylistIdCache();
        // Sends 1 as the first argument, where removeFavoriteSong sends 2, and passes songId in
        // the slot where removal passes its key.
        if (!TextUtils.isEmpty(id)) return UltimateSongApi.setFavoriteOrUncollectSong(1, id, songId, songId);

        if (!UserManager.getInstance().isLogin())
            return Observable.error(new IllegalStateException("Invalid; check user account is login"));

        playlistIdPage = PAGE_START;
        RxUtil.dispose(refreshSubscription);

        return requestPlaylistId()
                .takeLast(1)
                .flatMap(rsp -> {
                    String firstId = SettingsPreferences.getInstance().getFavoritePlaylistIdCache();
                    if (TextUtils.isEmpty(firstId)) return Observable.error(new IllegalStateException("Invalid; try again later"));
                    return  UltimateSongApi.setFavoriteOrUncollectSong(1, firstId, songId, songId);
                });
    }

    public Observable<Response<FavSongResponses>> removeFavoriteSong(String songId, String key) {
        String id = SettingsPreferences.getInstance().getFavoritePlaylistIdCache();
        // Mirrors addFavoriteSong, with 2 and the caller's key in place of 1 and songId.
        if (!TextUtils.isEmpty(id)) return UltimateSongApi.setFavoriteOrUncollectSong(2, id, songId, key);

        if (!UserManager.getInstance().isLogin())
            return Observable.error(new IllegalStateException("Invalid; check user account is login"));

        playlistIdPage = PAGE_START;
        RxUtil.dispose(refreshSubscription);

        return requestPlaylistId()
                .takeLast(1)
                .flatMap(rsp -> {
                    String firstId = SettingsPreferences.getInstance().getFavoritePlaylistIdCache();
                    if (TextUtils.isEmpty(firstId)) return Observable.error(new IllegalStateException("Invalid; try again later"));
                    return  UltimateSongApi.setFavoriteOrUncollectSong(2, firstId, songId, key);
                });
    }

    /**
     * 清理缓存数据。
     */
    public void clearCache() {
        // Leaves versionPage and favoriteVersion unchanged, since refreshVersion resets those
        // itself. Emptying lastUserId means the next refreshFavoritePlaylistId call is no longer
        // treated as the same user while the cache is empty.
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "clearCache");
        }
        
        // 取消之前的刷新订阅
        RxUtil.dispose(refreshSubscription);
        
        // 清空收藏歌单ID缓存
        SettingsPreferences.getInstance().setFavoritePlaylistIdCache("");
        
        // 重置页码
        playlistIdPage = PAGE_START;
        
        // 清空用户ID记录
        lastUserId = "";
    }

    // 获取收藏歌曲版本号(收藏歌单的版本号)
    public Observable<Integer> refreshVersion() {
        // Checked before any counters are reset, so a signed-out call changes nothing.
        if (!UserManager.getInstance().isLogin()) {
            return Observable.error(new IllegalStateException("no user is login."));
        }

        versionPage = PAGE_START;
        favoriteVersion = 0;

        // flatMap emits favoriteVersion once per fetched page. A match on page 2 therefore yields
        // 0 and then the found version, and the last value is the result.
        return requestPlaylistVersion().flatMap(rsp -> Observable.just(favoriteVersion));
    }

    // 用户变更时重新获取收藏歌单id
    public void refreshFavoritePlaylistId(String userId) {
        // The guard below compares the argument with lastUserId, but lastUserId is later taken
        // from UserManager rather than from the argument.
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "refreshFavoritePlaylistId userId：" + userId + ", lstUserId: " + lastUserId);
        }

        // The same user again is a no-op while the id is cached or still being fetched. userId must be non-null.
        if (userId.equals(lastUserId) && (!TextUtils.isEmpty(SettingsPreferences.getInstance().getFavoritePlaylistIdCache())
                || (refreshSubscription != null && !refreshSubscription.isDisposed()))) return;

        // 不是登录用户 / 未登录 不刷新
        if (!UserManager.getInstance().isLogin()) {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "isNotLogin and no need to refreshFavoritePlaylistId");
            }
            return;
        }

        // Runs only after the login check, so a signed-out call keeps any existing cached id.
        clearCache();

        lastUserId = UserManager.getInstance().getLoginUser().getUserId();

        // 取消上一次的加载
        RxUtil.dispose(refreshSubscription);
        // Both handlers are empty. The id reaches the cache as a side effect, and an error leaves
        // the cache empty for a later caller to retry.
        refreshSubscription = requestPlaylistId().subscribe(rsp -> { }, throwable -> { });
    }

    // 获取收藏歌单id
    public String getFavoritePlaylistId() {
        // 查缓存直接返回
        String cachedId = SettingsPreferences.getInstance().getFavoritePlaylistIdCache();
        // A miss returns the empty value read above, and the method falls through to start a
        // refresh.
        if (!TextUtils.isEmpty(cachedId)) return cachedId;

        if (KGLog.DEBUG) {
            KGLog.d(TAG, "getFavoritePlaylistId: the cache of playlistId is null; try again later or no login user");
        }

        // 缓存中没有则刷新
        refreshForLoginUser();

        // 刷新异步进行，本次仍返回缓存值
        return cachedId;
    }
}
