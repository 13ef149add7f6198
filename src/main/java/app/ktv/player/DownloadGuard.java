package app.ktv.player;

/**
 * Runs before every download that {@link AccSourceManager} starts: makes sure the cache folders
 * the file is written to exist.
 */
public class DownloadGuard {

    private static final DownloadGuard INSTANCE = new DownloadGuard();

    private DownloadGuard() {
    }

    public static DownloadGuard getInstance() {
        return INSTANCE;
    }

    public void prepare() {
        LocalCacheDirs.getInstance().ensureDirs();
    }
}
