package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.leanback.widget.VerticalGridView;

import com.qs.kugou.tv.ui.list.model.AccompanimentModel;

import app.prefs.Analytics;

/**
 * Collected-accompaniment list. Rows come from AccompanimentListAdapter, which reports clicks and
 * the D-pad at the list's top and bottom edges here.
 */
public class BaseCollectAccListView extends RelativeLayout {
    private final VerticalGridView listView;

    public BaseCollectAccListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        listView = new VerticalGridView(context);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Opens the KTV player with the clicked accompaniment. */
    public void onItemClick(AccompanimentModel model) {
        Analytics.getInstance().openPage(getContext(), "page:kPlayerAcc", null, null,
                model.getAccId(), null, 0, 0, null, null, false, false);
    }

    /** Scrolls one screen up. */
    public void pageUp(boolean isUpdateListFocus) {
        listView.smoothScrollBy(0, -listView.getHeight());
    }

    /** Scrolls one screen down. */
    public void pageDown(boolean isUpdateListFocus) {
        listView.smoothScrollBy(0, listView.getHeight());
    }
}
