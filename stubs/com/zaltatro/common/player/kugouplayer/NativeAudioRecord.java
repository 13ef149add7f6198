// Stand-in for the native microphone recorder's settings, a device that can't be had here.
package com.zaltatro.common.player.kugouplayer;

/**
 * Process-wide recording settings of the native recorder.
 */
public class NativeAudioRecord {

    /**
     * The kind of input device recording should prefer; applies to every recorder of the process.
     */
    public static volatile int preferRecordDeviceType;

    public static void setPreferRecordDeviceType(int deviceType) {
        preferRecordDeviceType = deviceType;
    }
}
