package com.zaltatro.ultimatetv.data.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One recently played song of this device's history: song, singer, album and MV facts, the local
 * file it played from and when it was played. id is the row id of the history table.
 */
@Entity(tableName = "RecentSong")
public class RecentSong {
    @PrimaryKey(autoGenerate = true)
    protected int id;
    protected String songId;
    protected String songName;
    protected String singerName;
    protected String albumId;
    protected String albumName;
    protected String albumImg;
    protected String albumImgMedium;
    protected String mvId;
    protected int isVipSong;
    protected int playableCode;
    protected int hasAccompany;
    protected long playedTime;
    protected String localFilePath;

    /** A history row for the song a cached play answer describes, played now. */
    public static RecentSong fromSongDesInfo(SongDescInfo info) {
        RecentSong song = new RecentSong();
        song.songId = info.getSongId();
        song.songName = info.getSongName();
        song.singerName = info.getSingerName();
        song.albumId = info.getAlbumId();
        song.albumName = info.getAlbumName();
        song.albumImg = info.getAlbumImg();
        song.albumImgMedium = info.getAlbumImgMedium();
        song.mvId = info.getMvId();
        song.isVipSong = info.isVipSong() ? 1 : 0;
        song.playableCode = info.getPlayableCode();
        song.hasAccompany = info.getHasAccompany();
        song.playedTime = System.currentTimeMillis();
        return song;
    }

    /** Copies the song facts of another row into this one. */
    protected void copySong(RecentSong other) {
        this.songId = other.songId;
        this.songName = other.songName;
        this.singerName = other.singerName;
        this.albumId = other.albumId;
        this.albumName = other.albumName;
        this.albumImg = other.albumImg;
        this.albumImgMedium = other.albumImgMedium;
        this.mvId = other.mvId;
        this.isVipSong = other.isVipSong;
        this.playableCode = other.playableCode;
        this.hasAccompany = other.hasAccompany;
        this.playedTime = other.playedTime;
        this.localFilePath = other.localFilePath;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getLocalFilePath() {
        return localFilePath;
    }

    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }
}
