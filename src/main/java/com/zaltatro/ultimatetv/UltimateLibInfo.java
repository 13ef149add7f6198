package com.zaltatro.ultimatetv;

/**
 * Version of the SDK layer: the long form for the start-up logs and the short form sent as the
 * client version with every signed request and device message.
 */
public final class UltimateLibInfo {

    public static final String VERSION_NAME = "2.1.530";
    public static final int VERSION_CODE = 21530;

    private UltimateLibInfo() {
    }

    /**
     * The version for logs, e.g. "UltimateTv 2.1.530 (21530)".
     */
    public static String string() {
        return "UltimateTv " + VERSION_NAME + " (" + VERSION_CODE + ")";
    }

    /**
     * The bare version name, sent as client_ver / clientver.
     */
    public static String string1() {
        return VERSION_NAME;
    }
}
