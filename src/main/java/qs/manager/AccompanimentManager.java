package qs.manager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import qs.listener.SungAccListener;

/**
 * Keeps the screens that show sung-accompaniment records and tells them when the records change.
 * A listener is held once however often it is added.
 */
public final class AccompanimentManager {

    private static final AccompanimentManager INSTANCE = new AccompanimentManager();

    private final List<SungAccListener> listeners = new CopyOnWriteArrayList<>();

    private AccompanimentManager() {
    }

    public static AccompanimentManager getInstance() {
        return INSTANCE;
    }

    public void addListener(SungAccListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(SungAccListener listener) {
        listeners.remove(listener);
    }

    /**
     * Tells every listener that all sung records were deleted.
     */
    public void notifyClearSungAccList() {
        for (SungAccListener listener : listeners) {
            listener.onClearSungAccList();
        }
    }
}
