/*
 * Supplies a no-op onReceive, so subclasses of this abstract receiver override it only when they
 * handle broadcasts.
 */
package android.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class BaseReceiver extends BroadcastReceiver {
    public BaseReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
