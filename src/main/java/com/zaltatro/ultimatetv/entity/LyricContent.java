package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One lyric as the cloud sends it: its id, format and the (encoded) text.
 */
public class LyricContent {
    @SerializedName("krc_id")
    public long krcId;
    @SerializedName("fmt")
    public String format;
    @SerializedName("content")
    public String lyric;

    public long getKrcId() {
        return krcId;
    }

    public String getFormat() {
        return format;
    }

    public String getLyric() {
        return lyric;
    }
}
