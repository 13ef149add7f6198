package qs.device;

import android.text.TextUtils;

import com.qs.kugou.tv.MyApplication_;

import qs.config.DeviceUtils;

/**
 * Which distribution channel this build runs under, from {@link DeviceUtils#getChannel()}: the
 * app's own channel "200023", or a vendor build whose channel is its package name.
 */
public class ChannelConfig {
    private static final String PRIMARY_CHANNEL = "200023";

    /** The app's own channel. */
    public static boolean isPrimaryChannel() {
        return PRIMARY_CHANNEL.equals(DeviceUtils.getChannel());
    }

    /** A vendor build, whose channel is the package name. */
    public static boolean isCustomChannel() {
        return TextUtils.equals(MyApplication_.getInstance().getPackageName(), DeviceUtils.getChannel());
    }
}
