package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.leanback.widget.VerticalGridView;

/**
 * Focusable grid named in the layouts; its page fills it through setAdapter.
 */
public class BaseMvGridView extends VerticalGridView {

    public BaseMvGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
