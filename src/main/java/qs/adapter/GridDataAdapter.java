package qs.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.prefs.FocusUtils;
import qs.base.BaseBindingAdapter;

/**
 * A paged grid of one kind of item that can show an empty state (an icon over a text) in place
 * of its rows. Clicks on a row go to onItemClick.
 *
 * @param <T> the type of the listed items
 */
public abstract class GridDataAdapter<T> extends BaseBindingAdapter<T> {

    private static final int TYPE_EMPTY = -1;

    protected final int columnCount;

    private boolean showEmpty;

    private int emptyIcon;

    private String emptyText;

    protected GridDataAdapter(Context context, List<T> items, int layoutId, int columnCount) {
        super(context, items, layoutId);
        this.columnCount = columnCount;
    }

    /** Called when the row of the item is clicked. */
    protected abstract void onItemClick(T item, int position);

    /** Shows the given items in place of the present ones and leaves the empty state. */
    public void setData(List<T> data) {
        showEmpty = false;
        setItems(data == null ? new ArrayList<>() : new ArrayList<>(data));
    }

    /** Adds the items of the next page after the present ones. */
    public void addData(List<T> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        int start = items.size();
        items.addAll(data);
        if (showEmpty) {
            showEmpty = false;
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(start, data.size());
        }
    }

    /** Removes every item. */
    public void clearData() {
        items.clear();
        notifyDataSetChanged();
    }

    /** Removes the item, if it is listed. */
    public void remove(T item) {
        int index = items.indexOf(item);
        if (index >= 0) {
            items.remove(index);
            notifyItemRemoved(index);
            notifyItemRangeChanged(index, items.size() - index);
        }
    }

    /** Shows (or hides) the empty state with the given icon and text. */
    public void setEmptyView(boolean show, int iconRes, String text) {
        emptyIcon = iconRes;
        emptyText = text;
        setShowEmpty(show);
    }

    /** Shows or hides the empty state set by setEmptyView. */
    public void setShowEmpty(boolean show) {
        if (showEmpty != show) {
            showEmpty = show;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return showEmpty ? 1 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return showEmpty ? TYPE_EMPTY : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_EMPTY) {
            bindEmpty(holder.binding.getRoot());
            return;
        }
        super.onBindViewHolder(holder, position);
    }

    /** Fills the row of the empty state with the icon over the text, centred. */
    private void bindEmpty(View root) {
        if (!(root instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) root;
        group.removeAllViews();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(context);
        if (emptyIcon != 0) {
            icon.setImageResource(emptyIcon);
        }
        TextView text = new TextView(context);
        text.setText(emptyText);
        layout.addView(icon);
        layout.addView(text);
        group.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void bindItem(ViewDataBinding binding, T item, int position) {
        binding.getRoot().setFocusable(true);
        binding.getRoot().setOnClickListener(v -> onItemClick(item, position));
        binding.getRoot().setOnFocusChangeListener((v, hasFocus) -> FocusUtils.setFocused(hasFocus, v));
    }
}
