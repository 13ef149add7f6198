package com.zaltatro.ultimatetv.entity;

/**
 * The text of one agreement or policy.
 */
public class ProtocolData {
    public String protocol;

    public String getProtocol() {
        return protocol;
    }
}
