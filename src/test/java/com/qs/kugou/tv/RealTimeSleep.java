package com.qs.kugou.tv;

import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPausedSystemClock;

/**
 * The host's clock with a real sleep: Robolectric's SystemClock.sleep moves the app's clock on
 * at once, so a worker thread that sleeps in a loop (the singing scorer's) would run the played
 * songs to their end; here it sleeps as a device does and leaves the clock to the main looper.
 */
@Implements(value = SystemClock.class, isInAndroidSdk = false)
public class RealTimeSleep extends ShadowPausedSystemClock {

    @Implementation
    protected static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
