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
 * Abstract binding for the dialog_frag_acc_to_sing layout. Its screen is not in the first commit, so it is the root alone.
 */
public abstract class DialogFragAccToSingBinding extends ViewDataBinding {

    protected DialogFragAccToSingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogFragAccToSingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (DialogFragAccToSingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_frag_acc_to_sing, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragAccToSingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogFragAccToSingBinding bind(@NonNull View view) {
        return (DialogFragAccToSingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_frag_acc_to_sing);
    }
}
