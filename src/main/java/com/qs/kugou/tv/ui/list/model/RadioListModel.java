/*
 * Gson-mapped entry in a radio listing that can be a group header (id and name), a radio tile (id,
 * name, image and styling lists), or a container that nests further entries under a showType
 * through subList, which makes the data a tree. Getters and setters pass values through without
 * validation, so any field the JSON omits stays null, or 0 for showType, and callers must check
 * before use.
 */
package com.qs.kugou.tv.ui.list.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RadioListModel implements Serializable {

    @SerializedName("groupId")
    private String groupId;

    @SerializedName("groupName")
    private String groupName;

    /**
     * No range check here; set only by the container constructor, the setter or JSON, and 0
     * otherwise.
     */
    @SerializedName("showType")
    private int showType;

    /**
     * Children are of the same type, so a container can hold tiles or further groups to any depth;
     * null unless set.
     */
    @SerializedName("subList")
    private List<RadioListModel> subList;

    @SerializedName("radioName")
    private String radioName;

    @SerializedName("radioId")
    private String radioId;

    @SerializedName("radioImage")
    private String radioImage;

    /**
     * Colour, border colour and radius arrive as string lists whose elements are stored untouched;
     * nothing here parses colours or sizes.
     */
    @SerializedName("bgColor")
    private List<String> bgColor;

    @SerializedName("bgBorderColor")
    private List<String> bgBorderColor;

    @SerializedName("radius")
    private List<String> radius;

    /**
     * Unlike the other styling fields, border width is a single string.
     */
    @SerializedName("bgBorderWidth")
    private String bgBorderWidth;

    /**
     * Container form: only showType and subList are set, and every text and styling field stays
     * null.
     */
    public RadioListModel(int showType, List<RadioListModel> subList) {
        this.showType = showType;
        this.subList = subList;
    }

    public List<String> getBgBorderColor() {
        return bgBorderColor;
    }

    public String getBgBorderWidth() {
        return bgBorderWidth;
    }

    public List<String> getBgColor() {
        return bgColor;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getRadioId() {
        return radioId;
    }

    public String getRadioImage() {
        return radioImage;
    }

    public String getRadioName() {
        return radioName;
    }

    public List<String> getRadius() {
        return radius;
    }

    public int getShowType() {
        return showType;
    }

    public List<RadioListModel> getSubList() {
        return subList;
    }

    public void setBgBorderColor(List<String> bgBorderColor) {
        this.bgBorderColor = bgBorderColor;
    }

    public void setBgBorderWidth(String bgBorderWidth) {
        this.bgBorderWidth = bgBorderWidth;
    }

    public void setBgColor(List<String> bgColor) {
        this.bgColor = bgColor;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setRadioId(String radioId) {
        this.radioId = radioId;
    }

    public void setRadioImage(String radioImage) {
        this.radioImage = radioImage;
    }

    public void setRadioName(String radioName) {
        this.radioName = radioName;
    }

    public void setRadius(List<String> radius) {
        this.radius = radius;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setSubList(List<RadioListModel> subList) {
        this.subList = subList;
    }

    /**
     * Header form: radio fields, styling and subList stay null and showType is 0.
     */
    public RadioListModel(String groupId, String groupName) {
        this.groupId = groupId;
        this.groupName = groupName;
    }

    /**
     * Tile form: sets everything except groupName, showType and subList, so objects built this way
     * have a null groupName, a null subList and showType 0.
     */
    public RadioListModel(String groupId, String radioName, String radioId, String radioImage, List<String> bgColor, List<String> bgBorderColor, List<String> radius, String bgBorderWidth) {
        this.groupId = groupId;
        this.radioName = radioName;
        this.radioId = radioId;
        this.radioImage = radioImage;
        this.bgColor = bgColor;
        this.bgBorderColor = bgBorderColor;
        this.radius = radius;
        this.bgBorderWidth = bgBorderWidth;
    }
}
