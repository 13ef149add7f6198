package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Holder of the TouchSingerGridView grid named in the layouts; the grid itself loads, pages and opens items.
 */
public class BaseSingerGridView extends RelativeLayout {
    private final TouchSingerGridView gridView;

    public BaseSingerGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridView = new TouchSingerGridView(context, attrs, this);
        addView(gridView);
    }

}
