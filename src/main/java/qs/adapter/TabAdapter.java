package qs.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.model.TextValueModel;

import java.util.List;

import app.prefs.FocusUtils;
import io.reactivex.functions.Consumer;
import qs.base.BaseBindingAdapter;

/**
 * A row of tabs: the starting tab, and then the tab that gets the focus (or a click), becomes the
 * selected one and is reported to the listener, which shows its page.
 */
public class TabAdapter extends BaseBindingAdapter<TextValueModel> {

    private final Consumer<TextValueModel> listener;

    private int selectedPosition;

    /** Set once the starting tab has been reported, when its row is first bound. */
    private boolean startReported;

    public TabAdapter(Context context, List<TextValueModel> items, int layoutId,
                      Consumer<TextValueModel> listener, int selectedPosition) {
        super(context, items, layoutId);
        this.listener = listener;
        this.selectedPosition = selectedPosition;
    }

    /** The number of tabs. */
    public int getCount() {
        return getDataCount();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    protected void bindItem(ViewDataBinding binding, TextValueModel item, int position) {
        binding.getRoot().setFocusable(true);
        binding.getRoot().setContentDescription(item.getText());
        binding.getRoot().setSelected(position == selectedPosition);
        binding.getRoot().setOnFocusChangeListener((v, hasFocus) -> {
            FocusUtils.setFocused(hasFocus, v);
            if (hasFocus) {
                select(position);
            }
        });
        binding.getRoot().setOnClickListener(v -> select(position));
        if (position == selectedPosition && !startReported) {
            startReported = true;
            binding.getRoot().post(() -> select(position));
        }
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
