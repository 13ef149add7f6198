package qs.device;

import android.os.Build;

import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.framework.thread.KGSchedulers;
import com.zaltatro.ultimatetv.util.KGLog;

import accompaniment.api.SongApi;

/**
 * Reports this device (id, model, API level, CPU ABI) to the SDK cloud once per process after
 * activation. While a sync is pending (the device is not yet activated) init sends nothing.
 */
public class DeviceInfoManager {
    private static final String TAG = "DeviceInfoManager";

    private volatile boolean syncPending;
    private volatile boolean reported;

    public void setSyncPending(boolean pending) {
        this.syncPending = pending;
    }

    public synchronized void init() {
        if (syncPending || reported) {
            return;
        }
        reported = true;
        String cpu = Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
        SongApi.reportDeviceActivation(UltimateTv.getDeviceId(), Build.MODEL, Build.VERSION.SDK_INT, cpu)
                .subscribeOn(KGSchedulers.io())
                .subscribe(response -> {
                    if (KGLog.DEBUG) {
                        KGLog.d(TAG, "reportDeviceActivation, response: " + response);
                    }
                    if (!response.isSuccess()) {
                        reported = false;
                    }
                }, throwable -> {
                    reported = false;
                    KGLog.e(TAG, "reportDeviceActivation: " + throwable);
                });
    }
}
