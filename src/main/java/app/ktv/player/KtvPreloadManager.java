/*
 * Queues accompaniments for background download, and can also fetch each song's MV, one song at a
 * time. preload filters the caller's list into pendingAccList and starts only its head. Each
 * downloadAcc callback then removes the finished head and starts the next, so the chain moves
 * forward through callbacks, not a loop. Every callback compares pendingAccList with the list it
 * started from, so a newer preload call stops an older chain from advancing. Finished songs are
 * recorded in preloadedKeys, and MV downloads go through DownloadEngine, whose states
 * createDownloadListener translates.
 */
package app.ktv.player;

import android.text.TextUtils;

import com.zaltatro.common.filemanager.downloadengine.DownloadStateInfo;
import com.zaltatro.ultimatetv.IUltimateKtvPlayer;
import com.zaltatro.ultimatetv.UserManager;
import com.zaltatro.ultimatetv.data.FileAppDatabase;
import com.zaltatro.ultimatetv.data.entity.AccompanimentInfo;
import com.zaltatro.ultimatetv.data.entity.LyricInfo;
import com.zaltatro.ultimatetv.data.entity.MvInfo;
import com.zaltatro.ultimatetv.data.entity.PitchInfo;
import com.zaltatro.ultimatetv.data.entity.SingerPhotoInfo;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.entity.LyricSegment;
import com.zaltatro.ultimatetv.util.KGLog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import qs.n7.PreloadRequest;
import qs.download.DownloadEngine;
import qs.download.DownloadTaskManager;

/**
 * 通过该类进行预下载，默认最多预下载两首
 */
public class KtvPreloadManager {
    public static final String TAG = "KtvPreloadManager";
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    public static volatile KtvPreloadManager instance;
    /**
     * Upper bound on how many songs one preload call keeps. The filter counts accepted songs
     * against it, so 0 or a negative value keeps none.
     */
    public int preloadCount = 2;
    /**
     * Queue of the current preload run, whose head is the song being fetched. preload replaces the
     * whole list, and callbacks compare it by identity to tell whether their run is still current.
     * It is null until the first preload.
     */
    public List<Accompaniment> pendingAccList;
    /**
     * Does the actual accompaniment fetch and holds the per-accId MV downloading and done marks.
     * Callers can reach it through getDownloadManager.
     */
    public AccSourceManager downloadManager = new AccSourceManager();
    /**
     * Keys of finished songs, each formed as accId plus the boolean text; for example "A1" fetched
     * at high quality gives "A1true". It is copy-on-write, so adds from callbacks and reads in the
     * filter can come from different threads. Nothing in this class removes entries.
     */
    public Set<String> preloadedKeys = new CopyOnWriteArraySet<String>();

    public static KtvPreloadManager getInstance() {
        // The first check skips the lock once the instance exists. The second check, inside the
        // lock, stops two racing threads from each creating an instance.
        if (instance == null) {
            synchronized (KtvPreloadManager.class) {
                if (instance == null) {
                    instance = new KtvPreloadManager();
                }
            }
        }
        return instance;
    }

    public AccSourceManager getDownloadManager() {
        return downloadManager;
    }

    /**
     * 设置预下载歌曲数量
     */
    public void setPreloadCount(int count) {
        // Stores the count as asked: setPreloadCount(2) lets the filter keep up to 2 songs. The
        // initial field value of 2 is used as is until this is called.
        this.preloadCount = count;
    }

    /**
     * 过滤待预下载的歌曲列表信息
     *
     * @param accompaniments 待过滤的伴奏列表
     * @param isHighQuality  是否高音质
     */
    private List<Accompaniment> filterMatchedAccompaniments(List<Accompaniment> accompaniments, boolean isHighQuality) {
        // A fresh list per call, which preload installs as the new pendingAccList. Callbacks later
        // remove its head while other code may read it.
        List<Accompaniment> matchedAccList = new CopyOnWriteArrayList<>();
        for (Accompaniment accompaniment : accompaniments) {
            // A song without a free token is dropped unless UserManager reports isVipForKSing; for
            // such a user, every song passes this check. Null entries fall through to the next
            // check, which also skips them.
            if (accompaniment != null
                    && TextUtils.isEmpty(accompaniment.getFreeToken())
                    && !UserManager.getInstance().isVipForKSing()) {
                if (KGLog.DEBUG) {
                    KGLog.w(TAG, "Not free accompaniment and current user not ksing vip, filter not to do predownload.");
                }
                continue;
            }
            // Keeps songs with an accId not yet preloaded at the requested quality. A song
            // recorded only as "A1false" still passes a high-quality run, because that run looks
            // up "A1true".
            if (accompaniment != null
                    && !TextUtils.isEmpty(accompaniment.getAccId())
                    && !preloadedKeys.contains(accompaniment.getAccId() + isHighQuality)
            ) {
                // The loop keeps scanning after the cap is reached but adds nothing more. With
                // preloadCount 2 and five eligible songs, only the first two are kept, in input
                // order.
                if (matchedAccList.size() < preloadCount) {
                    matchedAccList.add(accompaniment);
                    if (KGLog.DEBUG) {
                        KGLog.d(TAG, "matched acc=" + accompaniment.getAccId() + " name=" + accompaniment.getSongName());
                    }
                }
            }
        }
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "matchedAccList size=" + matchedAccList.size());
        }
        return matchedAccList;
    }

    private void downloadAccList(List<Accompaniment> accompanimentList, boolean needMicroSegment,
                                 boolean isHighQuality, boolean needDownloadMvMedia, int mvQuality) {
        // If the filter returns nothing, no download starts here, and the new empty queue stays
        // installed.
        if (accompanimentList == null || accompanimentList.size() == 0) {
            return;
        }
        // Only the head is started; the rest are fetched one by one from downloadAcc's callbacks.
        // This listener only logs, and it is handed along the whole chain, so a preload caller
        // receives no progress or state callbacks.
        downloadAccByQuality(accompanimentList.get(0), needMicroSegment, isHighQuality, needDownloadMvMedia, mvQuality, new IUltimateKtvPlayer.KtvPreloadListener() {
            @Override
            public void onAccPreloadProgressChange(String accId, boolean isHighQuality, int progress) {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "downloadAcc onAccPreloadProgressChange accId:" + accId + ", isHq:" + isHighQuality + ", progress:" + progress);
                }
            }

            @Override
            public void onAccPreloadStateChange(String accId, boolean isHighQuality, int state, String errorMsg) {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "downloadAcc onAccPreloadStateChange accId:" + accId + ", isHq:" + isHighQuality + ", state:" + state + ", errMsg:" + errorMsg);
                }
            }

            @Override
            public void onMvPreloadProgressChange(String accId, String mvId, int quality, long downloadSize, long fileSize) {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "downloadAcc onMvPreloadProgressChange accId: " + accId + " , mvId:" + mvId + ", quality:" + quality + ", downloadSize:" + downloadSize + ", fileSize:" + fileSize);
                }
            }

            @Override
            public void onMvPreloadStateChange(String accId, String mvId, int quality, int state, String errorMsg) {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "downloadAcc onMvPreloadStateChange accId: " + accId + " , mvId:" + mvId + ", quality:" + quality + ", state:" + state + ", errMsg:" + errorMsg);
                }

            }
        });
    }

    /**
     * 预下载伴奏，伴奏类型，是否下载MV（如有）
     */
    public void downloadAccByQuality(Accompaniment accompaniment, boolean needMicroSegment,
                                     boolean isHighQuality, boolean needDownloadMvMedia, int mvQuality,
                                     IUltimateKtvPlayer.KtvPreloadListener preloadListener) {
        // Maps the flag to HIGH_QUALITY (1) or NORMAL (0). This entry point never selects
        // LOW_QUALITY.
        downloadAcc(accompaniment, needMicroSegment, isHighQuality ? AccSourceType.HIGH_QUALITY : AccSourceType.NORMAL, needDownloadMvMedia, mvQuality, preloadListener);
    }

    public void downloadAcc(Accompaniment accompaniment, boolean needMicroSegment,
                            @AccSourceType int accSourceType, boolean needDownloadMvMedia, int mvQuality,
                            IUltimateKtvPlayer.KtvPreloadListener preloadListener) {
        // accompaniment must not be null, because it is dereferenced here before any check.
        final String accId = accompaniment.getAccId();
        // Snapshot of the queue at call time. Later callbacks compare pendingAccList with this
        // reference, so after a newer preload installs a new list, this chain can no longer
        // advance or retry.
        final List<Accompaniment> queue = pendingAccList;
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "downloadAcc songName:" + accompaniment.getSongName() + ", accId:" + accId + " , accSourceType:" + accSourceType + " , preloadMv:" + needDownloadMvMedia);
        }
        // An empty id is reported as state 3, the code also used for failures below. The method
        // then returns without downloading or advancing the queue.
        if (TextUtils.isEmpty(accId)) {
            if (preloadListener != null) {
                preloadListener.onAccPreloadStateChange(accId, accSourceType == AccSourceType.HIGH_QUALITY, 3, "AccId is empty");
            }
            return;
        }
        // The token expiry is passed as its decimal text. States reported from here are 1 on
        // start, 2 on success and 3 on failure. The quality flag in each report is true only for
        // HIGH_QUALITY, so a LOW_QUALITY fallback reports false.
        this.downloadManager.loadFreeAccompaniment(null, accId, needMicroSegment, accSourceType == AccSourceType.HIGH_QUALITY,
                false, accompaniment.getFreeToken(), String.valueOf(accompaniment.getFreeTokenExpire()), new MediaSourceListener() {

                    @Override
                    public void onDownloadStart() {
                        if (preloadListener != null) {
                            preloadListener.onAccPreloadStateChange(accId, accSourceType == AccSourceType.HIGH_QUALITY, 1, "");
                        }
                    }

                    @Override
                    public void onDownloadProgress(int progress) {
                        if (KGLog.DEBUG) {
                            KGLog.d(TAG, "预下载进度: " + accompaniment.getSongName() + " isHq=" + accompaniment.isHQ() + " hasOrigin=" + accompaniment.hasOrigin() + "  progress=" + progress);
                        }
                        if (preloadListener != null) {
                            preloadListener.onAccPreloadProgressChange(accId, accSourceType == AccSourceType.HIGH_QUALITY, progress);
                        }
                    }

                    @Override
                    public void onAccFile(int resultCode, String filePath, String errorMsg) {
                        if (resultCode == 0) {
                            if (KGLog.DEBUG) {
                                KGLog.d(TAG, "预下载完成， " + accompaniment.getSongName() + " isHq=" + accompaniment.isHQ() + " hasOrigin=" + accompaniment.hasOrigin());
                            }
                            // A LOW_QUALITY result also records the high-quality key, so a later
                            // high-quality preload filters this song out.
                            if (AccSourceType.LOW_QUALITY == accSourceType) {
                                preloadedKeys.add(accId + true);
                            }
                            // For NORMAL and LOW_QUALITY this adds accId plus "false", so a
                            // LOW_QUALITY result ends with both keys recorded.
                            preloadedKeys.add(accId + (accSourceType == AccSourceType.HIGH_QUALITY));
                            if (preloadListener != null) {
                                preloadListener.onAccPreloadStateChange(accId, accSourceType == AccSourceType.HIGH_QUALITY, 2, "");
                            }
                        } else {
                            if (KGLog.DEBUG) {
                                KGLog.e(TAG, "预下载异常.code=" + resultCode + " msg=" + errorMsg);
                            }
                            if (preloadListener != null) {
                                preloadListener.onAccPreloadStateChange(accId, accSourceType == AccSourceType.HIGH_QUALITY, 3, errorMsg);
                            }
                        }
                        // Runs after both success and failure. A chain whose queue is null or has
                        // been replaced stops here.
                        if (pendingAccList == null || pendingAccList != queue) {
                            return;
                        }
                        // The head is removed only if it is this song. The id check avoids
                        // removing a different song that is already at the head.
                        if (pendingAccList.size() > 0) {
                            Accompaniment first = pendingAccList.get(0);
                            if (first.getAccId().equals(accompaniment.getAccId())) {
                                pendingAccList.remove(0);
                            }
                        }
                        // The next song inherits this call's source type. After a LOW_QUALITY
                        // fallback, the rest of the queue is therefore fetched at LOW_QUALITY too,
                        // and its reports carry false.
                        if (pendingAccList.size() > 0) {
                            downloadAcc(pendingAccList.get(0), needMicroSegment, accSourceType, needDownloadMvMedia, mvQuality, preloadListener);
                        }
                    }

                    @Override
                    public void onLyricInfo(int resultCode, LyricInfo lyricInfo, String errorMsg) {

                    }

                    @Override
                    public void onLyricSegment(int resultCode, LyricSegment lyricSegment, String errorMsg) {

                    }

                    @Override
                    public void onPitchInfo(int resultCode, PitchInfo pitchInfo, String errorMsg) {

                    }

                    @Override
                    public void onSingerPhotoInfo(int resultCode, SingerPhotoInfo singerPhoto, String errorMsg) {

                    }

                    @Override
                    public void onAccompanimentInfo(int code, AccompanimentInfo info, String errorMsg) {
                        // 单独处理 HQ=1时，返回结果为 null
                        if (accSourceType == AccSourceType.HIGH_QUALITY && code == -5) { //acc url is null
                            if (KGLog.DEBUG) {
                                KGLog.d(TAG, "reDownload lower quality because acc url is null. ");
                            }
                            if (pendingAccList != queue) {
                                return;
                            }
                            downloadAcc(accompaniment, needMicroSegment, AccSourceType.LOW_QUALITY, needDownloadMvMedia, mvQuality, preloadListener);
                            return;
                        }
                        if (KGLog.DEBUG) {
                            KGLog.i(TAG, "downloadAcc onReceiveAccompaniment code=" + code + " accompaniment=" + info + " msg=" + errorMsg);
                        }
                        //返回是否是 剩余预下载列表第一首 歌
                        if (info == null || TextUtils.isEmpty(info.getUrl())
                        ) {
                            if (pendingAccList != null && pendingAccList == queue) {
                                if (pendingAccList.size() > 0) {
                                    Accompaniment accompaniment = pendingAccList.get(0);
                                    if (accId.equals(accompaniment.getAccId())) {
                                        pendingAccList.remove(0);
                                    }
                                }
                                if (pendingAccList.size() > 0) {
                                    downloadAcc(pendingAccList.get(0), needMicroSegment, accSourceType, needDownloadMvMedia, mvQuality, preloadListener);
                                }
                            }
                        }

                        // Any nonzero code is reported as state 3, even when the queue was just
                        // advanced above. Code 0 with a missing URL advances without any report.
                        if (code != 0) {
                            if (preloadListener != null) {
                                preloadListener.onAccPreloadStateChange(accId, accSourceType == AccSourceType.HIGH_QUALITY, 3, errorMsg);
                            }
                        }
                    }

                    @Override
                    public void onMvInfo(int resultCode, MvInfo mvInfo, String errorMsg) {
                        if (KGLog.DEBUG) {
                            KGLog.d(TAG, "onReceiveMvInfo code:" + resultCode + "  msg:" + errorMsg + "  mvInfo:" + mvInfo);
                        }
                        // MV failures are reported as state 4 with quality -1, because no quality
                        // has been chosen yet at this point.
                        if (resultCode != 0) {
                            if (preloadListener != null) {
                                String finalMvId = mvInfo != null ? mvInfo.getMvId() : "";
                                preloadListener.onMvPreloadStateChange(accId, finalMvId, -1, 4, errorMsg);
                            }
                            return;
                        }
                        // A success code with no data also ends as state 4. An empty errorMsg is
                        // replaced, so the listener gets non-empty text on this path.
                        if (mvInfo == null) {
                            if (preloadListener != null) {
                                String finalErrorMsg = TextUtils.isEmpty(errorMsg) ? "mvInfo is empty" : errorMsg;
                                preloadListener.onMvPreloadStateChange(accId, "", -1, 4, finalErrorMsg);
                            }
                            return;
                        }
                        // Only code 0 with a non-null mvInfo reaches the MV download, and this
                        // path never touches the accompaniment queue.
                        preloadMv(accId, mvInfo, mvQuality, preloadListener);
                    }
                }, true, needDownloadMvMedia, false, accompaniment.isDeviceMediaAssets());
    }

    /**
     * 预下载歌曲列表，伴奏类型，是否下载MV（如有）
     */
    public void preload(List<Accompaniment> accompanimentList, boolean needMicroSegment,
                        boolean isHighQuality, boolean needDownloadMvMedia, int mvQuality) {
        // Null or empty input returns before the queue is replaced, so a chain that is already
        // running keeps going.
        if (accompanimentList == null || accompanimentList.size() == 0) {
            return;
        }
        // Each call replaces the queue. A chain that is already running checks this field on every
        // callback, and stops advancing once its list has been replaced.
        pendingAccList = filterMatchedAccompaniments(accompanimentList, isHighQuality);
        downloadAccList(pendingAccList, needMicroSegment, isHighQuality, needDownloadMvMedia, mvQuality);

    }

    /**
     * Builds one callback per MV download. It forwards progress unchanged, translates the engine's
     * state codes into preload states, and sends a state only when it differs from the last one
     * sent.
     */
    private DownloadTaskManager.Callback createDownloadListener(final String accId, final String mvId,
                                                             final int quality,
                                                             final IUltimateKtvPlayer.KtvPreloadListener listener) {
        return new DownloadTaskManager.Callback() {
            // Starts at 0, so engine states that map to 0 are not reported until some other state
            // has been sent.
            private int lastPreloadState = 0;

            @Override
            public void onDownloadProgressChange(String fileKey, long downloadProgress, long fileSize) {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "onDownloadProgressChange accId: " + accId + " , mvId:" + mvId + " , fileKey:" + fileKey + " , downloadSize:" + downloadProgress + " , fileSize:" + fileSize);
                }
                if (listener != null) {
                    listener.onMvPreloadProgressChange(accId, mvId, quality, downloadProgress, fileSize);
                }
            }

            @Override
            public void onDownloadStateChange(String fileKey, int state, DownloadStateInfo downloadStateInfo) {
                // Mapping: 1, 2 and 3 give 1; 4 gives 2; 5 gives 3; 6 gives 4 with the engine's
                // error text; 7 gives 5; any other value gives 0.
                int preloadState = 0;
                String description = "";
                switch (state) {
                    // State 1 also marks the MV as downloading and stores a fileKey-to-accId row,
                    // then falls through to set state 1.
                    case 1:
                        downloadManager.markMvDownloading(accId, fileKey);
                        FileAppDatabase.getInstance().mvFileDao().insert(fileKey, accId);
                        // 无 break：开始下载后同样视为下载中
                    case 2:
                    case 3:
                        preloadState = 1;
                        break;
                    case 4:
                        preloadState = 2;
                        break;
                    // States 5, 6 and 7 each clear the downloading mark for this accId through
                    // markMvDownloadDone.
                    case 5:
                        preloadState = 3;
                        downloadManager.markMvDownloadDone(accId);
                        break;
                    case 6:
                        preloadState = 4;
                        if (downloadStateInfo != null) {
                            description = downloadStateInfo.getErrorMsg();
                        }
                        downloadManager.markMvDownloadDone(accId);
                        break;
                    case 7:
                        preloadState = 5;
                        downloadManager.markMvDownloadDone(accId);
                        break;
                    default:
                        break;
                }

                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "transformPreloadListener onDownloadStateChange accId:" + accId + " , mvId:" + mvId + " , fileKey:" + fileKey + " , state:" + state + " , preloadState:" + preloadState);
                }
                // Only changes are reported. For example, engine states 1, 2, 3, 2 in a row
                // produce a single callback with 1, and an unmapped engine state after a reported
                // one sends 0.
                if (lastPreloadState != preloadState) {
                    lastPreloadState = preloadState;
                    if (listener != null) {
                        listener.onMvPreloadStateChange(accId, mvId, quality, preloadState, description);
                    }
                }

            }
        };
    }

    private void preloadMv(String accId, MvInfo mvInfo, int quality, IUltimateKtvPlayer.KtvPreloadListener preloadListener) {

        int mvQuality = quality;
        String url = null;
        if (mvInfo == null) {
            return;
        }
        // Levels 0 to 4 read the Ld, Sd, QHd, Hd and Fhd URLs; any other value reads Ld here. A
        // negative quality runs no pass, so url stays null and the request carries that quality.
        for (int i = 0; i < quality + 1; i++) {
            switch (mvQuality) {
                case 0:
                    url = mvInfo.getMvUrlLd();
                    break;
                case 1:
                    url = mvInfo.getMvUrlSd();
                    break;
                case 2:
                    url = mvInfo.getMvUrlQHd();
                    break;
                case 3:
                    url = mvInfo.getMvUrlHd();
                    break;
                case 4:
                    url = mvInfo.getMvUrlFhd();
                    break;
                default:
                    url = mvInfo.getMvUrlLd();
                    break;
            }
            // A found URL, or level 0, needs nothing more, since level 0 has no lower level to
            // fall back to.
            if (!TextUtils.isEmpty(url) || mvQuality <= 0) {
                continue;
            }
            // 当前清晰度无地址时，从请求的清晰度向下查找可用的清晰度
            for (mvQuality = quality; mvQuality >= 0; mvQuality--) {
                switch (mvQuality) {
                    case 0:
                        url = mvInfo.getMvUrlLd();
                        break;
                    case 1:
                        url = mvInfo.getMvUrlSd();
                        break;
                    case 2:
                        url = mvInfo.getMvUrlQHd();
                        break;
                    case 3:
                        url = mvInfo.getMvUrlHd();
                        break;
                    case 4:
                        url = mvInfo.getMvUrlFhd();
                        break;
                    default:
                        break;
                }
                if (!TextUtils.isEmpty(url)) {
                    break;
                }
            }

        }
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "preloadMv accId：" + accId + "  mvId:" + mvInfo.getMvId() + "  mvQuality:" + quality + "  useMvQuality:" + mvQuality + "  url:" + url);
        }
        // Both the request and its listener carry the level actually chosen, so MV callbacks
        // report that level, not the requested one.
        PreloadRequest request = new PreloadRequest(mvInfo.getMvId(), mvQuality, url);
        DownloadEngine.getInstance().download(request, false, 6,
                false, createDownloadListener(accId, request.getMvId(), request.getQuality(), preloadListener));

    }

    /**
     * Marks ints that hold one of these source types. In this class, NORMAL and HIGH_QUALITY come
     * from downloadAccByQuality, and LOW_QUALITY comes from the fallback in onAccompanimentInfo.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface AccSourceType {
        int NORMAL = 0;
        int HIGH_QUALITY = 1;
        int LOW_QUALITY = 2;
    }
}
