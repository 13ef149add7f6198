package com.zaltatro.ultimatetv.entity;

import androidx.annotation.Keep;

import qs.la.c;

/**
 * Protected from removal and renaming by code shrinking. Both fields have getters only, so values
 * arrive through direct field writes.
 */
@Keep
public class ProtocolVersion {

    @c("version")
    public int version;

    @c("protocol")
    public String protocol;

    public String getProtocol() {
        return protocol;
    }

    public int getVersion() {
        return version;
    }

    @Override
    public String toString() {
        return "ProtocolVersion{" +
                "version=" + version +
                ", protocol='" + protocol + '\'' +
                '}';
    }
}
