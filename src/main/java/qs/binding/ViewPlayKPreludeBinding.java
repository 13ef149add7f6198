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
 * Abstract binding for the view_play_k_prelude layout. Its screen is not in the first commit, so it is the root alone.
 */
public abstract class ViewPlayKPreludeBinding extends ViewDataBinding {

    protected ViewPlayKPreludeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewPlayKPreludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ViewPlayKPreludeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_play_k_prelude, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPlayKPreludeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewPlayKPreludeBinding bind(@NonNull View view) {
        return (ViewPlayKPreludeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_play_k_prelude);
    }
}
