package app.ktv.player;

import android.content.Context;
import android.text.TextUtils;

import com.zaltatro.ultimatetv.ContextProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Where the SDK keeps its files: a root directory (the app's files directory unless the app sets
 * another one) holding the cache tree that the auto-clear job may empty and the "flt" folder of
 * the panorama effect's reflection files.
 */
public class FltStorage {

    /**
     * Folder of the panorama effect's .flt files; follows the root directory.
     */
    public static String dir;

    private static volatile FltStorage instance;

    private String rootDir;

    private FltStorage() {
    }

    public static FltStorage getInstance() {
        if (instance == null) {
            synchronized (FltStorage.class) {
                if (instance == null) {
                    instance = new FltStorage();
                }
            }
        }
        return instance;
    }

    /**
     * Picks the default root when none was set and creates the folders.
     */
    public synchronized void init() {
        if (TextUtils.isEmpty(rootDir)) {
            Context context = ContextProvider.get().getContext();
            if (context != null) {
                applyRoot(context.getFilesDir().getAbsolutePath());
            }
        }
    }

    public synchronized String getDirectory() {
        init();
        return rootDir;
    }

    /**
     * Returns 0 when the directory exists (or was made) and is writable, -1 for an empty path and
     * -2 when it can't be used; the old root stays in that case.
     */
    public synchronized int setDirectory(String path) {
        if (TextUtils.isEmpty(path)) {
            return -1;
        }
        File file = new File(path);
        if (!file.exists() && !file.mkdirs()) {
            return -2;
        }
        if (!file.isDirectory() || !file.canWrite()) {
            return -2;
        }
        applyRoot(file.getAbsolutePath());
        return 0;
    }

    /**
     * Root of the files that the auto-clear job may delete.
     */
    public String getCacheRootDir() {
        return ensureDir(getDirectory() + "/cache");
    }

    /**
     * General cache folder (monitor data and similar).
     */
    public String getCacheDir() {
        return getCacheRootDir();
    }

    public List<String> getAutoClearCacheDirList() {
        List<String> list = new ArrayList<>();
        list.add(getCacheRootDir());
        return list;
    }

    /**
     * True when the root directory can be written.
     */
    public boolean isAvailable() {
        String root = getDirectory();
        if (TextUtils.isEmpty(root)) {
            return false;
        }
        File file = new File(root);
        return file.isDirectory() && file.canWrite();
    }

    /**
     * True when the app's internal files directory can be written.
     */
    public boolean isInternalAvailable() {
        Context context = ContextProvider.get().getContext();
        if (context == null) {
            return false;
        }
        File file = context.getFilesDir();
        return file != null && file.isDirectory() && file.canWrite();
    }

    private void applyRoot(String path) {
        rootDir = path;
        dir = ensureDir(path + "/flt");
        ensureDir(path + "/cache");
    }

    private static String ensureDir(String path) {
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }
}
