/*
 * Holds one sub-item of a main-page block as parsed from JSON through Gson's SerializedName keys.
 * It keeps the raw strings for sizes, paddings, colors and jump fields next to int values scaled
 * from them. Raw fields are filled by Gson, by the long constructor or by plain setters. The int
 * fields prefixed new are filled only by the setNew* methods, which the two data constructors call
 * after copying the raw fields. Gson sets fields directly and runs none of those setters, so
 * parsing never computes the derived sizes from the raw strings. Text sizes are the exception:
 * getNewTextSize computes them on first read.
 */
package com.qs.kugou.tv.ui.main.model;

import android.text.TextUtils;

import app.prefs.ColorParser;
import app.prefs.NumberUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MainItemSubModel implements Serializable {

    //标题
    @SerializedName("title")
    private String title;
    //子标题
    @SerializedName("subTitle")
    private String subTitle;
    //是否可点击
    @SerializedName("click")
    private int isClick;
    //是否被选中
    @SerializedName("focus")
    private int isFocus;
    //图片间隔
    @SerializedName("spacingImg")
    private String spacingImage;
    //标题间隔
    @SerializedName("spacingTitle")
    private String spacingTitle;
    //四个方向的边距
    @SerializedName("padding")
    private List<String> padding;
    //背景颜色
    @SerializedName("bgColor")
    private List<String> bgColor;
    //描边颜色
    @SerializedName("bgBorderColor")
    private List<String> backgroundBorderColor;
    //描边宽度
    @SerializedName("bgBorderWidth")
    private String backgroundBorderWidth;
    //圆角
    @SerializedName("radius")
    private List<String> radius;
    //对齐方式
    @SerializedName("gravity")
    private int gravity;
    /**
     * This field has no SerializedName, so Gson maps it by its own name, the JSON key id.
     */
    private String id;
    @SerializedName("jumpType")
    private String jumpType;
    @SerializedName("jumpValue")
    private String jumpValue;
    @SerializedName("jumpTarget")
    private String jumpTarget;
    /**
     * Also mapped by field name, from the key itemList; callers read it through getItemList, which
     * never returns null.
     */
    private List<MainItemSubItemListModel> itemList;
    //图片
    @SerializedName("image")
    private String image;
    //选中图片
    @SerializedName("selectImage")
    private String selectImage;
    //文字颜色
    @SerializedName("textColor")
    private List<String> textColor;
    //文字大小
    @SerializedName("textSize")
    private List<String> textSize;
    //文字背景颜色
    @SerializedName("textBgColor")
    private List<String> textBgColor;
    //单个图片
    @SerializedName("icon")
    private String icon;
    //单个选中图片
    @SerializedName("selectIcon")
    private String selectIcon;
    //单个描述
    @SerializedName("description")
    private String description;
    //宽度
    @SerializedName("width")
    private String width;
    //高度
    @SerializedName("height")
    private String height;
    //图片宽度
    @SerializedName("iconWidth")
    private String iconWidth;
    //图片高度
    @SerializedName("iconHeight")
    private String iconHeight;
    /**
     * Only stored and copied; this class never parses it.
     */
    @SerializedName("maxLength")
    private String maxLength;
    @SerializedName("kidItems")
    private ArrayList<String> kidItems;
    /**
     * Scaled width taken from the width string by setNewWidth, or stored unscaled by
     * setNewWidthInt; it stays 0 until one of them accepts a value.
     */
    private int newWidth;

    /**
     * Four scaled paddings in the order of the padding list, built by setNewPadding; null until
     * that setter runs.
     */
    private int[] newPadding;
    /**
     * Set only by setNewHeightInt with a positive value, and copied unchanged by the copy
     * constructor; the height string is never converted into it.
     */
    private int newHeight;
    /**
     * Scaled from iconWidth by setNewIconWidth; 0 while no non-empty string has been given.
     */
    private int newIconWidth;
    private int newIconHeight;
    /**
     * Both spacings are scaled with the flag true, unlike the widths, heights and paddings.
     */
    private int newSpacingImage;
    private int newSpacingTitle;
    /**
     * Two scaled text sizes from textSize entries 0 and 1, filled lazily by getNewTextSize and
     * rebuilt on every setNewHeightInt call.
     */
    private int[] newTextSize;

    public List<String> getBackgroundBorderColor() {
        return backgroundBorderColor;
    }

    public String getBackgroundBorderWidth() {
        return backgroundBorderWidth;
    }

    public List<String> getBgColor() {
        return bgColor;
    }

    public String getDescription() {
        return description;
    }

    public int getGravity() {
        return gravity;
    }

    public String getHeight() {
        return height;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconHeight() {
        return iconHeight;
    }

    public String getIconWidth() {
        return iconWidth;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    /**
     * Raw int from the JSON key click; this class does not interpret its values.
     */
    public int getIsClick() {
        return isClick;
    }

    public int getIsFocus() {
        return isFocus;
    }

    public List<MainItemSubItemListModel> getItemList() {
        // A missing list yields a new empty list on each call, so items added to the returned list
        // are lost while itemList is null.
        return itemList == null ? new ArrayList<>() : itemList;
    }

    public String getJumpTarget() {
        return jumpTarget;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getJumpValue() {
        return jumpValue;
    }

    public ArrayList<String> getKidItems() {
        // Unlike getItemList, this can return null.
        return kidItems;
    }

    public String getMaxLength() {
        return maxLength;
    }

    public int getNewHeight() {
        // Stays 0 until setNewHeightInt receives a positive value.
        return newHeight;
    }

    public int getNewIconHeight() {
        return newIconHeight;
    }

    public int getNewIconWidth() {
        return newIconWidth;
    }

    public int[] getNewPadding() {
        // Returns the stored array itself; it is null until setNewPadding has run.
        return newPadding;
    }

    public int getNewSpacingImage() {
        return newSpacingImage;
    }

    public int getNewSpacingTitle() {
        return newSpacingTitle;
    }

    public int[] getNewTextSize() {
        // computed lazily on first access
        if (newTextSize == null) {
            // Reads entries 0 and 1 of textSize through ColorParser.toArray and scales each with
            // the same arguments. The result is cached, so a later setTextSize has no effect here
            // until setNewHeightInt rebuilds it.
            newTextSize = new int[]{
                NumberUtils.getScaledWidthOrHeight(new ColorParser().toArray(textSize)[0], 11, true),
                NumberUtils.getScaledWidthOrHeight(new ColorParser().toArray(textSize)[1], 11, true)
            };
        }
        return newTextSize;
    }

    public int getNewWidth() {
        return newWidth;
    }

    public List<String> getPadding() {
        return padding;
    }

    public List<String> getRadius() {
        return radius;
    }

    public String getSelectIcon() {
        return selectIcon;
    }

    public String getSelectImage() {
        return selectImage;
    }

    public String getSpacingImage() {
        return spacingImage;
    }

    public String getSpacingTitle() {
        return spacingTitle;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public List<String> getTextBgColor() {
        return textBgColor;
    }

    public List<String> getTextColor() {
        return textColor;
    }

    public String getTitle() {
        return title;
    }

    public String getWidth() {
        return width;
    }

    public void setBackgroundBorderColor(List<String> backgroundBorderColor) {
        this.backgroundBorderColor = backgroundBorderColor;
    }

    public void setBackgroundBorderWidth(String backgroundBorderWidth) {
        this.backgroundBorderWidth = backgroundBorderWidth;
    }

    public void setBgColor(List<String> bgColor) {
        this.bgColor = bgColor;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsFocus(int focus) {
        isFocus = focus;
    }

    public void setItemList(List<MainItemSubItemListModel> itemList) {
        this.itemList = itemList;
    }

    public void setJumpTarget(String jumpTarget) {
        this.jumpTarget = jumpTarget;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public void setJumpValue(String jumpValue) {
        this.jumpValue = jumpValue;
    }

    public void setKidItems(ArrayList<String> kidItems) {
        this.kidItems = kidItems;
    }

    public void setMaxLength(String maxLength) {
        this.maxLength = maxLength;
    }

    public void setNewHeightInt(int newHeight) {
        // A zero or negative height leaves the stored value; for example, setNewHeightInt(0) keeps
        // whatever height was there before.
        if (newHeight > 0) {
            this.newHeight = newHeight;
        }
        // Runs whether or not the height was accepted, rebuilding the cached text sizes from the
        // current textSize list.
        newTextSize = new int[]{
            NumberUtils.getScaledWidthOrHeight(new ColorParser().toArray(textSize)[0], 11, true),
            NumberUtils.getScaledWidthOrHeight(new ColorParser().toArray(textSize)[1], 11, true)
        };
    }

    public void setNewIconHeight(String newIconHeight) {
        // TextUtils.isEmpty is true for both null and "", so either keeps the last icon height,
        // which starts at 0.
        if (!TextUtils.isEmpty(newIconHeight)) {
            this.newIconHeight = NumberUtils.getScaledSizeCompulsive(false, newIconHeight, 0);
        }
    }

    public void setNewIconWidth(String newIconWidth) {
        // Same rule as setNewIconHeight: a null or empty string keeps the current value.
        if (!TextUtils.isEmpty(newIconWidth)) {
            this.newIconWidth = NumberUtils.getScaledSizeCompulsive(false, newIconWidth, 0);
        }
    }

    public void setNewPadding(List<String> newPadding) {
        // "0" is passed as the default to toArrayWithDefault. Indexes 0 through 3 are read, so the
        // returned array must have at least four entries. Each entry is scaled with flag false and
        // last argument 0, as the width and icon sizes are.
        String[] strings = new ColorParser().toArrayWithDefault(newPadding, "0");
        // A new array replaces the old one on each call, so arrays returned earlier by
        // getNewPadding keep their old values.
        this.newPadding = new int[4];
        this.newPadding[3] = NumberUtils.getScaledSizeCompulsive(false, strings[3], 0);
        this.newPadding[0] = NumberUtils.getScaledSizeCompulsive(false, strings[0], 0);
        this.newPadding[1] = NumberUtils.getScaledSizeCompulsive(false, strings[1], 0);
        this.newPadding[2] = NumberUtils.getScaledSizeCompulsive(false, strings[2], 0);
    }

    public void setNewSpacingImage(String newSpacingImage) {
        if (!TextUtils.isEmpty(newSpacingImage)) {
            // Spacings pass true as the first argument of getScaledSizeCompulsive, where sizes and
            // paddings pass false.
            this.newSpacingImage = NumberUtils.getScaledSizeCompulsive(true, newSpacingImage, 0);
        }
    }

    public void setNewSpacingTitle(String newSpacingTitle) {
        if (!TextUtils.isEmpty(newSpacingTitle)) {
            this.newSpacingTitle = NumberUtils.getScaledSizeCompulsive(true, newSpacingTitle, 0);
        }
    }

    public void setNewWidth(String newWidth) {
        if (!TextUtils.isEmpty(newWidth)) {
            // This path scales the string; setNewWidthInt stores an already computed width without
            // scaling.
            this.newWidth = NumberUtils.getScaledSizeCompulsive(false, newWidth, 0);
        }
    }

    public void setNewWidthInt(int newWidth) {
        // Only positive widths are stored, the same rule as setNewHeightInt.
        if (newWidth > 0) {
            this.newWidth = newWidth;
        }
    }

    /**
     * Stores the raw list only; newPadding changes only when setNewPadding is called.
     */
    public void setPadding(List<String> padding) {
        this.padding = padding;
    }

    public void setRadius(List<String> radius) {
        this.radius = radius;
    }

    public void setSelectIcon(String selectIcon) {
        this.selectIcon = selectIcon;
    }

    public void setSelectImage(String selectImage) {
        this.selectImage = selectImage;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTextBgColor(List<String> textBgColor) {
        this.textBgColor = textBgColor;
    }

    public void setTextColor(List<String> textColor) {
        this.textColor = textColor;
    }

    /**
     * Does not refresh a cached newTextSize; only setNewHeightInt rebuilds it.
     */
    public void setTextSize(List<String> textSize) {
        this.textSize = textSize;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Stores the raw string only; newWidth changes only through setNewWidth or setNewWidthInt.
     */
    public void setWidth(String width) {
        this.width = width;
    }

    public MainItemSubModel() {
    }

    /**
     * Builds a jump-only model: every layout field stays null or 0, and no derived size is
     * computed.
     */
    public MainItemSubModel(String jumpType, String jumpValue, String jumpTarget) {
        this.jumpType = jumpType;
        this.jumpValue = jumpValue;
        this.jumpTarget = jumpTarget;
    }


    public MainItemSubModel(String id,
                            String title,
                            String subTitle,
                            int isClick,
                            int isFocus,
                            String spacingImage,
                            String spacingTitle,
                            List<String> padding,
                            List<String> bgColor,
                            List<String> backgroundBorderColor,
                            String backgroundBorderWidth,
                            List<String> radius,
                            int gravity,
                            String image,
                            String selectImage,
                            List<String> textColor,
                            List<String> textSize,
                            List<String> textBgColor,
                            String icon,
                            String selectIcon,
                            String description,
                            String width,
                            String height,
                            String iconWidth,
                            String iconHeight,
                            String jumpType,
                            String jumpValue,
                            String jumpTarget) {
        this.id = id;
        this.title = title;
        this.subTitle = subTitle;
        this.isClick = isClick;
        this.isFocus = isFocus;
        this.spacingImage = spacingImage;
        this.spacingTitle = spacingTitle;
        this.padding = padding;
        this.bgColor = bgColor;
        this.backgroundBorderColor = backgroundBorderColor;
        this.backgroundBorderWidth = backgroundBorderWidth;
        this.radius = radius;
        this.gravity = gravity;
        this.image = image;
        this.selectImage = selectImage;
        this.textColor = textColor;
        this.textSize = textSize;
        this.textBgColor = textBgColor;
        this.icon = icon;
        this.selectIcon = selectIcon;
        this.description = description;
        this.width = width;
        this.height = height;
        this.iconWidth = iconWidth;
        this.iconHeight = iconHeight;
        this.jumpType = jumpType;
        this.jumpValue = jumpValue;
        this.jumpTarget = jumpTarget;
        // The derived values are computed only after every raw field is assigned. This constructor
        // takes no itemList, kidItems or maxLength; it leaves newHeight at 0 and newTextSize for
        // lazy computation.
        this.setNewPadding(padding);
        this.setNewWidth(width);
        this.setNewIconHeight(iconHeight);
        this.setNewIconWidth(iconWidth);
        this.setNewSpacingImage(spacingImage);
        this.setNewSpacingTitle(spacingTitle);

    }


    public MainItemSubModel(MainItemSubModel oldModel) {
        // Lists are assigned by reference, so the copy and oldModel share padding, colors,
        // textSize, itemList and kidItems, and a change to one list's contents shows in both.
        this.id = oldModel.id;
        this.title = oldModel.title;
        this.subTitle = oldModel.subTitle;
        this.isClick = oldModel.isClick;
        this.isFocus = oldModel.isFocus;
        this.spacingImage = oldModel.spacingImage;
        this.spacingTitle = oldModel.spacingTitle;
        this.padding = oldModel.padding;
        this.bgColor = oldModel.bgColor;
        this.backgroundBorderColor = oldModel.backgroundBorderColor;
        this.backgroundBorderWidth = oldModel.backgroundBorderWidth;
        this.radius = oldModel.radius;
        this.gravity = oldModel.gravity;
        this.jumpType = oldModel.jumpType;
        this.jumpValue = oldModel.jumpValue;
        this.image = oldModel.image;
        this.selectImage = oldModel.selectImage;
        this.textColor = oldModel.textColor;
        this.textSize = oldModel.textSize;
        this.textBgColor = oldModel.textBgColor;
        this.icon = oldModel.icon;
        this.selectIcon = oldModel.selectIcon;
        this.description = oldModel.description;
        this.width = oldModel.width;
        this.iconWidth = oldModel.iconWidth;
        this.iconHeight = oldModel.iconHeight;
        this.height = oldModel.height;
        this.jumpTarget = oldModel.jumpTarget;
        this.itemList = oldModel.itemList;
        this.kidItems = oldModel.kidItems;
        this.maxLength = oldModel.maxLength;
        // newHeight is copied directly because no string maps to it. The other derived values are
        // recomputed from the raw strings below. So a width set on oldModel through setNewWidthInt
        // is not carried over, and an empty width leaves newWidth at 0. newTextSize is not copied
        // and is rebuilt on first read.
        this.newHeight = oldModel.newHeight;
        this.setNewPadding(oldModel.padding);
        this.setNewWidth(oldModel.width);
        this.setNewIconHeight(oldModel.iconHeight);
        this.setNewIconWidth(oldModel.iconWidth);
        this.setNewSpacingImage(oldModel.spacingImage);
        this.setNewSpacingTitle(oldModel.spacingTitle);
    }
}
