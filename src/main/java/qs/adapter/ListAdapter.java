package qs.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.ui.me.model.VipBenefitsModel;

import java.util.List;

import app.prefs.Analytics;
import app.prefs.ClickGuard;
import app.prefs.FocusUtils;
import qs.base.BaseBindingAdapter;

/**
 * The grid of entries on the personal page (opus, collection, history ...): each row is
 * focusable and a click opens the entry's page.
 */
public class ListAdapter extends BaseBindingAdapter<VipBenefitsModel> {

    public ListAdapter(Context context, List<VipBenefitsModel> items, int layoutId) {
        super(context, items, layoutId);
    }

    @Override
    protected void bindItem(ViewDataBinding binding, VipBenefitsModel item, int position) {
        binding.getRoot().setFocusable(true);
        binding.getRoot().setContentDescription(item.getTitle());
        binding.getRoot().setOnFocusChangeListener((v, hasFocus) -> FocusUtils.setFocused(hasFocus, v));
        binding.getRoot().setOnClickListener(v -> {
            if (ClickGuard.isClickAllowed()) {
                Analytics.getInstance().openPage(context, item.getJumpPage(), -1, false);
            }
        });
    }
}
