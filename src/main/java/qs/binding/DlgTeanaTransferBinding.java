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
 * Abstract binding for the dlg_teana_transfer layout. Its screen is not in the first commit, so it is the root alone.
 */
public abstract class DlgTeanaTransferBinding extends ViewDataBinding {

    protected DlgTeanaTransferBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DlgTeanaTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (DlgTeanaTransferBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dlg_teana_transfer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DlgTeanaTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DlgTeanaTransferBinding bind(@NonNull View view) {
        return (DlgTeanaTransferBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dlg_teana_transfer);
    }
}
