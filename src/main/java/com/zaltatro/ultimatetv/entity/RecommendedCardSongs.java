/*
 * Wraps a songs array decoded by Gson as a page of Song for IPage; page and pagesize have setters
 * but no getters, and toString prints only the songs.
 */
package com.zaltatro.ultimatetv.entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RecommendedCardSongs implements IPage<Song> {
    @SerializedName("songs")
    public List<Song> songs;

    public int page;
    public int pagesize;

    @Override
    public List<Song> getList() {
        return songs;
    }

    /**
     * Yields 0 when the songs key was missing and songs stayed null.
     */
    @Override
    public int getListSize() {
        return songs != null ? songs.size() : 0;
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
        return "RecommendedCardSongs{" +
                "songs=" + songs +
                '}';
    }
}
