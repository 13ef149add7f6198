package com.zaltatro.ultimatetv.data.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One recently played resource (album, radio, long audio ...), keyed by resourceId: its type,
 * name, picture, singer and when it was last played.
 */
@Entity(tableName = "RecentResourceInfo")
public class RecentResourceInfo {
    @PrimaryKey
    @NonNull
    private String resourceId = "";
    private String resourceType;
    private String resourceName;
    private String resourcePic;
    private String singerName;
    private long playedTime;

    @NonNull
    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(@NonNull String resourceId) {
        this.resourceId = resourceId;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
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

    public long getPlayedTime() {
        return playedTime;
    }

    public void setPlayedTime(long playedTime) {
        this.playedTime = playedTime;
    }
}
