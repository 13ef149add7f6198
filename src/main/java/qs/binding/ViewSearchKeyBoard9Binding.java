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
 * Abstract binding for the view_search_key_board9 layout. Its screen is not in the first commit, so it is the root alone.
 */
public abstract class ViewSearchKeyBoard9Binding extends ViewDataBinding {

    protected ViewSearchKeyBoard9Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewSearchKeyBoard9Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ViewSearchKeyBoard9Binding) ViewDataBinding.inflateInternal(inflater, R.layout.view_search_key_board9, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSearchKeyBoard9Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewSearchKeyBoard9Binding bind(@NonNull View view) {
        return (ViewSearchKeyBoard9Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_search_key_board9);
    }
}
