package com.zaltatro.ultimatetv.entity;

import qs.la.c;

public class SceneFileInfo {
    /**
     * duration is an int while size is a String, so size must be parsed before any arithmetic on
     * it.
     */
    @c(value = "duration")
    public int duration;
    @c(value = "size")
    public String size;
    @c(value = "url")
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
