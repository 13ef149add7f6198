// Stand-in for com.mig35.carousellayoutmanager.CarouselLayoutManager of the CarouselLayoutManager
// library, which no registry serves here.
package com.mig35.carousellayoutmanager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out in one row (or column), edge to edge, with the current item in the middle of the
 * RecyclerView and up to maxVisibleItems more on each side. After each layout a PostLayoutListener
 * may scale and shift every item by its distance from the centre. With circleLayout the row wraps
 * round, so the first item follows the last. All items are taken to be as long as the first one
 * measured.
 */
public class CarouselLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private final int orientation;
    private final boolean circleLayout;
    private int maxVisibleItems = 2;
    private PostLayoutListener postLayoutListener;
    /** Adapter position at the centre, fractional while between items. */
    private float centerPosition;
    /** Length of one item along the row, in pixels; 0 until the first layout. */
    private int itemSize;

    public CarouselLayoutManager(int orientation, boolean circleLayout) {
        this.orientation = orientation;
        this.circleLayout = circleLayout;
    }

    /** How many items are shown on each side of the centre one. */
    public void setMaxVisibleItems(int maxVisibleItems) {
        this.maxVisibleItems = maxVisibleItems;
        requestLayout();
    }

    public void setPostLayoutListener(PostLayoutListener postLayoutListener) {
        this.postLayoutListener = postLayoutListener;
        requestLayout();
    }

    /** Adapter position of the item nearest the centre. */
    public int getCenterItemPosition() {
        int count = getItemCount();
        if (count == 0) {
            return 0;
        }
        int position = Math.round(centerPosition);
        return circleLayout ? ((position % count) + count) % count : Math.max(0, Math.min(count - 1, position));
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        // Every view is measured again below, so the item length follows size changes.
        itemSize = 0;
        if (state.getItemCount() == 0) {
            centerPosition = 0;
            return;
        }
        fill(recycler, state.getItemCount());
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler, state);
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int count = state.getItemCount();
        if (itemSize == 0 || count == 0 || delta == 0) {
            return 0;
        }
        float target = centerPosition + (float) delta / itemSize;
        if (!circleLayout) {
            // A plain row stops with the first or last item at the centre.
            target = Math.max(0, Math.min(count - 1, target));
            delta = Math.round((target - centerPosition) * itemSize);
        }
        centerPosition = target;
        fill(recycler, count);
        return delta;
    }

    @Override
    public void scrollToPosition(int position) {
        centerPosition = position;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        int count = getItemCount();
        if (itemSize == 0 || count == 0) {
            scrollToPosition(position);
            return;
        }
        float diff = position - centerPosition;
        if (circleLayout) {
            diff = wrap(diff, count);
        }
        int distance = Math.round(diff * itemSize);
        if (distance == 0) {
            return;
        }
        if (orientation == HORIZONTAL) {
            recyclerView.smoothScrollBy(distance, 0);
        } else {
            recyclerView.smoothScrollBy(0, distance);
        }
    }

    /** Brings a distance in items into [-count / 2, count / 2), the shorter way round the circle. */
    private static float wrap(float diff, int count) {
        float wrapped = (diff + count / 2f) % count;
        if (wrapped < 0) {
            wrapped += count;
        }
        return wrapped - count / 2f;
    }

    /** Keeps the views within reach of the centre, drops the rest and places and transforms them. */
    private void fill(RecyclerView.Recycler recycler, int count) {
        if (circleLayout) {
            centerPosition = ((centerPosition % count) + count) % count;
        } else {
            centerPosition = Math.max(0, Math.min(count - 1, centerPosition));
        }
        float reach = maxVisibleItems + 1;
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (Math.abs(offsetOf(getPosition(child), count)) >= reach) {
                removeAndRecycleView(child, recycler);
            }
        }
        for (int position = 0; position < count; position++) {
            if (Math.abs(offsetOf(position, count)) < reach && findViewByPosition(position) == null) {
                View child = recycler.getViewForPosition(position);
                addView(child);
                measureChildWithMargins(child, 0, 0);
                if (itemSize == 0) {
                    itemSize = orientation == HORIZONTAL
                            ? getDecoratedMeasuredWidth(child) : getDecoratedMeasuredHeight(child);
                }
            }
        }
        int centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2;
        int centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float offset = offsetOf(getPosition(child), count);
            int width = getDecoratedMeasuredWidth(child);
            int height = getDecoratedMeasuredHeight(child);
            int left = centerX - width / 2;
            int top = centerY - height / 2;
            if (orientation == HORIZONTAL) {
                left += Math.round(offset * itemSize);
            } else {
                top += Math.round(offset * itemSize);
            }
            layoutDecoratedWithMargins(child, left, top, left + width, top + height);
            ItemTransformation transformation = postLayoutListener == null
                    ? null : postLayoutListener.transformChild(child, offset, orientation);
            child.setScaleX(transformation == null ? 1f : transformation.scaleX);
            child.setScaleY(transformation == null ? 1f : transformation.scaleY);
            child.setTranslationX(transformation == null ? 0f : transformation.translationX);
            child.setTranslationY(transformation == null ? 0f : transformation.translationY);
        }
    }

    /** Distance in items from the centre to the item at position (negative before it). */
    private float offsetOf(int position, int count) {
        float diff = position - centerPosition;
        return circleLayout ? wrap(diff, count) : diff;
    }

    /** Gives each item its transformation from its distance to the centre, after every layout. */
    public abstract static class PostLayoutListener {

        public abstract ItemTransformation transformChild(@NonNull View child, float itemPositionToCenterDiff,
                int orientation);
    }
}
