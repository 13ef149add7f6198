/*
 * Holds the layout settings of one main-page component: its raw string sizes, its child items, and
 * where it jumps to. Pixel integers are derived from those strings through NumberUtils, scaled
 * differently when isLand is true. The full constructor and the copy constructor store the raw
 * fields and then call the four setNew* methods. setNewHeight also writes scaled heights and
 * widths into each child MainItemSubModel. The plain setters change only raw fields, so callers
 * must call the matching setNew* method themselves to refresh a derived value.
 */
package com.qs.kugou.tv.ui.main.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import qs.log.Logger;
import app.prefs.NumberUtils;

/**
 * 最外面一层model，控件的主要参数放在这个model
 */
public class MainItemParentModel implements Serializable {
    private String id;//控件id
    private String componentsKey;//控件组件唯一标识符
    private List<String> margin;//外间距
    /**
     * Four-slot margin in the order of the margin list; it stays null when margin is null or
     * empty, so readers of getNewMargin must check for null.
     */
    private Integer[] newMargin;
    private String height;//控件高
    /**
     * -1 marks a height never derived; it stays -1 when height is empty, unless the copy
     * constructor brought over a source value.
     */
    private int newHeight = -1;//控件高
    private List<MainItemSubModel> child;//子选项
    private String columnSpacing;//子选项之间的列间距
    private String rowSpacing;//子选项之间的行间距
    /**
     * Starts at -1, but every non-default constructor overwrites it through setNewColumnSpacing.
     */
    private int newColumnSpacing = -1;//子选项之间的列间距
    /**
     * Stays 0 when rowSpacing is empty, because setNewRowSpacing then skips the assignment.
     */
    private int newRowSpacing;//子选项之间的行间距
    private int columns;//每一行显示的列个数
    private int total;//加载个数（用于异步加载），0为没有异步加载
    private String childKey;//子选项对应的组件标识符
    private int circle;//取值为0/1/2，0为不变形，1为圆角倒角，2为外部圆角但内部直角
    private int buoy;//浮标，0为没有浮标，1为显示浮标
    private int hasMore;//有没有更多，0为没有，1为有，与列表一起出现
    private String moreImage;//更多按钮的图片，有默认图片
    private String selectMoreImage;//选中的更多图
    private String jumpType;//跳转类型(1详情页，2浏览器，3app，4列表页
    private String jumpValue;//跳转详情页是详情id，浏览器是链接，app是全类名
    private String jumpTarget;//详情页的界面（专辑，歌单），列表页的界面（排行榜，自建歌单，自建歌单 
    private String description;//描述
    private int hasTitle;//有无主标题，与子项一样，0无，1有
    private int hasSubTitle;//有无副标题，与子项一样，0无，1有
    private ArrayList<String> resIds;//任务id
    private String pageId;//页面ID

    public MainItemParentModel() {
    }

    /**
     * Sets only the component key and jump value, so all derived sizes keep their defaults
     * (newMargin null, newHeight -1).
     */
    public MainItemParentModel(String componentsKey, String jumpValue) {
        this.componentsKey = componentsKey;
        this.jumpValue = jumpValue;
    }

    /**
     * Order matters: the derived values are computed only after every raw field is set.
     * setNewMargin reads componentsKey and columnSpacing, and setNewHeight reads child, columns,
     * hasTitle, buoy and componentsKey. Margin, height and column spacing are all scaled for isLand.
     */
    public MainItemParentModel(String id, ArrayList<String> resIds, String componentsKey, List<String> margin, String height,
                               List<MainItemSubModel> child, String columnSpacing, String rowSpacing, int columns,
                               int total, String childKey, int circle, int buoy, int hasMore, String moreImage,
                               String selectMoreImage, String jumpType, String jumpValue, String jumpTarget, String description,
                               int hasSubTitle, int hasTitle, boolean isLand) {
        this.id = id;
        this.resIds = resIds;
        this.componentsKey = componentsKey;
        this.margin = margin;
        this.height = height;
        this.child = child;
        this.columnSpacing = columnSpacing;
        this.rowSpacing = rowSpacing;
        this.columns = columns;
        this.total = total;
        this.childKey = childKey;
        this.circle = circle;
        this.buoy = buoy;
        this.hasMore = hasMore;
        this.moreImage = moreImage;
        this.selectMoreImage = selectMoreImage;
        this.jumpType = jumpType;
        this.jumpValue = jumpValue;
        this.jumpTarget = jumpTarget;
        this.description = description;
        this.hasSubTitle = hasSubTitle;
        this.hasTitle = hasTitle;
        setNewMargin(margin,isLand);
        setNewHeight(height,isLand);
        setNewColumnSpacing(columnSpacing, isLand);
        setNewRowSpacing(rowSpacing);
    }

    /**
     * Rebuilds derived sizes from another model for a possibly different orientation. child and
     * resIds are assigned by reference, so both models share one child list. Sub-model sizes
     * written by either model are seen by both. In the non-land path, a child's height or width is
     * kept when it already holds a value.
     */
    public MainItemParentModel(MainItemParentModel model, boolean isLand) {
        this.id = model.id;
        this.componentsKey = model.componentsKey;
        this.margin = model.margin;
        this.height = model.height;
        this.child = model.child;
        this.columnSpacing = model.columnSpacing;
        this.rowSpacing = model.rowSpacing;
        this.columns = model.columns;
        this.total = model.total;
        this.childKey = model.childKey;
        this.circle = model.circle;
        this.buoy = model.buoy;
        this.hasMore = model.hasMore;
        this.moreImage = model.moreImage;
        this.selectMoreImage = model.selectMoreImage;
        this.jumpType = model.jumpType;
        this.jumpValue = model.jumpValue;
        this.jumpTarget = model.jumpTarget;
        this.description = model.description;
        this.hasTitle = model.hasTitle;
        this.hasSubTitle = model.hasSubTitle;
        this.resIds = model.resIds;
        this.pageId = model.pageId;
        // Copied first so the source height survives when height is empty, because setNewHeight
        // then leaves newHeight untouched.
        this.newHeight = model.newHeight;
        setNewMargin(model.getMargin(),isLand);
        // If the source went through columns case 5, its columns field is already 4 and its stored
        // height already enlarged. This call therefore takes case 4 with the larger height.
        setNewHeight(model.getHeight(),isLand);
        setNewColumnSpacing(model.getColumnSpacing(), isLand);
        setNewRowSpacing(model.getRowSpacing());
    }

    public int getBuoy() {
        return buoy;
    }

    public List<MainItemSubModel> getChild() {
        return child;
    }

    public String getChildKey() {
        return childKey;
    }

    public int getCircle() {
        return circle;
    }

    public String getColumnSpacing() {
        return columnSpacing;
    }

    public int getColumns() {
        return columns;
    }

    public String getComponentsKey() {
        return componentsKey;
    }

    public String getDescription() {
        return description;
    }

    public int getHasMore() {
        return hasMore;
    }

    public int getHasSubTitle() {
        return hasSubTitle;
    }

    public int getHasTitle() {
        return hasTitle;
    }

    public String getHeight() {
        return height;
    }

    public String getId() {
        return id;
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

    public List<String> getMargin() {
        return margin;
    }

    public String getMoreImage() {
        return moreImage;
    }

    public int getNewColumnSpacing() {
        return newColumnSpacing;
    }

    public int getNewHeight() {
        return newHeight;
    }

    public Integer[] getNewMargin() {
        return newMargin;
    }

    public int getNewRowSpacing() {
        return newRowSpacing;
    }

    public String getPageId() {
        return pageId;
    }

    public ArrayList<String> getResIds() {
        return resIds;
    }

    public String getRowSpacing() {
        return rowSpacing;
    }

    public String getSelectMoreImage() {
        return selectMoreImage;
    }

    public int getTotal() {
        return total;
    }

    public void setBuoy(int buoy) {
        this.buoy = buoy;
    }

    public void setChild(List<MainItemSubModel> child) {
        this.child = child;
    }

    public void setChildKey(String childKey) {
        this.childKey = childKey;
    }

    public void setCircle(int circle) {
        this.circle = circle;
    }

    public void setColumnSpacing(String columnSpacing) {
        this.columnSpacing = columnSpacing;
    }

    public void setColumns(int columns) {
        this.columns = columns;
    }

    public void setComponentsKey(String componentsKey) {
        this.componentsKey = componentsKey;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHasMore(int hasMore) {
        this.hasMore = hasMore;
    }

    public void setHasSubTitle(int hasSubTitle) {
        this.hasSubTitle = hasSubTitle;
    }

    public void setHasTitle(int hasTitle) {
        this.hasTitle = hasTitle;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setMargin(List<String> margin) {
        this.margin = margin;
    }

    public void setMoreImage(String moreImage) {
        this.moreImage = moreImage;
    }

    public void setNewColumnSpacing(String columnSpacing, boolean isLand) {
        // Halved with integer division, so an odd scaled value loses its remainder: 25 becomes 12.
        this.newColumnSpacing = (NumberUtils.getScaledWidthOrHeight(columnSpacing, 0, isLand)) / 2;
    }

    public void setNewHeight(String height, boolean isLand) {
        // An empty or null height leaves newHeight and every child untouched.
        if (!TextUtils.isEmpty(height)) {
            if (isLand) {
                // In landscape no extra factor is applied, and child sizes are always overwritten,
                // not only when unset.
                this.newHeight = NumberUtils.getScaledWidthOrHeight(height, 0, true);
                if (this.child != null) {
                    for (MainItemSubModel subModel : this.child) {
                        subModel.setNewHeightInt(NumberUtils.getScaledWidthOrHeight(subModel.getHeight(), 0, true));
                        subModel.setNewWidthInt(NumberUtils.getScaledWidthOrHeight(subModel.getWidth(), 0, true));
                        Logger.error("========componentsKey=" + componentsKey + "          =" + height + "   newHeight====" + subModel.getNewHeight());
                    }
                }
            } else {
                if (null == this.child) {
                    // A component without children gets 1.2 times the scaled height, cut to an
                    // int: a scaled value of 150 gives 180.
                    newHeight = (int) (NumberUtils.getScaledWidthOrHeight(height, 0, false) * 1.2);
                } else {
                    double parentScale=1.0;
                    double itemScale=1.0;
                    // Both factors start at 1.0, so any column count other than 2 to 5 scales by
                    // the plain value. In cases 3, 4 and 5, height must parse as a number, or
                    // Double.parseDouble throws NumberFormatException.
                    switch (columns) {
                        case 2:
                            if ("view:gridViewLineRes".equals(componentsKey)) {
                                parentScale = itemScale= 1.5;
                            }else {
                                parentScale = itemScale = 1.1;
                            }
                            break;
                        case 3:
                            // 0x5A equals 90, the same threshold as case 4. For example, height
                            // "80" with 3 columns scales parent and items by 1.25, so a scaled 200
                            // becomes 250.
                            if (Double.parseDouble(height) < 0x5A) {
                                parentScale = itemScale = 1.25;
                            } else if (this.hasTitle == 1 && this.buoy != 1) {
                                // A component with a title and no buoy grows its own height more
                                // than its items, which leaves room below the items.
                                parentScale =  1.12;
                                itemScale=1.05;
                            } else {
                                parentScale = itemScale = 1.05;
                            }
                            break;
                        case 4:
                            if (Double.parseDouble(height) < 90) {
                                parentScale = itemScale = 1.1;//1.1
                            } else if (this.hasTitle == 1 && this.buoy != 1) {
                                // itemScale stays 1.0 in this branch and the next, so items are
                                // not enlarged when the height is at least 90.
                                parentScale = 1.2; //1.2
                            } else {
                                parentScale = 1.0; //1.0
                            }
                            Logger.error("========componentsKey4=" + componentsKey + "          =" + this.columns + "   "+child.size());
                            break;
                        case 5:
                            parentScale = 1.275; //1.275
                            itemScale = 1.275;
                            // Rewriting columns changes later reads. A second setNewHeight call,
                            // such as the one in the copy constructor, goes through case 4.
                            columns = 4;
                            if (hasTitle<1 ) {
                                parentScale = 1.275; //1.275
                            } else {
                                parentScale = 1.4662499999999998; //1.275*1.15
                            }
                            // only the stored height is enlarged; the scaled height below still uses the given one
                            this.height = "" + (1.275 * Double.parseDouble(height));
                            Logger.error("========componentsKey5=" + componentsKey + "          =" + this.columns + "   "+child.size());
                            break;
                    }
                    // Uses the height parameter, not this.height, so the case 5 rewrite above does
                    // not affect this value.
                    newHeight = (int) (NumberUtils.getScaledWidthOrHeight(height, 0, false) * parentScale);
                    for (MainItemSubModel subModel : this.child) {
                        // Only unset child heights (0 or below) and widths (exactly 0) are filled
                        // in. A child already sized, for example by a model sharing the same list,
                        // keeps its value.
                        if (subModel.getNewHeight() <= 0) {
                            subModel.setNewHeightInt((int) (NumberUtils.getScaledWidthOrHeight(subModel.getHeight(), 0, false) * itemScale));
                        }
                        if (subModel.getNewWidth() == 0) {
                            subModel.setNewWidthInt((int) (NumberUtils.getScaledWidthOrHeight(subModel.getWidth(), 0, false) * itemScale));
                        }
                        Logger.error("========componentsKey=" + componentsKey + "          =" + height + "   newHeight====" + subModel.getNewHeight());
                    }
                }
            }
        }
    }

    public void setNewMargin(List<String> margin, boolean isLand) {
        // Null or empty input returns early and leaves any earlier newMargin in place.
        if (null == margin || margin.size() <= 0) {
            return;
        }
        newMargin = new Integer[4];
        // With four or more entries, each index maps to the same slot. Slots 1 and 3 are reduced
        // by half the scaled column spacing for grid components, which takes back the half spacing
        // each edge item carries. Entries past the fourth are ignored.
        if (margin.size() >= 4) {
            // columnSpacing is read from the field, not passed in, so it must be set before this
            // method runs, as both constructors do.
            newMargin[3] = NumberUtils.getScaledWidthOrHeight(margin.get(3), 100, isLand)
                    - (isGridView(componentsKey) ? (NumberUtils.getScaledWidthOrHeight(columnSpacing, 100, isLand) / 2) : 0);
            newMargin[0] = NumberUtils.getScaledWidthOrHeight(margin.get(0), 100, isLand);
            newMargin[1] = NumberUtils.getScaledWidthOrHeight(margin.get(1), 100, isLand)
                    - (isGridView(componentsKey) ? (NumberUtils.getScaledWidthOrHeight(columnSpacing, 100, isLand) / 2) : 0);
            newMargin[2] = NumberUtils.getScaledWidthOrHeight(margin.get(2), 100, isLand);
        } else if (margin.size() >= 2) {
            // With two or three entries, entry 0 fills slots 0 and 2 and entry 1 fills slots 1 and
            // 3. If entry 1 scales to 40 and the spacing scales to 20, a grid component gets 30 in
            // slots 1 and 3.
            newMargin[3] = newMargin[1] = NumberUtils.getScaledWidthOrHeight(margin.get(1), 100, isLand)
                    - (isGridView(componentsKey) ? (NumberUtils.getScaledWidthOrHeight(columnSpacing, 100, isLand) / 2) : 0);
            newMargin[0] = newMargin[2] = NumberUtils.getScaledWidthOrHeight(margin.get(0), 100, isLand);
        } else {
            // With one entry, all four slots use it, and slots 1 and 3 still lose the half spacing
            // for grid components.
            newMargin[3] = newMargin[1] = NumberUtils.getScaledWidthOrHeight(margin.get(0), 100, isLand)
                    - (isGridView(componentsKey) ? (NumberUtils.getScaledWidthOrHeight(columnSpacing, 100, isLand) / 2) : 0);
            newMargin[0] = newMargin[2] = NumberUtils.getScaledWidthOrHeight(margin.get(0), 100, isLand);
        }
    }


    private boolean isGridView(String componentsKey) {
        // Matches exactly five component keys, case-sensitive; a null or empty key is never a
        // grid.
        return TextUtils.isEmpty(componentsKey) ? false : componentsKey.equals("view:gridViewCol") || componentsKey.equals("view:gridview") || componentsKey.equals("view:gridViewLine") || componentsKey.equals("view:gridviewButton") || componentsKey.equals("view:gridViewLineRes");
    }

    public void setNewRowSpacing(String rowSpacing) {
        if (!TextUtils.isEmpty(rowSpacing)) {
            // Scaled through getScaledSizeCompulsive with a fixed false, so row spacing ignores
            // the isLand orientation used for the other sizes.
            this.newRowSpacing = NumberUtils.getScaledSizeCompulsive(false, rowSpacing, 0);
        }
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setResIds(ArrayList<String> resIds) {
        this.resIds = resIds;
    }

    public void setRowSpacing(String rowSpacing) {
        this.rowSpacing = rowSpacing;
    }

    public void setSelectMoreImage(String selectMoreImage) {
        this.selectMoreImage = selectMoreImage;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
