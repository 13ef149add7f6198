/*
 * Stores accompaniment, lyric, MV, pitch and singer photo records in AccAppDatabase and decides
 * whether a stored record is still fresh by comparing the current time minus its update time with
 * a maximum age. There are two read styles. The Rx fetch methods emit a Response.success only for
 * a fresh row and otherwise complete empty, so a caller can chain switchIfEmpty to a network
 * source. The synchronous getters return the row or null, and they accept NEVER_EXPIRE to skip the
 * age check. Save methods stamp the current time before writing, which is what the freshness
 * checks later read, and the default maximum age comes from SettingsPreferences at construction
 * and changes through setCacheExpiry.
 */
package accompaniment.cache;

import android.text.TextUtils;
import android.util.Pair;

import com.zaltatro.ultimatetv.ContextProvider;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.data.AccAppDatabase;
import com.zaltatro.ultimatetv.data.entity.AccompanimentInfo;
import com.zaltatro.ultimatetv.data.entity.LyricInfo;
import com.zaltatro.ultimatetv.data.entity.MvInfo;
import com.zaltatro.ultimatetv.data.entity.PitchInfo;
import com.zaltatro.ultimatetv.data.entity.SingerPhotoInfo;

import java.util.ArrayList;
import java.util.List;

import app.settings.SettingsPreferences;
import io.reactivex.ObservableSource;
import io.reactivex.Observable;

public class AccompanimentCache implements AccompanimentSource {
    // Passed as the maximum age to accept cached entries regardless of how old they are.
    public static final long NEVER_EXPIRE = -1;

    /**
     * Default maximum age in milliseconds: 7 × 24 × 60 × 60000 = 604,800,000, which is seven days.
     * The constructor overwrites it right away with the stored setting.
     */
    public long defaultExpiryMillis = 7 * 24 * 60 * 60000L;

    public AccompanimentCache() {
        defaultExpiryMillis = SettingsPreferences.getInstance().getCacheValidTime();
    }

    /**
     * Emits the row wrapped in Response.success when its age is strictly below
     * defaultExpiryMillis, and otherwise completes without items. Example: with a maximum of
     * 604,800,000 ms, a row updated 259,200,000 ms (three days) ago is emitted. NEVER_EXPIRE is
     * not recognised here; only the synchronous getters test for it.
     */
    private ObservableSource checkAccompanimentFresh(AccompanimentInfo accompanimentInfo){
        if (System.currentTimeMillis() - accompanimentInfo.getUpdateTime() < defaultExpiryMillis) {
            return Observable.just(Response.success(accompanimentInfo));
        }
        return Observable.empty();
    }
    /**
     * Reads the row for accId from the DAO and passes it through checkAccompanimentFresh, so
     * callers see an empty stream when the row is stale.
     */
    public Observable<Response<AccompanimentInfo>> fetchCachedAccompaniment(String accId) {
        return AccAppDatabase.getInstance().getAccompanimentDao().observeByAccId(accId)
                .flatMapObservable(accompanimentInfo -> {
                    return checkAccompanimentFresh(accompanimentInfo);
                });
    }

    /**
     * Written as a staleness test with >, so a lyric whose age exactly equals defaultExpiryMillis
     * is still emitted, whereas checkAccompanimentFresh treats that age as stale.
     */
    private ObservableSource checkLyricFresh(LyricInfo lyricInfo) {
        if (System.currentTimeMillis() - lyricInfo.getUpdateTime() > defaultExpiryMillis) {
            return Observable.empty();
        }
        return Observable.just(Response.success(lyricInfo));
    }

    /**
     * Lyric counterpart of fetchCachedAccompaniment, using the lyric DAO's load query.
     */
    public Observable<Response<LyricInfo>> fetchLyric(String accId) {
        return AccAppDatabase.getInstance().getLyricDao().load(accId)
                .flatMapObservable(lyricInfo -> {
                    return checkLyricFresh(lyricInfo);
                });
    }

    public LyricInfo getCachedLyricDefault(String accId) {
        return getCachedLyric(accId, defaultExpiryMillis);
    }

    /**
     * Synchronous lookup on the calling thread that returns null when no row exists or when the
     * row's age is not below maxAgeMillis. Passing -1 (NEVER_EXPIRE) returns any stored row
     * whatever its age.
     */
    public LyricInfo getCachedLyric(String accId, long maxAgeMillis) {
        LyricInfo cachedLyric = AccAppDatabase.getInstance().getLyricDao().get(accId);
        if (cachedLyric != null && (maxAgeMillis == -1 || System.currentTimeMillis() - cachedLyric.getUpdateTime() < maxAgeMillis)) {
            return cachedLyric;
        }
        return null;
    }

    /**
     * Same null and NEVER_EXPIRE rules as getCachedLyric, applied to MV rows found through
     * getByAccId with the given song mid.
     */
    public MvInfo getCachedMvBySong(String songMid, long maxAgeMillis) {
        MvInfo cachedMv = AccAppDatabase.getInstance().getMvDao().getByAccId(songMid);
        if (cachedMv != null && (maxAgeMillis == -1 || System.currentTimeMillis() - cachedMv.getUpdateTime() < maxAgeMillis)) {
            return cachedMv;
        }
        return null;
    }

    /**
     * Delegates to getCachedMvByAccId with the default maximum age.
     */
    public MvInfo getCachedMvDefault(String accId) {
        return getCachedMvByAccId(accId, defaultExpiryMillis);
    }

    /**
     * Pitch version of the synchronous age-filtered lookup, with the same -1 rule.
     */
    public PitchInfo getCachedPitch(String accId, long maxAgeMillis) {
        PitchInfo cachedPitch = AccAppDatabase.getInstance().getPitchDao().findByAccId(accId);
        if (cachedPitch != null && (maxAgeMillis == -1 || System.currentTimeMillis() - cachedPitch.getUpdateTime() < maxAgeMillis)) {
            return cachedPitch;
        }
        return null;
    }

    public MvInfo getCachedMvBySongDefault(String songMid) {
        return getCachedMvBySong(songMid, defaultExpiryMillis);
    }

    /**
     * Singer photo rows are looked up by singerMid here, with the same null and NEVER_EXPIRE rules
     * as getCachedLyric.
     */
    public SingerPhotoInfo getCachedSingerPhoto(String singerMid, long maxAgeMillis) {
        SingerPhotoInfo cachedSinger = AccAppDatabase.getInstance().getSingerPhotoDao().get(singerMid);
        if (cachedSinger != null && (maxAgeMillis == -1 || System.currentTimeMillis() - cachedSinger.getUpdateTime() < maxAgeMillis)) {
            return cachedSinger;
        }
        return null;
    }

    /**
     * Uses the > staleness test, so, as with lyrics, a pitch row whose age equals
     * defaultExpiryMillis is still emitted.
     */
    private ObservableSource checkPitchFresh(PitchInfo pitchInfo) {
        return System.currentTimeMillis() - pitchInfo.getUpdateTime() > defaultExpiryMillis ? Observable.empty() : Observable.just(Response.success(pitchInfo));
    }

    public Observable<Response<PitchInfo>> fetchPitch(String accId) {
        return AccAppDatabase.getInstance().getPitchDao().observeByAccId(accId)
                .flatMapObservable(pitchInfo -> {
                    return checkPitchFresh(pitchInfo);
                });
    }

    public PitchInfo getCachedPitchDefault(String accId) {
        return getCachedPitch(accId, defaultExpiryMillis);
    }

    /**
     * Same > rule as checkPitchFresh, applied to singer photo rows.
     */
    private ObservableSource checkSingerPhotoFresh(SingerPhotoInfo singerPhotoInfo) {
        return System.currentTimeMillis() - singerPhotoInfo.getUpdateTime() > defaultExpiryMillis ? Observable.empty() : Observable.just(Response.success(singerPhotoInfo));
    }

    public Observable<Response<SingerPhotoInfo>> fetchSingerPhoto(String singerId) {
        return AccAppDatabase.getInstance().getSingerPhotoDao().load(singerId)
                .flatMapObservable(singerPhotoInfo -> {
                    return checkSingerPhotoFresh(singerPhotoInfo);
                });
    }

    public SingerPhotoInfo getCachedSingerPhotoDefault(String singerMid) {
        return getCachedSingerPhoto(singerMid, defaultExpiryMillis);
    }

    /**
     * Returns the path and size for the requested quality, or null when info is missing or too
     * old. Unlike the getters above, this uses >=, so a row whose age equals maxAgeMillis is
     * rejected: with maxAgeMillis 1000 and an age of 1000, the result is null. NEVER_EXPIRE skips
     * the age test entirely. No path check is made, so the pair is returned even when the chosen
     * path is empty.
     */
    public Pair<String, Long> selectLocalFile(AccompanimentInfo info, boolean wantHq, long maxAgeMillis) {
        if (info == null || (maxAgeMillis != NEVER_EXPIRE && System.currentTimeMillis() - info.getUpdateTime() >= maxAgeMillis)) {
            return null;
        }
        return wantHq ? new Pair<>(info.getHqLocalPath(), info.getHqLocalFileSize()) : new Pair<>(info.getLocalPath(), info.getLocalFileSize());
    }

    /**
     * Applies defaultExpiryMillis, so a row older than the configured age yields null even when
     * files are recorded on it.
     */
    public Pair<String, Long> getLocalFileInfo(String accId, boolean includeOriginal, boolean wantHq) {
        return getLocalFileInfoWithExpiry(accId, includeOriginal, wantHq, defaultExpiryMillis);
    }

    public Pair<String, Long> getLocalFileInfoWithExpiry(String accId, boolean includeOriginal, boolean wantHq, long maxAgeMillis) {
        // The row is found by accId together with the includeOriginal flag, and wantHq then only
        // picks which path and size inside that row are returned.
        AccompanimentInfo accompanimentInfo = AccAppDatabase.getInstance().getAccompanimentDao().findByAccIdAndHasOriginal(accId, includeOriginal);
        return selectLocalFile(accompanimentInfo, wantHq, maxAgeMillis);
    }

    /**
     * Builds a new list of rows that have at least one non-empty local path, either HQ or
     * standard, and skips null entries. Unless includeExpired is true, rows whose age is not below
     * defaultExpiryMillis are dropped as well. A null or empty DAO result yields an empty list,
     * never null.
     */
    public List<AccompanimentInfo> listCachedAccompaniments(boolean includeExpired) {
        ArrayList<AccompanimentInfo> result = new ArrayList<>();
        List<AccompanimentInfo> all = AccAppDatabase.getInstance().getAccompanimentDao().getAll();
        if (all == null || all.isEmpty()) {
            return result;
        }
        for (AccompanimentInfo item : all) {
            if (item == null) {
                continue;
            }
            // The current time is read once per item, so the cutoff moves slightly over a long
            // scan.
            if ((includeExpired || System.currentTimeMillis() - item.getUpdateTime() < defaultExpiryMillis)
                    && (!TextUtils.isEmpty(item.getHqLocalPath()) || !TextUtils.isEmpty(item.getLocalPath()))) {
                result.add(item);
            }
        }
        return result;
    }


    /**
     * Empties the five cached tables. Favorites kept through the favorite DAO are not touched.
     */
    public void clearCache() {
        AccAppDatabase.getInstance().getAccompanimentDao().deleteAll();
        AccAppDatabase.getInstance().getLyricDao().deleteAll();
        AccAppDatabase.getInstance().getMvDao().deleteAll();
        AccAppDatabase.getInstance().getPitchDao().deleteAll();
        AccAppDatabase.getInstance().getSingerPhotoDao().deleteAll();
    }

    /**
     * Changes the age for this instance and persists it, so caches constructed later start from
     * the new value too.
     */
    public void setCacheExpiry(long cacheExpiryMillis) {
        this.defaultExpiryMillis = cacheExpiryMillis;
        SettingsPreferences.getInstance().setCacheValidTime(cacheExpiryMillis);
    }

    /**
     * Overwrites the caller's entity's update time with the current time before writing, which
     * restarts its freshness clock at every save.
     */
    public void saveAccompaniment(AccompanimentInfo accompanimentInfo) {
        accompanimentInfo.setUpdateTime(System.currentTimeMillis());
        AccAppDatabase.getInstance().getAccompanimentDao().insertOrReplace(accompanimentInfo);
    }

    /**
     * Also sets the entity's accId to songId before inserting, so later getByAccId lookups with
     * that id find it.
     */
    public void saveMv(String songId, MvInfo mvInfo) {
        mvInfo.setUpdateTime(System.currentTimeMillis());
        mvInfo.setAccId(songId);
        AccAppDatabase.getInstance().getMvDao().insert(mvInfo);
    }

    public void saveLyric(LyricInfo lyricInfo) {
        lyricInfo.setUpdateTime(System.currentTimeMillis());
        AccAppDatabase.getInstance().getLyricDao().insert(lyricInfo);
    }

    public void savePitch(PitchInfo pitchInfo) {
        pitchInfo.setUpdateTime(System.currentTimeMillis());
        AccAppDatabase.getInstance().getPitchDao().insert(pitchInfo);
    }

    /**
     * Delegates with an empty string as accId; the time stamp and insert are otherwise the same.
     */
    public void saveSingerPhoto(SingerPhotoInfo singerPhotoInfo) {
        saveSingerPhotoForAcc("", singerPhotoInfo);
    }

    public void saveSingerPhotoForAcc(String accId, SingerPhotoInfo singerPhotoInfo) {
        singerPhotoInfo.setUpdateTime(System.currentTimeMillis());
        singerPhotoInfo.setAccId(accId);
        AccAppDatabase.getInstance().getSingerPhotoDao().insert(singerPhotoInfo);
    }

    /**
     * Writes only the path and size of the row that matches accId and withOriginal. The hq flag
     * picks either the HQ columns or the standard ones.
     */
    public void updateLocalFile(String accId, boolean hq, boolean withOriginal, String path, long size) {
        if (hq) {
            AccAppDatabase.getInstance().getAccompanimentDao().updateHqLocalPath(path, accId, withOriginal, size);
        } else {
            AccAppDatabase.getInstance().getAccompanimentDao().updateLocalPath(path, accId, withOriginal, size);
        }
    }

    /**
     * The size comes from AccAppDatabase.getDatabaseSize, which needs the context supplied by
     * ContextProvider.
     */
    public long getCacheSize() {
        return AccAppDatabase.getInstance().getDatabaseSize(ContextProvider.get().getContext());
    }

    /**
     * Same rules as getCachedMvBySong; both methods query getByAccId.
     */
    public MvInfo getCachedMvByAccId(String accId, long maxAgeMillis) {
        MvInfo cachedMv = AccAppDatabase.getInstance().getMvDao().getByAccId(accId);
        if (cachedMv != null && (maxAgeMillis == -1 || System.currentTimeMillis() - cachedMv.getUpdateTime() < maxAgeMillis)) {
            return cachedMv;
        }
        return null;
    }
}
