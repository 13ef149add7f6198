/*
 * Holds one page of recommended playlists, with Gson filling list from the playlists key and page
 * and pagesize from keys of the same name, all exposed through IPage.
 */
package com.zaltatro.ultimatetv.entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RecommendedPlaylistList implements IPage<Playlist> {

    public int page;
    public int pagesize;
    @SerializedName("playlists")
    public List<Playlist> list;

    public int getPage() {
        return page;
    }

    @Override
    public void setPage(int page) {
        this.page = page;
    }

    public int getPagesize() {
        return pagesize;
    }

    @Override
    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    @Override
    public List<Playlist> getList() {
        return list;
    }

    /**
     * Null-safe count: 0 when playlists was absent, otherwise the list size, so a 10-item array
     * gives 10.
     */
    @Override
    public int getListSize() {
        return list != null ? list.size() : 0;
    }

    public void setList(List<Playlist> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "RecommendedPlaylistList{" +
                "page=" + page +
                ", pagesize=" + pagesize +
                ", list=" + list +
                '}';
    }
}
