/*
 * Describes one scene media file as Gson reads it: an int duration, a size kept as a string, and
 * the file URL, with getters, setters and a toString.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

public class SceneFileInfo {
    @SerializedName(value = "duration")
    public int duration;
    /**
     * The size stays as text, so any numeric use requires the caller to parse it.
     */
    @SerializedName(value = "size")
    public String size;
    @SerializedName(value = "url")
    public String url;

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "SceneFileInfo{" +
                "duration=" + duration +
                ", size='" + size + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
