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
 * Abstract binding for the dialog_fragment_order_sure layout. Its screen is not in the first commit, so it is the root alone.
 */
public abstract class DialogFragmentOrderSureBinding extends ViewDataBinding {

    protected DialogFragmentOrderSureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogFragmentOrderSureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (DialogFragmentOrderSureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_order_sure, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentOrderSureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogFragmentOrderSureBinding bind(@NonNull View view) {
        return (DialogFragmentOrderSureBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_fragment_order_sure);
    }
}
