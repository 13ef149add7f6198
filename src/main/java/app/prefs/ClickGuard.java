package app.prefs;

import android.os.SystemClock;
import android.util.SparseArray;

/**
 * Guards against repeated input: drops clicks that follow the last accepted one too closely, and
 * tells whether a key press repeats the previous press of the same key in time.
 */
public final class ClickGuard {

    /** Gap that {@link #isClickAllowed()} requires between two accepted clicks. */
    private static final long DEFAULT_INTERVAL_MS = 500L;

    private static long lastClickTime;
    private static final SparseArray<Long> lastClickTimeById = new SparseArray<>();

    private static int lastKeyCode = -1;
    private static long lastKeyTime;

    private ClickGuard() {
    }

    /** True when no click was accepted in the last 500 ms; an accepted click starts a new gap. */
    public static synchronized boolean isClickAllowed() {
        return isClickAllowed(DEFAULT_INTERVAL_MS);
    }

    /** True when no click was accepted in the last intervalMs; an accepted click starts a new gap. */
    public static synchronized boolean isClickAllowed(long intervalMs) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < intervalMs) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    /** Like {@link #isClickAllowed(long)}, but each view id keeps its own gap. */
    public static synchronized boolean isClickAllowed(int id, long intervalMs) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastClickTimeById.get(id);
        if (last != null && now - last < intervalMs) {
            return false;
        }
        lastClickTimeById.put(id, now);
        return true;
    }

    /**
     * True when this press of keyCode follows a press of the same key within intervalMs. A
     * matched pair is used up, so a third press starts a new pair.
     */
    public static synchronized boolean isRepeatedWithin(int keyCode, long intervalMs) {
        long now = SystemClock.elapsedRealtime();
        boolean repeated = keyCode == lastKeyCode && now - lastKeyTime < intervalMs;
        if (repeated) {
            lastKeyCode = -1;
            lastKeyTime = 0L;
        } else {
            lastKeyCode = keyCode;
            lastKeyTime = now;
        }
        return repeated;
    }
}
