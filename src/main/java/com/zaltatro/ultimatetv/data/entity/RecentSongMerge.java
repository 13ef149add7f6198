package com.zaltatro.ultimatetv.data.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * The recently played list as shown: one row per song joining the anonymous local play, the
 * user's local play and the cloud row. Song facts come from the newest local row (else the cloud
 * row); the play count is the anonymous count plus the cloud count when the cloud says played
 * (action 1), else plus the user's local count.
 */
@Entity(tableName = "RecentSongMerge")
public class RecentSongMerge {
    @PrimaryKey
    @NonNull
    private String songId = "";
    private String songName;
    private String singerName;
    private String albumId;
    private String albumName;
    private String albumImg;
    private String albumImgMedium;
    private String mvId;
    private int isVipSong;
    private int playableCode;
    private int hasAccompany;
    private long playedTime;
    private int playCount;
    private long opTime;
    private int action;
    private int deviceType;
    private String devicesInfo;

    public RecentSongMerge() {
    }

    /** Joins the rows of one song; any of them may be null. */
    @Ignore
    public RecentSongMerge(RecentSongLocal anonymousLocal, RecentSongLocal userLocal, RecentSongCloud cloud) {
        RecentSongLocal local = userLocal != null && (anonymousLocal == null
                || userLocal.getPlayedTime() >= anonymousLocal.getPlayedTime()) ? userLocal : anonymousLocal;
        if (local != null) {
            this.songId = local.getSongId();
            this.songName = local.getSongName();
            this.singerName = local.getSingerName();
            this.albumId = local.getAlbumId();
            this.albumName = local.getAlbumName();
            this.albumImg = local.getAlbumImg();
            this.albumImgMedium = local.getAlbumImgMedium();
            this.mvId = local.getMvId();
            this.isVipSong = local.getIsVipSong();
            this.playableCode = local.getPlayableCode();
            this.hasAccompany = local.getHasAccompany();
            this.playedTime = local.getPlayedTime();
        } else if (cloud != null) {
            this.songId = cloud.getSongId();
            this.songName = cloud.getSongName();
            this.singerName = cloud.getSingerName();
            this.albumId = cloud.getAlbumId();
            this.albumName = cloud.getAlbumName();
            this.albumImg = cloud.getAlbumImg();
            this.albumImgMedium = cloud.getAlbumImgMedium();
            this.mvId = cloud.getMvId();
            this.isVipSong = cloud.getIsVipSong();
            this.playableCode = cloud.getPlayableCode();
        }
        int anonymousCount = anonymousLocal != null ? anonymousLocal.getPlayCount() : 0;
        int userCount = userLocal != null ? userLocal.getPlayCount() : 0;
        this.opTime = Math.max(anonymousLocal != null ? anonymousLocal.getOpTime() : 0,
                userLocal != null ? userLocal.getOpTime() : 0);
        this.action = 1;
        if (cloud != null) {
            this.opTime = Math.max(this.opTime, cloud.getOpTime());
            this.action = cloud.getAction();
            this.deviceType = cloud.getDeviceType();
            this.devicesInfo = cloud.getDevicesInfo();
        }
        if (cloud != null && cloud.getAction() == 1) {
            this.playCount = anonymousCount + cloud.getPlayCount();
        } else {
            this.playCount = anonymousCount + userCount;
            if (this.playCount > 0) {
                this.action = 1;
            }
        }
    }

    @NonNull
    public String getSongId() {
        return songId;
    }

    public void setSongId(@NonNull String songId) {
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

    public String getAlbumImgMedium() {
        return albumImgMedium;
    }

    public void setAlbumImgMedium(String albumImgMedium) {
        this.albumImgMedium = albumImgMedium;
    }

    public String getMvId() {
        return mvId;
    }

    public void setMvId(String mvId) {
        this.mvId = mvId;
    }

    public int getIsVipSong() {
        return isVipSong;
    }

    public void setIsVipSong(int isVipSong) {
        this.isVipSong = isVipSong;
    }

    public int getPlayableCode() {
        return playableCode;
    }

    public void setPlayableCode(int playableCode) {
        this.playableCode = playableCode;
    }

    public int getHasAccompany() {
        return hasAccompany;
    }

    public void setHasAccompany(int hasAccompany) {
        this.hasAccompany = hasAccompany;
    }

    public long getPlayedTime() {
        return playedTime;
    }

    public void setPlayedTime(long playedTime) {
        this.playedTime = playedTime;
    }

    public int getPlayCount() {
        return playCount;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public long getOpTime() {
        return opTime;
    }

    public void setOpTime(long opTime) {
        this.opTime = opTime;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getDevicesInfo() {
        return devicesInfo;
    }

    public void setDevicesInfo(String devicesInfo) {
        this.devicesInfo = devicesInfo;
    }
}
