package qs.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.ui.list.weight.BaseRadioGridView;
import com.zaltatro.ultimatetv.entity.RadioGroupList;

import java.util.List;

import app.prefs.Analytics;
import qs.binding.RadioGridItemBinding;

/**
 * The grid of radio stations: each row shows its station, a click opens the radio player on it.
 */
public class RadioGridAdapter extends GridDataAdapter<RadioGroupList.Radio> {

    private final BaseRadioGridView baseView;

    private final int spacing;

    public RadioGridAdapter(Context context, List<RadioGroupList.Radio> items, int layoutId, BaseRadioGridView baseView,
                            int spacing, int columnCount) {
        super(context, items, layoutId, columnCount);
        this.baseView = baseView;
        this.spacing = spacing;
    }

    @Override
    protected void bindItem(ViewDataBinding binding, RadioGroupList.Radio item, int position) {
        super.bindItem(binding, item, position);
        if (binding instanceof RadioGridItemBinding) {
            RadioGridItemBinding row = (RadioGridItemBinding) binding;
            row.setRadio(item);
            row.setRadioGridView(baseView);
            row.getRoot().setPadding(spacing / 2, spacing / 2, spacing / 2, spacing / 2);
        }
    }

    @Override
    protected void onItemClick(RadioGroupList.Radio item, int position) {
        Analytics.getInstance().openPage(context, "page:kgRadioPlayer", item.getRadioId(), false);
    }
}
