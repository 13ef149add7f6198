package qs.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.util.NetworkUtil;

/**
 * Listens for connectivity changes and, once a network is available, has the SDK fetch the
 * client IP again, since it changes with the network.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        if (NetworkUtil.isNetworkAvailable(context)) {
            UltimateTv.getInstance().setClientIpIfNetworkChange();
        }
    }
}
