package qs.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Observers of the playback state, one per key (a later register under the same key replaces the
 * earlier observer). The player calls notifyStarted and notifyStopped; each observer is told.
 */
public final class StateObserverRegistry {

    private static final Map<String, StateObserver> observers = new ConcurrentHashMap<>();

    private StateObserverRegistry() {
    }

    public static void register(String key, StateObserver observer) {
        observers.put(key, observer);
    }

    public static void unregister(String key) {
        observers.remove(key);
    }

    public static void notifyStarted() {
        for (StateObserver observer : observers.values()) {
            observer.onStarted();
        }
    }

    public static void notifyStopped() {
        for (StateObserver observer : observers.values()) {
            observer.onStopped();
        }
    }
}
