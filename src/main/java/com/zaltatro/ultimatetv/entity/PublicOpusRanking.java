/*
 * Holds one page of a ranking of public works. Gson fills list from opuses and a string index from
 * the index key, and page and pagesize are plain fields that a caller can also set through IPage.
 */
package com.zaltatro.ultimatetv.entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 公众作品排行
 */
public class PublicOpusRanking implements IPage<PublicOpus> {

    @SerializedName("opuses")
    public List<PublicOpus> list;
    @SerializedName("index")
    public String index;
    public int page;
    public int pagesize;


    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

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
    public List<PublicOpus> getList() {
        return list;
    }

    /**
     * Null-safe size: 0 when opuses was absent from the JSON, otherwise the element count, for
     * example 20 for a 20-item array.
     */
    @Override
    public int getListSize() {
        return list != null ? list.size() : 0;
    }

    public void setList(List<PublicOpus> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "PublicOpusRanking{" +
                "list=" + list +
                ", index='" + index + '\'' +
                ", page=" + page +
                ", pagesize=" + pagesize +
                '}';
    }
}
