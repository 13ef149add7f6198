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
 * Abstract binding for the frag_all_singer layout. Its screen is not in the first commit, so it is the root alone.
 */
public abstract class FragAllSingerBinding extends ViewDataBinding {

    protected FragAllSingerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragAllSingerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragAllSingerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_all_singer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragAllSingerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragAllSingerBinding bind(@NonNull View view) {
        return (FragAllSingerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_all_singer);
    }
}
