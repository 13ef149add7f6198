/*
 * Holds a singer's id, name and cover image together with a list of SingerPhoto groups, all read
 * by Gson from snake_case keys. Each photo group carries its own type and its own list of URLs.
 */
package com.zaltatro.ultimatetv.entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SingerPhotoList {
    @SerializedName("singer_id")
    public String singerId;
    @SerializedName("singer_name")
    public String singerName;
    /**
     * Only "singer_img" maps here, unlike Singer.singerImg, which also accepts "imgurl".
     */
    @SerializedName("singer_img")
    public String singerImg;
    /**
     * Here the "imgs" key holds photo group objects, while inside each SingerPhoto the same key
     * holds plain URL strings.
     */
    @SerializedName("imgs")
    public List<SingerPhoto> list;

    public List<SingerPhoto> getList() {
        return list;
    }

    public String getSingerId() {
        return singerId;
    }

    public String getSingerImg() {
        return singerImg;
    }

    public String getSingerName() {
        return singerName;
    }

    public void setList(List<SingerPhoto> list) {
        this.list = list;
    }

    public void setSingerId(String singerId) {
        this.singerId = singerId;
    }

    public void setSingerImg(String singerImg) {
        this.singerImg = singerImg;
    }

    public void setSingerName(String singerName) {
        this.singerName = singerName;
    }

    @Override
    public String toString() {
        return "SingerPhotoList{" +
                "singerId='" + singerId + '\'' +
                ", singerName='" + singerName + '\'' +
                ", singerImg='" + singerImg + '\'' +
                ", list=" + list +
                '}';
    }
}
