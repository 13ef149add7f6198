package qs.util;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * Holds the running device free-login requests by name, so a request that is replaced or
 * finished is disposed of.
 */
public final class FreeLoginManager {

    private static final FreeLoginManager INSTANCE = new FreeLoginManager();

    private final Map<String, Disposable> requests = new HashMap<>();

    private FreeLoginManager() {
    }

    public static FreeLoginManager getInstance() {
        return INSTANCE;
    }

    /** Keeps the request under the name; a request already kept there is disposed of. */
    public synchronized void add(String name, Disposable request) {
        Disposable old = requests.put(name, request);
        if (old != null && old != request && !old.isDisposed()) {
            old.dispose();
        }
    }

    /** Disposes of the request kept under the name and forgets it. */
    public synchronized void remove(String name) {
        Disposable request = requests.remove(name);
        if (request != null && !request.isDisposed()) {
            request.dispose();
        }
    }
}
