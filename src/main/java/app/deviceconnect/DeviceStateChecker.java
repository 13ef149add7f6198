package app.deviceconnect;

import com.google.gson.Gson;
import com.zaltatro.ultimatetv.UltimateSongPlayer;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.deviceconnect.entity.DeviceAuth;
import com.zaltatro.ultimatetv.framework.entity.KGMusic;
import com.zaltatro.ultimatetv.util.UrlEncoderUtil;

import java.util.List;

/**
 * What the cast connection needs to know about this device: the JSON converter for the messages
 * sent to the phone, the query that the long connection opens with (device, pid, platform and
 * the cast auth), and whether the song queue is the one the phone cast.
 */
public final class DeviceStateChecker {

    private static final Gson GSON = new Gson();

    private DeviceStateChecker() {
    }

    /** The converter every cast message is written with. */
    public static Gson getJsonConverter() {
        return GSON;
    }

    /** The same converter as {@link #getJsonConverter()}. */
    public static Gson getInstance() {
        return GSON;
    }

    /**
     * The query of the long connection URL: device id, pid, platform, client time (seconds) and,
     * while a cast auth is held, its user id and token.
     */
    public static String getConnectQuery() {
        StringBuilder query = new StringBuilder();
        query.append("dfid=").append(UrlEncoderUtil.encode(UltimateTv.getDeviceId()));
        query.append("&pid=").append(UrlEncoderUtil.encode(UltimateTv.getPid()));
        query.append("&platform=").append(UltimateTv.getInstance().getPlatform());
        query.append("&clienttime=").append(System.currentTimeMillis() / 1000L);
        DeviceAuth deviceAuth = DeviceAuthManager.getInstance().getDeviceAuth();
        if (deviceAuth != null) {
            query.append("&userid=").append(UrlEncoderUtil.encode(deviceAuth.getUserid()));
            query.append("&token=").append(UrlEncoderUtil.encode(deviceAuth.getToken()));
        }
        return query.toString();
    }

    /**
     * True when the song queue is not empty and every song in it came from the phone's cast.
     */
    public static boolean isPlaylistFromDevice() {
        List<KGMusic> queue = UltimateSongPlayer.getInstance().getQueue();
        if (queue == null || queue.isEmpty()) {
            return false;
        }
        for (KGMusic music : queue) {
            if (music == null || !music.isDeviceMediaAssets()) {
                return false;
            }
        }
        return true;
    }
}
