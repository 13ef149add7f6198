/*
 * Manages the selected recharge option in a list. Focus changes and clicks on the recharge and buy
 * buttons all go through updateSelection, which stores bindings in a Boolean-keyed map, swaps each
 * row's selected and unselected layouts, and tells the listener which model is selected and
 * whether a click caused it. selectedPosition remembers the chosen index so that bindItem can
 * select that row again after binding. setItems clears the current selection before new data is
 * passed on.
 */
package qs.pay.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.pay.model.RechargeItemModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import qs.base.BaseBindingAdapter;
import qs.binding.VipItemBinding;
import qs.listener.ItemSelectListener;
import app.prefs.FocusUtils;
import qs.util.ScreenUtils;

public class RechargeItemAdapter extends BaseBindingAdapter<RechargeItemModel> {

    /**
     * Key true holds the binding of the current selection and key false the binding last
     * deselected; both may hold the same binding.
     */
    private final Map<Boolean, VipItemBinding> selectedBindings;
    private final ItemSelectListener clickListener;
    /**
     * Starts at 0, so the first bound row is selected by default.
     */
    private int selectedPosition = 0;

    public RechargeItemAdapter(Context context, List<RechargeItemModel> list, int layoutId, ItemSelectListener payVipClickListener) {
        super(context, list, layoutId);
        this.clickListener = payVipClickListener;
        this.selectedBindings = new HashMap<>();
    }

    private void onItemFocusChange(VipItemBinding viewBinding, int position, RechargeItemModel model, View view, boolean b) {
        updateSelection(viewBinding, position, model, b, false);
    }

    private void onRechargeClick(int position, RechargeItemModel model, VipItemBinding viewBinding, View view) {
        if (selectedBindings.get(true) != null) {
            // Deselects the previously selected row before selecting the clicked one; the passed
            // position and model are not reported here because hasFocus is false.
            updateSelection(Objects.requireNonNull(selectedBindings.get(true)), position, model, false, true);
        }
        updateSelection(viewBinding, position, model, true, true);
    }

    private void onBuyClick(int position, RechargeItemModel model, VipItemBinding viewBinding, View view) {
        if (selectedBindings.get(true) != null) {
            updateSelection(Objects.requireNonNull(selectedBindings.get(true)), position, model, false, true);
        }
        updateSelection(viewBinding, position, model, true, true);
    }

    private void updateSelection(VipItemBinding itemPayVipItemBinding, int position, RechargeItemModel item, boolean hasFocus, boolean isClick) {
        itemPayVipItemBinding.vipCard.setFocusState(hasFocus);
        selectedBindings.put(hasFocus, itemPayVipItemBinding);
        itemPayVipItemBinding.setFocused(hasFocus);
        FocusUtils.setFocused(hasFocus, itemPayVipItemBinding.itemBackground, itemPayVipItemBinding.itemBorder, itemPayVipItemBinding.itemLayout);
        // The false slot is processed before the true slot. When both hold the same binding, as
        // after the initial selection in bindItem or when the selected row itself loses focus, the
        // row ends up shown as selected and clickable.
        if (selectedBindings.get(false) != null) {
            Objects.requireNonNull(selectedBindings.get(false)).getRoot().setClickable(false);
            Objects.requireNonNull(selectedBindings.get(false)).getRoot().findViewById(R.id.llSelectVipPayItem).setVisibility(View.GONE);
            Objects.requireNonNull(selectedBindings.get(false)).getRoot().findViewById(R.id.llUnselectVipPayItem).setVisibility(View.VISIBLE);
        }

        if (selectedBindings.get(true) != null) {
            Objects.requireNonNull(selectedBindings.get(true)).getRoot().setClickable(true);
            Objects.requireNonNull(selectedBindings.get(true)).getRoot().findViewById(R.id.llSelectVipPayItem).setVisibility(View.VISIBLE);
            Objects.requireNonNull(selectedBindings.get(true)).getRoot().findViewById(R.id.llUnselectVipPayItem).setVisibility(View.GONE);
        }
        // Only a selecting call updates selectedPosition and notifies the listener; a deselecting
        // call changes only the views.
        if (hasFocus) {
            selectedPosition = position;
            clickListener.onItemSelected(item, isClick);
        }
    }

    @Override
    protected void bindItem(ViewDataBinding binding, RechargeItemModel rechargeItemModel, int position) {
        final VipItemBinding itemPayVipItemBinding = (VipItemBinding) binding;
        itemPayVipItemBinding.setPosition(position);
        // Runs only while nothing is selected, such as on the first binding or after setItems. It
        // puts the row in both slots so that it shows the selected layout.
        if ((selectedBindings.get(true) == null) && position == selectedPosition) {
            selectedBindings.put(true, itemPayVipItemBinding);
            selectedBindings.put(false, itemPayVipItemBinding);
            Objects.requireNonNull(selectedBindings.get(true)).getRoot().findViewById(R.id.llSelectVipPayItem).setVisibility(View.VISIBLE);
            Objects.requireNonNull(selectedBindings.get(true)).getRoot().findViewById(R.id.llUnselectVipPayItem).setVisibility(View.GONE);
        }
        // Each rebind of the selected row reports it to the listener again with isClick false.
        if (selectedBindings.get(true) != null && selectedBindings.get(true) == binding)
            clickListener.onItemSelected(rechargeItemModel, false);
        // On dual-screen devices the row at position 0 is selected every time it is bound.
        if (ScreenUtils.isDualScreen() && position == 0) {
            updateSelection(itemPayVipItemBinding, position, rechargeItemModel, true, false);
        }
        itemPayVipItemBinding.itemLayout.setOnFocusChangeListener((v, hasFocus) -> onItemFocusChange(itemPayVipItemBinding, position, rechargeItemModel, v, hasFocus));
        itemPayVipItemBinding.rechargeButton.setOnClickListener(view -> onRechargeClick(position, rechargeItemModel, itemPayVipItemBinding, view));
        itemPayVipItemBinding.buyButton.setOnClickListener(view -> onBuyClick(position, rechargeItemModel, itemPayVipItemBinding, view));
    }

    @Override
    public void setItems(List<RechargeItemModel> list) {
        if (selectedBindings.get(true) != null) {
            FocusUtils.setFocused(false, Objects.requireNonNull(selectedBindings.get(true)).getRoot());
            Objects.requireNonNull(selectedBindings.get(true)).getRoot().findViewById(R.id.llSelectVipPayItem).setVisibility(View.GONE);
            Objects.requireNonNull(selectedBindings.get(true)).getRoot().findViewById(R.id.llUnselectVipPayItem).setVisibility(View.VISIBLE);
            selectedBindings.put(true, null);
            // Clamps the remembered index into the new list so that bindItem can select a row
            // again. For example, a selection at 4 with a three-item list becomes 2, and an empty
            // list gives -1, which matches no position. The clamp runs only when something was
            // selected.
            selectedPosition = Math.min(selectedPosition, list.size() - 1);
        }
        super.setItems(list);
    }
}
