package com.qs.kugou.tv.ui.pay.model;

import java.util.List;

/**
 * One VIP level tab as sent by the back end: level name, pictures, products and policy links.
 */
public class PayVipTapModel {
    private String leveName;
    private String activityImg;
    private String verticalImg;
    private List<RechargeItemModel> itemModelList;
    private List<RechargePrivacyModel> privacyModelList;

    public String getLeveName() {
        return leveName;
    }

    public String getActivityImg() {
        return activityImg;
    }

    public String getVerticalImg() {
        return verticalImg;
    }

    public List<RechargeItemModel> getItemModelList() {
        return itemModelList;
    }

    public List<RechargePrivacyModel> getPrivacyModelList() {
        return privacyModelList;
    }
}
