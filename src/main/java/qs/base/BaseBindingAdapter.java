package qs.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter whose rows are one data-bound layout: each row is inflated into a
 * binding and filled by the subclass's bindItem.
 *
 * @param <T> the type of the listed items
 */
public abstract class BaseBindingAdapter<T> extends RecyclerView.Adapter<BaseBindingAdapter.ViewHolder> {

    protected final Context context;

    protected final int layoutId;

    protected List<T> items;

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
        bindItem(holder.binding, items.get(position), position);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<T> getItems() {
        return items;
    }

    /** Shows the given items instead of the present ones. */
    public void setItems(List<T> items) {
        this.items = items == null ? new ArrayList<>() : items;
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
