package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;

/**
 * Abstract binding for the view_touch_collect_mv_grid layout. Its screen is not in the first commit, so it is the root alone.
 */
public abstract class ViewTouchCollectMvGridBinding extends ViewDataBinding {

    protected ViewTouchCollectMvGridBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewTouchCollectMvGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ViewTouchCollectMvGridBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_touch_collect_mv_grid, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTouchCollectMvGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewTouchCollectMvGridBinding bind(@NonNull View view) {
        return (ViewTouchCollectMvGridBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_touch_collect_mv_grid);
    }
}
