package qs.config;

/**
 * The device model checks under the name some views and bindings use; each one is the
 * {@link DeviceUtils} check of the same name.
 */
public class DeviceConfig {

    public static boolean isModelE() {
        return DeviceUtils.isModelE();
    }

    public static boolean isModelI() {
        return DeviceUtils.isModelI();
    }
}
