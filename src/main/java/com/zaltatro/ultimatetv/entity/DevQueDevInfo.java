package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The device that last changed the synced play queue, and when.
 */
public class DevQueDevInfo {
    @SerializedName("device_id")
    public String deviceId;
    public String pid;
    public String ut;

    public String getDeviceId() {
        return deviceId;
    }

    public String getPid() {
        return pid;
    }

    public String getUt() {
        return ut;
    }
}
