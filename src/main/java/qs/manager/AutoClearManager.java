package qs.manager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.ktv.player.FltStorage;
import app.ktv.player.LocalCacheDirs;
import app.storage.RomSpace;
import com.zaltatro.ultimatetv.util.KGLog;

/**
 * The older cache cleaner, used in place of FileCacheManager when the host app sets its limits
 * with the deprecated setAutoClearLimit. Sizes are in MiB: accompaniment ("beat") files and all
 * other cached files ("vocal") each have a limit; once a kind grows past its limit plus the
 * tolerance, or free space falls under the minimum, its oldest files are deleted until it is back
 * under the limit.
 */
public final class AutoClearManager {

    private static final String TAG = "AutoClearManager";
    private static final long BYTE_TO_M = 1024L * 1024L;

    private static volatile AutoClearManager instance;

    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, TAG);
        thread.setDaemon(true);
        return thread;
    });

    private volatile boolean enabled = false;
    private volatile long vocalSize = 512;
    private volatile long beatSize = 512;
    private volatile long tolerance = 0;
    private volatile long minAvailableSize = 64;

    private AutoClearManager() {
    }

    public static AutoClearManager getInstance() {
        if (instance == null) {
            synchronized (AutoClearManager.class) {
                if (instance == null) {
                    instance = new AutoClearManager();
                }
            }
        }
        return instance;
    }

    /**
     * Turns the cleaner on or off; turning it on checks the cache at once.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (enabled) {
            checkAndClear();
        }
    }

    /**
     * Sets the two limits (MiB) and keeps the other settings.
     */
    public void setAutoClearLimit(long vocalSize, long beatSize) {
        this.vocalSize = vocalSize;
        this.beatSize = beatSize;
        checkAndClear();
    }

    /**
     * Sets the limits, the tolerance over them and the least free space to keep, all in MiB.
     */
    public void setAutoClearConfig(long vocalSize, long tolerance, long minAvailableSize, long beatSize) {
        this.vocalSize = vocalSize;
        this.tolerance = tolerance;
        this.minAvailableSize = minAvailableSize;
        this.beatSize = beatSize;
        checkAndClear();
    }

    private void checkAndClear() {
        if (!enabled) {
            return;
        }
        executor.execute(this::clear);
    }

    private void clear() {
        LocalCacheDirs.getInstance();
        File accDir = new File(LocalCacheDirs.accDir);
        List<File> beatFiles = new ArrayList<>();
        List<File> vocalFiles = new ArrayList<>();
        for (String dir : FltStorage.getInstance().getAutoClearCacheDirList()) {
            collect(new File(dir), accDir, false, beatFiles, vocalFiles);
        }
        boolean lowSpace = RomSpace.getAvailableSize() < minAvailableSize * BYTE_TO_M;
        trim(beatFiles, beatSize, lowSpace);
        trim(vocalFiles, vocalSize, lowSpace);
    }

    private static void collect(File dir, File accDir, boolean inAcc, List<File> beatFiles, List<File> vocalFiles) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file, accDir, inAcc || file.equals(accDir), beatFiles, vocalFiles);
            } else if (inAcc) {
                beatFiles.add(file);
            } else {
                vocalFiles.add(file);
            }
        }
    }

    /**
     * Deletes the oldest files until the total is under the limit, when it passed the limit plus
     * the tolerance or space is low.
     */
    private void trim(List<File> files, long limitMb, boolean lowSpace) {
        long total = 0;
        for (File file : files) {
            total += file.length();
        }
        long limit = limitMb * BYTE_TO_M;
        if (total <= limit + tolerance * BYTE_TO_M && !(lowSpace && total > limit)) {
            return;
        }
        Collections.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        for (File file : files) {
            if (total <= limit) {
                break;
            }
            long length = file.length();
            if (file.delete()) {
                total -= length;
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "clear " + file.getAbsolutePath());
                }
            }
        }
    }
}
