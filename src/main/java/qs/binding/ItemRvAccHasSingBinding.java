package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;

/**
 * Abstract binding for the item_rv_acc_has_sing layout. One sung accompaniment row (AccountAdapter); RecordAccPresenter sets its checked state.
 */
public abstract class ItemRvAccHasSingBinding extends ViewDataBinding {
    @Bindable
    protected Boolean isChecked;

    protected ItemRvAccHasSingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setIsChecked(@Nullable Boolean isChecked);

    @Nullable
    public Boolean getIsChecked() {
        return isChecked;
    }

    @NonNull
    public static ItemRvAccHasSingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemRvAccHasSingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_acc_has_sing, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRvAccHasSingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRvAccHasSingBinding bind(@NonNull View view) {
        return (ItemRvAccHasSingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_rv_acc_has_sing);
    }
}
