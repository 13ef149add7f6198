package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The details of one accompaniment: the song it belongs to, its singer and its MVs.
 */
public class AccompanyInfo {
    @SerializedName("song_id")
    public String songId;
    @SerializedName("singer_id")
    public String singerId;
    @SerializedName("mv_id")
    public String mvId;
    @SerializedName("original_mv_id")
    public String originalMvId;

    public String getSongId() {
        return songId;
    }

    public String getSingerId() {
        return singerId;
    }

    public String getMvId() {
        return mvId;
    }

    public String getOriginalMvId() {
        return originalMvId;
    }
}
