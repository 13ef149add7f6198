package com.zaltatro.ultimatetv.entity;

/**
 * The answer to the SDK licence check: status 0 means the licence holds.
 */
public class SDKAuthStatusInfo {
    public int status;

    public int getStatus() {
        return status;
    }
}
