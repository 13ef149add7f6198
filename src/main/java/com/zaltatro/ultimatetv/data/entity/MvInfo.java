package com.zaltatro.ultimatetv.data.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.zaltatro.ultimatetv.entity.MvUrl;

/**
 * Cached MV of one accompaniment (or song), keyed by accId: the MV id, its URL per quality
 * (ld, sd, hd, qhd, fhd), the offset to align it with the audio and whether it is a trial cut.
 */
@Entity(tableName = "MvInfo")
public class MvInfo {
    @PrimaryKey
    @NonNull
    private String accId = "";
    private String mvId;
    private String mvUrlLd;
    private String mvUrlSd;
    private String mvUrlHd;
    private String mvUrlQHd;
    private String mvUrlFhd;
    private int offset;
    private boolean trial;
    private int playableCode;
    private long updateTime;
    /** The tag of the MV in the answer it was found through; kept in memory only, not stored. */
    @Ignore
    private String tagId;

    /** File sizes (bytes) of the quality URLs, as the server answer gave them; not stored. */
    @Ignore
    private long mvSizeLd;
    @Ignore
    private long mvSizeSd;
    @Ignore
    private long mvSizeQHd;
    @Ignore
    private long mvSizeHd;
    @Ignore
    private long mvSizeFhd;

    public MvInfo() {
    }

    /** Takes the id, quality URLs and playable code of a server answer; the caller sets accId. */
    @Ignore
    public MvInfo(MvUrl mv) {
        this.mvId = mv.getMvId();
        this.mvUrlLd = mv.getMvUrlLd();
        this.mvUrlSd = mv.getMvUrlSd();
        this.mvUrlHd = mv.getMvUrlHd();
        this.mvUrlQHd = mv.getMvUrlQHd();
        this.mvUrlFhd = mv.getMvUrlFhd();
        this.playableCode = mv.getPlayableCode();
        this.mvSizeLd = mv.mvSizeLd;
        this.mvSizeSd = mv.mvSizeSd;
        this.mvSizeQHd = mv.mvSizeQHd;
        this.mvSizeHd = mv.mvSizeHd;
        this.mvSizeFhd = mv.mvSizeFhd;
    }

    public long getMvSizeLd() {
        return mvSizeLd;
    }

    public long getMvSizeSd() {
        return mvSizeSd;
    }

    public long getMvSizeQHd() {
        return mvSizeQHd;
    }

    public long getMvSizeHd() {
        return mvSizeHd;
    }

    public long getMvSizeFhd() {
        return mvSizeFhd;
    }

    @NonNull
    public String getAccId() {
        return accId;
    }

    public void setAccId(@NonNull String accId) {
        this.accId = accId;
    }

    public String getMvId() {
        return mvId;
    }

    public void setMvId(String mvId) {
        this.mvId = mvId;
    }

    public String getMvUrlLd() {
        return mvUrlLd;
    }

    public void setMvUrlLd(String mvUrlLd) {
        this.mvUrlLd = mvUrlLd;
    }

    public String getMvUrlSd() {
        return mvUrlSd;
    }

    public void setMvUrlSd(String mvUrlSd) {
        this.mvUrlSd = mvUrlSd;
    }

    public String getMvUrlHd() {
        return mvUrlHd;
    }

    public void setMvUrlHd(String mvUrlHd) {
        this.mvUrlHd = mvUrlHd;
    }

    public String getMvUrlQHd() {
        return mvUrlQHd;
    }

    public void setMvUrlQHd(String mvUrlQHd) {
        this.mvUrlQHd = mvUrlQHd;
    }

    public String getMvUrlFhd() {
        return mvUrlFhd;
    }

    public void setMvUrlFhd(String mvUrlFhd) {
        this.mvUrlFhd = mvUrlFhd;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public boolean isTrial() {
        return trial;
    }

    public void setTrial(boolean trial) {
        this.trial = trial;
    }

    public int getPlayableCode() {
        return playableCode;
    }

    public void setPlayableCode(int playableCode) {
        this.playableCode = playableCode;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }
}
