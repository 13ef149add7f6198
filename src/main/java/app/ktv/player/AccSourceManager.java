package app.ktv.player;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.zaltatro.ultimatetv.UserManager;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.api.network.TimeoutRetryHandler;
import com.zaltatro.ultimatetv.constant.ErrorCode;
import com.zaltatro.ultimatetv.data.entity.AccompanimentInfo;
import com.zaltatro.ultimatetv.data.entity.LyricInfo;
import com.zaltatro.ultimatetv.data.entity.MvInfo;
import com.zaltatro.ultimatetv.data.entity.PitchInfo;
import com.zaltatro.ultimatetv.data.entity.SingerPhotoInfo;
import com.zaltatro.ultimatetv.entity.AccompanyInfo;
import com.zaltatro.ultimatetv.entity.LyricSegment;
import com.zaltatro.ultimatetv.entity.Opus;
import com.zaltatro.ultimatetv.entity.OpusUrl;
import com.zaltatro.ultimatetv.entity.SongLyric;
import com.zaltatro.ultimatetv.entity.SongLyricExtra;
import com.zaltatro.ultimatetv.framework.filemanager.FileCacheManager;
import com.zaltatro.ultimatetv.framework.thread.KGSchedulers;
import com.zaltatro.ultimatetv.framework.thread.KGThreadPool;
import com.zaltatro.ultimatetv.util.Base64Util;
import com.zaltatro.ultimatetv.util.FileUtil;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.RxUtil;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

import accompaniment.api.AccompanimentApi;
import accompaniment.api.ProxyHelper;
import accompaniment.api.SongApi;
import accompaniment.api.UserApi;
import app.deviceconnect.DeviceAuthManager;
import ktv.download.FileDownloadListener;
import ktv.download.FileDownloader;
import ktv.lyric.SegmentParser;
import qs.download.DownloadTaskManager;
import accompaniment.cache.AccompanimentRepository;

public class AccSourceManager {

    public static final String LOG_TAG = "AccSourceManager";

    
    /**
     * One hour: 1000 * 60 * 60 = 3,600,000 ms. Every cache getter below compares an entry's age
     * against this.
     */
    public static final int CACHE_EXPIRE_MS = 1000 * 60 * 60;

    public final boolean cacheEnabled = true;

    public boolean deviceMediaEnabled = false;

    /**
     * Each of these three maps holds the current task per id. A newer load for the same id
     * replaces the entry.
     */
    public final ConcurrentHashMap<String, io.reactivex.disposables.CompositeDisposable> loadTasks = new ConcurrentHashMap<>();

    public final ConcurrentHashMap<String, io.reactivex.disposables.CompositeDisposable> accTasks = new ConcurrentHashMap<>();

    public final ConcurrentHashMap<String, io.reactivex.disposables.CompositeDisposable> opusTasks = new ConcurrentHashMap<>();

    /**
     * Keyed by accId for accompaniment downloads and by opus id for opus downloads.
     */
    public final ConcurrentHashMap<String, DownloadTaskMap> downloadTasks = new ConcurrentHashMap<>();

    /**
     * Maps each accId to the MV download key that cancelLoad passes to DownloadTaskManager.stopDownload.
     */
    public final ConcurrentHashMap<String, String> mvDownloadKeys = new ConcurrentHashMap<>();

    public ConcurrentHashMap<String, CacheEntry> cacheEntries = new ConcurrentHashMap<>();

    
    /**
     * One entry per cache key. It holds separately timestamped parts for the accompaniment (normal
     * and HQ slots), MV, lyric, pitch and singer photo, and each part expires on its own.
     */
    public static class CacheEntry {
        public String accId;

        public static class AccCache {
            public boolean fromDeviceMedia;
            public AccCacheSlot normalSlot;
            public AccCacheSlot hqSlot;

            public static class AccCacheSlot {
                public AccompanimentInfo accInfo;
                public int code;
                public String msg;
                public long timestamp;
            }
        }
        public AccCache accCache;

        public static class MvCache {
            public boolean fromDeviceMedia;
            public MvInfo mvInfo;
            public boolean mvAlignMode;
            public long timestamp;
        }
        public MvCache mvCache;

        public static class LyricCache {
            public LyricInfo lyricInfo;
            public long timestamp;
        }
        public LyricCache lyricCache;

        public static class PitchCache {
            public PitchInfo pitchInfo;
            public long timestamp;
        }
        public PitchCache pitchCache;

        public static class SingerPhotoCache {
            public SingerPhotoInfo singerPhotoInfo;
            public long timestamp;
        }
        public SingerPhotoCache singerPhotoCache;
    }

    
    /**
     * Maps each taskKey to its download URL for one accId or opus id. Empty keys or URLs are
     * ignored.
     */
    public class DownloadTaskMap {
        public ConcurrentHashMap<String, String> urlsByTaskKey = new ConcurrentHashMap<>();

        public String getUrl(String taskKey) {
            if (TextUtils.isEmpty(taskKey)) {
                return null;
            }
            return urlsByTaskKey.get(taskKey);
        }

        public ConcurrentHashMap<String, String> getUrls() {
            // Returns the live map, so callers see later additions and removals.
            return urlsByTaskKey;
        }

        public void addTask(String taskKey, String url) {
            if (TextUtils.isEmpty(taskKey) || TextUtils.isEmpty(url)) {
                return;
            }
            urlsByTaskKey.put(taskKey, url);
        }

        public void removeTask(String taskKey) {
            if (TextUtils.isEmpty(taskKey)) {
                return;
            }
            urlsByTaskKey.remove(taskKey);
        }
    }

    
    private String buildCacheKey(String accId) {
        // The key is accId plus the logged-in user id, or 0 when nobody is logged in. For example
        // "123_0" versus "123_4567", so one user's cached data is not served to another.
        return accId + "_" + (UserManager.getInstance().getLoginUser() == null ? 0 : UserManager.getInstance().getLoginUser().getUserId());
    }

    
    /**
     * Creates the entry and the requested slot on first use, then overwrites that slot's data,
     * code, message and timestamp. The other slot is kept.
     */
    public void saveAccDataToCache(String accId, final boolean isHq, boolean fromDeviceMedia, AccompanimentInfo accInfo, int code, String msg) {
        String key = buildCacheKey(accId);
        CacheEntry entry = cacheEntries.get(key);
        if (entry == null) {
            cacheEntries.putIfAbsent(key, new CacheEntry());
            entry = cacheEntries.get(key);
        }
        if (entry.accCache == null) {
            entry.accCache = new CacheEntry.AccCache();
        }
        entry.accId = accId;
        if (isHq) {
            if (entry.accCache.hqSlot == null) {
                entry.accCache.hqSlot = new CacheEntry.AccCache.AccCacheSlot();
            }
            entry.accCache.hqSlot.accInfo = accInfo;
            entry.accCache.hqSlot.timestamp = System.currentTimeMillis();
            entry.accCache.hqSlot.code = code;
            entry.accCache.hqSlot.msg = msg;
        } else {
            if (entry.accCache.normalSlot == null) {
                entry.accCache.normalSlot = new CacheEntry.AccCache.AccCacheSlot();
            }
            entry.accCache.normalSlot.accInfo = accInfo;
            entry.accCache.normalSlot.timestamp = System.currentTimeMillis();
            entry.accCache.normalSlot.code = code;
            entry.accCache.normalSlot.msg = msg;
        }
        // The normal and HQ slots share this flag, so the latest save decides it for both.
        entry.accCache.fromDeviceMedia = fromDeviceMedia;
        cacheEntries.put(key, entry);
        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "cacheAccData key:" + key + "  isHq:" + isHq + "  fromDeviceMedia:" + fromDeviceMedia);
        }
    }

    private CacheEntry.AccCache.AccCacheSlot getAccDataFromCache(String accId, boolean isHq, boolean fromDeviceMedia) {
        String key = buildCacheKey(accId);
        CacheEntry entry = cacheEntries.get(key);
        // Only entries whose last save was not from device media are served. Because
        // fromDeviceMedia is stored once per entry, a device-media save to either slot hides both
        // slots. The fromDeviceMedia argument here does not change the result.
        if (entry != null && entry.accCache != null && !entry.accCache.fromDeviceMedia) {
            // A logged-out user's key ends in "_0". Accompaniment entries under such a key are
            // written but never read back through this method.
            if (UserManager.getInstance().getLoginUser() == null) {
                if (KGLog.DEBUG) {
                    KGLog.d(LOG_TAG, "getAccDataFromCache not use cache data when not login , key:" + key + "  isHq:" + isHq + "  fromDeviceMedia:" + fromDeviceMedia);
                }
                return null;
            }

            CacheEntry.AccCache.AccCacheSlot slot = isHq ? entry.accCache.hqSlot : entry.accCache.normalSlot;
            if (slot != null && slot.accInfo != null) {
                long now = System.currentTimeMillis();
                // The comparison is strict, so a slot exactly CACHE_EXPIRE_MS old is still
                // returned. Expired slots are only skipped, never removed.
                if (now - slot.timestamp > CACHE_EXPIRE_MS) {
                    if (KGLog.DEBUG) {
                        KGLog.d(LOG_TAG, "getAccDataFromCache cache data is expired, key:" + key + "  isHq:" + isHq + "  fromDeviceMedia:" + fromDeviceMedia);
                    }
                    return null;
                }
                if (KGLog.DEBUG) {
                    KGLog.i(LOG_TAG, "getAccDataFromCache find cache data, key:" + key + "  isHq:" + isHq + "  fromDeviceMedia:" + fromDeviceMedia);
                }
                return slot;
            }
            if (KGLog.DEBUG) {
                KGLog.d(LOG_TAG, "getAccDataFromCache cache isHq is not match, key:" + key + "  isHq:" + isHq + "  fromDeviceMedia:" + fromDeviceMedia);
            }
            return null;
        }
        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "getAccDataFromCache cannot find cache data, key:" + key + "  isHq:" + isHq + "  fromDeviceMedia:" + fromDeviceMedia);
        }
        return null;
    }

    
    private void saveMvInfoToCache(String accId, MvInfo mvInfo, boolean isMvAlignMode, boolean fromDeviceMedia) {
        String key = buildCacheKey(accId);
        CacheEntry entry = cacheEntries.get(key);
        if (entry == null) {
            cacheEntries.putIfAbsent(key, new CacheEntry());
            entry = cacheEntries.get(key);
        }
        if (entry.mvCache == null) {
            entry.mvCache = new CacheEntry.MvCache();
        }
        entry.accId = accId;
        entry.mvCache.fromDeviceMedia = fromDeviceMedia;
        entry.mvCache.mvInfo = mvInfo;
        entry.mvCache.mvAlignMode = isMvAlignMode;
        entry.mvCache.timestamp = System.currentTimeMillis();
        cacheEntries.put(key, entry);
        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "saveMvInfoToCache key:" + key + "  mvId:" + (mvInfo == null ? "null" : mvInfo.getMvId()) + "  isMvAlignMode:" + isMvAlignMode + "  fromDeviceMedia:" + fromDeviceMedia);
        }
    }

    private MvInfo getMvInfoFromCache(String accId, boolean isMvAlignMode, boolean fromDeviceMedia) {
        String key = buildCacheKey(accId);
        CacheEntry entry = cacheEntries.get(key);
        // A hit needs the same align mode and device-media flag as the save, plus a non-null
        // mvInfo. A save with null mvInfo therefore acts as a miss until it is replaced.
        if (entry != null && entry.mvCache != null && entry.mvCache.mvInfo != null && entry.mvCache.mvAlignMode == isMvAlignMode &&
                entry.mvCache.fromDeviceMedia == fromDeviceMedia) {
            long now = System.currentTimeMillis();
            if (now - entry.mvCache.timestamp > CACHE_EXPIRE_MS) {
                if (KGLog.DEBUG) {
                    KGLog.d(LOG_TAG, "getCacheMvInfo cache data is expired, key:" + key + "  isMvAlignMode:" + isMvAlignMode + "  fromDeviceMedia:" + fromDeviceMedia);
                }
                return null;
            }
            if (KGLog.DEBUG) {
                KGLog.i(LOG_TAG, "getCacheMvInfo find cache data, key:" + key + "  isMvAlignMode:" + isMvAlignMode + "  fromDeviceMedia:" + fromDeviceMedia);
            }
            return entry.mvCache.mvInfo;
        }
        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "getCacheMvInfo cannot find cache data, key:" + key  + "  isMvAlignMode:" + isMvAlignMode + "  fromDeviceMedia:" + fromDeviceMedia);
        }
        return null;
    }

    
    public void saveLyricInfoToCache(String accId, LyricInfo lyricInfo) {
        String key = buildCacheKey(accId);
        CacheEntry entry = cacheEntries.get(key);
        if (entry == null) {
            cacheEntries.putIfAbsent(key, new CacheEntry());
            entry = cacheEntries.get(key);
        }
        if (entry.lyricCache == null) {
            entry.lyricCache = new CacheEntry.LyricCache();
        }
        entry.accId = accId;
        entry.lyricCache.lyricInfo = lyricInfo;
        entry.lyricCache.timestamp = System.currentTimeMillis();
        cacheEntries.put(key, entry);
        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "saveLyricInfoToCache key:" + key + "  krcId:" + (lyricInfo == null ? "null" : lyricInfo.getKrcId()));
        }
    }

    private LyricInfo getLyricInfoFromCache(String accId) {
        String key = buildCacheKey(accId);
        CacheEntry entry = cacheEntries.get(key);
        if (entry != null && entry.lyricCache != null && entry.lyricCache.lyricInfo != null) {
            long now = System.currentTimeMillis();
            if (now - entry.lyricCache.timestamp > CACHE_EXPIRE_MS) {
                if (KGLog.DEBUG) {
                    KGLog.d(LOG_TAG, "getLyricInfoFromCache cache data is expired, key:" + key);
                }
                return null;
            }
            if (KGLog.DEBUG) {
                KGLog.i(LOG_TAG, "getLyricInfoFromCache find cache data, key:" + key);
            }
            return entry.lyricCache.lyricInfo;
        }
        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "getLyricInfoFromCache cannot find cache data, key:" + key);
        }
        return null;
    }

    
    private void savePitchInfoToCache(String accId, PitchInfo pitchInfo) {
        String key = buildCacheKey(accId);
        CacheEntry entry = cacheEntries.get(key);
        if (entry == null) {
            cacheEntries.putIfAbsent(key, new CacheEntry());
            entry = cacheEntries.get(key);
        }
        if (entry.pitchCache == null) {
            entry.pitchCache = new CacheEntry.PitchCache();
        }
        entry.accId = accId;
        entry.pitchCache.pitchInfo = pitchInfo;
        entry.pitchCache.timestamp = System.currentTimeMillis();
        cacheEntries.put(key, entry);
        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "savePitchInfoToCache key:" + key + "  pitchInfo:" + (pitchInfo == null ? "null" : pitchInfo.getMd5()));
        }
    }

    private PitchInfo getPitchInfoFromCache(String accId) {
        String key = buildCacheKey(accId);
        CacheEntry entry = cacheEntries.get(key);
        if (entry != null && entry.pitchCache != null && entry.pitchCache.pitchInfo != null) {
            long now = System.currentTimeMillis();
            if (now - entry.pitchCache.timestamp > CACHE_EXPIRE_MS) {
                if (KGLog.DEBUG) {
                    KGLog.d(LOG_TAG, "getPitchInfoFromCache cache data is expired, key:" + key);
                }
                return null;
            }
            if (KGLog.DEBUG) {
                KGLog.i(LOG_TAG, "getPitchInfoFromCache find cache data, key:" + key);
            }
            return entry.pitchCache.pitchInfo;
        }
        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "getPitchInfoFromCache cannot find cache data, key:" + key);
        }
        return null;
    }

    
    private void saveSingerPhotoInfoToCache(String accId, SingerPhotoInfo singerPhotoInfo) {
        String key = buildCacheKey(accId);
        CacheEntry entry = cacheEntries.get(key);
        if (entry == null) {
            cacheEntries.putIfAbsent(key, new CacheEntry());
            entry = cacheEntries.get(key);
        }
        if (entry.singerPhotoCache == null) {
            entry.singerPhotoCache = new CacheEntry.SingerPhotoCache();
        }
        entry.accId = accId;
        entry.singerPhotoCache.singerPhotoInfo = singerPhotoInfo;
        entry.singerPhotoCache.timestamp = System.currentTimeMillis();
        cacheEntries.put(key, entry);
        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "saveSingerPhotoInfoToCache key:" + key + "  singerName:" + (singerPhotoInfo == null ? "null" : singerPhotoInfo.getSingerName()));
        }
    }

    private SingerPhotoInfo getSingerPhotoInfoFromCache(String accId) {
        String key = buildCacheKey(accId);
        CacheEntry entry = cacheEntries.get(key);
        if (entry != null && entry.singerPhotoCache != null && entry.singerPhotoCache.singerPhotoInfo != null) {
            long now = System.currentTimeMillis();
            if (now - entry.singerPhotoCache.timestamp > CACHE_EXPIRE_MS) {
                if (KGLog.DEBUG) {
                    KGLog.d(LOG_TAG, "getSingerPhotoInfoFromCache cache data is expired, key:" + key);
                }
                return null;
            }
            if (KGLog.DEBUG) {
                KGLog.i(LOG_TAG, "getSingerPhotoInfoFromCache find cache data, key:" + key);
            }
            return entry.singerPhotoCache.singerPhotoInfo;
        }
        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "getSingerPhotoInfoFromCache cannot find cache data, key:" + key);
        }
        return null;
    }

    // region 下载音源
    private void scheduleAccFileDownload(final boolean isHq, final AccompanimentInfo accompanimentInfo, final MediaSourceListener mediaSourceListener) {
        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "scheduleDownloadAccFile, accompanimentInfo: " + accompanimentInfo);
        }

        final String taskKey = buildTaskKey(accompanimentInfo, isHq);
        String accId = accompanimentInfo.getAccId();
        final String url = ProxyHelper.rewriteUrlForProxy(accompanimentInfo.getUrl());

        // The listener is built before the in-flight check because both paths use it.
        final FileDownloadListener listener = createDownloadListener(taskKey, accId, isHq, accompanimentInfo.hasOriginal(), mediaSourceListener);

        DownloadTaskMap accTaskMap = downloadTasks.get(accId);
        if (accTaskMap != null) {
            // If the same taskKey is already in flight, this attaches to that download's recorded
            // URL instead of starting a second download into the same local file.
            final String downloadingUrl = accTaskMap.getUrl(taskKey);
            if (!TextUtils.isEmpty(downloadingUrl)) {
                // 向正在下载的任务增加下载监听回调
                if (KGLog.DEBUG) {
                    KGLog.d(LOG_TAG, "scheduleDownloadAccFile file is downloading, add listener, taskKey:" + taskKey);
                }

                // Called here so that startTime is set and the caller gets onDownloadStart, even
                // though no new download is started.
                listener.onStart();
                FileDownloader.getInstance().addListener(downloadingUrl, listener);
                return;
            }
        } else {
            accTaskMap = new DownloadTaskMap();
        }

        // The task is registered before the download starts, so a later request for the same key
        // finds it and attaches instead.
        accTaskMap.addTask(taskKey, url);
        downloadTasks.put(accId, accTaskMap);

        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "scheduleDownloadAccFile download file , taskKey:" + taskKey);
        }
        // This runs before every download started from this class, including opus files.
        DownloadGuard.getInstance().prepare();
        final String localPath = LocalCacheDirs.accDir + File.separator + taskKey;
        FileDownloader.getInstance().download(url, localPath, listener);
    }

    private FileDownloadListener createDownloadListener(final String taskKey, final String accId, final boolean isHq, final boolean hasOriginal, final MediaSourceListener mediaSourceListener) {
        return new FileDownloadListener() {
            public long startTime = 0;

            @Override
            public void onStart() {
                startTime = System.currentTimeMillis();
                if (KGLog.DEBUG) {
                    KGLog.d(LOG_TAG, "DownloadListener onStart:" + taskKey);
                }
                if (mediaSourceListener != null) {
                    mediaSourceListener.onDownloadStart();
                }
            }

            @Override
            public void onProgress(int progress) {
                if (mediaSourceListener != null) {
                    mediaSourceListener.onDownloadProgress(progress);
                }
            }

            @Override
            public void onFinish(String savePath) {
                if (KGLog.DEBUG) {
                    KGLog.d(LOG_TAG, "DownloadListener onFinish, localPath" + savePath + "  taskKey:" + taskKey);
                }

                // The task is removed before the file is recorded and announced. A new request for
                // the same key after this point starts a fresh download instead of attaching to a
                // finished one.
                final DownloadTaskMap accTaskMap = downloadTasks.get(accId);
                if (accTaskMap != null) {
                    accTaskMap.removeTask(taskKey);
                }

                long fileSize = FileUtil.getSize(savePath);
                // The recorded size is what hasLocalAccFile later compares against the file on
                // disk.
                AccompanimentRepository.getInstance().updateLocalFileRecord(accId, isHq,
                        hasOriginal, savePath, fileSize);

                if (KGLog.DEBUG) {
                    KGLog.d(LOG_TAG, "DownloadListener onFinish,localPath:" + savePath + "  fileSize:" + fileSize + "  cost:" + (System.currentTimeMillis() - startTime));
                }
                if (mediaSourceListener != null) {
                    mediaSourceListener.onAccFile(0, savePath, "Download completed.");
                }

                FileCacheManager.getInstance().notifyReadFile(savePath);
            }

            @Override
            public void onFailure(String msg) {
                if (KGLog.DEBUG) {
                    KGLog.d(LOG_TAG, "DownloadListener onFailure， msg:" + msg + "  taskKey:" + taskKey);
                }
                // An empty path and size 0 make the local record fail isAccFileComplete, so the
                // next load downloads again.
                AccompanimentRepository.getInstance().updateLocalFileRecord(accId, isHq, hasOriginal, "", 0);

                final DownloadTaskMap accTaskMap = downloadTasks.get(accId);
                if (accTaskMap != null) {
                    accTaskMap.removeTask(taskKey);
                }
                if (mediaSourceListener != null) {
                    // -9 marks a timeout; -1 marks any other failure.
                    int errorCode = "timeout".equals(msg) ? -9 : -1;
                    mediaSourceListener.onAccFile(errorCode, null, msg);
                }
            }

            @Override
            public void onCancel() {
                if (KGLog.DEBUG) {
                    KGLog.d(LOG_TAG, "convertToDownloadListener -> onCancel:" + taskKey);
                }
                // Cancelling clears the record like a failure, but sends nothing to
                // mediaSourceListener.
                AccompanimentRepository.getInstance().updateLocalFileRecord(accId, isHq, hasOriginal, "", 0);

                final DownloadTaskMap accTaskMap = downloadTasks.get(accId);
                if (accTaskMap != null) {
                    accTaskMap.removeTask(taskKey);
                }
            }
        };
    }

    /**
     * Static entry point that forwards to scheduleAccFileDownload on the given manager.
     */
    public static void downloadAccompaniment(final AccSourceManager manager, final boolean isHq, final AccompanimentInfo extra,
            final MediaSourceListener listener) {
        manager.scheduleAccFileDownload(isHq, extra, listener);
    }
    // endregion

    // region 加载方法入口
    public void loadFreeAccompaniment(Context context, final String accId, final boolean isMvAlignMode,
                                      final boolean isHq, final boolean isAccFree, final String freeToken,
                                      final String freeTokenExpire,
                                      final MediaSourceListener mediaSourceListener,
                                      boolean only, boolean isLoadLyricAndPitch,boolean isNeverPlayMv,boolean fromDeviceMedia) {
        // Free load: isFreeLoad is set, so loadSource fetches only the accompaniment and, when
        // isLoadLyricAndPitch is set, the MV info. Lyric, pitch and singer photo are skipped, and
        // isPlayOriginal is passed as false.
        loadSource(context, accId, isMvAlignMode, isHq, isAccFree, freeToken, freeTokenExpire, true, false, mediaSourceListener,
                   only, isLoadLyricAndPitch, isNeverPlayMv, fromDeviceMedia);
    }

    public void loadAccompaniment(final Context context, final String accId,
                                  final boolean isMvAlignMode, final boolean isHq, final boolean isAccFree, final String freeToken,
                                  final String freeTokenExpire, final boolean isPlayOriginal,
                                  final MediaSourceListener mediaSourceListener, boolean only, boolean isNeverPlayMv,boolean fromDeviceMedia) {
        // Full load: isLoadLyricAndPitch is always false here. MV info therefore comes only from
        // the !isNeverPlayMv step at the end of loadSource.
        loadSource(context, accId, isMvAlignMode, isHq, isAccFree, freeToken, freeTokenExpire, false, isPlayOriginal, mediaSourceListener,
                   only, false, isNeverPlayMv, fromDeviceMedia);
    }

    
    public void loadAccompanimentAndLyric(Context context, final String accId, final MediaSourceListener mediaSourceListener) {
        // Any previous task for this accId is passed to RxUtil.d before the new one takes its slot
        // in loadTasks.
        RxUtil.dispose(loadTasks.get(accId));
        io.reactivex.disposables.CompositeDisposable accompanimentTask = new io.reactivex.disposables.CompositeDisposable();
        loadTasks.put(accId, accompanimentTask);
        AccompanimentRepository.getInstance().setOfflineMode(false);
        // Accompaniment info and lyrics are requested in parallel and report independently.
        // Neither result is cached here.
        accompanimentTask.add(AccompanimentRepository.getInstance().fetchAccompaniment(accId)
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .retryWhen(new TimeoutRetryHandler(2))
                .subscribe(response -> {
                    AccSourceManager.this.onLocalPlayResponse(mediaSourceListener, response);
                }, throwable -> {
                    throwable.printStackTrace();
                    if (KGLog.DEBUG) {
                        KGLog.w(LOG_TAG, "accompanimentObservable->throwable   >>" + throwable.toString());
                    }
                    if (null != mediaSourceListener) {
                        mediaSourceListener.onAccompanimentInfo(ErrorCode.getThrowableErrorCode(throwable), null, throwable.toString());
                    }
                }));

        accompanimentTask.add(AccompanimentRepository.getInstance().fetchLyric(accId)
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .retryWhen(new TimeoutRetryHandler(2))
                .subscribe(response -> {
                    AccSourceManager.this.onLyricResponse(mediaSourceListener, response);
                }, throwable -> {
                    throwable.printStackTrace();
                    if (mediaSourceListener != null) {
                        mediaSourceListener.onLyricInfo(ErrorCode.getThrowableErrorCode(throwable), null, throwable.getMessage());
                    }
                }));
    }
    // endregion

    // region loadSource相关
    private void loadSource(Context context, final String accId, final boolean isMvAlignMode,
                            final boolean isHq, final boolean isAccFree, final String freeToken, final String freeTokenExpire,
                            final boolean isFreeLoad, final boolean isPlayOriginal,
                            final MediaSourceListener mediaSourceListener, boolean only, boolean isLoadLyricAndPitch, boolean isNeverPlayMv, boolean fromDeviceMedia) {
        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "loadSource. accId: " + accId + ", isHq: " + isHq + ", isNeverPlayMv: " + isNeverPlayMv);
        }
        if (!isFreeLoad) {
            // Only non-free loads hand the previous accTasks entry to RxUtil.d. The loadTasks
            // entry is replaced without that call.
            RxUtil.dispose(accTasks.get(accId));
        }
        io.reactivex.disposables.CompositeDisposable loadTask = new io.reactivex.disposables.CompositeDisposable();
        io.reactivex.disposables.CompositeDisposable accTask =  new io.reactivex.disposables.CompositeDisposable();
        loadTasks.put(accId, loadTask);
        accTasks.put(accId, accTask);
        // only sets offline mode on the shared repository before the fetches below are built.
        AccompanimentRepository.getInstance().setOfflineMode(only);

        // A cache hit reports asynchronously and returns true, so no network request is made for
        // the accompaniment.
        if (!loadAccFromCache(accId, isHq, freeToken, freeTokenExpire, mediaSourceListener, fromDeviceMedia)) {
            loadTask.add(loadAcc(context, accId, isHq, isAccFree, freeToken, freeTokenExpire, mediaSourceListener, fromDeviceMedia
            ));
        }

        if (isLoadLyricAndPitch && !loadMvInfoFromCache(isMvAlignMode, accId, mediaSourceListener, fromDeviceMedia)){
            loadAccompanyInfo(isMvAlignMode, accId, mediaSourceListener, accTask, fromDeviceMedia);
        }
        // Free loads stop here.
        if (isFreeLoad) {
            return;
        }

        // 必须加载歌词
        if (!loadLyricFromCache(accId,mediaSourceListener)) {
            // Lyrics are loaded on every full load. onLyricInfoResponse runs first in the chain:
            // it writes the .krc file, caches the info and reports the segment. The listener
            // therefore gets onLyricSegment before onLyricInfo, the same order as a cache hit.
            accTask.add(AccompanimentRepository.getInstance().fetchLyric(accId)
                    .subscribeOn(KGSchedulers.io())
                    .observeOn(KGSchedulers.io())
                    .retryWhen(new TimeoutRetryHandler(2))
                    .map(response -> {
                        return AccSourceManager.this.onLyricInfoResponse(accId, mediaSourceListener, response);
                    })
                    .subscribe(response -> {
                        // The data is reported only when the response succeeded with data.
                        // Otherwise the listener gets the code and message with null.
                        if (response.isSuccess() && response.getData() != null) {
                            if (mediaSourceListener != null) {
                                mediaSourceListener.onLyricInfo(response.getCode(), response.getData(), response.getMsg());
                            }
                        } else {
                            if (mediaSourceListener != null) {
                                mediaSourceListener.onLyricInfo(response.getCode(), null, response.getMsg());
                            }
                        }
                    }, throwable -> {
                        throwable.printStackTrace();
                        if (mediaSourceListener != null) {
                            mediaSourceListener.onLyricInfo(ErrorCode.getThrowableErrorCode(throwable), null, throwable.getMessage());
                        }
                    }));
        }

        // 加载音高数据
        if (isPlayOriginal && !loadPitchInfoFromCache(accId, mediaSourceListener)) {
            // Pitch data is loaded only when isPlayOriginal is set.
            accTask.add(AccompanimentRepository.getInstance().fetchPitch(accId)
                    .subscribeOn(KGSchedulers.io())
                    .observeOn(KGSchedulers.io())
                    .retryWhen(new TimeoutRetryHandler(2))
                    .subscribe(response -> {
                        onPitchInfoResponse(accId, mediaSourceListener, response);
                    }, throwable -> {
                        throwable.printStackTrace();
                        if (mediaSourceListener != null) {
                            mediaSourceListener.onPitchInfo(ErrorCode.getThrowableErrorCode(throwable), null, throwable.getMessage());
                        }
                    }));
        }

        // 加载歌手头像
        if (!loadSingerPhotoFromCache(accId, mediaSourceListener)) {
            // The singer photo is fetched on every full load unless a cached copy is found.
            accTask.add(AccompanimentRepository.getInstance().fetchSingerPhotoForAcc(accId)
                    .subscribeOn(KGSchedulers.io())
                    .observeOn(KGSchedulers.io())
                    .retryWhen(new TimeoutRetryHandler(2))
                    .subscribe(response -> {
                        onSingerPhotoResponse(accId, mediaSourceListener, response);
                    }, throwable -> {
                        throwable.printStackTrace();
                        if (mediaSourceListener != null) {
                            mediaSourceListener.onSingerPhotoInfo(ErrorCode.getThrowableErrorCode(throwable), null, throwable.getMessage());
                        }
                    }));
        }

        // 单独加载mv数据
        if (!isNeverPlayMv && !loadMvInfoFromCache(isMvAlignMode, accId, mediaSourceListener, fromDeviceMedia)){
            // Both this step and the isLoadLyricAndPitch step above can request MV info. The
            // public entry points never reach both for the same call.
            loadAccompanyInfo(isMvAlignMode, accId, mediaSourceListener, accTask, fromDeviceMedia);
        }
    }

    private void loadAccompanyInfo(boolean isMvAlignMode, String accId, MediaSourceListener mediaSourceListener, io.reactivex.disposables.CompositeDisposable accTask, boolean fromDeviceMedia) {
        // Align mode goes straight to fetchMvInfo. Otherwise the accompany info decides which MV
        // id to load.
        if (isMvAlignMode) {
            loadMvInfo(accId, mediaSourceListener, accTask, fromDeviceMedia);
        } else {
            accTask.add(AccompanimentApi.getAccompanyInfo(accId)
                    .subscribeOn(KGSchedulers.io())
                    .observeOn(KGSchedulers.io())
                    .retryWhen(new TimeoutRetryHandler(2))
                    .subscribe(response -> {
                        AccompanyInfo accompanyInfo = response.getData();
                        // Without both an MV id and an original MV id there is nothing to load. A
                        // null MV is cached, and later lookups treat it as a miss.
                        if (accompanyInfo == null ||
                                TextUtils.isEmpty(accompanyInfo.getMvId()) ||
                                TextUtils.isEmpty(accompanyInfo.getOriginalMvId())) {
                            if (mediaSourceListener != null) {
                                mediaSourceListener.onMvInfo(response.getCode(), null, "找不到伴奏");
                            }
                            saveMvInfoToCache(accId, null, false, fromDeviceMedia);
                            return;
                        }
                        // When both ids are equal, or the original id is "0", there is no separate
                        // original MV, so the align-mode lookup is used instead. Its result is
                        // cached under align mode true by onMvInfoResponse.
                        if (accompanyInfo.getMvId().equals(accompanyInfo.getOriginalMvId()) ||
                                accompanyInfo.getOriginalMvId().equals("0")) {
                            loadMvInfo(accId, mediaSourceListener, accTask, fromDeviceMedia);
                            return;
                        }

                        // This is added to the same accTask, so cancelLoad for this accId also
                        // reaches the nested request.
                        accTask.add(AccompanimentRepository.getInstance().fetchMv(accId, accompanyInfo.getOriginalMvId())
                                .subscribeOn(KGSchedulers.io())
                                .observeOn(KGSchedulers.io())
                                .retryWhen(new TimeoutRetryHandler(2))
                                .subscribe(response1 -> {
                                    if (mediaSourceListener != null) {
                                        mediaSourceListener.onMvInfo(response1.getCode(), response1.getData(), response1.getMsg());
                                    }
                                    // Cached only on success, and under align mode false.
                                    if (response1.isSuccess()) {
                                        saveMvInfoToCache(accId, response1.getData(), false, fromDeviceMedia);
                                    }
                                }, throwable -> {
                                    throwable.printStackTrace();
                                    if (mediaSourceListener != null) {
                                        mediaSourceListener.onMvInfo(ErrorCode.getThrowableErrorCode(throwable), null, throwable.getMessage());
                                    }
                                }));
                    }, throwable -> {
                        throwable.printStackTrace();
                        if (mediaSourceListener != null) {
                            mediaSourceListener.onMvInfo(ErrorCode.getThrowableErrorCode(throwable), null, throwable.getMessage());
                        }
                    }));
        }
    }

    private boolean loadAccFromCache(final String accId, final boolean isHq, final String freeToken,
                                     final String freeTokenExpire, final MediaSourceListener mediaSourceListener, final boolean fromDeviceMedia) {
        // With no listener nothing could be reported, so the cache is skipped and the caller goes
        // to the network.
        if (mediaSourceListener == null) {
            if (KGLog.DEBUG) {
                KGLog.d(LOG_TAG, "loadAccDataFromCache mediaSourceListener is null, accId:" + accId + " isHq:" + isHq);
            }
            return false;
        }
        CacheEntry.AccCache.AccCacheSlot slot = getAccDataFromCache(accId, isHq, fromDeviceMedia);

        if (slot == null) {
            if (KGLog.DEBUG) {
                KGLog.d(LOG_TAG, "loadAccDataFromCache cannot find cache data, accId:" + accId + " isHq:" + isHq);
            }
            return false;
        }

        // This runs on the thread pool, so the callbacks arrive after this method has already
        // returned true.
        KGThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // This updates the cached AccompanimentInfo object itself, so the tokens from this
                // call stay on it for later cache hits.
                slot.accInfo.setFreeToken(freeToken);
                slot.accInfo.setFreeTokenExpire(freeTokenExpire);
                // Here onAccompanimentInfo comes before onAccFile. In onAccompanimentResponse a
                // local file is reported before the info.
                mediaSourceListener.onAccompanimentInfo(slot.code, slot.accInfo, slot.msg);
                // The local file lookup uses hasOriginal from the cached info, so it finds the
                // file recorded under the same quality and original flag.
                Pair<String, Long> fileInfo = AccompanimentRepository.getInstance().getLocalFileInfo(accId, isHq, slot.accInfo.hasOriginal());
                if (hasLocalAccFile(fileInfo)) {
                    final String localFile = fileInfo.first;
                    if (KGLog.DEBUG) {
                        KGLog.i(LOG_TAG, "loadAccDataFromCache find accFile from local cache:" + localFile);
                    }
                    mediaSourceListener.onAccFile(0, localFile, "SUCCESS");
                    FileCacheManager.getInstance().notifyReadFile(localFile);
                } else {
                    downloadAccompaniment(AccSourceManager.this, isHq, slot.accInfo, mediaSourceListener);
                }
            }
        });

        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "loadAccDataFromCache accId:" + accId + " isHq:" + isHq);
        }
        return true;
    }

    private boolean loadMvInfoFromCache(final boolean isMvAlignMode, final String accId, final MediaSourceListener mediaSourceListener, final boolean fromDeviceMedia) {
        if (mediaSourceListener == null) {
            if (KGLog.DEBUG) {
                KGLog.d(LOG_TAG, "loadMvInfoFromCache mediaSourceListener is null, accId:" + accId + " isMvAlignMode:" + isMvAlignMode);
            }
            return false;
        }
        final MvInfo mvInfo = getMvInfoFromCache(accId, isMvAlignMode, fromDeviceMedia);
        if (mvInfo == null) {
            if (KGLog.DEBUG) {
                KGLog.d(LOG_TAG, "loadMvInfoFromCache cannot find cache data, accId:" + accId + " isMvAlignMode:" + isMvAlignMode);
            }
            return false;
        }
        KGThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                mediaSourceListener.onMvInfo(0, mvInfo, "load from cache");
            }
        });

        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "loadMvInfoFromCache accId:" + accId + " isMvAlignMode:" + isMvAlignMode);
        }
        return true;
    }

    private boolean loadLyricFromCache(final String accId, final MediaSourceListener mediaSourceListener) {
        if (mediaSourceListener == null) {
            if (KGLog.DEBUG) {
                KGLog.d(LOG_TAG, "loadLyricInfoFromCache mediaSourceListener is null, accId:" + accId);
            }
            return false;
        }
        final LyricInfo lyricInfo = getLyricInfoFromCache(accId);
        if (lyricInfo == null) {
            if (KGLog.DEBUG) {
                KGLog.d(LOG_TAG, "loadLyricInfoFromCache cannot find cache data, accId:" + accId);
            }
            return false;
        }
        KGThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Each cache hit rewrites the .krc file from the cached content, so the path set
                // on the info points at a freshly written file.
                String lyricFilePath = saveLyricFile(lyricInfo);
                lyricInfo.setLyricFilePath(lyricFilePath);
                LyricSegment lyricSegment = SegmentParser.parseSegment(lyricInfo);
                if (KGLog.DEBUG) {
                    KGLog.d(LOG_TAG, "loadLyricInfoFromCache load lyricInfo, accId:" + accId + "  lyricFilePath:" + lyricFilePath + "  segment:" + lyricSegment);
                }
                if (lyricSegment != null) {
                    mediaSourceListener.onLyricSegment(0, lyricSegment, "load from cache success");
                } else {
                    // A segment parse failure is reported as -1, but the lyric info is still
                    // delivered afterwards.
                    mediaSourceListener.onLyricSegment(-1, null, "load from cache 解析歌词分段信息失败");
                }
                mediaSourceListener.onLyricInfo(0, lyricInfo, "load from cache");
            }
        });

        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "loadLyricInfoFromCache accId:" + accId);
        }
        return true;
    }

    private boolean loadPitchInfoFromCache(final String accId, final MediaSourceListener mediaSourceListener) {
        if (mediaSourceListener == null) {
            if (KGLog.DEBUG) {
                KGLog.d(LOG_TAG, "loadPitchInfoFromCache mediaSourceListener is null, accId:" + accId);
            }
            return false;
        }
        final PitchInfo pitchInfo = getPitchInfoFromCache(accId);
        if (pitchInfo == null) {
            if (KGLog.DEBUG) {
                KGLog.d(LOG_TAG, "loadPitchInfoFromCache cannot find cache data, accId:" + accId);
            }
            return false;
        }
        KGThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                mediaSourceListener.onPitchInfo(0, pitchInfo, "load from cache");
            }
        });

        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "loadPitchInfoFromCache load pitchInfo, accId:" + accId + " pitchInfo:" + pitchInfo.getMd5());
        }
        return true;
    }

    private boolean loadSingerPhotoFromCache(final String accId, final MediaSourceListener mediaSourceListener) {
        if (mediaSourceListener == null) {
            if (KGLog.DEBUG) {
                KGLog.d(LOG_TAG, "loadSingerPhotoInfoFromCache mediaSourceListener is null, accId:" + accId);
            }
            return false;
        }
        final SingerPhotoInfo singerPhotoInfo = getSingerPhotoInfoFromCache(accId);
        if (singerPhotoInfo == null) {
            if (KGLog.DEBUG) {
                KGLog.d(LOG_TAG, "loadSingerPhotoInfoFromCache cannot find cache data, accId:" + accId);
            }
            return false;
        }
        KGThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                mediaSourceListener.onSingerPhotoInfo(0, singerPhotoInfo, "load from cache");
            }
        });

        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "loadSingerPhotoInfoFromCache load cache singerPhotoInfo, accId:" + accId + " singerName:" + singerPhotoInfo.getSingerName());
        }
        return true;
    }

    private void loadMvInfo(final String accId, final MediaSourceListener mediaSourceListener, final io.reactivex.disposables.CompositeDisposable accTask, boolean fromDeviceMedia) {
        accTask.add(AccompanimentRepository.getInstance().fetchMvInfo(accId, fromDeviceMedia)
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .retryWhen(new TimeoutRetryHandler(2))
                .subscribe(response -> {
                    onMvInfoResponse(accId, fromDeviceMedia, mediaSourceListener, response);
                }, throwable -> {
                    throwable.printStackTrace();
                    if (mediaSourceListener != null) {
                        mediaSourceListener.onMvInfo(ErrorCode.getThrowableErrorCode(throwable), null, throwable.getMessage());
                    }
                }));
    }

    private io.reactivex.disposables.Disposable loadAcc(final Context context, final String accId, final boolean isHq, final boolean isAccFree,
                               final String freeToken, final String freeTokenExpire, final MediaSourceListener mediaSourceListener,
            boolean fromDeviceMedia
    ) {
        // The nanoTime tag ties the request log to its response and error logs.
        final long tag = System.nanoTime();
        if (KGLog.DEBUG) {
            KGLog.i(LOG_TAG, "loadAcc, isAccFree： " + isAccFree + ", freeToken: " + freeToken + ", freeTokenExpire:" + freeTokenExpire + ",  isHq: "
                    + isHq + ", accId: " + accId + ", tag: " + tag);
        }
        // accId, freeToken and freeTokenExpire become query, tag and tag2 in
        // createAccompanimentObservable.
        io.reactivex.Observable<Response<AccompanimentInfo>> responseObservable
                = fetchAccompaniment(isHq,
                isAccFree, accId, freeToken, freeTokenExpire,
                fromDeviceMedia
        );

        return responseObservable
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .retryWhen(new TimeoutRetryHandler(2))
                .subscribe(new PurchaseResponseConsumer(this, tag, freeToken, freeTokenExpire, accId, isHq, mediaSourceListener), throwable -> {
                    throwable.printStackTrace();
                    if (KGLog.DEBUG) {
                        KGLog.e(LOG_TAG, "loadAcc response exception, tag:" + tag + " , " +
                                throwable);
                    }
                    if (mediaSourceListener != null) {
                        mediaSourceListener.onAccompanimentInfo(ErrorCode.getThrowableErrorCode(throwable), null, throwable.getMessage());
                    }
                });
    }
    // endregion

    // region fetch与回调
    private io.reactivex.Observable<Response<AccompanimentInfo>> fetchAccompaniment(boolean isHq, boolean isAccFree, String extra,
            String extra2, String extra3, boolean fromDeviceMedia) {
        // isExtra is always true on this path.
        return createAccompanimentObservable(isHq, isAccFree, extra, extra2, extra3, true, fromDeviceMedia);
    }

    public static io.reactivex.Observable<Response<AccompanimentInfo>> createAccompanimentObservable(
            boolean shouldFetchHQ, boolean isAccFree, String query, String tag, String tag2, boolean isExtra, boolean allowDeviceMedia
    ) {
        // Branch order matters: device media first, then the logged-out case, then HQ for
        // logged-in VIP users, then free, then the default or token-based fetch.
        return UserApi.checkDeviceSingLogin(isExtra).flatMap(aBoolean -> {
            io.reactivex.Observable observable;
            boolean deviceSingLogin = aBoolean;
                // With allowDeviceMedia and a valid device authorization, the device-media source
                // is used regardless of login or HQ.
                if(allowDeviceMedia && DeviceAuthManager.getInstance().isAuthValid()){
                    if (KGLog.DEBUG) {
                        KGLog.i(LOG_TAG, "fromDeviceMedia getAccompanimentInfo");
                    }
                    observable = AccompanimentRepository.getInstance()
                            .fetchAccompanimentByQuery(query, false, true);
                } else {
                    // When there is neither a device sing login nor a user login, a status of 1 in
                    // the response is rewritten to code -4 with "Ktv need login."
                    if (!deviceSingLogin && !UserManager.getInstance().isLogin()) {
                        observable = AccompanimentRepository.getInstance()
                                .fetchAccompaniment(query)
                                .doOnNext(accompanimentInfoResponse -> {
                                    AccompanimentInfo data = accompanimentInfoResponse.getData();
                                    if (data != null && data.getStatus() == 1) {
                                        if (KGLog.DEBUG) {
                                            KGLog.e(LOG_TAG, "Ktv need login.");
                                        }
                                        accompanimentInfoResponse.setMsg("Ktv need login.");
                                        accompanimentInfoResponse.setCode(-4);
                                    }
                                });
                    } else if (UserManager.getInstance().isLogin() && shouldFetchHQ && UserManager.getInstance().isVipForKSing()) {
                        if (KGLog.DEBUG) {
                            KGLog.i(LOG_TAG, "getHqAccompanimentInfo");
                        }
                        observable = AccompanimentRepository.getInstance()
                                .fetchAccompanimentOptions(query, true);
                    } else if (isAccFree) {
                        if (KGLog.DEBUG) {
                            KGLog.i(LOG_TAG, "getFreeAccompanimentInfo");
                        }
                        observable = AccompanimentRepository.getInstance().fetchAccompanimentDetail(query);
                    } else if (tag == null || TextUtils.isEmpty(tag)) {
                        if (KGLog.DEBUG) {
                            KGLog.i(LOG_TAG, "getAccompanimentInfo");
                        }
                        observable = AccompanimentRepository.getInstance().fetchAccompanimentDefault(query);
                    } else {
                        if (KGLog.DEBUG) {
                            KGLog.i(LOG_TAG, "getFreeAccompanimentInfo, freeToken");
                        }
                        observable = AccompanimentRepository.getInstance().fetchAccompanimentBySong(query, tag, tag2);
                    }
                }
            return observable;
        });
    }

    private void onLocalPlayResponse(MediaSourceListener mediaSourceListener, Response<AccompanimentInfo> response) {
        if (KGLog.DEBUG) {
            KGLog.i(LOG_TAG, "loadAcc4LocalPlay accompanimentObservable->Response()>>    " + response.toString());
        }
        if (response.isSuccess() && response.getData() != null) {
            AccompanimentInfo accompanimentInfo = response.getData();
            String localPath = accompanimentInfo.getLocalPath();
            // The local file is reused only when its size matches the recorded size. Otherwise
            // normal quality is downloaded, because isHq is always false here.
            if (isAccFileComplete(localPath, accompanimentInfo.getLocalFileSize())) {
                KGLog.d(LOG_TAG, "loadAcc4LocalPlay find acc from local cache, localPath:" + localPath);
                if (mediaSourceListener != null) {
                    mediaSourceListener.onAccFile(0, localPath, "SUCCESS");
                }
                FileCacheManager.getInstance().notifyReadFile(localPath);
            } else {
                KGLog.d(LOG_TAG, "loadAcc4LocalPlay cannot find acc from local file, download acc:" + localPath);
                scheduleAccFileDownload(false, accompanimentInfo, mediaSourceListener);
            }
        }
        // Info is reported after the file step, whether or not the response succeeded.
        if (mediaSourceListener != null) {
            mediaSourceListener.onAccompanimentInfo(response.getCode(), response.getData(), response.getMsg());
        }
    }

    private void onLyricResponse(MediaSourceListener mediaSourceListener, Response<LyricInfo> response) {
        if (response.isSuccess() && response.getData() != null) {
            LyricInfo lyricInfo = response.getData();
            String lyricFilePath = saveLyricFile(lyricInfo);
            lyricInfo.setLyricFilePath(lyricFilePath);
        }
        if (mediaSourceListener != null) {
            mediaSourceListener.onLyricInfo(response.getCode(), response.getData(), response.getMsg());
        }
    }

    private void onPitchInfoResponse(String accId, MediaSourceListener mediaSourceListener, Response<PitchInfo> pitchInfoResponse) {
        // Successful responses are cached even when their data is null. The getter treats null as
        // a miss.
        if (pitchInfoResponse.isSuccess()) {
            savePitchInfoToCache(accId, pitchInfoResponse.getData());
        }
        if (mediaSourceListener != null) {
            mediaSourceListener.onPitchInfo(pitchInfoResponse.getCode(), pitchInfoResponse.getData(), pitchInfoResponse.getMsg());
        }
    }

    public static void onLyricSegmentResponse(MediaSourceListener mediaSourceListener,
                                               Response<LyricSegment> lyricSegmentResponse) {
        if (mediaSourceListener != null) {
            mediaSourceListener.onLyricSegment(lyricSegmentResponse.getCode(), lyricSegmentResponse.getData(),
                    lyricSegmentResponse.getMsg());
        }
    }

    public static void onLyricSegmentError(MediaSourceListener mediaSourceListener, Throwable throwable) {
        throwable.printStackTrace();
        if (mediaSourceListener != null) {
            mediaSourceListener.onLyricSegment(ErrorCode.getThrowableErrorCode(throwable), null, throwable.getMessage());
        }
    }

    /**
     * Returns the same response, with the lyric path set on its data, so the next step sees the
     * written file.
     */
    private Response<LyricInfo> onLyricInfoResponse(String accId, MediaSourceListener mediaSourceListener, Response<LyricInfo> lyricInfoResponse) {
        if (lyricInfoResponse.isSuccess() && lyricInfoResponse.getData() != null) {

            LyricInfo lyricInfo = lyricInfoResponse.getData();
            String lyricFilePath = saveLyricFile(lyricInfo);
            lyricInfo.setLyricFilePath(lyricFilePath);
            KGLog.i(LOG_TAG, "saveLyric setLyricFilePat Ok");
            lyricInfoResponse.setData(lyricInfo);
            // Cached after the file path is set, so cache hits carry that path.
            saveLyricInfoToCache(accId, lyricInfo);
            LyricSegment lyricSegment = SegmentParser.parseSegment(lyricInfo);
            if (lyricSegment != null) {
                if (mediaSourceListener != null) {
                    mediaSourceListener.onLyricSegment(0, lyricSegment, "success");
                }
            } else {
                if (mediaSourceListener != null) {
                    mediaSourceListener.onLyricSegment(-1, null, "解析歌词分段信息失败");
                }
            }
        }
        return lyricInfoResponse;
    }

    /**
     * Static entry point that forwards unchanged to the private onAccompanimentResponse.
     */
    public static void dispatchAccompanimentResponse(AccSourceManager accSourceManager,
            long tag, String freeToken, String freeTokenExpire, String accId,
            boolean isHq, MediaSourceListener mediaSourceListener, Response<AccompanimentInfo> accompanimentInfoResponse) {
        accSourceManager.onAccompanimentResponse(tag, freeToken, freeTokenExpire, accId, isHq, mediaSourceListener, accompanimentInfoResponse);
    }

    /**
     * MV info from this path is cached under align mode true, and only on success.
     */
    private void onMvInfoResponse(String accId, boolean fromDeviceMedia, MediaSourceListener mediaSourceListener, Response<MvInfo> mvInfoResponse) {
        if (mvInfoResponse.isSuccess()) {
            saveMvInfoToCache(accId, mvInfoResponse.getData(), true, fromDeviceMedia);
        }
        if (mediaSourceListener != null) {
            mediaSourceListener.onMvInfo(mvInfoResponse.getCode(), mvInfoResponse.getData(), mvInfoResponse.getMsg());
        }
    }

    private void onSingerPhotoResponse(String accId, MediaSourceListener mediaSourceListener, Response<SingerPhotoInfo> singerPhotoInfoResponse) {
        if (singerPhotoInfoResponse.isSuccess()) {
            saveSingerPhotoInfoToCache(accId, singerPhotoInfoResponse.getData());
        }
        if (mediaSourceListener != null) {
            mediaSourceListener.onSingerPhotoInfo(singerPhotoInfoResponse.getCode(), singerPhotoInfoResponse.getData(), singerPhotoInfoResponse.getMsg());
        }
    }

    private void onAccompanimentResponse(long tag, String freeToken, String freeTokenExpire, String accId, boolean isHq, MediaSourceListener
    mediaSourceListener, Response<AccompanimentInfo> accompanimentInfoResponse) {
        if (KGLog.DEBUG) {
            KGLog.i(LOG_TAG, "loadAcc response tag:" + tag);
        }
        if (KGLog.DEBUG) {
            KGLog.i(LOG_TAG, "loadAcc accompanimentObservable->Response()>>    " + accompanimentInfoResponse.toString());
        }
        if (accompanimentInfoResponse.isSuccess() && accompanimentInfoResponse.getData() != null) {
            AccompanimentInfo accompanimentInfo = accompanimentInfoResponse.getData();
            // Tokens are attached before caching, so the cached slot carries them until a cache
            // hit overwrites them.
            accompanimentInfo.setFreeToken(freeToken);
            accompanimentInfo.setFreeTokenExpire(freeTokenExpire);
            // A success with no URL is turned into an error: -4 when status is 1, otherwise -5.
            if (TextUtils.isEmpty(accompanimentInfo.getUrl())) {
                int errorCode = -5;
                String errorMessage = "Accompaniment url is null.";
                if (accompanimentInfo.getStatus() == 1) {
                    errorCode = -4;
                    errorMessage = "Accompaniment url is null, no more free number.";
                }
                accompanimentInfoResponse.setCode(errorCode);
                accompanimentInfoResponse.setMsg(errorMessage);
            } else {
                // 检查缓存，有缓存跳过下载
                Pair<String, Long> fileInfo = AccompanimentRepository.getInstance().getLocalFileInfo(accId, isHq, accompanimentInfo.hasOriginal());
                // A complete local file skips the download.
                if (hasLocalAccFile(fileInfo)) {
                    final String localFile = fileInfo.first;
                    if (KGLog.DEBUG) {
                        KGLog.i(LOG_TAG, "loadAcc find acc from local cache:" + localFile);
                    }

                    if (mediaSourceListener != null) {
                        mediaSourceListener.onAccFile(0, localFile, "SUCCESS");
                    }

                    FileCacheManager.getInstance().notifyReadFile(localFile);
                } else {
                    scheduleAccFileDownload(isHq, accompanimentInfo, mediaSourceListener);
                }
            }
            // Every successful response with data is cached here, including ones just rewritten to
            // -4 or -5 above. A cache hit replays the stored code and message. isDeviceMediaAssets
            // decides whether later lookups may use this entry at all.
            saveAccDataToCache(accId, isHq, accompanimentInfo.isDeviceMediaAssets(), accompanimentInfo, accompanimentInfoResponse.getCode(), accompanimentInfoResponse.getMsg());
        }
        if (mediaSourceListener != null) {
            mediaSourceListener.onAccompanimentInfo(accompanimentInfoResponse.getCode(), accompanimentInfoResponse.getData(), accompanimentInfoResponse.getMsg());
        }
    }
    // endregion

    // region Opus相关
    // 获取Opus的播放url和歌词数据
    public void loadOpus(Context context, final Opus opus, OpusCallback cb) {
        // A null opus is reported as -1 with a null opus.
        if (opus == null) {
            if (cb != null) {
                cb.onOpusUrl(-1, null);
            }
            return;
        }
        RxUtil.dispose(opusTasks.get(opus.getOpusId()));

        io.reactivex.disposables.CompositeDisposable opusTask = new io.reactivex.disposables.CompositeDisposable();
        opusTasks.put(opus.getOpusId(), opusTask);

        RxUtil.dispose(opusTask);

        io.reactivex.disposables.CompositeDisposable loadTask = new io.reactivex.disposables.CompositeDisposable();
        opusTasks.put(opus.getOpusId(), loadTask);
        AccompanimentRepository.getInstance().setOfflineMode(false);

        loadTask.add(SongApi.getOpusUrl(opus.getOpusId())
                     .subscribeOn(KGSchedulers.io())
                     .observeOn(KGSchedulers.io())
                     .retryWhen(new TimeoutRetryHandler(2))
                     .subscribe(response -> {
                         onOpusResponse(context, opus, cb, response);
                     }, throwable -> {
                         throwable.printStackTrace();
                         if (cb != null) {
                             cb.onOpusUrl(ErrorCode.getThrowableErrorCode(throwable), opus);
                         }
                     }));

        // Lyrics are fetched by the opus's accompany id, not its opus id.
        loadTask.add(AccompanimentRepository.getInstance().fetchLyric(opus.getAccompanyId())
                     .subscribeOn(KGSchedulers.io())
                     .observeOn(KGSchedulers.io())
                     .retryWhen(new TimeoutRetryHandler(2))
                     .subscribe(response -> {
                         onOpusLyricResponse(cb, response);
                     }, throwable -> {
                         throwable.printStackTrace();
                         if (cb != null) {
                             cb.onLyricInfo(ErrorCode.getThrowableErrorCode(throwable), null);
                         }
                     }));
    }

    private void onOpusLyricResponse(OpusCallback cb, Response<LyricInfo> response) {
        if (response.isSuccess() && response.getData() != null) {
            LyricInfo info = response.getData();
            String lyricFilePath = saveLyricFile(info);
            info.setLyricFilePath(lyricFilePath);
        }
        if (cb != null) {
            cb.onLyricInfo(response.getCode(), response.getData());
        }
    }

    private void onOpusResponse(Context context, Opus opus, OpusCallback cb, Response<OpusUrl> response) {
        if (response.isSuccess() && response.getData() != null) {
            OpusUrl opusUrl = response.getData();
            // The download is scheduled before onOpusUrl reports the response.
            scheduleOpusDownload(context, opus.getOpusId(), opusUrl, cb);
        }
        if (cb != null) {
            cb.onOpusUrl(response.getCode(), opus);
        }
    }

    private void scheduleOpusDownload(Context context, String opusId, OpusUrl opusUrl,
            OpusCallback cb
    ) {
        DownloadGuard.getInstance().prepare();
        io.reactivex.Observable.just("")
                .observeOn(io.reactivex.schedulers.Schedulers.newThread())
                .subscribe(s -> {
                    downloadOpusFile(opusId, opusUrl, cb, s);
        });
    }

    private void downloadOpusFile(String opusId, OpusUrl opusUrl, OpusCallback cb, String s) {
        // The opus id is the task key, so each opus has one file, opusDir/<opusId>.
        String taskKey = String.valueOf(opusId);
        String downloadPath = LocalCacheDirs.opusDir + "/" + taskKey;
        String url = ProxyHelper.rewriteUrlForProxy(opusUrl.getUrl());
        FileDownloadListener listener = new FileDownloadListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(int p) {
                if (cb != null) {
                    cb.onDownloadProgress(p);
                }
            }

            @Override
            public void onFinish(String savePath) {
                // Opus downloads share downloadTasks with accompaniment downloads, keyed by opus
                // id. cancelLoad with an opus id therefore also cancels this download.
                downloadTasks.remove(opusId);
                if (cb != null) {
                    cb.onOpusFile(0, savePath);
                }
                // The record is written under the opus id, with isHq and hasOriginal false. Unlike
                // the accompaniment listener, the caller is told before the record is written.
                AccompanimentRepository.getInstance().updateLocalFileRecord(opusId, false, false, savePath, FileUtil.getSize(savePath));
            }

            @Override
            public void onFailure(String msg) {
                if (KGLog.DEBUG) {
                    KGLog.d(LOG_TAG, "onFailure， msg:" + msg);
                }
                AccompanimentRepository.getInstance().updateLocalFileRecord(opusId, false, false, "", 0);

                downloadTasks.remove(opusId);
                if (cb != null) {
                    int errorCode = "timeout".equals(msg) ? -9 : -1;
                    cb.onOpusFile(errorCode, null);
                }
            }

            @Override
            public void onCancel() {
                if (KGLog.DEBUG) {
                    KGLog.d(LOG_TAG, "scheduleDownloadOpusFile -> onCancel");
                }
                AccompanimentRepository.getInstance().updateLocalFileRecord(opusId, false, false, "", 0);

                downloadTasks.remove(opusId);
            }
        };

        // A new request for the same opus id replaces the map entry without checking for one
        // already in flight.
        DownloadTaskMap opusDownloadMap = new DownloadTaskMap();
        opusDownloadMap.addTask(opusId, url);
        downloadTasks.put(opusId, opusDownloadMap);
        FileDownloader.getInstance().download(url, downloadPath, listener);

    }
    // endregion

    // region 缓存清理入口以及其他
    public static void release(Context cxt) {
        // Clears the cache directories and the repository cache. No instance's in-memory
        // cacheEntries are touched.
        LocalCacheDirs.getInstance().clearAll();
        AccompanimentRepository.getInstance().clearCache();
    }

    public static long getCacheSize(Context cxt) {
        return LocalCacheDirs.getInstance().getSize();
    }

    public void cancelLoad(String accId) {
        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "cancelLoad, accId: " + accId);
        }

        // An empty accId cancels nothing.
        if (TextUtils.isEmpty(accId)) {
            return;
        }

        RxUtil.dispose(loadTasks.get(accId));
        RxUtil.dispose(accTasks.get(accId));
        // opusTasks is looked up by the same id, so passing an opus id here also reaches opus
        // tasks.
        RxUtil.dispose(opusTasks.get(accId));

        DownloadTaskMap accTaskMap = downloadTasks.get(accId);
        // Every download under this accId is cancelled: both qualities, with and without the
        // original track.
        if (accTaskMap != null && !accTaskMap.getUrls().isEmpty()) {
            if (KGLog.DEBUG) {
                KGLog.d(LOG_TAG, "cancelLoad accId(" + accId + ") " + " cancel url Size:" + accTaskMap.getUrls().size());
            }
            for (final String url : accTaskMap.getUrls().values()) {
                FileDownloader.getInstance().cancel(url);
            }
        }

        DownloadTaskManager.getInstance().stopDownload(mvDownloadKeys.get(accId));
    }

    public void cancelAllLoad() {
        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "cancelAllLoad");
        }
        for (io.reactivex.disposables.CompositeDisposable loadTask : loadTasks.values()) {
            RxUtil.dispose(loadTask);
        }
        for (io.reactivex.disposables.CompositeDisposable loadTask : accTasks.values()) {
            RxUtil.dispose(loadTask);
        }
        // The maps are cleared only after their tasks have been handed to RxUtil.d. cacheEntries
        // and the recorded files are kept.
        loadTasks.clear();
        accTasks.clear();

        for (io.reactivex.disposables.CompositeDisposable opusTask : opusTasks.values()) {
            RxUtil.dispose(opusTask);
        }
        opusTasks.clear();

        if (!downloadTasks.values().isEmpty()) {
            for (DownloadTaskMap accTaskMap : downloadTasks.values()) {
                if (accTaskMap != null && !accTaskMap.getUrls().isEmpty()) {
                    for (final String url : accTaskMap.getUrls().values()) {
                        FileDownloader.getInstance().cancel(url);
                    }
                }
            }
        }
        // downloadTasks is cleared right after cancelling. onCancel callbacks that arrive later
        // find no map and skip the removal.
        downloadTasks.clear();

        for (final String fileKey : mvDownloadKeys.values()) {
            DownloadTaskManager.getInstance().stopDownload(fileKey);
        }
        mvDownloadKeys.clear();
    }

    public void markMvDownloading(String accId, String fileKey) {
        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "markMvDownloading accId:" + accId + " , fileKey:" + fileKey);
        }
        if (TextUtils.isEmpty(accId) || TextUtils.isEmpty(fileKey)) {
            return;
        }

        // There is one MV key per accId; a newer call replaces the earlier key.
        mvDownloadKeys.put(accId, fileKey);
    }

    public void markMvDownloadDone(String accId) {
        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "markMvDownloadDone accId:" + accId);
        }
        if (TextUtils.isEmpty(accId)) {
            return;
        }
        mvDownloadKeys.remove(accId);
    }

    private String buildTaskKey(AccompanimentInfo accompanimentInfo, boolean isHq) {
        String prefix = isHq ? "HQ" : "LQ";
        // The key is "HQ" or "LQ", then accId, then hasOriginal as "true" or "false". For example,
        // HQ with accId "123" and an original track gives "HQ123true". The key is also the file
        // name under accDir, so each quality and original combination downloads to its own file.
        return prefix + accompanimentInfo.getAccId() + accompanimentInfo.hasOriginal();
    }
    // endregion

    public void setDeviceMediaEnabled(boolean deviceMediaEnabled) {
        this.deviceMediaEnabled = deviceMediaEnabled;
    }

    public boolean hasLocalAccFile(Pair<String, Long> fileInfo) {
        if (fileInfo == null) {
            KGLog.d(LOG_TAG, "isAccFileHasCache fileData is null");
            return false;
        }
        String filePath = fileInfo.first;
        // second must be non-null, because unboxing a null Long throws NullPointerException.
        long fileSize = fileInfo.second;

        return isAccFileComplete(filePath, fileSize);
    }

    public boolean isAccFileComplete(String filePath, long fileSize) {
        if (TextUtils.isEmpty(filePath)) {
            KGLog.w(LOG_TAG, "isAccFileHasCache filePath is empty");
            return false;
        }
        if (fileSize <= 0) {
            if (KGLog.DEBUG) {
                KGLog.w(LOG_TAG, "isAccFileHasCache fileSize <= 0 ：" + filePath);
            }
            return false;
        }
        long localSize = FileUtil.getSize(filePath);
        // Only an exact match counts. A recorded 5,000,000 bytes against 4,999,000 on disk gives
        // false, which leads to a new download. A recorded size of 0 or less fails earlier.
        boolean hasCache = localSize == fileSize;

        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "isAccFileHasCache  hasCache:" + hasCache + ", fileSize:" + fileSize + ", localSize:" + localSize + ", filePath:" + filePath);
        }

        return hasCache;
    }

    public String saveLyricFile(LyricInfo lyricInfo) {
        // The content is base64; the decoded bytes are what the .krc file holds.
        byte[] data = Base64Util.decode(lyricInfo.getContent());
        // There is one file per accId, so a newer lyric for the same accId replaces the old file.
        File lyricFile = new File(LocalCacheDirs.lyricDir, lyricInfo.getAccId() + ".krc");
        String path = lyricFile.getAbsolutePath();

        // The data is written to a .temp file first and then renamed, so the .krc file is never
        // left half written. A stale temp file is deleted first.
        File lyricFileTemp = new File(path + ".temp");
        if (lyricFileTemp.exists()) {
            lyricFileTemp.delete();
        }
        boolean result = FileUtil.writeFile(lyricFileTemp.getAbsolutePath(), data);
        if (result) {
            // The old file is deleted first because File.renameTo onto an existing file behaves
            // differently across platforms.
            if (lyricFile.exists()) {
                lyricFile.delete();
            }
            lyricFileTemp.renameTo(lyricFile);
            FileCacheManager.getInstance().notifyWriteFile(path);
            return path;
        }
        // On a failed write neither file is left and null is returned. Callers then store that
        // null as the lyric path.
        lyricFileTemp.delete();
        lyricFile.delete();
        return null;
    }

    public static String saveSongLyric(String accId, int lyricType, SongLyric lyric) {
        // A null or empty lyric returns null without touching any file.
        if (lyric == null || TextUtils.isEmpty(lyric.getLyric())) {
            return null;
        }
        String lyricFilePath = buildLyricFilePath(accId, lyricType, lyric);
        File lyricFile = new File(lyricFilePath);
        String path = lyricFile.getAbsolutePath();

        File lyricFileTemp = new File(path + ".temp");
        if (lyricFileTemp.exists()) {
            lyricFileTemp.delete();
        }
        try {
            // Every U+FEFF character is removed before decoding, not only a leading one. Decoding
            // errors are caught below.
            byte[] data = Base64Util.decode(lyric.getLyric().startsWith("\uFEFF") ? lyric.getLyric().replace("\uFEFF", "") : lyric.getLyric());
            boolean result = FileUtil.writeFile(lyricFileTemp.getAbsolutePath(), data);
            if (result) {
                if (lyricFile.exists()) {
                    lyricFile.delete();
                }
                lyricFileTemp.renameTo(lyricFile);
                if (KGLog.DEBUG) {
                    KGLog.d(LOG_TAG, "saveSongLyric -> " + path);
                }
                FileCacheManager.getInstance().notifyWriteFile(path);
                return path;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached after a failed write or an exception: both files are removed and null is
        // returned.
        lyricFileTemp.delete();
        lyricFile.delete();
        return null;
    }

    /**
     * Saves the lyric text the song player kept for the current song, like the SongLyric form.
     */
    public static String saveSongLyric(String accId, int lyricType, SongLyricExtra lyricExtra) {
        SongLyric lyric = new SongLyric();
        lyric.lyric = lyricExtra == null ? null : lyricExtra.getLyric();
        return saveSongLyric(accId, lyricType, lyric);
    }

    public static String findCachedLyricFile(final String accId, final int lyricType) {
        // Without a lyric directory there is nothing to search.
        if (TextUtils.isEmpty(LocalCacheDirs.lyricDir)) {
            return null;
        }

        String[] files = new File(LocalCacheDirs.lyricDir).list((dir, name) -> {
            // This is a prefix match, so files with an offset suffix such as "12-1[300].krc" are
            // found too.
            boolean isVaildLyric = (name != null) && name.startsWith(accId + "-" + lyricType);
            return isVaildLyric;
        });

        // When several files match, the first listed is returned. File.list gives no order
        // guarantee.
        return files != null && files.length > 0 ? LocalCacheDirs.lyricDir + "/" + files[0] : null;
    }

    public static String buildLyricFilePath(String accId, int lyricType, SongLyric lyric) {
        // For example, accId "12", type 1 and offset 300 give lyricDir/12-1[300].krc. Offset 0 or
        // a null lyric gives lyricDir/12-1.krc.
        return LocalCacheDirs.lyricDir + "/" +
                accId + "-" + lyricType
                + ((lyric != null && lyric.getOffset() != 0) ? "[" + lyric.getOffset() + "]" : "") + ".krc";
    }
}
