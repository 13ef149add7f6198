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
 * Abstract binding for the view_main_gather layout. Its screen is not in the first commit, so it is the root alone.
 */
public abstract class ViewMainGatherBinding extends ViewDataBinding {

    protected ViewMainGatherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewMainGatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ViewMainGatherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_main_gather, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMainGatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewMainGatherBinding bind(@NonNull View view) {
        return (ViewMainGatherBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_main_gather);
    }
}
