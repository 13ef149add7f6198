package app.prefs;

import android.os.SystemClock;

/**
 * Keeps injected D-pad presses apart: a press asked for within 200 ms of the last one let through
 * is blocked, so holding a key down does not pile up injection threads.
 */
public final class KeyEventGuard {

    /** Gap required between two injected presses; it covers the 80 ms injection delay. */
    private static final long MIN_INTERVAL_MS = 200L;

    private static long lastPressTime;

    private KeyEventGuard() {
    }

    /**
     * True when the last press let through was less than 200 ms ago; otherwise the press is let
     * through and starts a new gap.
     */
    public static synchronized boolean isBlocked() {
        long now = SystemClock.elapsedRealtime();
        if (lastPressTime != 0L && now - lastPressTime < MIN_INTERVAL_MS) {
            return true;
        }
        lastPressTime = now;
        return false;
    }
}
