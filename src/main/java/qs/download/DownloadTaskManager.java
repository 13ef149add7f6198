package qs.download;

import com.zaltatro.common.filemanager.downloadengine.DownloadStateInfo;
import com.zaltatro.ultimatetv.framework.filemanager.FileCacheManager;
import com.zaltatro.ultimatetv.util.KGLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads song files into the cache, one task per file key. A task writes to "path.tmp" and
 * renames it to the target path when complete, so a cached file is always whole. The callback
 * hears the state changes (STATE_DOWNLOADING, then STATE_FINISHED, STATE_FAILED or STATE_STOPPED)
 * and the byte progress.
 */
public class DownloadTaskManager {
    private static final String TAG = "DownloadTaskManager";

    public static final int STATE_DOWNLOADING = 1;
    public static final int STATE_FINISHED = 5;
    public static final int STATE_FAILED = 6;
    public static final int STATE_STOPPED = 7;

    /** Hears one download's state and progress, on the download thread. */
    public interface Callback {
        void onDownloadStateChange(String downloadKey, int state, DownloadStateInfo info);

        void onDownloadProgressChange(String downloadKey, long downloaded, long totalSize);
    }

    private static volatile DownloadTaskManager instance;

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Map<String, Call> running = new ConcurrentHashMap<>();

    public static DownloadTaskManager getInstance() {
        if (instance == null) {
            synchronized (DownloadTaskManager.class) {
                if (instance == null) {
                    instance = new DownloadTaskManager();
                }
            }
        }
        return instance;
    }

    public boolean isDownloading(String key) {
        return key != null && running.containsKey(key);
    }

    /**
     * Starts downloading url to targetPath under key, unless a task with that key runs already.
     * Returns false when nothing was started.
     */
    public boolean startDownload(final String key, String url, final String targetPath, final Callback callback) {
        if (key == null || key.isEmpty() || url == null || url.isEmpty() || targetPath == null) {
            return false;
        }
        final Call call = client.newCall(new Request.Builder().url(url).build());
        if (running.putIfAbsent(key, call) != null) {
            return false;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    download(key, call, targetPath, callback);
                } finally {
                    running.remove(key, call);
                }
            }
        });
        return true;
    }

    /** Cancels the task of that key; its callback then hears STATE_STOPPED. */
    public void stopDownload(String key) {
        if (key == null || key.isEmpty()) {
            return;
        }
        Call call = running.get(key);
        if (call != null) {
            call.cancel();
        }
    }

    private void download(String key, Call call, String targetPath, Callback callback) {
        File target = new File(targetPath);
        File temp = new File(targetPath + ".tmp");
        notifyState(callback, key, STATE_DOWNLOADING, null);
        try (Response response = call.execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                notifyState(callback, key, STATE_FAILED, "http " + response.code());
                return;
            }
            File dir = target.getParentFile();
            if (dir != null && !dir.exists() && !dir.mkdirs() && !dir.isDirectory()) {
                notifyState(callback, key, STATE_FAILED, "cannot create " + dir);
                return;
            }
            long total = body.contentLength();
            long done = 0;
            byte[] buffer = new byte[16 * 1024];
            try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(temp)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (callback != null) {
                        callback.onDownloadProgressChange(key, done, total);
                    }
                }
            }
            if (total > 0 && done != total) {
                temp.delete();
                notifyState(callback, key, STATE_FAILED, "incomplete " + done + "/" + total);
                return;
            }
            if (!temp.renameTo(target)) {
                temp.delete();
                notifyState(callback, key, STATE_FAILED, "rename failed");
                return;
            }
            FileCacheManager.getInstance().notifyWriteFile(targetPath);
            notifyState(callback, key, STATE_FINISHED, null);
        } catch (IOException e) {
            temp.delete();
            if (call.isCanceled()) {
                notifyState(callback, key, STATE_STOPPED, "stopped");
            } else {
                KGLog.w(TAG, "download " + key + " failed: " + e);
                notifyState(callback, key, STATE_FAILED, String.valueOf(e.getMessage()));
            }
        }
    }

    private static void notifyState(Callback callback, String key, int state, String error) {
        if (callback != null) {
            callback.onDownloadStateChange(key, state, new DownloadStateInfo(error));
        }
    }
}
