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
 * Abstract binding for the view_search_acc layout. Its screen is not in the first commit, so it is the root alone.
 */
public abstract class ViewSearchAccBinding extends ViewDataBinding {

    protected ViewSearchAccBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewSearchAccBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ViewSearchAccBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_search_acc, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSearchAccBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewSearchAccBinding bind(@NonNull View view) {
        return (ViewSearchAccBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_search_acc);
    }
}
