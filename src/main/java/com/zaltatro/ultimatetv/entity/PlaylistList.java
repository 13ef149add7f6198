/*
 * Holds one page of playlists decoded from JSON by Gson, with the playlists key filling list and
 * has_next filling hasNext, next to paging numbers, a total count and a session string. Through
 * IPage it exposes the list and its size, and it lets callers overwrite page and pagesize after
 * decoding.
 */
package com.zaltatro.ultimatetv.entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PlaylistList implements IPage<Playlist> {

    public int page;
    public int pagesize;
    @SerializedName("has_next")
    public int hasNext;
    @SerializedName("playlists")
    public List<Playlist> list;
    public int total;
    public String session;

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

    public int getHasNext() {
        return hasNext;
    }

    public void setHasNext(int hasNext) {
        this.hasNext = hasNext;
    }

    @Override
    public List<Playlist> getList() {
        return list;
    }

    public void setList(List<Playlist> list) {
        this.list = list;
    }

    /**
     * Returns 0 instead of throwing when list is null, which happens when the JSON had no
     * playlists key, because Gson leaves absent fields untouched.
     */
    @Override
    public int getListSize() {
        return list != null ? list.size() : 0;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getSession() {
        return session;
    }

    @Override
    public String toString() {
        return "PlaylistList{" +
                "page=" + page +
                ", pagesize=" + pagesize +
                ", total=" + total +
                ", list=" + list +
                ", session=" + session +
                ", hasNext=" + hasNext +
                '}';
    }
}
