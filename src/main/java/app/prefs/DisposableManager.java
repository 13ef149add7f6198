package app.prefs;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * Subscriptions kept under a key, so that a screen can cancel a pending load by name. Adding under
 * a key that is in use disposes the earlier subscription; remove disposes and forgets it.
 */
public final class DisposableManager {

    private static final DisposableManager INSTANCE = new DisposableManager();

    private final Map<String, Disposable> disposables = new HashMap<>();

    private DisposableManager() {
    }

    public static DisposableManager getInstance() {
        return INSTANCE;
    }

    public synchronized void add(String key, Disposable disposable) {
        Disposable previous = disposables.put(key, disposable);
        if (previous != null && previous != disposable) {
            previous.dispose();
        }
    }

    public synchronized void remove(String key) {
        Disposable disposable = disposables.remove(key);
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
