package qs.download;

import android.text.TextUtils;

import com.zaltatro.common.filemanager.downloadengine.Engine;
import com.zaltatro.ultimatetv.framework.entity.StreamResult;
import com.zaltatro.ultimatetv.framework.filemanager.entity.KGFile;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.MD5Util;

import java.io.File;

import qs.n7.PreloadRequest;

import app.ktv.player.FltStorage;

/**
 * The song file cache and its streams: names each song file by a key (song, quality, file type),
 * keeps downloaded files under the cache's "song" folder, and hands the player stream handles of
 * the stream engine. A file not yet cached is downloaded into the cache by DownloadTaskManager
 * and streamed as it arrives.
 */
public class DownloadEngine {
    private static final String TAG = "DownloadEngine";

    private static volatile DownloadEngine instance;

    private final Engine engine = new Engine();
    private volatile String cacheDir;

    public static DownloadEngine getInstance() {
        if (instance == null) {
            synchronized (DownloadEngine.class) {
                if (instance == null) {
                    instance = new DownloadEngine();
                }
            }
        }
        return instance;
    }

    /** The stream engine whose handles makeStream and makeLocalStream hand out. */
    public Engine getEngine() {
        return engine;
    }

    /** Creates the song cache folder. */
    public void init() {
        File dir = new File(getCacheDir());
        if (!dir.exists() && !dir.mkdirs()) {
            KGLog.w(TAG, "cannot create cache dir " + dir);
        }
    }

    private String getCacheDir() {
        String dir = cacheDir;
        if (dir == null) {
            dir = FltStorage.getInstance().getCacheRootDir() + "/song";
            cacheDir = dir;
        }
        return dir;
    }

    /**
     * Key of a song file: song id, quality, file type and an optional extra part joined by "_";
     * hashed gives the MD5 of that text instead, which is safe as a file name.
     */
    public String generateFileKey(String songId, int quality, int fileType, String extra, boolean hashed) {
        String key = songId + "_" + quality + "_" + fileType + (TextUtils.isEmpty(extra) ? "" : "_" + extra);
        return hashed ? MD5Util.getStrMD5(key) : key;
    }

    /** Where the file of that key is cached. */
    public String getCachePath(String fileKey) {
        return getCacheDir() + "/" + fileKey;
    }

    public boolean isCached(KGFile file) {
        return file != null && !TextUtils.isEmpty(file.getFileKey())
                && new File(getCachePath(file.getFileKey())).isFile();
    }

    /** A stream of a file on this device; the handle is 0 when the file cannot be read. */
    public StreamResult makeLocalStream(String path) {
        return new StreamResult(path, engine.makeLocalStream(path), true);
    }

    /**
     * A stream of the song file: of the cached copy when there is one (the callback then hears
     * STATE_FINISHED). Otherwise the download into the cache starts and the stream reads the file
     * as the download fills it.
     */
    public StreamResult makeStream(KGFile file, DownloadTaskManager.Callback callback) {
        if (file == null || TextUtils.isEmpty(file.getFileKey())) {
            return null;
        }
        String path = getCachePath(file.getFileKey());
        if (isCached(file)) {
            if (callback != null) {
                callback.onDownloadStateChange(file.getFileKey(), DownloadTaskManager.STATE_FINISHED, null);
            }
            return makeLocalStream(path);
        }
        DownloadTaskManager.getInstance().startDownload(file.getFileKey(), file.getFileUrl(), path, callback);
        return new StreamResult(path, engine.makeStream(path), false);
    }

    /** Downloads the file into the cache ahead of its play, unless it is cached already. */
    public void preload(KGFile file) {
        if (file == null || TextUtils.isEmpty(file.getFileKey()) || isCached(file)) {
            return;
        }
        DownloadTaskManager.getInstance().startDownload(file.getFileKey(), file.getFileUrl(),
                getCachePath(file.getFileKey()), null);
    }

    /**
     * Downloads a preload request (an MV) into the cache under the key of its id, quality and file
     * type, unless it is cached already and force is off; the callback then hears STATE_FINISHED
     * at once.
     */
    public void download(PreloadRequest request, boolean hashed, int fileType, boolean force,
            DownloadTaskManager.Callback callback) {
        if (request == null || TextUtils.isEmpty(request.getUrl())) {
            return;
        }
        String fileKey = generateFileKey(request.getMvId(), request.getQuality(), fileType, null, hashed);
        String path = getCachePath(fileKey);
        if (!force && new File(path).isFile()) {
            if (callback != null) {
                callback.onDownloadStateChange(fileKey, DownloadTaskManager.STATE_FINISHED, null);
            }
            return;
        }
        DownloadTaskManager.getInstance().startDownload(fileKey, request.getUrl(), path, callback);
    }
}
