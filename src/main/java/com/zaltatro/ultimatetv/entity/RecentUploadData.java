/*
 * Carries one song record with an id, play count, action type and operate time, bound to
 * snake_case JSON keys by @SerializedName so Gson reads and writes it under those names. Setters
 * allow building it field by field before serialization.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

public class RecentUploadData {
    @SerializedName(value = "song_id")
    public String songId;
    @SerializedName(value = "play_count")
    public int playCount;
    @SerializedName(value = "action_type")
    public int actionType;

    /**
     * A long holds values past the int limit of 2147483647, so a value such as 3000000000 is
     * stored without overflow.
     */
    @SerializedName(value = "operate_time")
    public long opTime;

    public int getActionType() {
        return actionType;
    }

    public long getOpTime() {
        return opTime;
    }

    public int getPlayCount() {
        return playCount;
    }

    public String getSongId() {
        return songId;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setOpTime(long opTime) {
        this.opTime = opTime;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    @Override
    public String toString() {
        return "RecentUploadData{" +
                "songId='" + songId + '\'' +
                ", playCount=" + playCount +
                ", actionType=" + actionType +
                ", opTime=" + opTime +
                '}';
    }
}
