package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The details of one accompaniment: its id and name, the song it belongs to, its singer, album
 * images, length, what it offers (original vocal, pitch data, HQ file, MV), its volume adjustment
 * and its MVs.
 */
public class AccompanyInfo {
    @SerializedName("acc_id")
    public String accId;
    @SerializedName("song_name")
    public String songName;
    @SerializedName("singer_name")
    public String singerName;
    @SerializedName("album_url")
    public String albumURL;
    @SerializedName("album_url_large")
    public String albumURLLarge;
    @SerializedName("duration")
    public int duration;
    @SerializedName("has_origin")
    public boolean hasOriginal;
    @SerializedName("has_pitch")
    public boolean hasPitch;
    @SerializedName("is_hq")
    public boolean isHQ;
    @SerializedName("has_mv")
    public boolean hasMv;
    @SerializedName("adjust")
    public int adjust;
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

    public String getAccId() {
        return accId;
    }

    public String getSongName() {
        return songName;
    }

    public String getSingerName() {
        return singerName;
    }

    public String getAlbumURL() {
        return albumURL;
    }

    public String getAlbumURLLarge() {
        return albumURLLarge;
    }

    public int getDuration() {
        return duration;
    }

    public boolean hasOriginal() {
        return hasOriginal;
    }

    public boolean hasPitch() {
        return hasPitch;
    }

    public boolean isHQ() {
        return isHQ;
    }

    public boolean hasMv() {
        return hasMv;
    }

    public int getAdjust() {
        return adjust;
    }
}
