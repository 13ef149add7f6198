package com.zaltatro.ultimatetv.api.network;

import java.io.IOException;

/**
 * A request that reached the server but came back with a failing code (HTTP status or the
 * cloud's error code), together with a description of what was received.
 */
public class ServerException extends IOException {

    private final int code;

    public ServerException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
