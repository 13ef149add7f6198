/*
 * Wraps one playlist grid chosen by input mode, a touch grid or a remote-control grid, and
 * forwards data loading, selection and paging to it with a cast on each call. Backward paging,
 * refresh, page scrolling and page-number reads reach only the remote-control grid. In touch mode
 * those calls do nothing, and getShowPageNo returns its cached value. The remote-control grid also
 * receives an upFocusView when data is set or a page is scrolled. The mode answer must stay fixed
 * while the view exists, or the casts would throw.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.zaltatro.ultimatetv.entity.Playlist;
import com.miudrive.kugou.R;

import java.util.List;

import qs.callback.NextPageCallBack;
import qs.config.DeviceUtils;

public class BaseAllPlaylistGridView extends RelativeLayout {

    private final RelativeLayout gridView;
    /**
     * Cached page number starting at 1; it is refreshed from the remote-control grid on each
     * getShowPageNo call and never written in touch mode.
     */
    private int showPageNo = 1;

    public BaseAllPlaylistGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (DeviceUtils.isTouchMode()) {
            gridView = new TouchAllPlaylistGridView(context, attrs, this);
        } else {
            gridView = new RemoteControlAllPlaylistGridView(context, attrs, this);
        }
        addView(gridView);
    }

    /**
     * The focus flag and upFocusView go only to the remote-control grid; the touch grid takes just
     * the list.
     */
    public void setInitData(List<Playlist> initList, boolean isUpdateListFocus, View upFocusView) {
        if (gridView != null) {
            if (DeviceUtils.isTouchMode()) {
                ((TouchAllPlaylistGridView) gridView).setInitList(initList);
            } else {
                ((RemoteControlAllPlaylistGridView) gridView).setInitList(initList, isUpdateListFocus, upFocusView);
            }
        }
    }

    /**
     * Touch mode only appends; the focus and page-number flags matter only for the remote-control
     * grid.
     */
    public void insertData(List<Playlist> insertList, boolean isUpdateListFocus, boolean isUpdatePageNo) {
        if (gridView != null) {
            if (DeviceUtils.isTouchMode()) {
                ((TouchAllPlaylistGridView) gridView).appendList(insertList);
            } else {
                ((RemoteControlAllPlaylistGridView) gridView).appendList(insertList, isUpdateListFocus, isUpdatePageNo);
            }
        }
    }

    /**
     * The same playlist goes to either grid unchanged; the wrapper keeps no selection of its own.
     */
    public void setSelectedPlaylist(Playlist item) {
        if (gridView != null) {
            if (DeviceUtils.isTouchMode()) {
                ((TouchAllPlaylistGridView) gridView).setSelectedPlaylist(item);
            } else {
                ((RemoteControlAllPlaylistGridView) gridView).setSelectedPlaylist(item);
            }
        }
    }

    /**
     * Returns the next-page label from resources on every path, whether or not a page was loaded;
     * isClickButton reaches only the remote-control grid.
     */
    public String nextPage(boolean isUpdateListFocus, boolean isClickButton) {
        if (gridView != null) {
            if (DeviceUtils.isTouchMode()) {
                ((TouchAllPlaylistGridView) gridView).nextPage(isUpdateListFocus);
            } else {
                ((RemoteControlAllPlaylistGridView) gridView).nextPage(isUpdateListFocus, isClickButton);
            }
        }
        return getContext().getString(R.string.text_next_page);
    }

    /**
     * Touch mode has no backward paging: the call does nothing there but still returns the
     * previous-page label.
     */
    public String previousPage(boolean isUpdateListFocus, boolean isClickButton) {
        if (gridView != null && !DeviceUtils.isTouchMode()) {
            ((RemoteControlAllPlaylistGridView) gridView).previousPage(isUpdateListFocus, isClickButton);
        }
        return getContext().getString(R.string.text_previous_page);
    }

    /**
     * Remote-control only; in touch mode the call does nothing.
     */
    public void refreshGrid() {
        if (gridView != null && !DeviceUtils.isTouchMode()) {
            ((RemoteControlAllPlaylistGridView) gridView).refreshGrid();
        }
    }

    /**
     * Direction, focus flag and upFocusView pass through to the remote-control grid; in touch mode
     * the call does nothing.
     */
    public void scrollPage(boolean isUp, boolean isUpdateListFocus, View upFocusView) {
        if (gridView != null && !DeviceUtils.isTouchMode()) {
            ((RemoteControlAllPlaylistGridView) gridView).scrollPage(isUp, isUpdateListFocus, upFocusView);
        }
    }

    /**
     * Example: a remote-control grid reporting page 3 returns 3 and caches it; in touch mode this
     * returns 1, because only the remote-control branch assigns showPageNo.
     */
    public int getShowPageNo() {
        if (gridView != null && !DeviceUtils.isTouchMode()) {
            showPageNo = ((RemoteControlAllPlaylistGridView) gridView).getShowPageNo();
        }
        return showPageNo;
    }

    /**
     * This and the setters below only forward; the wrapper itself stores no paging or loading
     * state.
     */
    public void setLastPage(boolean isLastPage) {
        if (gridView != null) {
            if (DeviceUtils.isTouchMode()) {
                ((TouchAllPlaylistGridView) gridView).setLastPage(isLastPage);
            } else {
                ((RemoteControlAllPlaylistGridView) gridView).setLastPage(isLastPage);
            }
        }
    }

    public void setLoading(boolean isLoading) {
        if (gridView != null) {
            if (DeviceUtils.isTouchMode()) {
                ((TouchAllPlaylistGridView) gridView).setLoading(isLoading);
            } else {
                ((RemoteControlAllPlaylistGridView) gridView).setLoading(isLoading);
            }
        }
    }

    public void setNextPageCallBack(NextPageCallBack nextPageCallBack) {
        if (gridView != null) {
            if (DeviceUtils.isTouchMode()) {
                ((TouchAllPlaylistGridView) gridView).setNextPageCallBack(nextPageCallBack);
            } else {
                ((RemoteControlAllPlaylistGridView) gridView).setNextPageCallBack(nextPageCallBack);
            }
        }
    }
}
