package qs.playback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells the registered player screens that the MV player's state changed (its supported
 * qualities are known), so they can apply their settings again.
 */
public class PlayerEventHub {

    private static final PlayerEventHub INSTANCE = new PlayerEventHub();

    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();

    public static PlayerEventHub getInstance() {
        return INSTANCE;
    }

    /** A listener registered twice is told once. */
    public void register(EventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregister(EventListener listener) {
        listeners.remove(listener);
    }

    public void notifyPlayerStateChanged() {
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged();
        }
    }

    public interface EventListener {
        void onPlayerStateChanged();
    }
}
