package com.zaltatro.ultimatetv.entity;

import java.util.List;

import qs.la.c;

/**
 * 分类下的资源
 */
public class ResourceInfoList {
    /// 资源列表
    @c("infos")
    public List<ResourceInfo> list;

    public List<ResourceInfo> getResourceList() {
        return list;
    }

    public void setResourceList(List<ResourceInfo> resourceList) {
        this.list = resourceList;
    }

    @Override
    public String toString() {
        // Logs under the label ResourceList, the same label that ResourceList.toString uses.
        return "ResourceList{" +
                "list=" + list +
                '}';
    }
}
