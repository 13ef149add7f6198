package app.ktv.player;

import com.zaltatro.ultimatetv.entity.AutoPlayModeInfo;
import com.zaltatro.ultimatetv.framework.thread.KGSchedulers;
import com.zaltatro.ultimatetv.util.KGLog;

import accompaniment.api.MusicApi;

/**
 * The device's client settings kept by the SDK cloud (device/conf/client/get). load asks for
 * them after start-up; until an answer comes, or when it fails, none are held.
 */
public final class SdkConfig {

    private static final String TAG = "SdkConfig";
    private static final SdkConfig INSTANCE = new SdkConfig();

    private volatile AutoPlayModeInfo autoPlayModeInfo;

    private SdkConfig() {
    }

    public static SdkConfig getInstance() {
        return INSTANCE;
    }

    public void load() {
        MusicApi.getDeviceClientConf()
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .subscribe(response -> {
                    if (response.isSuccess() && response.getData() != null) {
                        autoPlayModeInfo = response.getData();
                    }
                }, throwable -> KGLog.e(TAG, "load failed: " + throwable));
    }

    /** The settings from the last answer, or null. */
    public AutoPlayModeInfo getAutoPlayModeInfo() {
        return autoPlayModeInfo;
    }
}
