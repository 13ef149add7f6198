/*
 * Holds one page of singers: Gson fills list from "singers" and fills page, pagesize and total by
 * field name. The IPage overrides let shared paging code read the list and set the page position.
 */
package com.zaltatro.ultimatetv.entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SingerList implements IPage {
    public int page;
    public int pagesize;
    public int total;
    @SerializedName("singers")
    public List<Singer> list;

    @Override
    public List<Singer> getList() {
        return list;
    }

    @Override
    public int getListSize() {
        // Returns 0 for a null list, so a response without "singers" counts as empty instead of
        // throwing; for example, null gives 0 and three singers give 3.
        return list != null ? list.size() : 0;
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

    public void setList(List<Singer> list) {
        this.list = list;
    }

    @Override
    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public String toString() {
        return "SingerList{" +
                "page=" + page +
                ", pagesize=" + pagesize +
                ", total=" + total +
                ", list=" + list +
                '}';
    }
}
