package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Holder of the TouchLongAudioGridView grid named in the layouts; the grid itself loads, pages and opens items.
 */
public class BaseLongAudioGridView extends RelativeLayout {
    private final TouchLongAudioGridView gridView;

    public BaseLongAudioGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridView = new TouchLongAudioGridView(context, attrs, this);
        addView(gridView);
    }

}
