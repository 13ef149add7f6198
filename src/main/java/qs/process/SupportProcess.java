package qs.process;

import com.zaltatro.ultimatetv.UltimateDeviceConnectManager;
import com.zaltatro.ultimatetv.util.KGLog;

/**
 * The SDK's long-lived side work that runs apart from the player: the cast long connection to
 * the phone. exit is called when the host app quits, stop by tests; both close the connection.
 */
public final class SupportProcess {

    private static final String TAG = "SupportProcess";

    private SupportProcess() {
    }

    /** Closes the side work when the app exits. */
    public static void exit() {
        KGLog.i(TAG, "exit");
        stop();
    }

    /** Closes the side work at once. */
    public static void stop() {
        UltimateDeviceConnectManager.getInstance().disconnect("exit");
    }
}
