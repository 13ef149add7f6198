/*
 * Hosts one of two grid implementations, a touch grid or a remote-control grid, picked once in the
 * constructor from DeviceUtils.isTouchMode(). List loading, paging, loading state and the
 * next-page callback are forwarded to that child grid. Item clicks are handled here: the list type
 * stored by setListType decides which detail or music-list page opens, and then the click is
 * reported.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.main.model.response.ResponseImageTextModel;

import java.util.List;

import qs.callback.NextPageCallBack;
import app.ktv.support.PlaybackReporter;
import app.prefs.Analytics;
import qs.config.DeviceUtils;

public class QsGatherListGridView extends RelativeLayout {
    /**
     * The concrete type depends on touch mode at construction. Every forwarding method checks
     * DeviceUtils.isTouchMode() again and casts, so those casts hold only while that check keeps
     * returning the value it gave here.
     */
    private final RelativeLayout contentView;
    private String listType;

    public QsGatherListGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both variants receive the same context and attributes, plus this view as a third
        // argument.
        if (DeviceUtils.isTouchMode()) {
            contentView = new TouchQsGatherListGridView(context, attrs, this);
        } else {
            contentView = new RemoteControlQsGatherListGridView(context, attrs, this);
        }
        addView(contentView);
    }

    /**
     * In touch mode the focus flag is dropped, because the touch grid's setInitList takes only the
     * list.
     */
    public void setInitList(List<ResponseImageTextModel> list, boolean isUpdateListFocus) {
        if (contentView != null) {
            if (DeviceUtils.isTouchMode()) {
              ((TouchQsGatherListGridView) contentView).setInitList(list);
            } else {
                ((RemoteControlQsGatherListGridView) contentView).setInitList(list, isUpdateListFocus);
            }
        }
    }

    /**
     * Only the remote-control grid receives the focus and page-number flags; the touch grid gets
     * just the new items.
     */
    public void appendList(List<ResponseImageTextModel> list, boolean isUpdateListFocus, boolean isUpdatePageNo) {
        if (contentView != null) {
            if (DeviceUtils.isTouchMode()) {
              ((TouchQsGatherListGridView) contentView).appendList(list);
            } else {
              ((RemoteControlQsGatherListGridView) contentView).appendList(list, isUpdateListFocus, isUpdatePageNo);
            }
        }
    }

    public void onItemClick(ResponseImageTextModel model) {
        // The constant is compared first, so a null listType from before setListType matches no
        // branch. An unknown or unset type opens no page, but the item is still reported below.
        if ("page:albumList".equals(listType)) {
            Analytics.getInstance().openDetailPage(getContext(),
                    "page:kgAlbum", model.getName(), model.getId(), model.getImage(), false);
        } else if ("page:musicListGroup".equals(listType)) {
            // The four music-list types differ only in the page key passed to openMusicList. Each
            // passes the model's name, id and image, with the other optional arguments null and
            // false.
            Analytics.getInstance().openMusicList(getContext(),
                    "page:kMusicList", model.getName(), null, model.getId(), model.getImage(), null, null, false);
        } else if ("page:qMusicListList".equals(listType)) {
            Analytics.getInstance().openMusicList(getContext(),
                    "page:qMusicList", model.getName(), null, model.getId(), model.getImage(), null, null, false);
        } else if ("page:qMvListList".equals(listType)) {
            Analytics.getInstance().openMusicList(getContext(),
                    "page:qMvList", model.getName(), null, model.getId(), model.getImage(), null, null, false);
        } else if ("page:qAccListList".equals(listType)) {
            Analytics.getInstance().openMusicList(getContext(),
                    "page:qAccList", model.getName(), null, model.getId(), model.getImage(), null, null, false);
        }
        PlaybackReporter.reportImageText(model);
    }

    /**
     * Returns the localized next-page label whichever grid handles the call; the touch grid
     * receives only the focus flag.
     */
    public String nextPage(boolean isUpdateListFocus, boolean isClickButton) {
        if (contentView != null) {
            if (DeviceUtils.isTouchMode()) {
              ((TouchQsGatherListGridView) contentView).nextPage(isUpdateListFocus);
            } else {
              ((RemoteControlQsGatherListGridView) contentView).nextPage(isUpdateListFocus, isClickButton);
            }
        }
        return getContext().getString(R.string.text_next_page);
    }

    public String previousPage(boolean isUpdateListFocus, boolean isClickButton) {
        // Touch mode has no backward paging here: the call does nothing but still returns the
        // previous-page label.
        if (contentView != null && !DeviceUtils.isTouchMode()) {
            ((RemoteControlQsGatherListGridView) contentView).previousPage(isUpdateListFocus, isClickButton);
        }
        return getContext().getString(R.string.text_previous_page);
    }

    public void movePage(boolean isUp, boolean isUpdateListFocus) {
        // Only the remote-control grid pages by refresh; in touch mode this is a no-op.
        if (contentView != null && !DeviceUtils.isTouchMode()) {
            ((RemoteControlQsGatherListGridView) contentView).refreshPage(isUp, isUpdateListFocus);
        }
    }

    public void setLastPage(boolean lastPage) {
        if (contentView != null) {
            if (DeviceUtils.isTouchMode()) {
              ((TouchQsGatherListGridView) contentView).setLastPage(lastPage);
            } else {
              ((RemoteControlQsGatherListGridView) contentView).setLastPage(lastPage);
            }
        }
    }

    /**
     * Must be set before clicks arrive for onItemClick to open a page. It is only stored here and
     * is not passed to the child grid.
     */
    public void setListType(String type) {
        listType = type;
    }

    public void setLoading(boolean loading) {
        if (contentView != null) {
            if (DeviceUtils.isTouchMode()) {
              ((TouchQsGatherListGridView) contentView).setLoading(loading);
            } else {
              ((RemoteControlQsGatherListGridView) contentView).setLoading(loading);
            }
        }
    }

    public void setNextPageCallBack(NextPageCallBack nextPageCallBack) {
        if (contentView != null) {
            if (DeviceUtils.isTouchMode()) {
              ((TouchQsGatherListGridView) contentView).setNextPageCallBack(nextPageCallBack);
            } else {
              ((RemoteControlQsGatherListGridView) contentView).setNextPageCallBack(nextPageCallBack);
            }
        }
    }
}
