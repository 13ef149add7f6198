package qs.base;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter whose rows are one data-bound layout: each row is inflated into a
 * binding and filled by the subclass's bindItem. In place of its rows it can show an empty state
 * (an icon over a text) in a single row.
 *
 * @param <T> the type of the listed items
 */
public abstract class BaseBindingAdapter<T> extends RecyclerView.Adapter<BaseBindingAdapter.ViewHolder> {

    protected final Context context;

    protected final int layoutId;

    protected List<T> items;

    /** The view type of the empty-state row, so its emptied view is never reused for an item. */
    protected static final int TYPE_EMPTY = -1;

    private boolean showEmpty;

    private int emptyIcon;

    private String emptyText;

    public BaseBindingAdapter(Context context, List<T> items, int layoutId) {
        this.context = context;
        this.items = items == null ? new ArrayList<>() : items;
        this.layoutId = layoutId;
    }

    /** Fills the row's binding with the item at the position. */
    protected abstract void bindItem(ViewDataBinding binding, T item, int position);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (showEmpty) {
            bindEmpty(holder.binding.getRoot());
            return;
        }
        // the row's layout reads its item as the variable "item"
        holder.binding.setVariable(35, items.get(position));
        bindItem(holder.binding, items.get(position), position);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return showEmpty ? 1 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return showEmpty ? TYPE_EMPTY : 0;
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

    public List<T> getItems() {
        return items;
    }

    /** Shows the given items instead of the present ones (a copy: the caller's list may change later). */
    public void setItems(List<T> items) {
        this.items = items == null ? new ArrayList<>() : new ArrayList<>(items);
        notifyDataSetChanged();
    }

    /**
     * Shows the page reached by moving up the list. The rows are replaced as in setItems; the
     * subclass then puts the focus on the last row.
     */
    public void updateDataUp(List<T> items) {
        setItems(items);
    }

    /** The number of items held, whatever number of rows getItemCount reports. */
    public int getDataCount() {
        return items.size();
    }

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

    /** True while the empty state shows in place of the rows. */
    public boolean isShowEmpty() {
        return showEmpty;
    }

    /**
     * Keeps the D-pad focus inside a horizontal row at its ends: edge -1 (the first item) stops
     * it from leaving to the left, 1 (the last item) to the right, 0 leaves both ways open.
     */
    protected void setupEdgeFocus(View view, int position, int edge) {
        if (view.getId() == View.NO_ID) {
            view.setId(View.generateViewId());
        }
        view.setNextFocusLeftId(edge == -1 ? view.getId() : View.NO_ID);
        view.setNextFocusRightId(edge == 1 ? view.getId() : View.NO_ID);
    }

    /** A row: its view and the binding that fills it. */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final ViewDataBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
