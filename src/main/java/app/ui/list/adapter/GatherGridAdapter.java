/*
 * Binds a grid of image-text cards, numColumns wide with onePageSize cards per page, and pages it
 * with the D-pad. Cards in the top row ask QsGatherListGridView for the previous page, and cards
 * in the bottom row ask for the next page. Focus and clicks record focusPosition. appendData maps
 * that position onto the new page so that, when updateFocus is set, focus stays in the same
 * column.
 */
package app.ui.list.adapter;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.QsGatherListGridView;
import com.qs.kugou.tv.ui.main.model.response.ResponseImageTextModel;

import java.util.List;

import qs.base.BaseBindingAdapter;
import qs.binding.GatherItemBinding;
import qs.config.DeviceUtils;
import app.prefs.FocusUtils;

public class GatherGridAdapter extends BaseBindingAdapter<ResponseImageTextModel> {
    private final QsGatherListGridView model;
    private final int numColumns;
    private final int onePageSize;

    /**
     * Card index within the page that receives focus on bind while updateFocus is true.
     */
    private int focusPosition = 0;
    private boolean updateFocus = false;

    public GatherGridAdapter(Context context, List<ResponseImageTextModel> list, int layoutId, QsGatherListGridView model,int onePageSize,int numColumns) {
        super(context, list, layoutId);
        this.model = model;
        this.onePageSize = onePageSize;
        this.numColumns = numColumns;
    }

    /**
     * Posts the focus update so it runs after the current focus dispatch.
     */
    private void onItemFocus(GatherItemBinding binding, int cur, View v, boolean hasFocus) {
        binding.getRoot().post(() -> applyFocus(hasFocus, cur, binding));
    }

    private void onItemClick(int cur, ResponseImageTextModel album, View v) {
        focusPosition = cur;
        model.onItemClick(album);
    }

    /**
     * Only a gain of focus moves focusPosition, so it keeps the last focused card after focus
     * leaves the grid.
     */
    private void applyFocus(boolean focus, int cur, GatherItemBinding binding) {
        if (focus) {
            focusPosition = cur;
        }
        binding.tvTitle.setFocusState(focus);
        binding.tvSubtitle.setFocusState(focus);
    }

    private static void requestFocus(GatherItemBinding binding) {
        FocusUtils.requestFocus(binding.getRoot());
    }

    /**
     * Both key handlers return false, so D-pad movement inside the grid still happens after the
     * page request.
     */
    private boolean handleUpKey(View v, int keyCode, KeyEvent event) {
        if(model!=null&&keyCode==KeyEvent.KEYCODE_DPAD_UP&&event.getAction()==KeyEvent.ACTION_DOWN){
            model.previousPage(true,false);
        }
        return false;
    }

    private boolean handleDownKey(View v, int keyCode, KeyEvent event) {
        if(model!=null&&keyCode==KeyEvent.KEYCODE_DPAD_DOWN&&event.getAction()==KeyEvent.ACTION_DOWN){
            model.nextPage(true,false);
        }
        return false;
    }

    /**
     * An index below numColumns is the top row, and an index at or past numColumns * (rows per
     * page - 1) is the bottom row. For example, with 4 columns and 12 per page, cards 0-3 page up,
     * cards 8 and above page down, and cards 4-7 have their listener cleared.
     */
    private void bindKeyListeners(int position, View... views) {
        for (View view : views) {
            if (position < numColumns) {
                view.setOnKeyListener((v, keyCode, event) -> handleUpKey(v, keyCode, event));
            } else if (position >= numColumns * (onePageSize / numColumns - 1)) {
                view.setOnKeyListener((v, keyCode, event) -> handleDownKey(v, keyCode, event));
            } else {
                view.setOnKeyListener(null);
            }
        }
    }

    @Override
    protected void bindItem(ViewDataBinding binding, ResponseImageTextModel album, int position) {
        GatherItemBinding gatherItemBinding = (GatherItemBinding) binding;

        gatherItemBinding.setListView(model);
        bindKeyListeners(position, gatherItemBinding.itemLayout);
        gatherItemBinding.itemLayout.setOnFocusChangeListener((v, hasFocus) -> onItemFocus(gatherItemBinding, position, v, hasFocus));
        gatherItemBinding.itemLayout.setOnClickListener(v -> onItemClick(position, album, v));

        // Clamps the target into range, or to 0 for an empty page, before comparing it with this
        // card.
        if (focusPosition >= getDataCount()) {
            focusPosition = Math.max(getDataCount() - 1, 0);
        }

        if (updateFocus && focusPosition == position) {
            gatherItemBinding.getRoot().post(() -> requestFocus(gatherItemBinding));
        }

        // Touch mode sets the dp_10 margin on all four sides of the card.
        if(DeviceUtils.isTouchMode()){
            int margin=context.getResources().getDimensionPixelSize(R.dimen.dp_10);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) gatherItemBinding.itemLayout.getLayoutParams();
            layoutParams.setMargins(margin,margin,margin,margin);
            gatherItemBinding.itemLayout.setLayoutParams(layoutParams);
        }
    }

    /**
     * Keeps the focused column across a page turn. Going down focuses that column in the first
     * row, and going up focuses it in the last row. For example, with 4 columns, 12 per page and
     * focus at 9, the column is 1: down gives 1, and up gives 1 - 4 + 12 = 9.
     */
    public void appendData(List<ResponseImageTextModel> list, boolean up, boolean focus) {
        int tmpPosition = focusPosition % numColumns;
        focusPosition = up ? tmpPosition - numColumns + onePageSize : tmpPosition;
        updateFocus = focus;
        if (!up) {
            super.setItems(list);
        } else {
            super.updateDataUp(list);
        }
    }

}
