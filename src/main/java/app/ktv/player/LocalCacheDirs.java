package app.ktv.player;

import java.io.File;

/**
 * The folders under the SDK cache where accompaniment, opus and lyric files are kept, with the
 * size of all of them and a way to empty them.
 */
public class LocalCacheDirs {

    public static String accDir;
    public static String opusDir;
    public static String lyricDir;

    private static volatile LocalCacheDirs instance;

    private LocalCacheDirs() {
        String root = FltStorage.getInstance().getCacheRootDir();
        accDir = makeDir(root + "/acc");
        opusDir = makeDir(root + "/opus");
        lyricDir = makeDir(root + "/lyric");
    }

    public static LocalCacheDirs getInstance() {
        if (instance == null) {
            synchronized (LocalCacheDirs.class) {
                if (instance == null) {
                    instance = new LocalCacheDirs();
                }
            }
        }
        return instance;
    }

    /** Makes sure the folders exist; called before each download. */
    public void ensureDirs() {
        makeDir(accDir);
        makeDir(opusDir);
        makeDir(lyricDir);
    }

    /** Deletes every file in the three folders. */
    public void clearAll() {
        clear(new File(accDir));
        clear(new File(opusDir));
        clear(new File(lyricDir));
    }

    /** Bytes taken by the three folders. */
    public long getSize() {
        return size(new File(accDir)) + size(new File(opusDir)) + size(new File(lyricDir));
    }

    private static String makeDir(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    private static void clear(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                clear(file);
            }
            file.delete();
        }
    }

    private static long size(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return 0;
        }
        long total = 0;
        for (File file : files) {
            total += file.isDirectory() ? size(file) : file.length();
        }
        return total;
    }

    static {
        // The folder paths are read statically, so they are set as soon as the class is used.
        getInstance();
    }
}
