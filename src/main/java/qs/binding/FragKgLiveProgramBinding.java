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
 * Abstract binding for the frag_kg_live_program layout. Its screen is not in the first commit, so it is the root alone.
 */
public abstract class FragKgLiveProgramBinding extends ViewDataBinding {

    protected FragKgLiveProgramBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragKgLiveProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragKgLiveProgramBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_kg_live_program, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragKgLiveProgramBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragKgLiveProgramBinding bind(@NonNull View view) {
        return (FragKgLiveProgramBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_kg_live_program);
    }
}
