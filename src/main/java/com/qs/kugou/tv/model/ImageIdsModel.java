package com.qs.kugou.tv.model;

/**
 * A group/sub-list pair shown as one entry of a group tab list (hot accompaniments, free zone, top
 * lists): the group id, the sub-list id and the name shown.
 */
public class ImageIdsModel {
    private String parentId;
    private String subId;
    private String name;

    public String getParentId() {
        return parentId;
    }

    public String getSubId() {
        return subId;
    }

    public String getName() {
        return name;
    }

    public ImageIdsModel(String parentId, String subId, String name) {
        this.parentId = parentId;
        this.subId = subId;
        this.name = name;
    }
}
