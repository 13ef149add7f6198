package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.TouchHistoryMvGridView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import qs.adapter.HistoryMvGridAdapter;

/**
 * Abstract binding for the view_touch_history_mv_grid layout. Touch grid of MV play history (TouchHistoryMvGridView): the grid inside a load-more layout.
 */
public abstract class ViewTouchHistoryMvGridBinding extends ViewDataBinding {
    @NonNull
    public final VerticalGridView gridView;
    @NonNull
    public final RefreshLayout refreshLayout;
    @Bindable
    protected HistoryMvGridAdapter adapter;
    @Bindable
    protected TouchHistoryMvGridView view;

    protected ViewTouchHistoryMvGridBinding(Object _bindingComponent, View _root, int _localFieldCount, VerticalGridView gridView, RefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridView = gridView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setAdapter(@Nullable HistoryMvGridAdapter adapter);

    @Nullable
    public HistoryMvGridAdapter getAdapter() {
        return adapter;
    }

    public abstract void setView(@Nullable TouchHistoryMvGridView view);

    @Nullable
    public TouchHistoryMvGridView getView() {
        return view;
    }

    @NonNull
    public static ViewTouchHistoryMvGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ViewTouchHistoryMvGridBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_touch_history_mv_grid, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTouchHistoryMvGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewTouchHistoryMvGridBinding bind(@NonNull View view) {
        return (ViewTouchHistoryMvGridBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_touch_history_mv_grid);
    }
}
