package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A page of songs, with the playlist, singer or toplist details the same answers carry.
 */
public class SongList implements IPage<Song> {
    public int page;
    public int pagesize;
    public int total;
    @SerializedName("songs")
    public List<Song> list;
    @SerializedName("playlist_name")
    public String playlistName;
    @SerializedName("pic_img")
    public String picImg;
    public String intro;
    @SerializedName("singer_name")
    public String singerName;
    @SerializedName("singer_img")
    public String singerImg;
    public List<TopListGroupList.Group> groups;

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

    public String getPlaylistName() {
        return playlistName;
    }

    public String getPicImg() {
        return picImg;
    }

    public String getIntro() {
        return intro;
    }

    public String getSingerName() {
        return singerName;
    }

    public String getSingerImg() {
        return singerImg;
    }

    public List<TopListGroupList.Group> getGroups() {
        return groups;
    }
}
