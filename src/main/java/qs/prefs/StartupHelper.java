package qs.prefs;

import qs.log.Logger;

/**
 * The last step of the app's start: runs once the SDK start has finished, whatever its result,
 * after the player and the free-login tasks are set up, and notes in the log that the start
 * is through.
 */
public final class StartupHelper {

    private static volatile boolean started;

    private StartupHelper() {
    }

    /**
     * Marks the start as finished; playerReady tells whether the song player was set up with it.
     * A second call only logs again.
     */
    public static void init(boolean playerReady) {
        boolean first = !started;
        started = true;
        Logger.info("StartupHelper: start finished" + (first ? "" : " again") + ", player ready: " + playerReady);
    }
}
