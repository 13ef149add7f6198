package ktv.download;

import com.zaltatro.common.filemanager.downloadengine.DownloadStateInfo;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import qs.download.DownloadTaskManager;

/**
 * Downloads accompaniment and opus files by URL into a local path through
 * {@link DownloadTaskManager}, one download per URL; more listeners can join a running download.
 */
public class FileDownloader {

    private static volatile FileDownloader instance;

    private final Map<String, List<FileDownloadListener>> listeners = new ConcurrentHashMap<>();

    public static FileDownloader getInstance() {
        if (instance == null) {
            synchronized (FileDownloader.class) {
                if (instance == null) {
                    instance = new FileDownloader();
                }
            }
        }
        return instance;
    }

    /** Starts downloading url to localPath; the listener hears start, progress and the end. */
    public void download(final String url, final String localPath, FileDownloadListener listener) {
        List<FileDownloadListener> list = new CopyOnWriteArrayList<>();
        List<FileDownloadListener> running = listeners.putIfAbsent(url, list);
        if (running != null) {
            list = running;
        }
        if (listener != null) {
            list.add(listener);
        }
        if (listener != null) {
            listener.onStart();
        }
        boolean started = DownloadTaskManager.getInstance().startDownload(url, url, localPath,
                new DownloadTaskManager.Callback() {
                    private int lastPercent = -1;

                    @Override
                    public void onDownloadStateChange(String key, int state, DownloadStateInfo info) {
                        if (state == DownloadTaskManager.STATE_DOWNLOADING) {
                            return;
                        }
                        List<FileDownloadListener> hearers = listeners.remove(url);
                        if (hearers == null) {
                            return;
                        }
                        for (FileDownloadListener l : hearers) {
                            if (state == DownloadTaskManager.STATE_FINISHED) {
                                l.onFinish(localPath);
                            } else if (state == DownloadTaskManager.STATE_STOPPED) {
                                l.onCancel();
                            } else {
                                String msg = info != null ? info.getErrorMsg() : null;
                                l.onFailure(msg != null && msg.toLowerCase().contains("timeout") ? "timeout" : msg);
                            }
                        }
                    }

                    @Override
                    public void onDownloadProgressChange(String key, long downloaded, long totalSize) {
                        if (totalSize <= 0) {
                            return;
                        }
                        int percent = (int) (downloaded * 100 / totalSize);
                        if (percent == lastPercent) {
                            return;
                        }
                        lastPercent = percent;
                        List<FileDownloadListener> hearers = listeners.get(url);
                        if (hearers != null) {
                            for (FileDownloadListener l : hearers) {
                                l.onProgress(percent);
                            }
                        }
                    }
                });
        if (!started && !DownloadTaskManager.getInstance().isDownloading(url)) {
            listeners.remove(url);
            if (listener != null) {
                listener.onFailure("download not started: " + url);
            }
        }
    }

    /** Adds a listener to the running download of url. */
    public void addListener(String url, FileDownloadListener listener) {
        List<FileDownloadListener> list = listeners.get(url);
        if (list != null && listener != null) {
            list.add(listener);
        }
    }

    /** Stops the download of url; its listeners hear onCancel. */
    public void cancel(String url) {
        DownloadTaskManager.getInstance().stopDownload(url);
    }
}
