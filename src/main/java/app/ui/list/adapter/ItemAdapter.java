package app.ui.list.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.ultimatetv.entity.Accompaniment;

import java.util.List;

import app.prefs.Analytics;
import app.prefs.FocusUtils;
import qs.base.BaseBindingAdapter;

/**
 * The list of accompaniments waiting to be sung: a click opens the KTV player on the clicked one.
 */
public class ItemAdapter extends BaseBindingAdapter<Accompaniment> {

    public ItemAdapter(Context context, List<Accompaniment> items, int layoutId) {
        super(context, items, layoutId);
    }

    @Override
    protected void bindItem(ViewDataBinding binding, Accompaniment item, int position) {
        binding.getRoot().setFocusable(true);
        binding.getRoot().setOnFocusChangeListener((v, hasFocus) -> FocusUtils.setFocused(hasFocus, v));
        binding.getRoot().setOnClickListener(v -> Analytics.getInstance().openPage(context, "page:kPlayerAcc", null, null,
                item.accId, item.freeToken, 0, 0, null, null, false, false));
    }
}
