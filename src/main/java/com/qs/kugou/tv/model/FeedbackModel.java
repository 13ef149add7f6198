package com.qs.kugou.tv.model;

import java.util.List;

/**
 * Feedback choices of one feedback type ("song", "singer", ...), stored as JSON under PREF_FEEDBACK_DATA.
 */
public class FeedbackModel {
    private String type;
    private List<String> itemList;

    public String getType() {
        return type;
    }

    public List<String> getItemList() {
        return itemList;
    }
}
