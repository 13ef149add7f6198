package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One song of the music catalogue as the SDK cloud lists it: ids, names, cover, MV, playability and quality.
 */
public class Song implements Serializable {
    @SerializedName("song_id")
    public String songId;
    public String id;
    @SerializedName("song_name")
    public String songName;
    @SerializedName("singer_name")
    public String singerName;
    @SerializedName("singer_id")
    public String singerId;
    @SerializedName("singer_img")
    public String singerImg;
    @SerializedName("album_id")
    public String albumId;
    @SerializedName("album_name")
    public String albumName;
    @SerializedName("album_img")
    public String albumImg;
    @SerializedName("mv_id")
    public String mvId;
    @SerializedName("song_extra_id")
    public String extraId;
    public int duration;
    @SerializedName("playable_code")
    public int playableCode;
    @SerializedName("try_playable")
    public int tryPlayable;
    @SerializedName("is_vip_song")
    public int isVipSong;
    @SerializedName("has_accompany")
    public int hasAccompany;
    @SerializedName("highest_quality")
    public int highestQuality;
    @SerializedName("free_token")
    public String freeToken;
    @SerializedName("from_source")
    public String fromSource;
    public boolean deviceMediaAssets;

    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public String getId() {
        return id;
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

    public String getSingerImg() {
        return singerImg;
    }

    public void setSingerImg(String singerImg) {
        this.singerImg = singerImg;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public String getAlbumImg() {
        return albumImg;
    }

    public void setAlbumImg(String albumImg) {
        this.albumImg = albumImg;
    }

    public String getMvId() {
        return mvId;
    }

    public void setMvId(String mvId) {
        this.mvId = mvId;
    }

    public String getExtraId() {
        return extraId;
    }

    public void setExtraId(String extraId) {
        this.extraId = extraId;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getPlayableCode() {
        return playableCode;
    }

    public void setPlayableCode(int playableCode) {
        this.playableCode = playableCode;
    }

    public int getTryPlayable() {
        return tryPlayable;
    }

    public void setTryPlayable(int tryPlayable) {
        this.tryPlayable = tryPlayable;
    }

    public int isVipSong() {
        return isVipSong;
    }

    public void setVipSong(int isVipSong) {
        this.isVipSong = isVipSong;
    }

    public int getHasAccompany() {
        return hasAccompany;
    }

    public void setHasAccompany(int hasAccompany) {
        this.hasAccompany = hasAccompany;
    }

    public int getHighestQuality() {
        return highestQuality;
    }

    public void setHighestQuality(int highestQuality) {
        this.highestQuality = highestQuality;
    }

    public String getFreeToken() {
        return freeToken;
    }

    public void setFreeToken(String freeToken) {
        this.freeToken = freeToken;
    }

    public String getFromSource() {
        return fromSource;
    }

    public void setFromSource(String fromSource) {
        this.fromSource = fromSource;
    }

    public boolean isDeviceMediaAssets() {
        return deviceMediaAssets;
    }

    public void setDeviceMediaAssets(boolean deviceMediaAssets) {
        this.deviceMediaAssets = deviceMediaAssets;
    }

    public static final long serialVersionUID = 4212893457762115371L;

    /** The id (toplist, playlist, album...) the song was listed under; not sent by the server. */
    public String fromSourceId;

    public String getFromSourceId() {
        return fromSourceId;
    }

    public void setFromSourceId(String fromSourceId) {
        this.fromSourceId = fromSourceId;
    }
}
