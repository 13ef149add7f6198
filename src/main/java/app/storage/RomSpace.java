package app.storage;

import android.os.StatFs;

import java.io.File;

import app.ktv.player.FltStorage;

/**
 * Free space on the storage that holds the SDK's cache folder, in bytes.
 */
public final class RomSpace {

    private RomSpace() {
    }

    /**
     * Bytes available to the app on the volume of the cache root, or 0 when it cannot be read.
     */
    public static long getAvailableSize() {
        try {
            File dir = new File(FltStorage.getInstance().getCacheRootDir());
            StatFs statFs = new StatFs(dir.getAbsolutePath());
            return statFs.getAvailableBytes();
        } catch (RuntimeException e) {
            return 0L;
        }
    }
}
