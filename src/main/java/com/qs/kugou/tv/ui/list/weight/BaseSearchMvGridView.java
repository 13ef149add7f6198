package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Holder of the TouchSearchMvGridView grid named in the layouts; the grid itself loads, pages and opens items.
 */
public class BaseSearchMvGridView extends RelativeLayout {
    private final TouchSearchMvGridView gridView;

    public BaseSearchMvGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridView = new TouchSearchMvGridView(context, attrs, this);
        addView(gridView);
    }

}
