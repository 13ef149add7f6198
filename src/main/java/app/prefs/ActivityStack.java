package app.prefs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.MyApplication_;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ixdetro.IxdeTroBaseFragment;
import io.reactivex.Observable;
import qs.base.BaseActivity;
import qs.base.BaseFragment;
import qs.scene.BaseScene;

/**
 * The app's activities in the order they were created (ActivityTracker enters and removes them),
 * and the pages shown in them. A page is a fragment in an activity's fragment manager; the current
 * page is the topmost visible one of the top activity, dialogs left out. Lookups return null
 * when nothing fits, and actions do nothing without a live activity.
 */
public final class ActivityStack {

    private static final ActivityStack INSTANCE = new ActivityStack();

    private final List<Activity> activities = new ArrayList<>();

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    synchronized void add(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    synchronized void remove(Activity activity) {
        activities.remove(activity);
    }

    private static List<Activity> topDown() {
        synchronized (INSTANCE) {
            List<Activity> list = new ArrayList<>(INSTANCE.activities);
            Collections.reverse(list);
            return list;
        }
    }

    private static boolean isAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    private static FragmentActivity topFragmentActivity() {
        for (Activity activity : topDown()) {
            if (activity instanceof FragmentActivity && isAlive(activity)) {
                return (FragmentActivity) activity;
            }
        }
        return null;
    }

    /**
     * The newest live activity built on BaseActivity.
     */
    @SuppressWarnings("rawtypes")
    public static BaseActivity getTopActivity() {
        for (Activity activity : topDown()) {
            if (activity instanceof BaseActivity && isAlive(activity)) {
                return (BaseActivity) activity;
            }
        }
        return null;
    }

    /**
     * The activity that a view's or dialog's context belongs to, found through its context
     * wrappers. A context of no activity (such as the application) gives the top activity.
     */
    public static FragmentActivity getActivity(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof FragmentActivity) {
                return (FragmentActivity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return topFragmentActivity();
    }

    /**
     * The newest activity or page that is an instance of type, searching the activities from the
     * top and, in each, its pages and their child pages from the last added.
     */
    public static <T> T find(Class<T> type) {
        for (Activity activity : topDown()) {
            if (type.isInstance(activity)) {
                return type.cast(activity);
            }
            if (activity instanceof FragmentActivity) {
                T found = find(((FragmentActivity) activity).getSupportFragmentManager(), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T> T find(FragmentManager manager, Class<T> type) {
        List<Fragment> fragments = manager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            if (fragment.isAdded()) {
                T found = find(fragment.getChildFragmentManager(), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Fragment currentFragment(FragmentActivity activity) {
        if (activity == null) {
            return null;
        }
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment.isAdded() && !fragment.isHidden() && !(fragment instanceof DialogFragment)) {
                return fragment;
            }
        }
        return null;
    }

    /**
     * The page now shown in the top activity, or the one being built to show there (views that
     * its layout creates attach to its lifecycle).
     */
    public static BaseFragment<?, ?> getCurrentFragment() {
        Fragment page = currentFragment(topFragmentActivity());
        return page instanceof BaseFragment ? (BaseFragment<?, ?>) page : null;
    }

    /**
     * The current page when it is a scene, else null.
     */
    public BaseScene getTopScene() {
        BaseActivity<?, ?> activity = getTopActivity();
        Object page = activity == null ? null : activity.getCurrentFragment();
        return page instanceof BaseScene ? (BaseScene) page : null;
    }

    /**
     * True while a player page (a scene or the MV player) is the current page, which shows its
     * own cover.
     */
    public static boolean shouldHideCover() {
        return INSTANCE.getTopScene() != null || getCurrentFragment() instanceof IxdeTroBaseFragment;
    }

    public FragmentManager getTopFragmentManager() {
        FragmentActivity activity = topFragmentActivity();
        return activity == null ? null : activity.getSupportFragmentManager();
    }

    /**
     * Opens the page in the top activity, in the container of the current page, and puts it on
     * the back stack. With finishCurrent the current page is closed; otherwise it is hidden and
     * comes back when the new page is popped.
     */
    public static void launch(Fragment fragment, boolean finishCurrent) {
        FragmentActivity activity = topFragmentActivity();
        if (activity == null || fragment == null) {
            return;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment current = currentFragment(activity);
        int containerId = current != null && current.getId() != 0 ? current.getId() : R.id.fragmentContainerView;
        FragmentTransaction transaction = manager.beginTransaction();
        if (current != null) {
            if (!finishCurrent) {
                transaction.hide(current);
            } else if (manager.getBackStackEntryCount() > 0) {
                manager.popBackStack();
            } else {
                transaction.remove(current);
            }
        }
        String tag = fragment.getClass().getName();
        transaction.add(containerId, fragment, tag).addToBackStack(tag).commitAllowingStateLoss();
    }

    /**
     * Opens a new page of the given class over the current one.
     */
    public static void navigateTo(Class<? extends Fragment> pageClass) {
        FragmentActivity activity = topFragmentActivity();
        if (activity == null) {
            return;
        }
        Fragment fragment = activity.getSupportFragmentManager().getFragmentFactory()
                .instantiate(activity.getClassLoader(), pageClass.getName());
        launch(fragment, false);
    }

    /**
     * Carries out a jump item (a page to open, with its value) from the top activity through the
     * page router.
     */
    public static void navigate(MainItemSubModel item, boolean finishCurrent) {
        FragmentActivity activity = topFragmentActivity();
        if (activity != null && item != null) {
            Analytics.getInstance().jumpTo(activity, item, finishCurrent);
        }
    }

    /**
     * Closes the current page: pops it when the top activity has more than one page, else
     * finishes that activity.
     */
    public void finishTop() {
        FragmentActivity activity = topFragmentActivity();
        if (activity == null) {
            return;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 1) {
            manager.popBackStack();
        } else {
            activity.finish();
        }
    }

    /**
     * Rebuilds the current page's views, so it shows data that changed under it (such as the
     * user's VIP state after a purchase).
     */
    public void refresh() {
        FragmentActivity activity = topFragmentActivity();
        Fragment current = currentFragment(activity);
        if (current != null) {
            activity.getSupportFragmentManager().beginTransaction()
                    .detach(current).attach(current).commitAllowingStateLoss();
        }
    }

    /**
     * Finishes every activity, newest first.
     */
    public static void exitApp() {
        for (Activity activity : topDown()) {
            if (isAlive(activity)) {
                activity.finish();
            }
        }
    }

    /**
     * Starts the activity afresh in a new task, which closes the app's other activities.
     */
    public static void restartActivity(Class<? extends Activity> activityClass) {
        Context context = MyApplication_.getInstance();
        Intent intent = new Intent(context, activityClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Runs the action on the UI thread of the context's activity, and not at all once that
     * activity is finishing or gone.
     */
    public static void runWithContext(Context context, Runnable action) {
        final Activity activity = getActivity(context);
        if (isAlive(activity)) {
            activity.runOnUiThread(() -> {
                if (isAlive(activity)) {
                    action.run();
                }
            });
        }
    }

    /**
     * Tells the user that the network cannot be reached. The dialog cannot be cancelled; its one
     * button closes it and runs onExit.
     */
    public static void showNetworkError(Context context, Runnable onExit) {
        runWithContext(context, () -> new AlertDialog.Builder(getActivity(context))
                .setTitle(R.string.network_error_title)
                .setMessage(R.string.network_error_message)
                .setCancelable(false)
                .setPositiveButton(R.string.network_error_exit, (dialog, which) -> {
                    dialog.dismiss();
                    if (onExit != null) {
                        onExit.run();
                    }
                })
                .show());
    }

    /**
     * Whether the device is connected: the current state on subscribing, then each change, until
     * disposed.
     */
    public static Observable<Boolean> networkState() {
        return Observable.<Boolean>create(emitter -> {
            final Context context = MyApplication_.getInstance();
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    emitter.onNext(isConnected(context));
                }
            };
            emitter.onNext(isConnected(context));
            context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            emitter.setCancellable(() -> context.unregisterReceiver(receiver));
        }).distinctUntilChanged();
    }

    private static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
