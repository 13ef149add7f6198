package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A page of MVs.
 */
public class MvList implements IPage<Mv> {
    public int page;
    public int pagesize;
    public int total;
    @SerializedName("mvs")
    public List<Mv> list;

    @Override
    public List<Mv> getList() {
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
}
