/*
 * Holds one page of public works: Gson fills it from the opuses key plus page and pagesize, and it
 * is exposed through IPage.
 */
package com.zaltatro.ultimatetv.entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PublicOpusList implements IPage<PublicOpus> {

    public int page;
    public int pagesize;
    @SerializedName("opuses")
    public List<PublicOpus> list;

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

    public void setList(List<PublicOpus> list) {
        this.list = list;
    }

    /**
     * A missing opuses key leaves list null, so this yields 0 rather than throwing; an empty array
     * also yields 0.
     */
    @Override
    public int getListSize() {
        return list != null ? list.size() : 0;
    }

    @Override
    public String toString() {
        return "OpusList{" +
                "page=" + page +
                ", pagesize=" + pagesize +
                ", opuses=" + list +
                '}';
    }
}
