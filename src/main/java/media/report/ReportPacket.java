/*
 * Turns a string map into one report packet. The non-empty entries become a JSON object encoded as
 * UTF-8, and a tab-separated header line ending in CRLF is placed before it. PacketEncoder
 * concatenates these packets after its batch header.
 */
package media.report;

import android.text.TextUtils;

import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.apm.ApmManager;
import com.zaltatro.ultimatetv.data.entity.User;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportPacket {

    public int version = DEFAULT_VERSION;
    public static final int DEFAULT_VERSION = 10;
    public int apmSource = 0;
    public Map<String, String> params;

    /**
     * The network value is read once here, so it reflects construction time, not the time toBytes
     * runs.
     */
    public ReportPacket(Map<String, String> params) {
        this.params = params;
        apmSource = ApmManager.getNetwork();
    }

    /**
     * Eight fields: body byte length, version, a fixed 3, server-adjusted seconds from
     * CryptManager, network source, the login user id (or 0 when nobody is logged in), then two
     * fixed 1s.
     */
    private String buildHeader(int bodyLength) {
        StringBuilder sb = new StringBuilder();
        sb.append(bodyLength).append("\t");
        sb.append(version).append("\t");
        sb.append(3).append("\t");
        sb.append(CryptManager.getInstance().serverSeconds()).append("\t");
        sb.append(apmSource).append("\t");
        String userId = "0";
        User loginUser = UltimateTv.getInstance().getLoginUser();
        if (loginUser != null) {
            userId = loginUser.getUserId();
        }
        sb.append(userId).append("\t");
        sb.append(1).append("\t");
        sb.append(1).append("\r\n");
        return sb.toString();
    }

    private byte[] buildBody() {
        JSONObject json = new JSONObject();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                Object keyObj = entry.getKey();
                if (!(keyObj instanceof String)) {
                    continue;
                }
                String key = (String) keyObj;
                String value = entry.getValue();
                // Entries with an empty key or a null value are dropped rather than written as
                // JSON null.
                if (!TextUtils.isEmpty(key) && value != null) {
                    try {
                        json.put(entry.getKey(), value);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        byte[] body = new byte[0];
        byte[] header;
        byte[] packet;

        String content = json.toString();
        try {
            body = content.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The length is taken from the encoded bytes, not characters. So params {"a":"b"} give a
        // 9-byte body and a header starting 9, tab, 10.
        String headerLine = buildHeader(body.length);
        header = new byte[0];
        try {
            header = headerLine.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        packet = new byte[body.length + header.length];
        System.arraycopy(header, 0, packet, 0, header.length);
        System.arraycopy(body, 0, packet, header.length, body.length);
        return packet;
    }

    public byte[] toBytes() {
        return buildBody();
    }
}
