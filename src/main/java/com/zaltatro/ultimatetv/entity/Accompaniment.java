package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One karaoke accompaniment as the SDK cloud lists it, with the free token that lets a free-zone one play.
 */
public class Accompaniment implements Serializable {
    @SerializedName("acc_id")
    public String accId;
    @SerializedName("song_id")
    public String songId;
    @SerializedName("song_name")
    public String songName;
    @SerializedName("singer_name")
    public String singerName;
    @SerializedName("singer_id")
    public String singerId;
    @SerializedName("album_img")
    public String albumImg;
    @SerializedName("has_mv")
    public boolean hasMv;
    @SerializedName("is_hq")
    public boolean isHQ;
    @SerializedName("has_origin")
    public boolean hasOrigin;
    @SerializedName("free_token")
    public String freeToken;
    @SerializedName("free_token_expire")
    public long freeTokenExpire;
    public boolean deviceMediaAssets;

    public String getAccId() {
        return accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public String getSongName() {
        return songName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public String getSingerName() {
        return singerName;
    }

    public void setSingerName(String singerName) {
        this.singerName = singerName;
    }

    public String getSingerId() {
        return singerId;
    }

    public void setSingerId(String singerId) {
        this.singerId = singerId;
    }

    public String getAlbumImg() {
        return albumImg;
    }

    public void setAlbumImg(String albumImg) {
        this.albumImg = albumImg;
    }

    public boolean isHasMv() {
        return hasMv;
    }

    public String getFreeToken() {
        return freeToken;
    }

    public void setFreeToken(String freeToken) {
        this.freeToken = freeToken;
    }

    public long getFreeTokenExpire() {
        return freeTokenExpire;
    }

    public void setFreeTokenExpire(long freeTokenExpire) {
        this.freeTokenExpire = freeTokenExpire;
    }

    public void setDeviceMediaAssets(boolean deviceMediaAssets) {
        this.deviceMediaAssets = deviceMediaAssets;
    }

    public static final long serialVersionUID = -5327781402950237113L;

    public boolean isHQ() {
        return isHQ;
    }

    public boolean hasOrigin() {
        return hasOrigin;
    }

    public boolean isDeviceMediaAssets() {
        return deviceMediaAssets;
    }

    /** The API the accompaniment was listed by, and the id it was listed under; not sent by the server. */
    public String formSource;
    public String fromSourceId;

    public String getFormSource() {
        return formSource;
    }

    public void setFormSource(String formSource) {
        this.formSource = formSource;
    }

    public String getFromSourceId() {
        return fromSourceId;
    }

    public void setFromSourceId(String fromSourceId) {
        this.fromSourceId = fromSourceId;
    }
}
