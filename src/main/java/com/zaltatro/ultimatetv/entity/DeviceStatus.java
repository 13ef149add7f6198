package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The SDK cloud's DeviceStatus payload: whether the device may download (1) or not.
 */
public class DeviceStatus {
    @SerializedName("allow_download")
    public int allowDownload;

    public int getAllowDownload() {
        return allowDownload;
    }
}
