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
 * Abstract binding for the dlg_network_diagnosis layout. Its screen is not in the first commit, so it is the root alone.
 */
public abstract class DlgNetworkDiagnosisBinding extends ViewDataBinding {

    protected DlgNetworkDiagnosisBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DlgNetworkDiagnosisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (DlgNetworkDiagnosisBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dlg_network_diagnosis, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DlgNetworkDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DlgNetworkDiagnosisBinding bind(@NonNull View view) {
        return (DlgNetworkDiagnosisBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dlg_network_diagnosis);
    }
}
