package com.zaltatro.ultimatetv.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zaltatro.ultimatetv.ContextProvider;

/**
 * Registers receivers and sends broadcasts with the SDK's application context: "local" ones stay
 * inside the app (LocalBroadcastManager), "sys" ones are system broadcasts.
 */
public class BroadcastUtil {

    public static void sendLocalBroadcast(Intent intent) {
        localManager().sendBroadcast(intent);
    }

    public static void registerLocalReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        localManager().registerReceiver(receiver, filter);
    }

    public static void unregisterLocalReceiver(BroadcastReceiver receiver) {
        if (receiver != null) {
            localManager().unregisterReceiver(receiver);
        }
    }

    /**
     * The receiver is not exported: it hears system broadcasts and this app's own, not other apps'.
     */
    public static void registerSysReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        Context context = ContextProvider.get().getContext();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    /**
     * A receiver that is not registered is ignored.
     */
    public static void unregisterSysReceiver(BroadcastReceiver receiver) {
        try {
            ContextProvider.get().getContext().unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            KGLog.w("BroadcastUtil", "unregisterSysReceiver: " + e.getMessage());
        }
    }

    private static LocalBroadcastManager localManager() {
        return LocalBroadcastManager.getInstance(ContextProvider.get().getContext());
    }
}
