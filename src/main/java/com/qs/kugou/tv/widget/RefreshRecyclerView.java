package com.qs.kugou.tv.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical list used by the "me" and VIP pages; its page sets the adapter and may lay it out
 * as a grid.
 */
public class RefreshRecyclerView extends RecyclerView {

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    /** Lays the items out in a grid of the given number of columns (at least one). */
    public void setGridNumber(int columns) {
        setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, columns)));
    }
}
