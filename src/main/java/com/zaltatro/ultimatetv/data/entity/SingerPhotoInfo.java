package com.zaltatro.ultimatetv.data.entity;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import app.data.converter.StringListConverter;

import com.zaltatro.ultimatetv.entity.SingerPhoto;
import com.zaltatro.ultimatetv.entity.SingerPhotoList;

/**
 * Cached photos of one singer, keyed by singerId: name, head image and the photo URLs (stored as
 * one text column). accId names the accompaniment the photos were fetched for.
 */
@Entity(tableName = "SingerPhotoInfo")
@TypeConverters(StringListConverter.class)
public class SingerPhotoInfo {
    @PrimaryKey
    @NonNull
    private String singerId = "";
    private String singerName;
    private String singerImg;
    private List<String> list;
    private long updateTime;
    private String accId;

    public SingerPhotoInfo() {
    }

    /** Takes the singer of a server answer, with the URLs of all its photo groups in order. */
    @Ignore
    public SingerPhotoInfo(SingerPhotoList photos) {
        this.singerId = photos.getSingerId() == null ? "" : photos.getSingerId();
        this.singerName = photos.getSingerName();
        this.singerImg = photos.getSingerImg();
        this.list = new ArrayList<>();
        if (photos.getList() != null) {
            for (SingerPhoto group : photos.getList()) {
                if (group != null && group.photoUrls != null) {
                    list.addAll(group.photoUrls);
                }
            }
        }
    }

    @NonNull
    public String getSingerId() {
        return singerId;
    }

    public void setSingerId(@NonNull String singerId) {
        this.singerId = singerId;
    }

    public String getSingerName() {
        return singerName;
    }

    public void setSingerName(String singerName) {
        this.singerName = singerName;
    }

    public String getSingerImg() {
        return singerImg;
    }

    public void setSingerImg(String singerImg) {
        this.singerImg = singerImg;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getAccId() {
        return accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }
}
