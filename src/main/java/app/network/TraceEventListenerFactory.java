package app.network;

import com.zaltatro.ultimatetv.util.KGLog;

import network.trace.NetworkTraceManager;

import okhttp3.Call;
import okhttp3.EventListener;

/**
 * 请参见类 okhttp3.EventListener
 * Listeners for analyzing the events in the lifespan of an HTTP call. Listener
 * methods are useful for logging and metrics.
 * Listener create call for opening sso api request.
 */
public class TraceEventListenerFactory implements EventListener.Factory {

    public static final String TAG = "KGOkHttpEventListenerFactory";

    /**
     * Calls that NetworkTraceManager.isThirdSsoUrl accepts get a tracing listener. All others, and
     * any exception raised while checking, get EventListener.NONE, so tracing never blocks a call.
     */
    @Override
    public EventListener create(Call call) {
        try {
            if (NetworkTraceManager.isThirdSsoUrl(call.request().url().toString())) {
                return new TraceEventListener();
            }
            return EventListener.NONE;
        } catch (Exception e) {
            KGLog.e(TAG, "KGOkHttpEventListenerFactory " + e);
            return EventListener.NONE;
        }
    }
}
