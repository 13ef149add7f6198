// Stand-in for com.mig35.carousellayoutmanager.CenterScrollListener of the CarouselLayoutManager
// library, which no registry serves here.
package com.mig35.carousellayoutmanager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** When a carousel stops scrolling, glides the item nearest the centre into the exact centre. */
public class CenterScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager instanceof CarouselLayoutManager) {
            recyclerView.smoothScrollToPosition(((CarouselLayoutManager) layoutManager).getCenterItemPosition());
        }
    }
}
