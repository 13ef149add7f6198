package com.zaltatro.ultimatetv.dolby;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

/**
 * Whether this device can decode Dolby audio (E-AC-3, AC-4 or AC-3), looked up once in the
 * device's codec list.
 */
public final class DolbyDeviceUtil {
    private static final String[] DOLBY_TYPES = {"audio/eac3", "audio/eac3-joc", "audio/ac4", "audio/ac3"};

    private static volatile Boolean canPlayDolby;

    private DolbyDeviceUtil() {
    }

    public static boolean canPlayDolby() {
        Boolean result = canPlayDolby;
        if (result == null) {
            result = hasDolbyDecoder();
            canPlayDolby = result;
        }
        return result;
    }

    private static boolean hasDolbyDecoder() {
        try {
            for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
                if (info.isEncoder()) {
                    continue;
                }
                for (String type : info.getSupportedTypes()) {
                    for (String dolby : DOLBY_TYPES) {
                        if (dolby.equalsIgnoreCase(type)) {
                            return true;
                        }
                    }
                }
            }
        } catch (RuntimeException e) {
            return false;
        }
        return false;
    }
}
