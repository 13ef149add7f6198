package app.prefs;

import qs.config.DeviceUtils;

/**
 * Tells which distribution channel the app runs in, from {@link DeviceUtils#getChannel()}: the
 * kg channel is "kugou", the cm channel "cm", and the restricted channels are those of the
 * restricted devices.
 */
public final class ChannelUtils {

    private ChannelUtils() {
    }

    public static boolean isKgChannel() {
        return "kugou".equals(DeviceUtils.getChannel());
    }

    public static boolean isCmChannel() {
        return "cm".equals(DeviceUtils.getChannel());
    }

    public static boolean isRestrictedChannel() {
        return DeviceUtils.isRestrictedDevice();
    }
}
