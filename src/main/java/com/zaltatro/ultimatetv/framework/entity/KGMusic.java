package com.zaltatro.ultimatetv.framework.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaltatro.ultimatetv.data.entity.RecentSong;
import com.zaltatro.ultimatetv.entity.Song;
import com.zaltatro.ultimatetv.entity.SongInfo;

/**
 * A song in the play queue: song, singer, album and MV facts, VIP and playability, the free token
 * and local file if any, when it entered the queue (insertTime) and where it was picked from.
 */
public class KGMusic implements Parcelable {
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

    /** Rebuilds a song that a broadcast carried. */
    protected KGMusic(Parcel in) {
        songId = in.readString();
        songName = in.readString();
        singerName = in.readString();
        singerId = in.readString();
        singerImg = in.readString();
        albumId = in.readString();
        albumName = in.readString();
        albumImg = in.readString();
        albumImgMedium = in.readString();
        mvId = in.readString();
        duration = in.readInt();
        isVipSong = in.readInt() == 1;
        playableCode = in.readInt();
        hasAccompany = in.readInt();
        freeToken = in.readString();
        localFilePath = in.readString();
        insertTime = in.readLong();
        fromSource = in.readString();
        fromSourceId = in.readString();
        isDeviceMediaAssets = in.readInt() == 1;
    }

    public static final Creator<KGMusic> CREATOR = new Creator<KGMusic>() {
        @Override
        public KGMusic createFromParcel(Parcel in) {
            return new KGMusic(in);
        }

        @Override
        public KGMusic[] newArray(int size) {
            return new KGMusic[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(songId);
        dest.writeString(songName);
        dest.writeString(singerName);
        dest.writeString(singerId);
        dest.writeString(singerImg);
        dest.writeString(albumId);
        dest.writeString(albumName);
        dest.writeString(albumImg);
        dest.writeString(albumImgMedium);
        dest.writeString(mvId);
        dest.writeInt(duration);
        dest.writeInt(isVipSong ? 1 : 0);
        dest.writeInt(playableCode);
        dest.writeInt(hasAccompany);
        dest.writeString(freeToken);
        dest.writeString(localFilePath);
        dest.writeLong(insertTime);
        dest.writeString(fromSource);
        dest.writeString(fromSourceId);
        dest.writeInt(isDeviceMediaAssets ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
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
