package com.zaltatro.ultimatetv.util;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

/**
 * Audio capabilities of the device.
 */
public class DeviceInfoUtil {

    /**
     * True when some audio output of the device takes more than two channels (e.g. HDMI 5.1).
     */
    public static boolean isSupportMultiChannel(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return false;
        }
        for (AudioDeviceInfo device : audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
            for (int count : device.getChannelCounts()) {
                if (count > 2) {
                    return true;
                }
            }
        }
        return false;
    }
}
