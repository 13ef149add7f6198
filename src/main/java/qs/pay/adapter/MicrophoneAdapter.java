/*
 * Keeps a single highlighted microphone row in a list. Click and focus callbacks registered in
 * bindItem both end in updateFocus, which records views in two Boolean-keyed maps, redraws the
 * highlight state and, when a row gains focus, reports its model to the view model. The true key
 * holds the most recently selected row and the false key the most recently deselected one, so each
 * call restyles one row as active and one as inactive. On dual-screen devices the same pairing
 * switches each row's selection marker between shown and gone.
 */
package qs.pay.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.ui.pay.model.MicrophoneModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import qs.base.BaseBindingAdapter;
import qs.binding.MicrophoneItemBinding;
import app.prefs.FocusUtils;
import qs.util.ScreenUtils;
import app.pay.vip.MicrophoneViewModel;

public class MicrophoneAdapter extends BaseBindingAdapter<MicrophoneModel> {

    private final Map<Boolean, View> primaryViews;
    private final Map<Boolean, View> secondaryViews;
    private final MicrophoneViewModel viewModel;

    public MicrophoneAdapter(Context context, List<MicrophoneModel> list, int layoutId, MicrophoneViewModel viewModel) {
        super(context, list, layoutId);
        this.viewModel = viewModel;
        this.primaryViews = new HashMap<>();
        this.secondaryViews = new HashMap<>();
    }

    private void onItemClick(MicrophoneItemBinding itemMicrophoneItemBinding, MicrophoneModel microphoneModel, View view) {
        // Demoting the current row into the false slots before selecting the clicked one lets
        // updateFocus draw the old row unfocused.
        primaryViews.put(false, primaryViews.get(true));
        secondaryViews.put(false, secondaryViews.get(true));
        updateFocus(itemMicrophoneItemBinding, microphoneModel, true);
    }

    private void onFocusChange(MicrophoneItemBinding itemMicrophoneItemBinding, MicrophoneModel microphoneModel, View view, boolean hasFocus) {
        updateFocus(itemMicrophoneItemBinding, microphoneModel, hasFocus);
    }

    private void updateFocus(MicrophoneItemBinding itemMicrophoneItemBinding, MicrophoneModel microphoneModel, boolean hasFocus) {
        primaryViews.put(hasFocus, itemMicrophoneItemBinding.itemLayout);
        secondaryViews.put(hasFocus, itemMicrophoneItemBinding.selectedView);

        // The false slot is cleared before the true slot is applied. So if the row that still
        // holds the true slot loses focus, it is unset and then set again, and the last selected
        // row stays highlighted.
        FocusUtils.setFocused(false, primaryViews.get(false));
        FocusUtils.setFocused(true, primaryViews.get(true));
        FocusUtils.setFocused(hasFocus, itemMicrophoneItemBinding.selectedView);

        if (hasFocus) {
            viewModel.onMicrophoneSelected(microphoneModel);
        }

        if (ScreenUtils.isDualScreen()) {
            if (secondaryViews.get(false) != null) {
                Objects.requireNonNull(secondaryViews.get(false)).setVisibility(View.GONE);
            }

            if (secondaryViews.get(true) != null) {
                Objects.requireNonNull(secondaryViews.get(true)).setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void bindItem(ViewDataBinding binding, MicrophoneModel microphoneModel, int position) {
        final MicrophoneItemBinding itemMicrophoneItemBinding = (MicrophoneItemBinding) binding;
        itemMicrophoneItemBinding.setViewModel(viewModel);
        itemMicrophoneItemBinding.itemLayout.setOnClickListener(v -> onItemClick(itemMicrophoneItemBinding, microphoneModel, v));
        itemMicrophoneItemBinding.itemLayout.setOnFocusChangeListener((v, hasFocus) -> onFocusChange(itemMicrophoneItemBinding, microphoneModel, v, hasFocus));
    }
}
