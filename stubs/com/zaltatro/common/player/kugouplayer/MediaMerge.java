// Stand-in for the native media merger, which can't be had here. It decodes nothing: segment
// merges join the files' bytes in order; the work that needs audio processing (voice
// extraction, one-key fix) is reported to the listener as failed with ERROR_UNSUPPORTED.
package com.zaltatro.common.player.kugouplayer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The one merger of the process. Each job runs on the merger's own thread and reports progress
 * (0..100), completion with the output path, or an error to its listener.
 */
public class MediaMerge {

    public static final int ERROR_UNSUPPORTED = -1;
    public static final int ERROR_BAD_INPUT = -2;
    public static final int ERROR_IO = -3;
    public static final int ERROR_STOPPED = -4;

    public interface MergeSegmentListener {
        void onProgress(int percent);

        void onComplete(String outPath);

        void onError(int code, String message);
    }

    public interface TrimListener {
        void onProgress(int percent);

        void onComplete(String outPath);

        void onError(int code, String message);
    }

    public static final MediaMerge INSTANCE = new MediaMerge();

    public static MediaMerge getInstance() {
        return INSTANCE;
    }

    public final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "MediaMerge");
        t.setDaemon(true);
        return t;
    });

    public volatile boolean segmentMergeStopped;
    public volatile boolean onekeyStopped;

    /**
     * Joins the segments into outPath and waits for it. Returns false when a segment is missing
     * or writing fails.
     */
    public boolean mergeFile(String outPath, ArrayList<FileSegment> segments) {
        segmentMergeStopped = false;
        return join(outPath, segments, null);
    }

    /**
     * Joins the segments into outPath on the merger's thread. The two optional paths are checked
     * to exist when given; they do not change the output.
     */
    public void mergeSegmentFile(String outPath, ArrayList<FileSegment> segments, String extraPath,
                                 String extraPath2, MergeSegmentListener listener) {
        segmentMergeStopped = false;
        worker.execute(() -> {
            if ((extraPath != null && !new File(extraPath).isFile())
                    || (extraPath2 != null && !new File(extraPath2).isFile())) {
                if (listener != null) {
                    listener.onError(ERROR_BAD_INPUT, "missing file");
                }
                return;
            }
            join(outPath, segments, listener);
        });
    }

    public void stopMergeSegmentFile() {
        segmentMergeStopped = true;
    }

    /**
     * Separating the voice needs the native audio processing: reported as failed.
     */
    public void extractVoiceFile(String srcPath, String outPath, MergeSegmentListener listener) {
        failLater(listener, null, false);
    }

    public void startMergeOnekeyFix(String accompanyPath, String voicePath, String onekeyPath, String outPath,
                                    String configPath, int delayMs, float[] volumes, long startMs,
                                    MergeSegmentListener listener) {
        OnekeyMergeInfoPublic info = new OnekeyMergeInfoPublic();
        info.accompanyPath = accompanyPath;
        info.voicePath = voicePath;
        info.onekeyPath = onekeyPath;
        info.outPath = outPath;
        info.configPath = configPath;
        info.delayMs = delayMs;
        info.volumes = volumes;
        info.startMs = startMs;
        startMergeOnekeyFix(info, listener);
    }

    /**
     * Mixing the fixed voice needs the native audio processing: reported as failed.
     */
    public void startMergeOnekeyFix(OnekeyMergeInfoPublic info, MergeSegmentListener listener) {
        onekeyStopped = false;
        failLater(listener, null, true);
    }

    /**
     * Pitch-fixing the voice needs the native audio processing: reported as failed.
     */
    public void startOneKeyFix(String p1, String p2, String p3, String p4, String p5, String p6, String p7,
                               String p8, int mode, long startMs, TrimListener listener) {
        onekeyStopped = false;
        failLater(null, listener, true);
    }

    public void startOneKeyFixNew(String p1, String p2, String p3, String p4, String p5, String p6, String p7,
                                  String p8, int mode, long startMs, TrimListener listener) {
        onekeyStopped = false;
        failLater(null, listener, true);
    }

    public void stopMergeOnekeyFix() {
        onekeyStopped = true;
    }

    /**
     * Ends the one-key-fix session; any job still queued reports itself stopped.
     */
    public void finishOneKey() {
        onekeyStopped = true;
    }

    /**
     * Reports the failure on the merger's thread; a one-key job stopped before it ran reports
     * ERROR_STOPPED instead.
     */
    private void failLater(MergeSegmentListener mergeListener, TrimListener trimListener, boolean onekey) {
        worker.execute(() -> {
            boolean stopped = onekey && onekeyStopped;
            int code = stopped ? ERROR_STOPPED : ERROR_UNSUPPORTED;
            String message = stopped ? "stopped" : "needs the native audio processing, not available here";
            if (mergeListener != null) {
                mergeListener.onError(code, message);
            }
            if (trimListener != null) {
                trimListener.onError(code, message);
            }
        });
    }

    private boolean join(String outPath, List<FileSegment> segments, MergeSegmentListener listener) {
        if (outPath == null || segments == null || segments.isEmpty()) {
            if (listener != null) {
                listener.onError(ERROR_BAD_INPUT, "no output path or no segments");
            }
            return false;
        }
        for (FileSegment segment : segments) {
            if (segment == null || segment.path == null || !new File(segment.path).isFile()) {
                if (listener != null) {
                    listener.onError(ERROR_BAD_INPUT, "missing segment " + segment);
                }
                return false;
            }
        }
        byte[] buffer = new byte[64 * 1024];
        try (OutputStream out = new FileOutputStream(outPath)) {
            for (int i = 0; i < segments.size(); i++) {
                if (segmentMergeStopped) {
                    if (listener != null) {
                        listener.onError(ERROR_STOPPED, "stopped");
                    }
                    return false;
                }
                try (InputStream in = new FileInputStream(segments.get(i).path)) {
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
                if (listener != null) {
                    listener.onProgress((i + 1) * 100 / segments.size());
                }
            }
        } catch (IOException e) {
            if (listener != null) {
                listener.onError(ERROR_IO, e.getMessage());
            }
            return false;
        }
        if (listener != null) {
            listener.onComplete(outPath);
        }
        return true;
    }
}
