package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.zaltatro.ultimatetv.entity.Opus;

import app.prefs.Analytics;

/**
 * Grid of the user's recordings (opus); the item layout reports clicks here.
 */
public class BaseOpusGridView extends RelativeLayout {

    public BaseOpusGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Plays the clicked recording in the opus player. */
    public void onItemClick(Opus item, Integer position) {
        Analytics.getInstance().openPage(getContext(), "page:kPlayerOpus", null, null,
                item.getOpusId(), null, 0, 0, null, null, false, false);
    }

    /** Long presses are left to normal handling. */
    public boolean onItemLongClick() {
        return false;
    }
}
