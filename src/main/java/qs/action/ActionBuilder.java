package qs.action;

import com.qs.kugou.tv.ui.main.model.MainItemSubModel;

import qs.config.AppConstants;

/**
 * Builds the jump item that opens one of the app's text pages (agreements and policies) by its
 * page id; the item goes to ActivityStack.navigate.
 */
public final class ActionBuilder {

    private String pageId;

    private ActionBuilder() {
    }

    public static ActionBuilder newBuilder() {
        return new ActionBuilder();
    }

    /** The id of the text page, e.g. "2" or "18". */
    public ActionBuilder setPageId(String pageId) {
        this.pageId = pageId;
        return this;
    }

    /** A jump item for the web page that shows the text page of the id. */
    public MainItemSubModel build() {
        MainItemSubModel item = new MainItemSubModel();
        item.setJumpTarget(AppConstants.PageNames.PAGE_WEB_VIEW);
        item.setJumpValue(pageId);
        return item;
    }
}
