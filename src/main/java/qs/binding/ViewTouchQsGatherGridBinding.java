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
 * Abstract binding for the view_touch_qs_gather_grid layout. Its screen is not in the first commit, so it is the root alone.
 */
public abstract class ViewTouchQsGatherGridBinding extends ViewDataBinding {

    protected ViewTouchQsGatherGridBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewTouchQsGatherGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ViewTouchQsGatherGridBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_touch_qs_gather_grid, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTouchQsGatherGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewTouchQsGatherGridBinding bind(@NonNull View view) {
        return (ViewTouchQsGatherGridBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_touch_qs_gather_grid);
    }
}
