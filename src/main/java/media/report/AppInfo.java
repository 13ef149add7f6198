/*
 * Static app identity used in PacketEncoder's header line, plus a platform code that
 * getPlatformCode returns as a string.
 */
package media.report;

import com.zaltatro.ultimatetv.UltimateTv;

public class AppInfo {
    public static String channel = "0";
    public static String buildTag = "0d3e1ba";
    public static boolean debugEnabled;

    public static String getAppId() {
        return "YOUR_APP_ID";
    }

    public static String getPlatformCode() {
        return "" + UltimateTv.getInstance().getPlatform();
    }

    public static String getPid() {
        return UltimateTv.getPid();
    }
}
