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
 * Abstract binding for the fragment_set_ktv_related layout. Its screen is not in the first commit, so it is the root alone.
 */
public abstract class FragmentSetKtvRelatedBinding extends ViewDataBinding {

    protected FragmentSetKtvRelatedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentSetKtvRelatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentSetKtvRelatedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_set_ktv_related, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSetKtvRelatedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSetKtvRelatedBinding bind(@NonNull View view) {
        return (FragmentSetKtvRelatedBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_set_ktv_related);
    }
}
