/*
 * Holds one resource entry as Gson maps it from JSON keys such as resource_type, resource_id,
 * singer_name, play_count, bg_pic and info_id, with a plain getter and setter for each field.
 * resourceId carries Room's primary-key and non-null annotations, so it must be set before the
 * class is used with Room. An Android Bundle field holds extra values alongside the server data.
 */
package com.zaltatro.ultimatetv.entity;

import android.os.Bundle;

import java.io.Serializable;

import androidx.annotation.NonNull;
import com.google.gson.annotations.SerializedName;
import androidx.room.PrimaryKey;

/**
 * 单个资源信息
 */
public class ResourceInfo implements Serializable {
    /// 资源类型
    @SerializedName("resource_type")
    public String resourceType;

    /// 资源 ID
    @SerializedName("resource_id")
    @PrimaryKey
    @NonNull
    public String resourceId;

    /// 资源名称
    @SerializedName("name")
    public String resourceName;
    /**
     * 资源图片
     */
    @SerializedName("pic")
    public String resourcePic;

    /**
     * 歌手名字
     */
    @SerializedName("singer_name")
    public String singerName;

    /// 播放次数
    @SerializedName("play_count")
    public int playCount;

    /// 资源背景
    @SerializedName("bg_pic")
    public String resourceBg;

    /**
     * 资源详情列表 id
     */
    @SerializedName("info_id")
    public String infoId;
    /**
     * This field has no serialized name, so Gson fills it only from a key literally named bundle;
     * toString also prints it as part of the record.
     */
    public Bundle bundle;

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public String getResourcePic() {
        return resourcePic;
    }

    public void setResourcePic(String resourcePic) {
        this.resourcePic = resourcePic;
    }

    public String getSingerName() {
        return singerName;
    }

    public void setSingerName(String singerName) {
        this.singerName = singerName;
    }

    /**
     * Because playCount is a primitive int, it defaults to 0 when the JSON omits play_count.
     */
    public int getPlayCount() {
        return playCount;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public String getResourceBg() {
        return resourceBg;
    }

    public void setResourceBg(String resourceBg) {
        this.resourceBg = resourceBg;
    }

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * Lists every field including the bundle, so logging an entry also prints the bundle's
     * contents.
     */
    @Override
    public String toString() {
        return "ResourceInfo{" +
                "resourceType='" + resourceType + '\'' +
                ", resourceId='" + resourceId + '\'' +
                ", resourceName='" + resourceName + '\'' +
                ", resourcePic='" + resourcePic + '\'' +
                ", singerName='" + singerName + '\'' +
                ", playCount=" + playCount +
                ", resourceBg='" + resourceBg + '\'' +
                ", infoId='" + infoId + '\'' +
                ", bundle=" + bundle +
                '}';
    }

    /**
     * Version id checked by Java deserialization; a mismatch fails the read with
     * InvalidClassException.
     */
    public static final transient long serialVersionUID = -6343382772340370029L;
}
