package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Where the device play queue came from (type, id and name).
 */
public class DevQueFromInfo {
    @SerializedName("from_type")
    public int fromType;
    @SerializedName("from_id")
    public String fromId;
    @SerializedName("from_name")
    public String fromName;

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }
}
