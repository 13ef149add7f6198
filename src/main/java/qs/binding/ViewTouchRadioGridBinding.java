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
import com.qs.kugou.tv.ui.list.weight.TouchRadioGridView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import qs.adapter.RadioGridAdapter;

/**
 * Abstract binding for the view_touch_radio_grid layout. Touch grid of radios (TouchRadioGridView): the grid inside a load-more layout.
 */
public abstract class ViewTouchRadioGridBinding extends ViewDataBinding {
    @NonNull
    public final VerticalGridView rv;
    @NonNull
    public final RefreshLayout srl;
    @Bindable
    protected RadioGridAdapter adapter;
    @Bindable
    protected TouchRadioGridView view;

    protected ViewTouchRadioGridBinding(Object _bindingComponent, View _root, int _localFieldCount, VerticalGridView rv, RefreshLayout srl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.srl = srl;
    }

    public abstract void setAdapter(@Nullable RadioGridAdapter adapter);

    @Nullable
    public RadioGridAdapter getAdapter() {
        return adapter;
    }

    public abstract void setView(@Nullable TouchRadioGridView view);

    @Nullable
    public TouchRadioGridView getView() {
        return view;
    }

    @NonNull
    public static ViewTouchRadioGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ViewTouchRadioGridBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_touch_radio_grid, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTouchRadioGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewTouchRadioGridBinding bind(@NonNull View view) {
        return (ViewTouchRadioGridBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_touch_radio_grid);
    }
}
