package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One purchased live program.
 */
public class LiveOrder {
    @SerializedName("program_id")
    public String programId;

    public String getProgramId() {
        return programId;
    }
}
