package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One song of the device play queue as synced to the cloud.
 */
public class DevQueSong {
    @SerializedName("song_id")
    public String songId;
    public int position;
    @SerializedName("insert_time")
    public String insertTime;

    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }
}
