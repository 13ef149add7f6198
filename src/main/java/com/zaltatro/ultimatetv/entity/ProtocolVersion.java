/*
 * Carries a protocol name and its integer version read by Gson; with no setters, fields change
 * only by Gson or direct assignment, and @Keep stops shrinking from removing the class.
 */
package com.zaltatro.ultimatetv.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ProtocolVersion {

    @SerializedName("version")
    public int version;

    @SerializedName("protocol")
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
