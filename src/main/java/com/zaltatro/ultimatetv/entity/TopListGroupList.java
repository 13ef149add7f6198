package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The toplist groups of the free zone with the accompaniments of the group asked for.
 */
public class TopListGroupList implements IPage<Accompaniment> {
    public int page;
    public int pagesize;
    public int total;
    @SerializedName("accompanies")
    public List<Accompaniment> list;
    public List<Group> groups;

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

    public List<Group> getGroups() {
        return groups;
    }

    /**
     * One toplist group: its id, name and cover.
     */
    public static class Group {
        @SerializedName("group_id")
        public String groupId;
        @SerializedName("group_name")
        public String groupName;
        @SerializedName("group_img")
        public String groupImg;

        public String getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getGroupImg() {
            return groupImg;
        }
    }
}
