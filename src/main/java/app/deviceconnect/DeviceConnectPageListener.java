package app.deviceconnect;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.zaltatro.ultimatetv.ConnectStateListener;
import com.zaltatro.ultimatetv.ContextProvider;
import com.zaltatro.ultimatetv.deviceconnect.entity.DeviceAuth;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.prefs.Analytics;

/**
 * The app's side of the cast connection: a cast MV or accompaniment (a cast playlist, action 6, or
 * one item played by index, action 7) opens its player page through the page router, on the main
 * thread. Cast songs are played by DeviceConnectPlayerManager.
 */
public final class DeviceConnectPageListener implements ConnectStateListener {

    public static final DeviceConnectPageListener INSTANCE = new DeviceConnectPageListener();

    private DeviceConnectPageListener() {
    }

    @Override
    public void onAction(int action, JSONObject json) {
        String mediaType = json.optString("media_type");
        String page = "mv".equals(mediaType) ? "page:kPlayerMv" : "accompany".equals(mediaType) ? "page:kPlayerAcc" : null;
        if (page == null || (action != 6 && action != 7)) {
            return;
        }
        ArrayList<String> ids = new ArrayList<>();
        JSONArray medias = json.optJSONArray("medias");
        for (int i = 0; medias != null && i < medias.length(); i++) {
            JSONObject media = medias.optJSONObject(i);
            if (media != null && !TextUtils.isEmpty(media.optString("media_id"))) {
                ids.add(media.optString("media_id"));
            }
        }
        int index = json.optInt("index");
        String id = action == 7 ? json.optString("media_id") : index >= 0 && index < ids.size() ? ids.get(index) : "";
        if (TextUtils.isEmpty(id)) {
            return;
        }
        if (ids.isEmpty()) {
            ids.add(id);
        }
        new Handler(Looper.getMainLooper()).post(() -> Analytics.getInstance().openMusicList(
                ContextProvider.get().getContext(), page, null, null, id, null, null, ids, false));
    }

    @Override
    public void onConnectSuccess() {
    }

    @Override
    public void onConnectFailed(int code, String msg) {
    }

    @Override
    public void onReceiveError(int code, String msg) {
    }

    @Override
    public void onUsingStatusChange(int status, String reason) {
    }

    @Override
    public void updateDeviceAuth(DeviceAuth deviceAuth) {
    }
}
