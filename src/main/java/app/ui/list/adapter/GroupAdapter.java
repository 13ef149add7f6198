package app.ui.list.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.prefs.FocusUtils;
import io.reactivex.functions.Consumer;
import qs.base.BaseBindingAdapter;

/**
 * A column of groups (such as radio groups): the group that gets the focus or a click becomes the
 * selected one and is reported to the listener, which shows its content.
 *
 * @param <T> the type of the groups
 */
public class GroupAdapter<T> extends BaseBindingAdapter<T> {

    private final Consumer<T> listener;

    private int selectedPosition;

    public GroupAdapter(Context context, List<T> items, int layoutId, Consumer<T> listener) {
        super(context, items, layoutId);
        this.listener = listener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    protected void bindItem(ViewDataBinding binding, T item, int position) {
        binding.getRoot().setFocusable(true);
        binding.getRoot().setSelected(position == selectedPosition);
        binding.getRoot().setOnFocusChangeListener((v, hasFocus) -> {
            FocusUtils.setFocused(hasFocus, v);
            if (hasFocus) {
                select(position);
            }
        });
        binding.getRoot().setOnClickListener(v -> select(position));
    }

    private void select(int position) {
        if (position < 0 || position >= getDataCount()) {
            return;
        }
        int old = selectedPosition;
        selectedPosition = position;
        if (old != position) {
            notifyItemChanged(old);
            notifyItemChanged(position);
        }
        try {
            listener.accept(items.get(position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
