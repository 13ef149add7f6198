package app.prefs;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Locale;

/**
 * Reads the device's MAC address (wired first, then wireless), written as "AA:BB:CC:DD:EE:FF". A
 * device that exposes none gives "02:00:00:00:00:00", the address Android reports when it hides
 * the real one.
 */
public final class MacUtils {

    private static final String UNKNOWN_MAC = "02:00:00:00:00:00";

    private MacUtils() {
    }

    public static String getMac() {
        String mac = readMac("eth0");
        if (mac == null) {
            mac = readMac("wlan0");
        }
        return mac == null ? UNKNOWN_MAC : mac;
    }

    private static String readMac(String name) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!name.equalsIgnoreCase(networkInterface.getName())) {
                    continue;
                }
                byte[] address = networkInterface.getHardwareAddress();
                if (address == null || address.length == 0) {
                    return null;
                }
                StringBuilder builder = new StringBuilder();
                for (byte b : address) {
                    if (builder.length() > 0) {
                        builder.append(':');
                    }
                    builder.append(String.format(Locale.US, "%02X", b));
                }
                return builder.toString();
            }
        } catch (Exception e) {
            // no readable interface
        }
        return null;
    }
}
