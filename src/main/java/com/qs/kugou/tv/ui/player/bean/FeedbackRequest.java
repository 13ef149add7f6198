package com.qs.kugou.tv.ui.player.bean;

/**
 * A feedback sent to the back end: the feedback type ("song", "singer", "acc", "mv", "other") and the
 * text picked by the user.
 */
public class FeedbackRequest {
    private String type;
    private String content;

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public FeedbackRequest(String type) {
        this.type = type;
    }
}
