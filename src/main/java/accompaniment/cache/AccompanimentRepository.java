/*
 * Gives app code one entry point for accompaniment data by combining a remote SongRepository with
 * an AccompanimentCache. Most fetch methods either call the network and save successful responses
 * into the cache through doOnNext, or read the cache first and fall back to the network with
 * switchIfEmpty when no fresh row exists. The synchronous getCached methods read the cache with
 * NEVER_EXPIRE, so age is ignored. updateFavorite adds or removes a favorite on the server and
 * mirrors the result in the local favorite table, keyed by the logged-in user's id. A shared
 * instance comes from getInstance.
 */
package accompaniment.cache;

import android.text.TextUtils;
import android.util.Pair;

import com.zaltatro.ultimatetv.UserManager;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.data.AccAppDatabase;
import com.zaltatro.ultimatetv.data.entity.AccompanimentInfo;
import com.zaltatro.ultimatetv.data.entity.FavAccInfo;
import com.zaltatro.ultimatetv.data.entity.LyricInfo;
import com.zaltatro.ultimatetv.data.entity.MvInfo;
import com.zaltatro.ultimatetv.data.entity.PitchInfo;
import com.zaltatro.ultimatetv.data.entity.SingerPhotoInfo;
import com.zaltatro.ultimatetv.entity.FavoriteAcc;
import com.zaltatro.ultimatetv.entity.LyricSegment;
import com.zaltatro.ultimatetv.framework.thread.KGSchedulers;
import com.zaltatro.ultimatetv.util.KGLog;

import java.util.List;

import accompaniment.api.AccompanimentApi;
import accompaniment.api.MusicApi;
import accompaniment.api.SongApi;
import io.reactivex.Observable;

public class AccompanimentRepository implements AccompanimentSource {
    public static final String TAG = "kga";
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object to other threads.
     */
    public static volatile AccompanimentRepository instance;
    public SongRepository remote;
    /**
     * Both fields are per instance, so a repository made with new instead of getInstance has its
     * own cache object, though all of them read the same AccAppDatabase singleton.
     */
    public AccompanimentCache cache = new AccompanimentCache();
    // When set, lyric, pitch and singer photo lookups skip the local cache and go straight to the network.
    public boolean offlineMode;

    /**
     * The first null check avoids taking the lock once the instance exists. The second check,
     * inside the lock, stops two threads that both saw null from each creating an instance.
     */
    public static AccompanimentRepository getInstance() {
        if (instance == null) {
            synchronized (AccompanimentRepository.class) {
                if (instance == null) {
                    instance = new AccompanimentRepository();
                }
            }
        }
        return instance;
    }

    public AccompanimentRepository() {
        remote = new SongRepository();
    }

    /**
     * Passed through to the cache, which also persists the value in settings.
     */
    public void setCacheExpiry(long cacheExpiryMillis) {
        cache.setCacheExpiry(cacheExpiryMillis);
    }

    /**
     * Checked when fetchLyric, fetchPitch or fetchSingerPhoto is called, so streams that were
     * already built keep the branch they chose.
     */
    public void setOfflineMode(boolean offlineMode) {
        this.offlineMode = offlineMode;
    }

    public long getCacheSize() {
        return cache.getCacheSize();
    }

    public void clearCache() {
        cache.clearCache();
    }

    /**
     * Records a downloaded file's path and size on the cached row that matches accId and
     * withOriginal.
     */
    public void updateLocalFileRecord(String accId, boolean hq, boolean withOriginal, String path, long size) {
        cache.updateLocalFile(accId, hq, withOriginal, path, size);
    }

    // The cache takes its flags in the opposite order (withOriginal, hq).
    public Pair<String, Long> getLocalFileInfo(String accId, boolean hq, boolean withOriginal) {
        return cache.getLocalFileInfo(accId, withOriginal, hq);
    }

    /**
     * Passes NEVER_EXPIRE, so a recorded file is returned however old its row is; the result is
     * null only when no matching row exists.
     */
    public Pair<String, Long> getLocalFileIgnoringExpiry(String accId, boolean hq, boolean withOriginal) {
        return cache.getLocalFileInfoWithExpiry(accId, withOriginal, hq, AccompanimentCache.NEVER_EXPIRE);
    }

    public List<AccompanimentInfo> listCachedAccompaniments(boolean includeExpired) {
        return cache.listCachedAccompaniments(includeExpired);
    }

    /**
     * Network only: the result of fetchAccompanimentWithTrial is neither read from the cache nor
     * written to it.
     */
    public Observable<Response<AccompanimentInfo>> fetchAccompaniment(String accId) {
        return remote.fetchAccompanimentWithTrial(accId);
    }

    /**
     * Successful responses with a non-empty URL are merged with the local file paths already
     * recorded and then saved; see cacheAccompanimentByAccId.
     */
    public Observable<Response<AccompanimentInfo>> fetchAccompanimentDetail(String accId) {
        return remote.fetchAccompanimentInfo(accId).doOnNext(response -> cacheAccompanimentByAccId(response));
    }

    /**
     * Successful responses are saved as MV rows under accId through cacheMvResponse.
     */
    public Observable<Response<MvInfo>> fetchMvInfo(String accId, boolean hq) {
        return remote.fetchMvInfo(accId, hq).doOnNext(response -> cacheMvResponse(accId, response));
    }

    /**
     * needHq and enableTrial only shape the remote request; saving goes through
     * cacheAccompanimentByOptions.
     */
    public Observable<Response<AccompanimentInfo>> fetchAccompanimentByQuery(String accId, boolean needHq, boolean enableTrial) {
        return remote.fetchAccompanimentWith(accId, needHq, enableTrial)
                .doOnNext(response -> cacheAccompanimentByOptions(response));
    }

    /**
     * Cache first: the database read runs on the io scheduler and emits only a fresh row. When it
     * completes empty, switchIfEmpty subscribes to the remote fetch, and a successful response
     * with a URL is saved. The remote Observable is built every time this method runs, but it is
     * subscribed only on a cache miss.
     */
    public Observable<Response<AccompanimentInfo>> fetchAccompanimentUrl(String accId) {
        return cache.fetchCachedAccompaniment(accId)
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .switchIfEmpty(remote.fetchAccompaniment(accId).doOnNext(response -> cacheAccompanimentUrlOnly(response)));
    }

    /**
     * Both branches save successful network lyrics, so the cache keeps being refreshed even while
     * offlineMode is on.
     */
    public Observable<Response<LyricInfo>> fetchLyric(String accId) {
        if (offlineMode) {
            return remote.fetchLyricInfo(accId).doOnNext(response -> cacheLyricResponse(response));
        }
        return cache.fetchLyric(accId)
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .switchIfEmpty(remote.fetchLyricInfo(accId).doOnNext(response -> cacheLyricResponseForSource(response)));
    }

    /**
     * Ignores age: returns any stored lyric, or null when none was saved, and queries on the
     * calling thread.
     */
    public LyricInfo getCachedLyric(String accId) {
        return cache.getCachedLyric(accId, AccompanimentCache.NEVER_EXPIRE);
    }

    /**
     * Goes straight to SongApi; segments are never cached.
     */
    public Observable<Response<LyricSegment>> fetchLyricSegment(String accId) {
        return SongApi.getLyricSegment(accId);
    }

    /**
     * Ignores age as well, returning null only when no MV row exists for accId.
     */
    public MvInfo getCachedMv(String accId) {
        return cache.getCachedMvByAccId(accId, AccompanimentCache.NEVER_EXPIRE);
    }

    /**
     * Shorthand for fetchMvWithSource with an empty source, includeOriginal false and a null type.
     */
    public Observable<Response<MvInfo>> fetchMvDefault(String accId) {
        return fetchMvWithSource("", accId, false, null);
    }

    public MvInfo getCachedMvBySong(String accId) {
        return cache.getCachedMvBySong(accId, AccompanimentCache.NEVER_EXPIRE);
    }

    /**
     * Same two branches as fetchLyric, applied to pitch data.
     */
    public Observable<Response<PitchInfo>> fetchPitch(String accId) {
        if (offlineMode) {
            return remote.fetchPitchInfo(accId).doOnNext(response -> cachePitchResponse(response));
        }
        return cache.fetchPitch(accId)
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .switchIfEmpty(remote.fetchPitchInfo(accId).doOnNext(response -> cachePitchResponseForSource(response)));
    }

    public PitchInfo getCachedPitch(String accId) {
        return cache.getCachedPitch(accId, AccompanimentCache.NEVER_EXPIRE);
    }

    /**
     * Same two branches as fetchLyric, keyed by singerId. Both save paths go through
     * saveSingerPhoto, which stores an empty string as accId.
     */
    public Observable<Response<SingerPhotoInfo>> fetchSingerPhoto(String singerId) {
        if (offlineMode) {
            return remote.fetchSingerPhotoInfo(singerId).doOnNext(response -> cacheSingerPhotoOnline(response));
        }
        return cache.fetchSingerPhoto(singerId)
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .switchIfEmpty(remote.fetchSingerPhotoInfo(singerId).doOnNext(response -> cacheSingerPhotoForSource(response)));
    }

    /**
     * Network only; a successful photo is saved through saveSingerPhotoForAcc, so the stored row
     * carries this accId.
     */
    public Observable<Response<SingerPhotoInfo>> fetchSingerPhotoForAcc(String accId) {
        return remote.fetchSingerPhotoByAccId(accId).doOnNext(response -> cacheSingerPhotoResponse(accId, response));
    }

    public SingerPhotoInfo getCachedSingerPhoto(String singerId) {
        return cache.getCachedSingerPhoto(singerId, AccompanimentCache.NEVER_EXPIRE);
    }

    // flag 1 adds the accompaniment to the favorites, flag 2 removes it.
    public Observable<Response<Object>> updateFavorite(int flag, String accId) {
        // Failures come back as normal emissions carrying a code, not as errors. The codes are -12
        // for a null accId, -10 when nobody is logged in, -11 when the accompaniment has no song
        // id, -13 when the server returns a song extra id of "0", and -1 for other failures and
        // unknown flags. Errors thrown by the API Observables are not caught here and reach the
        // subscriber as onError.
        if (accId == null) {
            KGLog.e(TAG, "accId null ");
            Response<Object> response = new Response<>();
            response.setCode(-12);
            response.setMsg("accId null");
            return Observable.just(response);
        }
        // Either a null user or an empty user id counts as not logged in.
        if (UserManager.getInstance().getLoginUser() == null
                || TextUtils.isEmpty(UserManager.getInstance().getLoginUser().getUserId())) {
            KGLog.e(TAG, "not login ");
            Response<Object> response = new Response<>();
            response.setCode(-10);
            response.setMsg("not login");
            return Observable.just(response);
        }

        if (KGLog.DEBUG) {
            KGLog.i(TAG, "addOrRemoveFavAcc cmd:" + flag + " , accId:" + accId);
        }
        // Adding chains three requests: accompaniment info for the song id, the favorite list for
        // its playlist id, then the favorite operation itself. A step that lacks its data ends the
        // chain with a coded Response instead of continuing.
        if (flag == 1) {
            return AccompanimentApi.getAccompanyInfo(accId)
                    .flatMap(accompanyInfoResponse -> {
                        if (accompanyInfoResponse.isSuccess() && accompanyInfoResponse.getData() != null) {
                            String songId = accompanyInfoResponse.getData().getSongId();
                            if (songId != null) {
                                if (!songId.equals("") && !songId.equals("0")) {
                                    // Only the playlist id from this response is used; the list
                                    // contents are ignored.
                                    return AccompanimentApi.getFavoriteAccList(1, 1)
                                            .flatMap(favoriteAccListResponse -> {
                                                if (favoriteAccListResponse != null && favoriteAccListResponse.getData() != null) {
                                                    String playlistId = favoriteAccListResponse.getData().getPlaylistId();
                                                    if (playlistId != null) {
                                                        // songId fills both of the last two arguments here,
                                                        // whereas removal sends the stored songId and
                                                        // songExtraId.
                                                        return MusicApi.operateFavoriteSong(flag, playlistId, songId, songId)
                                                                .flatMap(favoriteResponse -> {
                                                                    Response<Object> response = new Response<>();
                                                                    if (favoriteResponse.isSuccess() && favoriteResponse.getData() != null) {
                                                                        if ("0".equals(favoriteResponse.getData().getSongExtraId())) {
                                                                            KGLog.d(TAG, "acc collect fail,not publish ");
                                                                            response.setCode(-13);
                                                                            response.setMsg("acc collect fail,not publish");
                                                                            return Observable.just(response);
                                                                        }
                                                                        KGLog.d(TAG, "acc collect success ");
                                                                        // The stored FavAccInfo carries the user id, song
                                                                        // id, extra id and playlist id, which is everything
                                                                        // the removal branch later needs for
                                                                        // operateFavoriteSong.
                                                                        FavoriteAcc favoriteAcc = new FavoriteAcc();
                                                                        favoriteAcc.setAccId(accId);
                                                                        favoriteAcc.setSongExtraId(favoriteResponse.getData().getSongExtraId());
                                                                        favoriteAcc.setSongId(songId);

                                                                        FavAccInfo favAccInfo = new FavAccInfo();
                                                                        favAccInfo.setUserId(UserManager.getInstance().getLoginUser().getUserId());
                                                                        favAccInfo.add(favoriteAcc, playlistId);

                                                                        AccAppDatabase.getInstance().getFavAccDao().insertOrReplace(favAccInfo);
                                                                        // On success the server's own code is passed on
                                                                        // rather than a fixed 0, unlike the removal branch.
                                                                        response.setCode(favoriteResponse.getCode());
                                                                        response.setMsg("acc collect success");
                                                                    } else {
                                                                        KGLog.e(TAG, "acc collect fail ");
                                                                        response.setCode(favoriteResponse.getCode());
                                                                        response.setMsg("acc collect fail");
                                                                    }
                                                                    return Observable.just(response);
                                                                });
                                                    } else {
                                                        KGLog.e(TAG, "collect get playlistId error ");
                                                        Response<Object> response = new Response<>();
                                                        response.setCode(-1);
                                                        response.setMsg("playlistId get error");
                                                        return Observable.just(response);
                                                    }
                                                } else {
                                                    KGLog.e(TAG, "collect get favoriteAccList error ");
                                                    Response<Object> response = new Response<>();
                                                    response.setCode(-1);
                                                    response.setMsg("favoriteAccList get error");
                                                    return Observable.just(response);
                                                }
                                            });
                                } else {
                                    if (KGLog.DEBUG) {
                                        KGLog.e(TAG, "addOrRemoveFavAcc songId is invalid, songId:" + songId + " , accId:" + accId);
                                    }
                                    Response<Object> response = new Response<>();
                                    response.setCode(-1);
                                    response.setMsg("songId is invalid");
                                    return Observable.just(response);
                                }
                            } else {
                                KGLog.e(TAG, "此伴奏获取不到歌曲id ");
                                Response<Object> response = new Response<>();
                                response.setCode(-11);
                                response.setMsg("current acc not support collect");
                                return Observable.just(response);
                            }
                        } else {
                            KGLog.e(TAG, "getAccInfo Error >>" + accompanyInfoResponse.toString());
                            Response<Object> response = new Response<>();
                            response.setCode(-1);
                            response.setMsg("get AccInfo fail");
                            return Observable.just(response);
                        }
                    });
        } else if (flag == 2) {
            // Removal only works for favorites recorded locally, by the add path above or by the
            // favorite list cache. Anything else gets "hasn't been collected yet" without a request.
            FavAccInfo unCollectAccInfo = AccAppDatabase.getInstance().getFavAccDao().findByUserIdAndAccId(UserManager.getInstance().getLoginUser().getUserId(), accId);
            if (unCollectAccInfo != null) {
                KGLog.d(TAG, "unCollectAccInfo not null ");
                // Sends the stored playlist id, song id and extra id. The local record is deleted
                // only after the server reports success, so a failed request leaves it in place.
                return MusicApi.operateFavoriteSong(flag, unCollectAccInfo.getPlaylistId(), unCollectAccInfo.getSongId(), unCollectAccInfo.getSongExtraId())
                        .flatMap(favoriteResponse -> {
                            Response<Object> response = new Response<>();
                            if (favoriteResponse.isSuccess() && favoriteResponse.getData() != null) {
                                KGLog.d(TAG, "acc uncollect success ");
                                AccAppDatabase.getInstance().getFavAccDao().delete(unCollectAccInfo);
                                response.setCode(0);
                                response.setMsg("acc uncollect success");
                            } else {
                                KGLog.e(TAG, "acc uncollect failed ");
                                response.setCode(-1);
                                response.setMsg("acc uncollect failed");
                            }
                            return Observable.just(response);
                        });
            } else {
                KGLog.w(TAG, "acc hasn't been collected yet ");
                Response<Object> response = new Response<>();
                response.setCode(-1);
                response.setMsg("acc hasn't been collected yet");
                return Observable.just(response);
            }
        } else {
            // Any flag other than 1 or 2 gets -1 without a request.
            KGLog.e(TAG, "command error :" + flag);
            Response<Object> response = new Response<>();
            response.setCode(-1);
            response.setMsg("command error");
            return Observable.just(response);
        }
    }

    /**
     * Resolves to fetchAccompanimentByQuery with needHq and enableTrial both false.
     */
    public Observable<Response<AccompanimentInfo>> fetchAccompanimentDefault(String accId) {
        return fetchAccompanimentOptions(accId, false);
    }

    public Observable<Response<MvInfo>> fetchMv(String source, String accId) {
        return fetchMvWithSource(source, accId, false, null);
    }

    /**
     * Network lookup by song id; successful responses with a URL are merged with local file info
     * and saved through cacheAccompanimentBySource.
     */
    public Observable<Response<AccompanimentInfo>> fetchAccompanimentBySong(String songId, String accompanimentSource, String type) {
        return remote.fetchAccompanimentWithSinger(songId, accompanimentSource, type).doOnNext(response -> cacheAccompanimentBySource(response));
    }

    /**
     * The remote call receives accId, includeOriginal and type; source is used only when the
     * response is saved.
     */
    public Observable<Response<MvInfo>> fetchMvWithSource(String source, String accId, boolean includeOriginal, String type) {
        return remote.fetchMvInfoAndCache(accId, includeOriginal, type).doOnNext(response -> cacheMvResponseForSource(source, response));
    }

    public Observable<Response<AccompanimentInfo>> fetchAccompanimentOptions(String accId, boolean needHq) {
        return fetchAccompanimentByQuery(accId, needHq, false);
    }

    /**
     * Its source argument becomes the type of the remote request, while the cache source is an
     * empty string.
     */
    public Observable<Response<MvInfo>> fetchMvWithOptions(String accId, boolean includeOriginal, String source) {
        return fetchMvWithSource("", accId, includeOriginal, source);
    }

    /**
     * Saves only when the response succeeded and carries a non-empty URL. Unlike the other
     * accompaniment helpers, it saves the entity as received, without copying recorded local file
     * paths onto it.
     */
    private void cacheAccompanimentUrlOnly(Response response) {
        if (response.isSuccess() && response.getData() != null && ((AccompanimentInfo) response.getData()).getUrl() != null &&
                !TextUtils.isEmpty(((AccompanimentInfo) response.getData()).getUrl())) {
            cache.saveAccompaniment((AccompanimentInfo) response.getData());
        }
    }

    /**
     * Saves every successful lyric response that has data; the content itself is not checked.
     */
    private void cacheLyricResponse(Response response) {
       if(response.isSuccess() && response.getData() != null){
           cache.saveLyric((LyricInfo) response.getData());
       }
    }
    /**
     * Same test and save as cacheLyricResponse, used on the cache-miss branch.
     */
    private void cacheLyricResponseForSource(Response response) {
        if (response.isSuccess() && response.getData() != null) {
            cache.saveLyric((LyricInfo) response.getData());
        }
    }

    /**
     * Pitch helpers, one for each fetchPitch branch, with the same success-and-data test.
     */
    private void cachePitchResponse(Response response) {
        if(response.isSuccess() && response.getData() != null){
            cache.savePitch((PitchInfo) response.getData());
        }
    }

    private void cachePitchResponseForSource(Response response) {
        if (response.isSuccess() && response.getData() != null) {
            cache.savePitch((PitchInfo) response.getData());
        }
    }

    /**
     * Saved through saveSingerPhoto, so the row's accId is an empty string.
     */
    private void cacheSingerPhotoOnline(Response response) {
        if(response.isSuccess() && response.getData() != null){
            cache.saveSingerPhoto((SingerPhotoInfo) response.getData());
        }
    }

    private void cacheSingerPhotoForSource(Response response) {
        if (response.isSuccess() && response.getData() != null) {
            cache.saveSingerPhoto((SingerPhotoInfo) response.getData());
        }
    }

    /**
     * Keeps the accId from fetchSingerPhotoForAcc on the saved photo.
     */
    private void cacheSingerPhotoResponse(String accId, Response response) {
        if(response.isSuccess() && response.getData() != null){
            cache.saveSingerPhotoForAcc(accId, (SingerPhotoInfo) response.getData());
        }
    }

    /**
     * Before saving, reads the standard and HQ file records for this accId and original flag and
     * copies any that are found onto the new entity, so the written row keeps those paths.
     * getLocalFileInfo applies the default expiry, so paths are not carried over from an older
     * row. Example: with a seven-day default and a row saved eight days ago, both lookups return
     * null and the entity is saved with only the paths it arrived with.
     */
    private void cacheAccompanimentByOptions(Response response) {
        if(response.isSuccess() && response.getData() != null && ((AccompanimentInfo)response.getData()).getUrl() != null &&
                !TextUtils.isEmpty(((AccompanimentInfo)response.getData()).getUrl())){
            boolean hasOriginalUrl = ((AccompanimentInfo) response.getData()).hasOriginal();
            Pair<String, Long> localFileInfo = getLocalFileInfo(((AccompanimentInfo) response.getData()).getAccId(), false, hasOriginalUrl);
            if (localFileInfo != null) {
                ((AccompanimentInfo) response.getData()).setLocalPath(localFileInfo.first);
                ((AccompanimentInfo) response.getData()).setLocalFileSize(localFileInfo.second);
            }
            Pair<String, Long> hqLocalFileInfo = getLocalFileInfo(((AccompanimentInfo) response.getData()).getAccId(), true, hasOriginalUrl);
            if (hqLocalFileInfo != null) {
                ((AccompanimentInfo) response.getData()).setHqLocalPath(hqLocalFileInfo.first);
                ((AccompanimentInfo) response.getData()).setHqLocalFileSize(hqLocalFileInfo.second);
            }
            cache.saveAccompaniment((AccompanimentInfo) response.getData());
        }
    }

    /**
     * Same merge-then-save steps as cacheAccompanimentByOptions, used by fetchAccompanimentDetail.
     */
    private void cacheAccompanimentByAccId(Response response) {
        if(response.isSuccess() && response.getData() != null && ((AccompanimentInfo)response.getData()).getUrl() != null &&
                !TextUtils.isEmpty(((AccompanimentInfo)response.getData()).getUrl())){
            boolean hasOriginalUrl = ((AccompanimentInfo) response.getData()).hasOriginal();
            Pair<String, Long> localFileInfo = getLocalFileInfo(((AccompanimentInfo) response.getData()).getAccId(), false, hasOriginalUrl);
            if (localFileInfo != null) {
                ((AccompanimentInfo) response.getData()).setLocalPath(localFileInfo.first);
                ((AccompanimentInfo) response.getData()).setLocalFileSize(localFileInfo.second);
            }
            Pair<String, Long> hqLocalFileInfo = getLocalFileInfo(((AccompanimentInfo) response.getData()).getAccId(), true, hasOriginalUrl);
            if (hqLocalFileInfo != null) {
                ((AccompanimentInfo) response.getData()).setHqLocalPath(hqLocalFileInfo.first);
                ((AccompanimentInfo) response.getData()).setHqLocalFileSize(hqLocalFileInfo.second);
            }
            cache.saveAccompaniment((AccompanimentInfo) response.getData());
        }
    }

    /**
     * saveMv sets the entity's accId to the accId passed here before inserting.
     */
    private void cacheMvResponse(String accId, Response response) {
        if(response.isSuccess() && response.getData() != null){
            cache.saveMv(accId, (MvInfo) response.getData());
        }
    }

    /**
     * Same merge-then-save steps, used by fetchAccompanimentBySong.
     */
    private void cacheAccompanimentBySource(Response response) {
        if (response.isSuccess() && response.getData() != null && ((AccompanimentInfo) response.getData()).getUrl() != null &&
                !TextUtils.isEmpty(((AccompanimentInfo) response.getData()).getUrl())) {
            boolean hasOriginalUrl = ((AccompanimentInfo) response.getData()).hasOriginal();
            Pair<String, Long> localFileInfo = getLocalFileInfo(((AccompanimentInfo) response.getData()).getAccId(), false, hasOriginalUrl);
            if (localFileInfo != null) {
                ((AccompanimentInfo) response.getData()).setLocalPath(localFileInfo.first);
                ((AccompanimentInfo) response.getData()).setLocalFileSize(localFileInfo.second);
            }
            Pair<String, Long> hqLocalFileInfo = getLocalFileInfo(((AccompanimentInfo) response.getData()).getAccId(), true, hasOriginalUrl);
            if (hqLocalFileInfo != null) {
                ((AccompanimentInfo) response.getData()).setHqLocalPath(hqLocalFileInfo.first);
                ((AccompanimentInfo) response.getData()).setHqLocalFileSize(hqLocalFileInfo.second);
            }
            cache.saveAccompaniment((AccompanimentInfo) response.getData());
        }
    }

    /**
     * Saves successful MV responses through saveMv, which stamps the update time.
     */
    private void cacheMvResponseForSource(String source, Response response) {
        if (response.isSuccess() && response.getData() != null) {
            cache.saveMv(source, (MvInfo) response.getData());
        }
    }
}
