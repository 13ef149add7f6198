package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;

/**
 * Abstract binding for the view_grid_list layout. The grid list (GridListView); gridListView is set when the list shows as a grid, where its fifth item carries the focus indicator.
 */
public abstract class ViewGridListBinding extends ViewDataBinding {
    @Bindable
    protected boolean gridListView;

    protected ViewGridListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setGridListView(boolean gridListView);

    @Nullable
    public boolean getGridListView() {
        return gridListView;
    }

    @NonNull
    public static ViewGridListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ViewGridListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_grid_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewGridListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewGridListBinding bind(@NonNull View view) {
        return (ViewGridListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_grid_list);
    }
}
