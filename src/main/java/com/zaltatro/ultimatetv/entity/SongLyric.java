package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The lyric of one song and its time offset.
 */
public class SongLyric {
    @SerializedName("content")
    public String lyric;
    public int offset;

    public String getLyric() {
        return lyric;
    }

    public int getOffset() {
        return offset;
    }
}
