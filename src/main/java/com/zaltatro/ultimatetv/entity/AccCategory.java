package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One accompaniment category: its name and cover and a page of its accompaniments.
 */
public class AccCategory implements IPage<Accompaniment> {
    public int page;
    public int pagesize;
    public int total;
    @SerializedName("category_id")
    public String categoryId;
    @SerializedName("category_name")
    public String categoryName;
    @SerializedName("category_img")
    public String categoryImg;
    @SerializedName("accompanies")
    public List<Accompaniment> list;

    @Override
    public List<Accompaniment> getList() {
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

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryImg() {
        return categoryImg;
    }
}
