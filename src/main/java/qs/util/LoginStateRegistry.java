package qs.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zaltatro.ultimatetv.UserManager;
import com.zaltatro.ultimatetv.util.BroadcastUtil;

import io.reactivex.functions.Consumer;

/**
 * Tells a screen of each change of the login user while the screen lives.
 */
public final class LoginStateRegistry {

    private LoginStateRegistry() {
    }

    /**
     * Calls observer with the new login state (true when a user is logged in) on every login
     * change, until owner is destroyed.
     */
    public static void observe(LifecycleOwner owner, Consumer<Boolean> observer) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    observer.accept(UserManager.getInstance().isLogin());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        BroadcastUtil.registerLocalReceiver(receiver, new IntentFilter(UserManager.ACTION_LOGIN_MODIFIED));
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    BroadcastUtil.unregisterLocalReceiver(receiver);
                    source.getLifecycle().removeObserver(this);
                }
            }
        });
    }
}
