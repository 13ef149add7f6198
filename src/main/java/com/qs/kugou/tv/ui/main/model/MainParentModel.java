package com.qs.kugou.tv.ui.main.model;

import java.util.List;

/**
 * The reply of the home page query for one tab: its sections and the update time to send next time.
 */
public class MainParentModel {
    private String updateTime;
    private List<MainItemParentModel> page;

    public String getUpdateTime() {
        return updateTime;
    }

    public List<MainItemParentModel> getPage() {
        return page;
    }
}
