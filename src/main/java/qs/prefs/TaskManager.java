package qs.prefs;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * Keeps running Rx tasks by name, so a screen can cancel its task when it leaves the front. A
 * task added under a name that is already in use replaces the earlier one, which is cancelled.
 */
public final class TaskManager {

    private static final TaskManager INSTANCE = new TaskManager();

    private final Map<String, Disposable> tasks = new HashMap<>();

    private TaskManager() {
    }

    public static TaskManager getInstance() {
        return INSTANCE;
    }

    public synchronized void add(String name, Disposable task) {
        Disposable old = tasks.put(name, task);
        if (old != null && old != task && !old.isDisposed()) {
            old.dispose();
        }
    }

    /**
     * Cancels the task kept under the name, if any, and forgets it.
     */
    public synchronized void cancel(String name) {
        Disposable task = tasks.remove(name);
        if (task != null && !task.isDisposed()) {
            task.dispose();
        }
    }
}
