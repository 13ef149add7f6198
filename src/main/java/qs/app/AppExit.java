package qs.app;

import android.app.Activity;

import com.zaltatro.ultimatetv.UltimateTv;

import app.prefs.ActivityStack;

/**
 * Leaves the app from its last page: tells the SDK that the app is exiting and closes every open
 * activity, the given one included.
 */
public final class AppExit {

    private AppExit() {
    }

    public static void finish(Activity activity) {
        UltimateTv.getInstance().onExitApp(activity.getApplicationContext());
        ActivityStack.exitApp();
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
