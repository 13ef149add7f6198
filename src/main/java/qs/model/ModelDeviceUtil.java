package qs.model;

import qs.config.DeviceUtils;

/**
 * The model H check under the name the main fragment binding uses; it is
 * {@link DeviceUtils#isModelH()}.
 */
public class ModelDeviceUtil {

    public static boolean isModelH() {
        return DeviceUtils.isModelH();
    }
}
