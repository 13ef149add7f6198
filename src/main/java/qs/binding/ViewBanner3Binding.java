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
 * Abstract binding for the view_banner_3 layout. Its screen is not in the first commit, so it is the root alone.
 */
public abstract class ViewBanner3Binding extends ViewDataBinding {

    protected ViewBanner3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewBanner3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ViewBanner3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.view_banner_3, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBanner3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewBanner3Binding bind(@NonNull View view) {
        return (ViewBanner3Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_banner_3);
    }
}
