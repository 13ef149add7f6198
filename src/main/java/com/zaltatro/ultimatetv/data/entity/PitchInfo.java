package com.zaltatro.ultimatetv.data.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.zaltatro.ultimatetv.entity.PitchContent;

/**
 * Cached pitch data of one accompaniment, keyed by accId; updateTime dates the copy for expiry.
 */
@Entity(tableName = "PitchInfo")
public class PitchInfo {
    @PrimaryKey
    @NonNull
    private String accId = "";
    private String md5;
    private int offset;
    private int type;
    private String pitch;
    private long updateTime;

    public PitchInfo() {
    }

    /** Copies the pitch fields of a server answer; the caller sets accId. */
    @Ignore
    public PitchInfo(PitchContent content) {
        this.md5 = content.getMd5();
        this.offset = content.getOffset();
        this.type = content.getType();
        this.pitch = content.getPitch();
    }

    public String getAccId() {
        return accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPitch() {
        return pitch;
    }

    public void setPitch(String pitch) {
        this.pitch = pitch;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
