package qs.app;

import android.content.Context;
import android.os.Process;
import android.os.SystemClock;

import com.qs.kugou.tv.MyApplication_;

/**
 * App-wide facts for code that has no context of its own: the application context and the wall
 * clock time at which the app's process started (for the cold-start logs).
 */
public final class AppContext {

    /** Wall clock milliseconds at which this process was started. */
    public static final long appStartTime =
            System.currentTimeMillis() - (SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime());

    private AppContext() {
    }

    /** The application context. */
    public static Context getContext() {
        return MyApplication_.getInstance();
    }
}
