/*
 * Binds grid pages whose item layout can be one of several binding types, picking a per-type
 * binder from the binding's runtime class, and restores focus after a page change. setData sets
 * the focus target, pending flag and page number before handing the list to the base adapter. Each
 * bind then numbers the item, attaches the list view and may request focus. Poster and circle
 * items update the shared focusPosition when they gain focus, and clampFocus keeps it inside the
 * item count. Item numbers assume ten items per page whatever the page actually holds.
 */
package app.ui.list.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.GridListView;

import java.util.List;

import qs.base.BaseBindingAdapter;
import qs.binding.ItemBtBinding;
import qs.binding.ItemCardBinding;
import qs.binding.ItemCircleBinding;
import qs.binding.ItemPosterBinding;
import qs.binding.ItemSongListBinding;
import qs.binding.ItemTitleBinding;
import app.prefs.FocusAnimator;
import app.prefs.FocusUtils;

public class GridAdapter<T> extends BaseBindingAdapter<T> {

    private final GridListView listView;

    /**
     * Index within the current page meant to hold focus; set by setData and by poster or circle
     * items gaining focus.
     */
    private int focusPosition = 0;

    private boolean hasPendingFocus = false;

    private int pageNo;

    public GridAdapter(Context context,
                       List<T> data,
                       int layoutId,
                       GridListView listView) {

        super(context, data, layoutId);
        this.listView = listView;
    }

    /**
     * data must be non-null, as its size is read before any other use.
     */
    public void setData(List<T> data, int pageNo, boolean up, boolean hasFocus) {

        // This uses the item count of the incoming page. clampFocus pulls it back during binding
        // if it falls past the item count.
        this.focusPosition = up ? data.size() - 1 : 0;

        this.hasPendingFocus = hasFocus;
        this.pageNo = pageNo;

        if (up) {
            updateDataUp(data);
        } else {
            super.setItems(data);
        }
    }

    @Override
    protected void bindItem(ViewDataBinding binding, T data, int position) {

        // The first item requests focus when focus is pending on it.
        if (position == 0 && hasPendingFocus && focusPosition == 0) {
            // For layouts other than the circle, this is the only focus request made while
            // binding, so a target past position 0, as set when paging up, is not requested here.
            FocusUtils.requestFocus(binding.getRoot());
        }

        // A binding that matches none of these types gets only the focus check above and the
        // clamping below.
        if (binding instanceof ItemSongListBinding) {
            bindSongListItem(binding, position);
        } else if (binding instanceof ItemCircleBinding) {
            bindCircleItem(binding, position);
        } else if (binding instanceof ItemPosterBinding) {
            bindPosterItem((ItemPosterBinding) binding, position);
        } else if (binding instanceof ItemCardBinding) {
            bindCardItem(binding, position);
        } else if (binding instanceof ItemBtBinding) {
            bindBtItem(binding, position);
        } else if (binding instanceof ItemTitleBinding) {
            bindTitleItem(binding, position);
        }

        // Clamping after every bind keeps focusPosition below the item count when a page is
        // shorter, e.g. 9 with 6 items becomes 5.
        clampFocus(position);
    }

    private void bindBtItem(ViewDataBinding binding, int position) {

        ItemBtBinding b = (ItemBtBinding) binding;

        // Item numbers count ten items per page.
        b.setPosition((pageNo - 1) * 10 + position + 1);

        b.setGridListView(listView);

        // When the list view's binding flag is set, the fifth item (position 4) shows the focus
        // indicator and focused background whatever the actual focus.
        if (listView.binding.getGridListView() && position == 4) {

            b.focusIndicator.setVisibility(View.VISIBLE);

            b.itemLayout.setBackgroundResource(R.drawable.bt_bg_focused_10dp);
        }
    }

    private void bindTitleItem(ViewDataBinding binding, int position) {

        ItemTitleBinding b = (ItemTitleBinding) binding;

        b.setPosition((pageNo - 1) * 10 + position + 1);

        b.setGridListView(listView);

        listView.binding.getGridListView();
    }

    private void bindPosterItem(ItemPosterBinding b, int position) {

        b.setPosition((pageNo - 1) * 10 + position + 1);

        b.setGridListView(listView);

        // Only the cover layout listens for focus, and gaining it records this position as
        // focusPosition.
        b.coverLayout.setOnFocusChangeListener((v, hasFocus) -> onPosterFocusChanged(b, position, v, hasFocus));

        if (listView.binding.getGridListView() && position == 4) {

            b.focusIndicator.setVisibility(View.VISIBLE);

            b.itemLayout.setBackgroundResource(R.drawable.bt_bg_focused_10dp);

        }
    }

    private void onPosterFocusChanged(ItemPosterBinding b, int position, View v, boolean hasFocus) {

        FocusAnimator.animateFocus(b.getRoot(), hasFocus);

        FocusUtils.setFocused(hasFocus, b.getRoot());

        b.titleText.setFocusState(hasFocus);

        if (hasFocus) {

            focusPosition = position;
        }
    }

    private void bindCircleItem(ViewDataBinding binding, int position) {

        ItemCircleBinding b = (ItemCircleBinding) binding;

        b.setPosition((pageNo - 1) * 10 + position + 1);

        b.setGridListView(listView);

        b.getRoot().setOnFocusChangeListener((v, hasFocus) -> onCircleFocusChanged(b, position, v, hasFocus));

        // Clamped before the check below, so a target past the last item still lands on a real
        // one, e.g. 9 with 6 items requests focus on position 5.
        clampFocus(position);

        if (hasPendingFocus && focusPosition == position) {
            FocusUtils.requestFocus(b.getRoot());
        }

        if (listView.binding.getGridListView() && position == 4) {

            b.focusIndicator.setVisibility(View.VISIBLE);

            b.itemLayout.setBackgroundResource(R.drawable.bt_bg_focused_10dp);
        }
    }

    private void onCircleFocusChanged(ItemCircleBinding b, int position, View v, boolean hasFocus) {

        FocusAnimator.animateFocus(b.getRoot(), hasFocus);

        updateCircleFocus(b, position, hasFocus);

        // The image frame has a background drawable only while focused and none otherwise.
        b.imageFrame.setBackground(hasFocus ? context.getResources().getDrawable(R.drawable.bt_circle_image_90dp) : null);
    }

    private void updateCircleFocus(ItemCircleBinding b, int position, boolean hasFocus) {

        FocusUtils.setFocused(hasFocus, b.getRoot());

        b.titleText.setFocusState(hasFocus);

        if (hasFocus) {
            focusPosition = position;
        }
    }

    /**
     * An empty page sets focusPosition to 0, since Math.max keeps it from going negative.
     */
    private void clampFocus(int position) {

        if (focusPosition >= getDataCount()) {
            focusPosition = Math.max(getDataCount() - 1, 0);
        }
    }

    private void bindCardItem(ViewDataBinding binding, int position) {

        ItemCardBinding b = (ItemCardBinding) binding;

        b.setPosition((pageNo - 1) * 10 + position + 1);

        b.setGridListView(listView);

        if (listView.binding.getGridListView() && position == 4) {

            b.focusIndicator.setVisibility(View.VISIBLE);

            b.itemLayout.setBackgroundResource(R.drawable.bt_bg_focused_10dp);

        }
    }

    private void bindSongListItem(ViewDataBinding binding, int position) {

        ItemSongListBinding b = (ItemSongListBinding) binding;

        b.setPosition((pageNo - 1) * 10 + position + 1);

        b.setGridListView(listView);

        listView.binding.getGridListView();
    }
}
