/*
 * Wraps a PlayerEngine that performs signing, encryption, key storage and time offsets. If the
 * engine cannot be built, player stays null and every method falls back: null for signatures, key
 * info and encrypted bytes, no action for setKey, and false for readiness.
 */
package media.report;

import com.zaltatro.common.player.kugouplayer.PlayerEngine;
import com.zaltatro.ultimatetv.ContextProvider;
import com.zaltatro.ultimatetv.UltimateTv;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 对引擎提供的签名和加密方法进行封装
 */
public class SecurityBridge {
    // 设备 id
    public final String deviceId = UltimateTv.getDeviceId();
    // 播放器
    public PlayerEngine player;

    /**
     * Field initializers run before this body, so deviceId is already set when it is handed to the
     * engine.
     */
    public SecurityBridge() {
        try {
            player = new PlayerEngine(ContextProvider.get().getContext());
        } catch (Exception e) {
            e.printStackTrace();
            player = null;
        }
        if (player != null) {
            player.setDeviceId(deviceId);
        }
    }

    /**
     * Wraps the input as {"appends":[str]} before signing, so "0" is signed as {"appends":["0"]}.
     */
    public String signPayload(String str) {
        String json = null;
        try {
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(String.valueOf(str));
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("appends", jsonArray);
            json = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (player != null) {
            return player.sign(json);
        }
        return null;
    }

    /**
     * Builds a fresh snapshot on each call; keyVersion is left unset here.
     */
    public DynamicKeyInfo readDynamicInfo() {
        if (player != null) {
            DynamicKeyInfo keyInfo = new DynamicKeyInfo();
            keyInfo.keyToken = player.getKeyToken(null);
            keyInfo.serverOffset = player.getServerOffset(null);
            keyInfo.localOffset = player.getLocalOffset(null);
            return keyInfo;
        }
        return null;
    }

    public byte[] encryptBytes(byte[] bytes) {
        if (player != null) {
            return player.encrypt(bytes);
        }
        return null;
    }

    public String getDeviceIdValue() {
        return deviceId;
    }

    public void setKey(String key) {
        if (player != null) {
            player.setKey(key);
        }
    }

    public boolean isPlayerReady() {
        if (player != null) {
            return player.isReady(null);
        }
        return false;
    }

    /**
     * Key token plus the server and local offsets, in seconds, that CryptManager.toServerSeconds
     * applies.
     */
    public static class DynamicKeyInfo {
        public String keyToken;
        public long serverOffset;
        public long localOffset;
        public String keyVersion;
    }
}
