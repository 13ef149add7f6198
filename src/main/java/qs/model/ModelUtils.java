package qs.model;

import qs.config.DeviceUtils;

/**
 * The model E check under the name the login and player bindings use; it is
 * {@link DeviceUtils#isModelE()}.
 */
public class ModelUtils {

    public static boolean isModelE() {
        return DeviceUtils.isModelE();
    }
}
