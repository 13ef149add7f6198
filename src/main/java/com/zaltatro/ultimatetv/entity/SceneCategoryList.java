/*
 * Carries scene categories and their total count from the categories and total keys, and exposes
 * them through IPage<Category>.
 */
package com.zaltatro.ultimatetv.entity;

import java.util.List;

import androidx.annotation.NonNull;
import com.google.gson.annotations.SerializedName;

public class SceneCategoryList implements IPage<Category> {
    /**
     * 场景分类列表
     */
    @SerializedName(value = "categories")
    public List<Category> categories;
    /**
     * 场景分类总数
     */
    @SerializedName(value = "total")
    public int total;

    @Override
    public List<Category> getList() {
        return categories;
    }

    @Override
    public int getListSize() {
        // Both a null list and an empty list yield 0.
        return (categories == null || categories.isEmpty()) ? 0 : categories.size();
    }

    /**
     * Left empty because this response has no page fields, so any page or size passed in by IPage
     * callers is discarded.
     */
    @Override
    public void setPage(int page) {

    }

    @Override
    public void setPagesize(int pagesize) {

    }

    public int getTotal() {
        return total;
    }

    @NonNull
    @Override
    public String toString() {
        return "SceneCategoryList{" +
                "categories=" + categories +
                ", total=" + total +
                '}';
    }
}
