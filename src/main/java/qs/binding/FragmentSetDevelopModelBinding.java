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
 * Abstract binding for the fragment_set_develop_model layout. Its screen is not in the first commit, so it is the root alone.
 */
public abstract class FragmentSetDevelopModelBinding extends ViewDataBinding {

    protected FragmentSetDevelopModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentSetDevelopModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentSetDevelopModelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_set_develop_model, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSetDevelopModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSetDevelopModelBinding bind(@NonNull View view) {
        return (FragmentSetDevelopModelBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_set_develop_model);
    }
}
