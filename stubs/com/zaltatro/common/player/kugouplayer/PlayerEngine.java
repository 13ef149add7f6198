// Stand-in for the native player engine's signing and encryption part, which can't be had here.
// It holds no secret and computes nothing: it signs and encrypts nothing, and hands data on as it
// was given, so that the report code that calls it runs.
package com.zaltatro.common.player.kugouplayer;

import android.content.Context;

/**
 * The native engine's request signing and encryption, as a plain stand-in: sign gives back the
 * text unchanged, encrypt the bytes unchanged; the key token is the key last set (empty before
 * one is set), both clock offsets are 0, and the engine is ready once it holds a key.
 */
public class PlayerEngine {

    private String deviceId;
    private String key;

    public PlayerEngine(Context context) {
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String sign(String text) {
        return text;
    }

    public byte[] encrypt(byte[] bytes) {
        return bytes;
    }

    public String getKeyToken(String keyVersion) {
        return key == null ? "" : key;
    }

    public long getServerOffset(String keyVersion) {
        return 0;
    }

    public long getLocalOffset(String keyVersion) {
        return 0;
    }

    public boolean isReady(String keyVersion) {
        return key != null;
    }
}
