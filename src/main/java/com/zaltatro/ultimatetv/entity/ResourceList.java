/*
 * Holds one page of resources of a single type and implements IPage. Gson fills type, total, page
 * and pagesize by field name and fills the lists key with Resource items. Paging callers set the
 * page number and size through the IPage setters, then read back the items and their count.
 */
package com.zaltatro.ultimatetv.entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 单个类型的资源列表
 */
public class ResourceList implements IPage {
    /// 资源类型
    public int type;
    ///  总数量
    public int total;
    /// 第几页
    public int page;
    ///  一页数量
    public int pagesize;

    /// 资源列表
    @SerializedName("lists")
    public List<Resource> list;

    public int getResourceType() {
        return type;
    }

    public void setResourceType(int resourceType) {
        this.type = resourceType;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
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
    public List<Resource> getList() {
        return list;
    }

    public void setResourceList(List<Resource> resourceList) {
        this.list = resourceList;
    }

    /**
     * Counts only the items on this page, not the overall total, and a null list counts as 0; for
     * example, a page of 20 items out of 135 returns 20.
     */
    @Override
    public int getListSize() {
        return list != null ? list.size() : 0;
    }

    @Override
    public String toString() {
        return "ResourceList{" +
                "type=" + type +
                ", total=" + total +
                ", page=" + page +
                ", pagesize=" + pagesize +
                ", list=" + list +
                '}';
    }
}
