package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The SDK cloud's KgUserIpData payload: the client IP address the server sees.
 */
public class KgUserIpData {
    @SerializedName("kg_user_ip")
    public String kgUserIp;

    public String getKgUserIp() {
        return kgUserIp;
    }
}
