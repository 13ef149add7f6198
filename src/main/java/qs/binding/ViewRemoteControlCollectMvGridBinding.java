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
 * Abstract binding for the view_remote_control_collect_mv_grid layout. Its screen is not in the first commit, so it is the root alone.
 */
public abstract class ViewRemoteControlCollectMvGridBinding extends ViewDataBinding {

    protected ViewRemoteControlCollectMvGridBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewRemoteControlCollectMvGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ViewRemoteControlCollectMvGridBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_remote_control_collect_mv_grid, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewRemoteControlCollectMvGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewRemoteControlCollectMvGridBinding bind(@NonNull View view) {
        return (ViewRemoteControlCollectMvGridBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_remote_control_collect_mv_grid);
    }
}
