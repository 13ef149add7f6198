package qs.action;

import com.qs.kugou.tv.ui.main.model.MainItemSubModel;

import qs.config.AppConstants;

/**
 * Builds the jump item that opens a web page by its address (an agreement or policy link); the
 * item goes to ActivityStack.navigate.
 */
public final class UrlActionBuilder {

    private String url;

    private UrlActionBuilder() {
    }

    public static UrlActionBuilder newBuilder() {
        return new UrlActionBuilder();
    }

    /** The address of the web page. */
    public UrlActionBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    /** A jump item for the web page of the address. */
    public MainItemSubModel build() {
        MainItemSubModel item = new MainItemSubModel();
        item.setJumpTarget(AppConstants.PageNames.PAGE_WEB_VIEW);
        item.setJumpValue(url);
        return item;
    }
}
