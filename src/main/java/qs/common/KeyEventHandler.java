package qs.common;

import android.os.SystemClock;
import android.view.KeyEvent;

/**
 * Key filter of the dialogs: while a key is held down, its auto-repeated presses are let through
 * at most once every 100 ms, so a held D-pad key does not race through a dialog's list. It
 * returns true for a press it swallows, false for everything the dialog should handle.
 */
public final class KeyEventHandler {

    private static final long REPEAT_INTERVAL_MS = 100L;

    private static long lastRepeatTime;

    private KeyEventHandler() {
    }

    public static synchronized boolean handle(int keyCode, KeyEvent event) {
        if (event == null || event.getAction() != KeyEvent.ACTION_DOWN || event.getRepeatCount() == 0) {
            return false;
        }
        long now = SystemClock.uptimeMillis();
        if (now - lastRepeatTime < REPEAT_INTERVAL_MS) {
            return true;
        }
        lastRepeatTime = now;
        return false;
    }
}
