/*
 * Wraps one album list chosen by input mode. The constructor picks a touch list or a
 * remote-control list through DeviceUtils.isTouchMode, and each call checks the mode again and
 * casts before forwarding data, paging and list state. Focus, page-number and click flags reach
 * only the remote-control list, and backward paging exists only there. onAlbumClick is the one
 * method that works without the list: it opens the album detail page through Analytics and then
 * reports the album through PlaybackReporter. The mode answer must not change while the view
 * exists, or the casts would fail.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.zaltatro.ultimatetv.entity.Album;
import com.miudrive.kugou.R;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import qs.annotations.AttrsHint;
import org.jetbrains.annotations.NotNull;
import qs.callback.NextPageCallBack;
import app.ktv.support.PlaybackReporter;
import app.prefs.Analytics;
import qs.config.DeviceUtils;

public class BaseAlbumListView extends RelativeLayout {
    /**
     * Holds the chosen list under their common RelativeLayout type; assigned once in the
     * constructor and never reassigned.
     */
    private final RelativeLayout listView;

    public BaseAlbumListView(@NonNull @NotNull Context context, @Nullable @AttrsHint AttributeSet attrs) {
        super(context, attrs);
        if (DeviceUtils.isTouchMode()) {
            listView = new TouchAlbumListView(context, attrs, this);
        } else {
            listView = new RemoteControlAlbumListView(context, attrs, this);
        }
        addView(listView);
    }

    /**
     * In touch mode isUpdateListFocus is ignored; the touch list only takes the items.
     */
    public void setInitData(List<Album> initList, boolean isUpdateListFocus) {
        if (listView != null) {
            if (DeviceUtils.isTouchMode()) {
                ((TouchAlbumListView) listView).setInitList(initList);
            } else {
                ((RemoteControlAlbumListView) listView).setInitList(initList, isUpdateListFocus);
            }
        }
    }

    /**
     * Touch mode only appends; the focus and page-number flags matter only for the remote-control
     * list.
     */
    public void insertData(List<Album> insertList, boolean isUpdateListFocus, boolean isUpdatePageNo) {
        if (listView != null) {
            if (DeviceUtils.isTouchMode()) {
                ((TouchAlbumListView) listView).appendList(insertList);
            } else {
                ((RemoteControlAlbumListView) listView).appendList(insertList, isUpdateListFocus, isUpdatePageNo);
            }
        }
    }

    /**
     * Returns the next-page label from resources on every path, whether or not a page was loaded;
     * isClickButton reaches only the remote-control list.
     */
    public String nextPage(boolean isUpdateListFocus, boolean isClickButton) {
        if (listView != null) {
            if (DeviceUtils.isTouchMode()) {
                ((TouchAlbumListView) listView).nextPage(isUpdateListFocus);
            } else {
                ((RemoteControlAlbumListView) listView).nextPage(isUpdateListFocus, isClickButton);
            }
        }
        return getContext().getString(R.string.text_next_page);
    }

    /**
     * Touch mode has no backward paging: nothing happens there, but the previous-page label is
     * still returned.
     */
    public String previousPage(boolean isUpdateListFocus, boolean isClickButton) {
        if (listView != null && !DeviceUtils.isTouchMode()) {
            ((RemoteControlAlbumListView) listView).previousPage(isUpdateListFocus, isClickButton);
        }
        return getContext().getString(R.string.text_previous_page);
    }

    /**
     * item must be non-null because its name, id and image are read directly. The detail page is
     * opened before the album is reported, and this works the same in both modes without touching
     * the list.
     */
    public void onAlbumClick(Album item) {
        Analytics.getInstance().openDetailPage(getContext(), "page:kgAlbum", item.albumName, item.albumId, item.albumImg, false);
        PlaybackReporter.reportAlbum(item);
    }

    /**
     * Base focus handling runs first, then the same three arguments are relayed to the active
     * list.
     */
    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, @Nullable Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (listView != null) {
            if (DeviceUtils.isTouchMode()) {
                ((TouchAlbumListView) listView).onFocusChanged(gainFocus, direction, previouslyFocusedRect);
            } else {
                ((RemoteControlAlbumListView) listView).onFocusChanged(gainFocus, direction, previouslyFocusedRect);
            }
        }
    }

    /**
     * This and the setters below only forward; the wrapper itself stores no paging or loading
     * state.
     */
    public void setLastPage(boolean isLastPage) {
        if (listView != null) {
            if (DeviceUtils.isTouchMode()) {
                ((TouchAlbumListView) listView).setLastPage(isLastPage);
            } else {
                ((RemoteControlAlbumListView) listView).setLastPage(isLastPage);
            }
        }
    }

    public void setLoading(boolean isLoading) {
        if (listView != null) {
            if (DeviceUtils.isTouchMode()) {
                ((TouchAlbumListView) listView).setLoading(isLoading);
            } else {
                ((RemoteControlAlbumListView) listView).setLoading(isLoading);
            }
        }
    }

    public void setNextPageCallBack(NextPageCallBack nextPageCallBack) {
        if (listView != null) {
            if (DeviceUtils.isTouchMode()) {
                ((TouchAlbumListView) listView).setNextPageCallBack(nextPageCallBack);
            } else {
                ((RemoteControlAlbumListView) listView).setNextPageCallBack(nextPageCallBack);
            }
        }
    }
}
