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
 * Abstract binding for the frag_launcher_advertising layout. Its screen is not in the first commit, so it is the root alone.
 */
public abstract class FragLauncherAdvertisingBinding extends ViewDataBinding {

    protected FragLauncherAdvertisingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragLauncherAdvertisingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragLauncherAdvertisingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_launcher_advertising, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragLauncherAdvertisingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragLauncherAdvertisingBinding bind(@NonNull View view) {
        return (FragLauncherAdvertisingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_launcher_advertising);
    }
}
