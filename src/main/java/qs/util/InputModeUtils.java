package qs.util;

import qs.config.DeviceUtils;

/**
 * Tells whether the app is driven by touch or by a remote control.
 */
public final class InputModeUtils {

    private InputModeUtils() {
    }

    /** True on a touch device, where views show no focus decorations. */
    public static boolean isTouchMode() {
        return DeviceUtils.isTouchMode();
    }
}
