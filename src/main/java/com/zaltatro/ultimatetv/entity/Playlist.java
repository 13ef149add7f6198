package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One playlist (collected, self-built or operated) with its cover, intro and favourite version.
 */
public class Playlist implements Serializable {
    @SerializedName("playlist_id")
    public String playlistId;
    @SerializedName("playlist_name")
    public String playlistName;
    @SerializedName("pic_img")
    public String picImg;
    public String intro;
    public int version;

    public String getPlaylistId() {
        return playlistId;
    }

    public void setPlaylistId(String playlistId) {
        this.playlistId = playlistId;
    }

    public String getPlaylistName() {
        return playlistName;
    }

    public void setPlaylistName(String playlistName) {
        this.playlistName = playlistName;
    }

    public String getPicImg() {
        return picImg;
    }

    public void setPicImg(String picImg) {
        this.picImg = picImg;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public static final long serialVersionUID = -1650734893712240511L;
}
