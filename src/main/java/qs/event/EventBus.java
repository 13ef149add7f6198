package qs.event;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.zaltatro.ultimatetv.util.BroadcastUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells registered screens that the login user (and with it the VIP state) changed. It listens to
 * the SDK's local "login_modified" broadcast from the first registration on, and calls every
 * listener on the main thread.
 */
public class EventBus {

    public static final String ACTION_LOGIN_MODIFIED = "com.zaltatro.ultimatetv.action.login_modified";

    /**
     * Called on the main thread after the login user changed.
     */
    public interface EventListener {
        void reloadSong();
    }

    private static volatile EventBus instance;

    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean receiverRegistered;

    private final BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            post();
        }
    };

    private EventBus() {
    }

    public static EventBus getInstance() {
        if (instance == null) {
            synchronized (EventBus.class) {
                if (instance == null) {
                    instance = new EventBus();
                }
            }
        }
        return instance;
    }

    /**
     * A listener already registered is not added twice.
     */
    public synchronized void register(EventListener listener) {
        if (listener == null || listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        if (!receiverRegistered) {
            receiverRegistered = true;
            BroadcastUtil.registerLocalReceiver(loginReceiver, new IntentFilter(ACTION_LOGIN_MODIFIED));
        }
    }

    public synchronized void unregister(EventListener listener) {
        listeners.remove(listener);
    }

    /**
     * Calls every listener on the main thread.
     */
    public void post() {
        for (EventListener listener : listeners) {
            mainHandler.post(listener::reloadSong);
        }
    }
}
