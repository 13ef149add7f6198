package qs.config;

/**
 * Screen facts under the name the setting row binding uses.
 */
public class ScreenConfig {

    /** Rows are drawn compact on small (phone-sized) screens; see {@link DeviceUtils#isSmallScreen}. */
    public static boolean isCompactMode() {
        return DeviceUtils.isSmallScreen;
    }
}
