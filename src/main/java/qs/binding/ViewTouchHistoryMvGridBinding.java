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
 * Abstract binding for the view_touch_history_mv_grid layout. Its screen is not in the first commit, so it is the root alone.
 */
public abstract class ViewTouchHistoryMvGridBinding extends ViewDataBinding {

    protected ViewTouchHistoryMvGridBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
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
