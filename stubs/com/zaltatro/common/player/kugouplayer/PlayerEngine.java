// Stand-in for the native player engine's signing and encryption part, which can't be had here.
// It holds no keys and signs nothing: making one throws, and the caller then works without it.
package com.zaltatro.common.player.kugouplayer;

import android.content.Context;

/**
 * The native engine's request signing and encryption. Not available in this build: the
 * constructor throws UnsupportedOperationException.
 */
public class PlayerEngine {

    public static final String UNAVAILABLE = "native player engine is not available";

    public PlayerEngine(Context context) {
        throw new UnsupportedOperationException(UNAVAILABLE);
    }

    public void setDeviceId(String deviceId) {
        throw new UnsupportedOperationException(UNAVAILABLE);
    }

    public void setKey(String key) {
        throw new UnsupportedOperationException(UNAVAILABLE);
    }

    public String sign(String text) {
        throw new UnsupportedOperationException(UNAVAILABLE);
    }

    public byte[] encrypt(byte[] bytes) {
        throw new UnsupportedOperationException(UNAVAILABLE);
    }

    public String getKeyToken(String keyVersion) {
        throw new UnsupportedOperationException(UNAVAILABLE);
    }

    public long getServerOffset(String keyVersion) {
        throw new UnsupportedOperationException(UNAVAILABLE);
    }

    public long getLocalOffset(String keyVersion) {
        throw new UnsupportedOperationException(UNAVAILABLE);
    }

    public boolean isReady(String keyVersion) {
        throw new UnsupportedOperationException(UNAVAILABLE);
    }
}
