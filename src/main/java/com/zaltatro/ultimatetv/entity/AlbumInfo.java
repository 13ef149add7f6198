package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One album with a page of its songs.
 */
public class AlbumInfo implements IPage<Song> {
    public int page;
    public int pagesize;
    public int total;
    @SerializedName("album_id")
    public String albumId;
    @SerializedName("songs")
    public List<Song> list;

    @Override
    public List<Song> getList() {
        return list;
    }

    @Override
    public int getListSize() {
        return list != null ? list.size() : 0;
    }

    @Override
    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public int getPage() {
        return page;
    }

    public int getPagesize() {
        return pagesize;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }
}
