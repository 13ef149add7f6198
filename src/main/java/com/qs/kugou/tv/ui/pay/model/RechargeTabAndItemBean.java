package com.qs.kugou.tv.ui.pay.model;

import java.util.List;

/**
 * A VIP level tab ready for the recharge page: level name, pictures, its products and policy
 * links, and whether the tab is selected.
 */
public class RechargeTabAndItemBean {
    private String leveName;
    private String activityImg;
    private String verticalImg;
    private List<RechargeItemModel> itemModelList;
    private List<RechargePrivacyModel> privacyModelList;
    private boolean select;

    public String getLeveName() {
        return leveName;
    }

    public void setLeveName(String leveName) {
        this.leveName = leveName;
    }

    public String getActivityImg() {
        return activityImg;
    }

    public void setActivityImg(String activityImg) {
        this.activityImg = activityImg;
    }

    public String getVerticalImg() {
        return verticalImg;
    }

    public void setVerticalImg(String verticalImg) {
        this.verticalImg = verticalImg;
    }

    public List<RechargeItemModel> getItemModelList() {
        return itemModelList;
    }

    public void setItemModelList(List<RechargeItemModel> itemModelList) {
        this.itemModelList = itemModelList;
    }

    public List<RechargePrivacyModel> getPrivacyModelList() {
        return privacyModelList;
    }

    public void setPrivacyModelList(List<RechargePrivacyModel> privacyModelList) {
        this.privacyModelList = privacyModelList;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
