/*
 * Wraps a category response. Gson fills the category key into a list of Category and the groups
 * key into a list of ResourceGroup, and the getters and setters expose both lists under longer
 * names.
 */
package com.zaltatro.ultimatetv.entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 分类下的资源组
 */
public class ResourceGroupList {
    /// 分类
    @SerializedName("category")
    public List<Category> categoryList;

    /// 资源组列表
    @SerializedName("groups")
    public List<ResourceGroup> groupList;

    public List<Category> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<Category> categoryList) {
        this.categoryList = categoryList;
    }

    /**
     * Returns the list as stored, which is null when the JSON lacks the groups key.
     */
    public List<ResourceGroup> getResourceGroupList() {
        return groupList;
    }

    public void setResourceGroupList(List<ResourceGroup> groupList) {
        this.groupList = groupList;
    }


    @Override
    public String toString() {
        return "ResourceGroupList{" +
                "categoryList=" + categoryList +
                ",groupList=" + groupList +
                '}';
    }
}
