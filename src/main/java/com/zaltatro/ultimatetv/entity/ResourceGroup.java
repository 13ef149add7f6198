/*
 * Describes one group of resources under a category, as Gson maps it from snake_case JSON keys
 * such as style_type, module_id, is_more and infos. Its fields hold display hints (style type,
 * more flag, summary, read tag and name line count), an optional MoreItem and the list of
 * ResourceInfo entries the group shows. The class is Serializable, so writing it with Java
 * serialization requires the MoreItem and every ResourceInfo it holds to be serializable as well.
 */
package com.zaltatro.ultimatetv.entity;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 分类下的资源组
 */
public class ResourceGroup implements Serializable {

    /// 组名
    public String name;

    /// 类型
    @SerializedName("style_type")
    public int styleType;

    /// 模块id
    @SerializedName("module_id")
    public String moduleId;

    /// 更多资源
    @SerializedName("is_more")
    public int isMore;

    /// 模块简介
    @SerializedName("module_summary")
    public String moduleSummary;

    /**
     * Read from the is_read_tag key as an int flag; no code here interprets its values.
     */
    @SerializedName("is_read_tag")
    public int showReadTitle;

    /// 模块名称行数
    @SerializedName("module_name")
    public int moduleNameLines;

    /// 更多资源
    @SerializedName("more_item")
    public MoreItem moreItem;

    /// 资源列表
    @SerializedName("infos")
    public List<ResourceInfo> list;

    /**
     * getResourceGroupName and getName read the same name field, and both setters write it, so
     * either pair can be used interchangeably.
     */
    public String getResourceGroupName() {
        return name;
    }

    public void setResourceGroupName(String name) {
        this.name = name;
    }

    public int getStyleType() {
        return styleType;
    }

    public void setStyleType(int styleType) {
        this.styleType = styleType;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public int getIsMore() {
        return isMore;
    }

    public void setIsMore(int isMore) {
        this.isMore = isMore;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getModuleSummary() {
        return moduleSummary;
    }

    public void setModuleSummary(String moduleSummary) {
        this.moduleSummary = moduleSummary;
    }

    public int getShowReadTitle() {
        return showReadTitle;
    }

    public void setShowReadTitle(int showReadTitle) {
        this.showReadTitle = showReadTitle;
    }

    public int getModuleNameLines() {
        return moduleNameLines;
    }

    public void setModuleNameLines(int moduleNameLines) {
        this.moduleNameLines = moduleNameLines;
    }

    public MoreItem getMoreItem() {
        return moreItem;
    }

    public void setMoreItem(MoreItem moreItem) {
        this.moreItem = moreItem;
    }

    public List<ResourceInfo> getInfoList() {
        return list;
    }

    public void setInfoList(List<ResourceInfo> infoList) {
        this.list = infoList;
    }

    /**
     * Prints moduleNameLines under the label moduleNameCount, and prints the list through each
     * ResourceInfo's own toString.
     */
    @Override
    public String toString() {
        return "ResourceGroup{" +
                "name='" + name + '\'' +
                ", styleType=" + styleType +
                ", moduleId='" + moduleId + '\'' +
                ", isMore=" + isMore +
                ", moduleSummary='" + moduleSummary + '\'' +
                ", showReadTitle=" + showReadTitle +
                ", moduleNameCount=" + moduleNameLines +
                ", moreItem=" + moreItem +
                ", list=" + list +
                '}';
    }

    /**
     * Java serialization version id; changing it makes groups serialized under the old value fail
     * to load with InvalidClassException.
     */
    public static final transient long serialVersionUID = 2746655729775111399L;
}
