package com.zaltatro.ultimatetv.framework.entity;

import com.zaltatro.ultimatetv.data.entity.RecentSong;
import com.zaltatro.ultimatetv.entity.Song;
import com.zaltatro.ultimatetv.entity.SongInfo;

/**
 * A song in the play queue: song, singer, album and MV facts, VIP and playability, the free token
 * and local file if any, when it entered the queue (insertTime) and where it was picked from.
 */
public class KGMusic {
    public String songId;
    public String songName;
    public String singerName;
    public String singerId;
    public String singerImg;
    public String albumId;
    public String albumName;
    public String albumImg;
    public String albumImgMedium;
    public String mvId;
    public int duration;
    public boolean isVipSong;
    public int playableCode;
    public int hasAccompany;
    public String freeToken;
    public String localFilePath;
    public long insertTime;
    public String fromSource;
    public String fromSourceId;
    public boolean isDeviceMediaAssets;

    public KGMusic() {
    }

    /** Queues a song of a server list. */
    public KGMusic(Song song) {
        this.songId = song.getSongId();
        this.songName = song.getSongName();
        this.singerName = song.getSingerName();
        this.singerId = song.getSingerId();
        this.singerImg = song.getSingerImg();
        this.albumId = song.getAlbumId();
        this.albumName = song.getAlbumName();
        this.albumImg = song.getAlbumImg();
        this.mvId = song.getMvId();
        this.duration = song.getDuration();
        this.isVipSong = song.isVipSong() == 1;
        this.playableCode = song.getPlayableCode();
        this.hasAccompany = song.getHasAccompany();
        this.freeToken = song.getFreeToken();
        this.fromSource = song.getFromSource();
        this.isDeviceMediaAssets = song.isDeviceMediaAssets();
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

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public boolean isVipSong() {
        return isVipSong;
    }

    public void setVipSong(boolean isVipSong) {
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

    public String getFreeToken() {
        return freeToken;
    }

    public void setFreeToken(String freeToken) {
        this.freeToken = freeToken;
    }

    public String getLocalFilePath() {
        return localFilePath;
    }

    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }

    public long getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(long insertTime) {
        this.insertTime = insertTime;
    }

    public String getFromSource() {
        return fromSource;
    }

    public void setFromSource(String fromSource) {
        this.fromSource = fromSource;
    }

    public String getFromSourceId() {
        return fromSourceId;
    }

    public void setFromSourceId(String fromSourceId) {
        this.fromSourceId = fromSourceId;
    }

    public boolean isDeviceMediaAssets() {
        return isDeviceMediaAssets;
    }

    public void setDeviceMediaAssets(boolean isDeviceMediaAssets) {
        this.isDeviceMediaAssets = isDeviceMediaAssets;
    }

    @Override
    public String toString() {
        return "KGMusic{songId='" + songId + "', songName='" + songName + "', playableCode=" + playableCode + "}";
    }

    /** A play history row for this song, played now. */
    /**
     * The play details known of this song before any play answer: ids, names, album, MV,
     * duration, playability and whether it has an accompaniment; no trial range or qualities.
     */
    public SongInfo toSongInfo() {
        SongInfo info = new SongInfo();
        info.setSongId(songId);
        info.setSongName(songName);
        info.setSingerName(singerName);
        info.setSingerId(singerId);
        info.setAlbumId(albumId);
        info.setAlbumName(albumName);
        info.setAlbumImg(albumImg);
        info.setAlbumImgMedium(albumImgMedium);
        info.setMvId(mvId);
        info.setDuration(duration);
        info.setPlayableCode(playableCode);
        info.setHasAccompany(hasAccompany);
        return info;
    }

    public RecentSong toRecentSong() {
        RecentSong song = new RecentSong();
        song.setSongId(songId);
        song.setSongName(songName);
        song.setSingerName(singerName);
        song.setAlbumId(albumId);
        song.setAlbumName(albumName);
        song.setAlbumImg(albumImg);
        song.setAlbumImgMedium(albumImgMedium);
        song.setMvId(mvId);
        song.setIsVipSong(isVipSong ? 1 : 0);
        song.setPlayableCode(playableCode);
        song.setHasAccompany(hasAccompany);
        song.setLocalFilePath(localFilePath);
        song.setPlayedTime(System.currentTimeMillis());
        return song;
    }
}
