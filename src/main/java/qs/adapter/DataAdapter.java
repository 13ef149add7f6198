package qs.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.ui.me.api.queryfq.QueryItemData;

import java.util.List;

import qs.base.BaseBindingAdapter;
import qs.binding.ItemRvFaqDataBinding;

/**
 * The questions and answers of the selected help tab, one row each.
 */
public class DataAdapter extends BaseBindingAdapter<QueryItemData> {

    public DataAdapter(Context context, List<QueryItemData> items, int layoutId) {
        super(context, items, layoutId);
    }

    @Override
    protected void bindItem(ViewDataBinding binding, QueryItemData item, int position) {
        if (binding instanceof ItemRvFaqDataBinding) {
            ((ItemRvFaqDataBinding) binding).setQueryItem(item);
        }
    }
}
