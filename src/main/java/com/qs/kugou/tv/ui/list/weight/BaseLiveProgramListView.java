package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Holder of the TouchLiveProgramListView grid named in the layouts; the grid itself loads, pages and opens items.
 */
public class BaseLiveProgramListView extends RelativeLayout {
    private final TouchLiveProgramListView gridView;

    public BaseLiveProgramListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridView = new TouchLiveProgramListView(context, attrs, this);
        addView(gridView);
    }

}
