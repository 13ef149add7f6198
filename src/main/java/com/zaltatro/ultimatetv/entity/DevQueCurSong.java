package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The song the device is playing, its queue position and play offset in seconds, as synced to the cloud.
 */
public class DevQueCurSong {
    @SerializedName("song_id")
    public String songId;
    public int position;
    public int offset;
    @SerializedName("insert_time")
    public String insertTime;

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }
}
