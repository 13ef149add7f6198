package com.zaltatro.ultimatetv.data.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.zaltatro.ultimatetv.entity.LyricContent;

/**
 * Cached lyric of one accompaniment, keyed by accId: the lyric text, its format and krc id, the
 * file it was written to, and the time offset (ms) to apply when showing it.
 */
@Entity(tableName = "LyricInfo")
public class LyricInfo {
    @PrimaryKey
    @NonNull
    private String accId = "";
    private String content;
    private String fmt;
    private String krcId;
    private String lyricFilePath;
    private int adjust;
    private long updateTime;

    public LyricInfo() {
    }

    /** Takes text, format and krc id of a server answer; the caller sets accId. */
    @Ignore
    public LyricInfo(LyricContent lyric) {
        this.content = lyric.getLyric();
        this.fmt = lyric.getFormat();
        this.krcId = String.valueOf(lyric.getKrcId());
    }

    @NonNull
    public String getAccId() {
        return accId;
    }

    public void setAccId(@NonNull String accId) {
        this.accId = accId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFmt() {
        return fmt;
    }

    public void setFmt(String fmt) {
        this.fmt = fmt;
    }

    public String getKrcId() {
        return krcId;
    }

    public void setKrcId(String krcId) {
        this.krcId = krcId;
    }

    public String getLyricFilePath() {
        return lyricFilePath;
    }

    public void setLyricFilePath(String lyricFilePath) {
        this.lyricFilePath = lyricFilePath;
    }

    public int getAdjust() {
        return adjust;
    }

    public void setAdjust(int adjust) {
        this.adjust = adjust;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
