package qs.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.prefs.FocusUtils;
import qs.base.BaseBindingAdapter;

/**
 * A paged grid of one kind of item, with the empty state of BaseBindingAdapter. Clicks on a row
 * go to onItemClick.
 *
 * @param <T> the type of the listed items
 */
public abstract class GridDataAdapter<T> extends BaseBindingAdapter<T> {

    protected final int columnCount;

    protected GridDataAdapter(Context context, List<T> items, int layoutId, int columnCount) {
        super(context, items, layoutId);
        this.columnCount = columnCount;
    }

    /** Called when the row of the item is clicked. */
    protected abstract void onItemClick(T item, int position);

    @Override
    protected void bindItem(ViewDataBinding binding, T item, int position) {
        binding.getRoot().setFocusable(true);
        binding.getRoot().setOnClickListener(v -> onItemClick(item, position));
        binding.getRoot().setOnFocusChangeListener((v, hasFocus) -> FocusUtils.setFocused(hasFocus, v));
    }
}
