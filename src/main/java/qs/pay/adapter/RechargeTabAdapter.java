/*
 * Tracks which recharge tab is highlighted. Clicks, focus changes and the automatic first-tab
 * selection in bindItem all pass through updateFocus, which records the tab layout in a
 * Boolean-keyed map, restyles the previous and current tabs, and reports each newly selected tab
 * to the listener.
 */
package qs.pay.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.ui.pay.model.RechargeTabAndItemBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import qs.base.BaseBindingAdapter;
import qs.binding.TabItemBinding;
import qs.config.DeviceUtils;
import qs.listener.ItemSelectListener;
import app.prefs.FocusUtils;
import qs.util.ScreenUtils;

public class RechargeTabAdapter extends BaseBindingAdapter<RechargeTabAndItemBean> {

    private final ItemSelectListener clickListener;
    /**
     * Key true holds the current tab's layout and key false holds the one last deselected.
     */
    private final Map<Boolean, View> focusViews;

    public RechargeTabAdapter(Context context, List<RechargeTabAndItemBean> list, int
            layoutId, ItemSelectListener payVipClickListener) {
        super(context, list, layoutId);
        this.clickListener = payVipClickListener;
        this.focusViews = new HashMap<>();
    }

    private void onItemClick(TabItemBinding tabItemBinding, RechargeTabAndItemBean vipCommodityTitleModel, View view) {
        // Moves the current tab into the false slot so that updateFocus draws it unfocused before
        // focusing the clicked tab.
        focusViews.put(false, focusViews.get(true));
        updateFocus(tabItemBinding.tabLayout, vipCommodityTitleModel, true);
    }

    private void onFocusChange(TabItemBinding tabItemBinding, RechargeTabAndItemBean vipCommodityTitleModel, View view, boolean b) {
        updateFocus(tabItemBinding.tabLayout, vipCommodityTitleModel, b);
    }

    private void updateFocus(View view, RechargeTabAndItemBean vipCommodityTitleModel, boolean b) {
        focusViews.put(b, view);
        // If the tab in the true slot loses focus, it is cleared and then focused again, so the
        // selected tab stays highlighted.
        FocusUtils.setFocused(false, focusViews.get(false));
        FocusUtils.setFocused(true, focusViews.get(true));

        if (b) {
            clickListener.onTabSelected(vipCommodityTitleModel);
        }
    }

    @Override
    protected void bindItem(ViewDataBinding binding, RechargeTabAndItemBean vipCommodityTitleModel, int position) {
        final TabItemBinding tabItemBinding = (TabItemBinding) binding;
        tabItemBinding.setPosition(position);
        // On model D or F devices and on dual screens, the first tab is selected and given focus
        // whenever it is bound, which also fires onTabSelected.
        if (position == 0 && (DeviceUtils.isModelD() || DeviceUtils.isModelF() || ScreenUtils.isDualScreen())) {
            focusViews.put(false, focusViews.get(true));
            updateFocus(tabItemBinding.tabLayout, vipCommodityTitleModel, true);
            FocusUtils.requestFocus(tabItemBinding.tabLayout);
        }
        tabItemBinding.tabLayout.setOnClickListener(view -> onItemClick(tabItemBinding, vipCommodityTitleModel, view));
        tabItemBinding.tabLayout.setOnFocusChangeListener((view, b) -> onFocusChange(tabItemBinding, vipCommodityTitleModel, view, b));
    }
}
