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
import com.qs.kugou.tv.ui.list.weight.TouchSearchMvGridView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import qs.adapter.SearchMvGridAdapter;

/**
 * Abstract binding for the view_touch_search_mv_grid layout. Touch grid of MV search results (TouchSearchMvGridView): the grid inside a load-more layout.
 */
public abstract class ViewTouchSearchMvGridBinding extends ViewDataBinding {
    @NonNull
    public final VerticalGridView rv;
    @NonNull
    public final RefreshLayout srl;
    @Bindable
    protected SearchMvGridAdapter adapter;
    @Bindable
    protected TouchSearchMvGridView view;

    protected ViewTouchSearchMvGridBinding(Object _bindingComponent, View _root, int _localFieldCount, VerticalGridView rv, RefreshLayout srl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.srl = srl;
    }

    public abstract void setAdapter(@Nullable SearchMvGridAdapter adapter);

    @Nullable
    public SearchMvGridAdapter getAdapter() {
        return adapter;
    }

    public abstract void setView(@Nullable TouchSearchMvGridView view);

    @Nullable
    public TouchSearchMvGridView getView() {
        return view;
    }

    @NonNull
    public static ViewTouchSearchMvGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ViewTouchSearchMvGridBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_touch_search_mv_grid, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTouchSearchMvGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewTouchSearchMvGridBinding bind(@NonNull View view) {
        return (ViewTouchSearchMvGridBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_touch_search_mv_grid);
    }
}
