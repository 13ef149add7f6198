package com.zaltatro.ultimatetv.data.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * A recently played song as kept for cloud sync, per user (userId is empty for the anonymous
 * user): the song facts, how often it was played and the last change time (opTime, epoch seconds).
 */
@Entity(tableName = "RecentSongLocal", primaryKeys = {"userId", "songId"})
public class RecentSongLocal extends RecentSong {
    @NonNull
    private String userId = "";
    private int playCount;
    private long opTime;

    /** A local sync row for one new play of the given history song. */
    public static RecentSongLocal fromRecentSong(RecentSong song) {
        RecentSongLocal local = new RecentSongLocal();
        local.copySong(song);
        local.playCount = 1;
        local.opTime = System.currentTimeMillis() / 1000L;
        return local;
    }

    /** A local row holding the song facts, count and times of a merged row. */
    public static RecentSongLocal fromRecentSongMerge(RecentSongMerge merge) {
        RecentSongLocal local = new RecentSongLocal();
        local.songId = merge.getSongId();
        local.songName = merge.getSongName();
        local.singerName = merge.getSingerName();
        local.albumId = merge.getAlbumId();
        local.albumName = merge.getAlbumName();
        local.albumImg = merge.getAlbumImg();
        local.albumImgMedium = merge.getAlbumImgMedium();
        local.mvId = merge.getMvId();
        local.isVipSong = merge.getIsVipSong();
        local.playableCode = merge.getPlayableCode();
        local.hasAccompany = merge.getHasAccompany();
        local.playedTime = merge.getPlayedTime();
        local.playCount = merge.getPlayCount();
        local.opTime = merge.getOpTime();
        return local;
    }

    @NonNull
    public String getUserId() {
        return userId;
    }

    public void setUserId(@NonNull String userId) {
        this.userId = userId;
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
}
