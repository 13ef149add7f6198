package com.zaltatro.ultimatetv.data.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.zaltatro.ultimatetv.entity.Mv;

/**
 * One recently watched MV, keyed by mvId: name, singer, length, cover, intro, the song and
 * accompaniment it belongs to, and when and how often it was played.
 */
@Entity(tableName = "RecentMv")
public class RecentMv {
    @PrimaryKey
    @NonNull
    private String mvId = "";
    private String mvName;
    private String singerId;
    private String singerName;
    private int duration;
    private String mvImg;
    private String intro;
    private String songId;
    private String accompanyId;
    private String authorName;
    private long playedTime;
    private int playedCount;

    @NonNull
    public String getMvId() {
        return mvId;
    }

    public void setMvId(@NonNull String mvId) {
        this.mvId = mvId;
    }

    public String getMvName() {
        return mvName;
    }

    public void setMvName(String mvName) {
        this.mvName = mvName;
    }

    public String getSingerId() {
        return singerId;
    }

    public void setSingerId(String singerId) {
        this.singerId = singerId;
    }

    public String getSingerName() {
        return singerName;
    }

    public void setSingerName(String singerName) {
        this.singerName = singerName;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getMvImg() {
        return mvImg;
    }

    public void setMvImg(String mvImg) {
        this.mvImg = mvImg;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public String getAccompanyId() {
        return accompanyId;
    }

    public void setAccompanyId(String accompanyId) {
        this.accompanyId = accompanyId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public long getPlayedTime() {
        return playedTime;
    }

    public void setPlayedTime(long playedTime) {
        this.playedTime = playedTime;
    }

    public int getPlayedCount() {
        return playedCount;
    }

    public void setPlayedCount(int playedCount) {
        this.playedCount = playedCount;
    }

    /**
     * Refreshes this history row with the MV facts of a newer server answer for the same MV; the
     * play time and count are kept.
     */
    public void map(Mv mv) {
        this.mvName = mv.getMvName();
        this.singerId = mv.getSingerId();
        this.singerName = mv.getSingerName();
        this.duration = mv.getDuration();
        this.mvImg = mv.getMvImg();
        this.intro = mv.getIntro();
        this.songId = mv.getSongId();
        this.authorName = mv.getAuthorName();
    }
}
