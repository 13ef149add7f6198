package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The SDK cloud's LongAudioInfo payload: one long-audio programme (audio book, radio show) with
 * its id, name and cover.
 */
public class LongAudioInfo {
    @SerializedName("program_id")
    public String programId;
    @SerializedName("program_name")
    public String programName;
    @SerializedName("program_img")
    public String programImg;
}
