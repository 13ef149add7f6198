/*
 * Records one user action on a song: its action type, time stamp, count and song id. These are
 * written to JSON under the single-letter keys A, T, C and M.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

public class SongBehavior {
    @SerializedName(value = "A")
    public int actType;
    /**
     * As an int, this holds values only up to 2147483647, so an epoch time in milliseconds would
     * not fit, while one in seconds does.
     */
    @SerializedName(value = "T")
    public int timeStamp;
    @SerializedName(value = "C")
    public int actCount;
    @SerializedName(value = "M")
    public String songId;

    /**
     * This is the only constructor, so code that builds a SongBehavior must supply all four values
     * at once.
     */
    public SongBehavior(int actType, int timeStamp, int actCount, String songId) {
        this.actType = actType;
        this.timeStamp = timeStamp;
        this.actCount = actCount;
        this.songId = songId;
    }

    public int getActCount() {
        return actCount;
    }

    public int getActType() {
        return actType;
    }

    public String getSongId() {
        return songId;
    }

    public int getTimeStamp() {
        return timeStamp;
    }

    public void setActCount(int actCount) {
        this.actCount = actCount;
    }

    public void setActType(int actType) {
        this.actType = actType;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public void setTimeStamp(int timeStamp) {
        this.timeStamp = timeStamp;
    }
}
