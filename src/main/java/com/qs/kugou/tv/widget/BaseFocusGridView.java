/*
 * Wraps a leanback grid chosen by orientation and forwards adapter setting, selection and
 * view-holder lookups to that grid.
 */
package com.qs.kugou.tv.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.leanback.widget.u;
import androidx.recyclerview.widget.RecyclerView;

import qs.base.BaseBindingAdapter;
import qs.config.DeviceUtils;

/**
 * Holds exactly one grid, chosen once in the constructor by !DeviceUtils.isLandscape; the other
 * field stays null, so every method forwards to whichever grid exists.
 */
public class BaseFocusGridView extends RelativeLayout {
    private FocusHorizontalGridView horizontalGrid;//横向移动
    private FocusVerticalGridView verticalGrid;//竖向移动

    public BaseFocusGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The inner grid receives the same attrs as this layout, so XML attributes set on the
        // wrapper also configure it.
        if (!DeviceUtils.isLandscape) {
            verticalGrid = new FocusVerticalGridView(context, attrs);
            addView(verticalGrid);
        } else {
            horizontalGrid = new FocusHorizontalGridView(context, attrs);
            addView(horizontalGrid);
        }
    }

    /**
     * Returns null when no holder is bound at that adapter position, for example when the item is
     * scrolled off screen or not yet laid out.
     */
    public RecyclerView.ViewHolder getViewHolder(int viewPosition) {
        if (verticalGrid != null) {
            return verticalGrid.findViewHolderForAdapterPosition(viewPosition);
        } else if (horizontalGrid != null) {
            return horizontalGrid.findViewHolderForAdapterPosition(viewPosition);
        }

        return null;
    }

    public void setAdapter(final BaseBindingAdapter<?> grid) {
        // A null adapter is ignored, and any earlier adapter stays in place.
        if (grid != null) {
            if (verticalGrid != null) {
                verticalGrid.setAdapter(grid);
                // This call is applied only to the vertical grid, after its adapter is set.
                u.b(verticalGrid);
            }

            if (horizontalGrid != null) {
                horizontalGrid.setAdapter(grid);
            }
        }
    }

    public void setSelectedPosition(int position) {
        if (verticalGrid != null) {
            verticalGrid.setSelectedPosition(position);
        }

        if (horizontalGrid != null) {
            horizontalGrid.setSelectedPosition(position);
        }
    }
}
