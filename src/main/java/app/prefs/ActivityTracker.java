package app.prefs;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Lets ActivityStack follow the app's activities while the launcher lives. attach is called with
 * the launcher before its super.onCreate, so the launcher itself and every activity created after
 * it are entered in the stack as they are created and taken out as they are destroyed; detach
 * stops this.
 */
public final class ActivityTracker {

    private static Application application;

    private static final Application.ActivityLifecycleCallbacks CALLBACKS = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            ActivityStack.getInstance().add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            ActivityStack.getInstance().remove(activity);
        }
    };

    private ActivityTracker() {
    }

    public static synchronized void attach(Activity launcher) {
        if (application == null) {
            application = launcher.getApplication();
            application.registerActivityLifecycleCallbacks(CALLBACKS);
        }
        ActivityStack.getInstance().add(launcher);
    }

    public static synchronized void detach() {
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(CALLBACKS);
            application = null;
        }
    }
}
