package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Holder of the TouchRadioGridView grid named in the layouts; the grid itself loads, pages and opens items.
 */
public class BaseRadioGridView extends RelativeLayout {
    private final TouchRadioGridView gridView;

    public BaseRadioGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridView = new TouchRadioGridView(context, attrs, this);
        addView(gridView);
    }

}
