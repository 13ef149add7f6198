/*
 * Holds a recommended set of Song objects plus a reason string from the JSON, exposed as an IPage
 * whose page and pagesize can be set but are never read back or printed by toString.
 */
package com.zaltatro.ultimatetv.entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RecommendedSongList implements IPage<Song> {

    @SerializedName("reason")
    public String reason;
    @SerializedName("songs")
    public List<Song> songs;

    public int page;
    public int pagesize;

    @Override
    public List<Song> getList() {
        return songs;
    }

    /**
     * Returns 0 for a null songs list instead of throwing.
     */
    @Override
    public int getListSize() {
        return songs != null ? songs.size() : 0;
    }

    public String getReason() {
        return reason;
    }

    @Override
    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    @Override
    public String toString() {
        return "RecommendedSongList{" +
                "songs=" + songs +
                ", reason='" + reason + '\'' +
                '}';
    }
}
