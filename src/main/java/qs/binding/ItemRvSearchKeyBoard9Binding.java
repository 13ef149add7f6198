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
 * Abstract binding for the item_rv_search_key_board9 layout. Its screen is not in the first commit, so it is the root alone.
 */
public abstract class ItemRvSearchKeyBoard9Binding extends ViewDataBinding {

    protected ItemRvSearchKeyBoard9Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemRvSearchKeyBoard9Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemRvSearchKeyBoard9Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_search_key_board9, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRvSearchKeyBoard9Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRvSearchKeyBoard9Binding bind(@NonNull View view) {
        return (ItemRvSearchKeyBoard9Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_rv_search_key_board9);
    }
}
