/*
 * Wraps the infos array of a category's resource response as a list of ResourceInfo; the list is
 * null when the key is missing.
 */
package com.zaltatro.ultimatetv.entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 分类下的资源
 */
public class ResourceInfoList {
    /// 资源列表
    @SerializedName("infos")
    public List<ResourceInfo> list;

    public List<ResourceInfo> getResourceList() {
        return list;
    }

    public void setResourceList(List<ResourceInfo> resourceList) {
        this.list = resourceList;
    }

    @Override
    public String toString() {
        return "ResourceList{" +
                "list=" + list +
                '}';
    }
}
