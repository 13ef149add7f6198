package qs.util;

import android.content.Context;
import android.hardware.display.DisplayManager;

import com.qs.kugou.tv.MyApplication_;

import qs.config.DeviceUtils;

/**
 * The screen layout the app runs on: orientation, wide screen, and a second display.
 */
public final class ScreenUtils {

    /** The screen is at least as wide as it is high. */
    public static final boolean isLandscape = DeviceUtils.isLandscape;

    private ScreenUtils() {
    }

    /** The screen is higher than it is wide. */
    public static boolean isPortrait() {
        return !isLandscape;
    }

    /** A screen clearly longer than 16:9, such as a car screen. */
    public static boolean getWideScreen() {
        return DeviceUtils.isWideScreen;
    }

    /** The device drives more than one display. */
    public static boolean isDualScreen() {
        DisplayManager manager = (DisplayManager) MyApplication_.getInstance().getSystemService(Context.DISPLAY_SERVICE);
        return manager != null && manager.getDisplays().length > 1;
    }
}
