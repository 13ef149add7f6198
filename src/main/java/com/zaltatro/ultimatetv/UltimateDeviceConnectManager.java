package com.zaltatro.ultimatetv;

/**
 * Entry point to the device-connect link: hands out the shared implementation.
 */
public final class UltimateDeviceConnectManager {

    private UltimateDeviceConnectManager() {
    }

    public static IUltimateDeviceConnectManager getInstance() {
        return UltimateDeviceConnectManagerImpl.getInstance();
    }
}
