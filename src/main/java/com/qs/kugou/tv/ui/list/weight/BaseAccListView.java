/*
 * Wraps one accompaniment list whose implementation depends on input mode. The constructor asks
 * DeviceUtils.isTouchMode once and adds either a touch list or a remote-control list as the only
 * child. Every public method asks again and casts to the matching type before forwarding. The two
 * lists take different arguments, so focus, page-number and click flags reach only the
 * remote-control list, and backward paging and page scrolling exist only there. The mode answer
 * must stay the same for the view's lifetime, because a different answer would cast the child to
 * the wrong class and throw ClassCastException.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.miudrive.kugou.R;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import qs.annotations.AttrsHint;
import org.jetbrains.annotations.NotNull;
import qs.callback.NextPageCallBack;
import qs.config.DeviceUtils;

public class BaseAccListView extends RelativeLayout {
    /**
     * Typed as RelativeLayout so one field can hold either list; final and assigned in both
     * constructor branches, so it is non-null after construction.
     */
    private final RelativeLayout listView;
    private boolean vertical = true;

    public BaseAccListView(@NonNull @NotNull Context context, @Nullable @AttrsHint AttributeSet attrs) {
        super(context, attrs);
        if (DeviceUtils.isTouchMode()) {
            listView = new TouchAccListView(context, attrs, this);
        } else {
            listView = new RemoteControlAccListView(context, attrs, this);
        }
        addView(listView);
    }

    /**
     * Whether the rows run down the screen (portrait) rather than across; both lists here are
     * vertical grids already, so this only records it.
     */
    public void setVertical(boolean vertical) {
        this.vertical = vertical;
    }

    /**
     * In touch mode isUpdateListFocus is ignored; only the remote-control list takes it.
     */
    public void setInitData(List<Accompaniment> initList, boolean isUpdateListFocus) {
        if (listView != null) {
            if (DeviceUtils.isTouchMode()) {
                ((TouchAccListView) listView).setInitList(initList);
            } else {
                ((RemoteControlAccListView) listView).setInitList(initList, isUpdateListFocus);
            }
        }
    }

    /**
     * Touch mode only appends; both flags matter only for the remote-control list.
     */
    public void insertData(List<Accompaniment> insertList, boolean isUpdateListFocus, boolean isUpdatePageNo) {
        if (listView != null) {
            if (DeviceUtils.isTouchMode()) {
                ((TouchAccListView) listView).appendList(insertList);
            } else {
                ((RemoteControlAccListView) listView).appendList(insertList, isUpdateListFocus, isUpdatePageNo);
            }
        }
    }

    public void setListShown(boolean isShow) {
        if (listView != null) {
            if (DeviceUtils.isTouchMode()) {
                ((TouchAccListView) listView).setItemsVisible(isShow);
            } else {
                ((RemoteControlAccListView) listView).setItemsVisible(isShow);
            }
        }
    }

    /**
     * Both modes receive the view and the item, unlike onItemClick, where the remote-control list
     * gets the position instead of the view.
     */
    public void onItemSelected(View view, Accompaniment item){
        if (listView != null) {
            if (DeviceUtils.isTouchMode()) {
                ((TouchAccListView) listView).toggleFavorite(view,item);
            } else {
                ((RemoteControlAccListView) listView).toggleFavorite(view, item);
            }
        }
    }

    /**
     * Touch mode passes the clicked view; remote-control mode passes the adapter position instead.
     */
    public void onItemClick(View view, Accompaniment item, int position) {
        if (listView != null) {
            if (DeviceUtils.isTouchMode()) {
                ((TouchAccListView) listView).toggleSongList(view,item);
            } else {
                ((RemoteControlAccListView) listView).toggleSongList(item, position);
            }
        }
    }

    /**
     * Same forwarding as handleItemKey without a return value; position reaches only the
     * remote-control list.
     */
    public void onItemUpdate(Accompaniment item, int position) {
        if (listView != null) {
            if (DeviceUtils.isTouchMode()) {
                ((TouchAccListView) listView).confirmDeleteRecord(item);
            } else {
                ((RemoteControlAccListView) listView).confirmDeleteRecord(item, position);
            }
        }
    }

    /**
     * Hands the item to play on the active list; the wrapper keeps no item state of its own.
     */
    public void removeItem(Accompaniment item){
        if (listView != null) {
            if (DeviceUtils.isTouchMode()) {
                ((TouchAccListView) listView).play(item);
            } else {
                ((RemoteControlAccListView) listView).play(item);
            }
        }
    }

    /**
     * Gives the active list's own answer; the false fallback applies only if no list exists.
     */
    public boolean getViewFocus() {
        if (listView != null) {
            if (DeviceUtils.isTouchMode()) {
                return ((TouchAccListView) listView).getViewFocus();
            } else {
                return ((RemoteControlAccListView) listView).getViewFocus();
            }
        }
        return false;
    }

    /**
     * Returns the next-page label from resources on every path, whether or not a page was loaded,
     * so callers cannot use it to tell whether paging happened; isClickButton reaches only the
     * remote-control list.
     */
    public String nextPage(boolean isUpdateListFocus, boolean isClickButton) {
        if (listView != null) {
            if (DeviceUtils.isTouchMode()) {
                ((TouchAccListView) listView).nextPage(isUpdateListFocus);
            } else {
                ((RemoteControlAccListView) listView).nextPage(isUpdateListFocus, isClickButton);
            }
        }
        return getContext().getString(R.string.text_next_page);
    }

    /**
     * Touch mode has no backward paging: the call does nothing there but still returns the
     * previous-page label.
     */
    public String previousPage(boolean isUpdateListFocus, boolean isClickButton) {
        if (listView != null && !DeviceUtils.isTouchMode()) {
            ((RemoteControlAccListView) listView).previousPage(isUpdateListFocus, isClickButton);
        }
        return getContext().getString(R.string.text_previous_page);
    }

    /**
     * Calls showClearDialog on the active list; this wrapper moves no focus itself.
     */
    public void focusFirstItem() {
        if (listView != null) {
            if (DeviceUtils.isTouchMode()) {
                ((TouchAccListView) listView).showClearDialog();
            } else {
                ((RemoteControlAccListView) listView).showClearDialog();
            }
        }
    }

    /**
     * Calls openSearch on the active list; this wrapper moves no focus itself.
     */
    public void focusLastItem() {
        if (listView != null) {
            if (DeviceUtils.isTouchMode()) {
                ((TouchAccListView) listView).openSearch();
            } else {
                ((RemoteControlAccListView) listView).openSearch();
            }
        }
    }

    /**
     * The model goes to selectAcc unchanged; no lookup or comparison happens in the wrapper.
     */
    public void setCurrentItem(Accompaniment accompanimentModel) {
        if (listView != null) {
            if (DeviceUtils.isTouchMode()) {
                ((TouchAccListView) listView).selectAcc(accompanimentModel);
            } else {
                ((RemoteControlAccListView) listView).selectAcc(accompanimentModel);
            }
        }
    }

    /**
     * Returns true on every path, so callers treat the key as consumed even when no list handled
     * it.
     */
    public boolean handleItemKey(Accompaniment item, int position) {
        if (listView != null) {
            if (DeviceUtils.isTouchMode()) {
                ((TouchAccListView) listView).confirmDeleteRecord(item);
            } else {
                ((RemoteControlAccListView) listView).confirmDeleteRecord(item, position);
            }
        }
        return true;
    }

    /**
     * Remote-control only, with isUp choosing the direction passed to refreshPage; in touch mode
     * the call does nothing.
     */
    public void scrollPage(boolean isUp, boolean isUpdateListFocus) {
        if (listView != null && !DeviceUtils.isTouchMode()) {
            ((RemoteControlAccListView) listView).refreshPage(isUp, isUpdateListFocus);
        }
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
                ((TouchAccListView) listView).onFocusChanged(gainFocus, direction, previouslyFocusedRect);
            } else {
                ((RemoteControlAccListView) listView).onFocusChanged(gainFocus, direction, previouslyFocusedRect);
            }
        }
    }

    /**
     * Hands the callback to the active list; the wrapper keeps no reference to it.
     */
    public void setAccFocusCallBack(AccFocusCallBack mAccFocusCallBack) {
        if (listView != null) {
            if (DeviceUtils.isTouchMode()) {
                ((TouchAccListView) listView).setAccFocusCallBack(mAccFocusCallBack);
            } else {
                ((RemoteControlAccListView) listView).setAccFocusCallBack(mAccFocusCallBack);
            }
        }
    }

    /**
     * This and the setters below store nothing in the wrapper; each value lives only in the active
     * list.
     */
    public void setLastPage(boolean isLastPage) {
        if (listView != null) {
            if (DeviceUtils.isTouchMode()) {
                ((TouchAccListView) listView).setLastPage(isLastPage);
            } else {
                ((RemoteControlAccListView) listView).setLastPage(isLastPage);
            }
        }
    }

    public void setListType(int listType) {
        if (listView != null) {
            if (DeviceUtils.isTouchMode()) {
                ((TouchAccListView) listView).setListType(listType);
            } else {
                ((RemoteControlAccListView) listView).setListType(listType);
            }
        }
    }

    public void setLoading(boolean isLoading) {
        if (listView != null) {
            if (DeviceUtils.isTouchMode()) {
                ((TouchAccListView) listView).setLoading(isLoading);
            } else {
                ((RemoteControlAccListView) listView).setLoading(isLoading);
            }
        }
    }

    public void setNextPageCallBack(NextPageCallBack nextPageCallBack) {
        if (listView != null) {
            if (DeviceUtils.isTouchMode()) {
                ((TouchAccListView) listView).setNextPageCallBack(nextPageCallBack);
            } else {
                ((RemoteControlAccListView) listView).setNextPageCallBack(nextPageCallBack);
            }
        }
    }

    /**
     * isChangeColor is forwarded to setChangeTextColor; no colour is chosen here.
     */
    public void setTextColor(boolean isChangeColor) {
        if (listView != null) {
            if (DeviceUtils.isTouchMode()) {
                ((TouchAccListView) listView).setChangeTextColor(isChangeColor);
            } else {
                ((RemoteControlAccListView) listView).setChangeTextColor(isChangeColor);
            }
        }
    }

    /**
     * Implemented by callers and passed through setAccFocusCallBack to whichever list is active,
     * with the accompaniment as its only argument.
     */
    public interface AccFocusCallBack {
        void onAccFocus(Accompaniment accompaniment);
    }
}
