/*
 * Serializes a batch of ReportPacket objects into one byte array: a tab-separated UTF-8 header
 * line ending in CRLF, followed by each packet's own bytes in list order.
 */
package media.report;

import android.os.Build;

import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.util.SystemUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.List;

public class PacketEncoder {

    public static final int PROTOCOL_VERSION = 4;
    public static final String FIELD_SEPARATOR = "\t";
    public static final String LINE_SEPARATOR = "\r\n";

    /**
     * Writes thirteen fields: protocol version, packet count, the CryptManager device id, the
     * debug flag as 1 or 0, app id, a fixed code, pid, SDK level, device model, the device id from
     * getDeviceId twice, channel, and a fixed zero string. Calling CryptManager.getInstance here
     * creates that singleton if it does not exist yet.
     */
    public static String buildHeaderLine(int packetCount) {
        StringBuilder sb = new StringBuilder();
        sb.append(PROTOCOL_VERSION).append(FIELD_SEPARATOR);
        sb.append(packetCount).append(FIELD_SEPARATOR);
        sb.append(CryptManager.getInstance().getDeviceId()).append(FIELD_SEPARATOR);

        String appId = AppInfo.getAppId();
        String platform = String.valueOf(SystemUtil.SDK_INT);
        String model = Build.MODEL;
        sb.append(AppInfo.debugEnabled ? 1 : 0).append(FIELD_SEPARATOR);
        sb.append(appId).append(FIELD_SEPARATOR);
        sb.append("133").append(FIELD_SEPARATOR);
        sb.append(AppInfo.getPid()).append(FIELD_SEPARATOR);
        sb.append(platform).append(FIELD_SEPARATOR);
        sb.append(model).append(FIELD_SEPARATOR);
        sb.append(UltimateTv.getDeviceId()).append(FIELD_SEPARATOR);
        sb.append(UltimateTv.getDeviceId()).append(FIELD_SEPARATOR);
        sb.append(AppInfo.channel).append(FIELD_SEPARATOR);
        sb.append("000000000000000000000000000000000000").append(LINE_SEPARATOR);
        return sb.toString();
    }

    /**
     * A null list gives null; an empty list gives only a header with a count of 0.
     */
    public static byte[] encodePackets(List<ReportPacket> packetList) {
        if (packetList == null) {
            return null;
        }
        // 生成头信息
        String headerLine = buildHeaderLine(packetList.size());
        byte[] header = null;
        try {
            header = headerLine.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            baos.write(header);
            // Packets whose toBytes returns null are skipped, yet the header count still uses the
            // full list size.
            for (int i=0; i < packetList.size(); i++) {
                ReportPacket packet = packetList.get(i);
                byte[] packetBytes = packet.toBytes();
                if (packetBytes != null) {
                    baos.write(packetBytes);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return baos.toByteArray();
    }
}
