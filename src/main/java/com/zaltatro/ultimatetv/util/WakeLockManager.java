package com.zaltatro.ultimatetv.util;

import android.content.Context;
import android.os.PowerManager;

import com.zaltatro.ultimatetv.ContextProvider;

/**
 * Makes the partial wake locks that keep the CPU running during playback.
 */
public class WakeLockManager {

    private static final WakeLockManager INSTANCE = new WakeLockManager();

    public static WakeLockManager getInstance() {
        return INSTANCE;
    }

    public KGWakeLocker newLockerInstance(String tag) {
        PowerManager powerManager = (PowerManager) ContextProvider.get().getContext()
                .getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag);
        wakeLock.setReferenceCounted(false);
        return new KGWakeLocker(wakeLock);
    }

    /**
     * One wake lock. lock() holds it until an unlock; unlock(delayMs) lets it go after delayMs,
     * unless lock() is called again before then.
     */
    public static class KGWakeLocker {

        private final PowerManager.WakeLock wakeLock;

        KGWakeLocker(PowerManager.WakeLock wakeLock) {
            this.wakeLock = wakeLock;
        }

        public synchronized void lock() {
            // Acquiring without a timeout also cancels a pending timed release.
            wakeLock.acquire();
        }

        public synchronized void unlock() {
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
        }

        public synchronized void unlock(long delayMs) {
            if (wakeLock.isHeld()) {
                // A held, non-counted lock acquired again with a timeout is released when it ends.
                wakeLock.acquire(delayMs);
            }
        }
    }
}
