package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.BaseSingerGridView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import qs.adapter.SingerGridAdapter;

/**
 * Abstract binding for the view_touch_singer_grid layout. Touch grid of singers (TouchSingerGridView): an empty-state row and the grid inside a load-more layout.
 */
public abstract class ViewTouchSingerGridBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final VerticalGridView rv;
    @NonNull
    public final RefreshLayout srl;
    @Bindable
    protected SingerGridAdapter adapter;
    @Bindable
    protected BaseSingerGridView view;

    protected ViewTouchSingerGridBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout ll, VerticalGridView rv, RefreshLayout srl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ll = ll;
        this.rv = rv;
        this.srl = srl;
    }

    public abstract void setAdapter(@Nullable SingerGridAdapter adapter);

    @Nullable
    public SingerGridAdapter getAdapter() {
        return adapter;
    }

    public abstract void setView(@Nullable BaseSingerGridView view);

    @Nullable
    public BaseSingerGridView getView() {
        return view;
    }

    @NonNull
    public static ViewTouchSingerGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ViewTouchSingerGridBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_touch_singer_grid, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTouchSingerGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewTouchSingerGridBinding bind(@NonNull View view) {
        return (ViewTouchSingerGridBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_touch_singer_grid);
    }
}
