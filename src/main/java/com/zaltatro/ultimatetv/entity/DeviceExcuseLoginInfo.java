package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The answer about the device's login-free trial: whether it is in use, the plays left and when it ends.
 */
public class DeviceExcuseLoginInfo {
    @SerializedName("use_status")
    public int useStatus;
    public int times;
    @SerializedName("expire_time")
    public String expireTime;

    public int getUseStatus() {
        return useStatus;
    }

    public int getTimes() {
        return times;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }
}
