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
 * Abstract binding for the frag_single_grout_play_list layout. Its screen is not in the first commit, so it is the root alone.
 */
public abstract class FragSingleGroutPlayListBinding extends ViewDataBinding {

    protected FragSingleGroutPlayListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragSingleGroutPlayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragSingleGroutPlayListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_single_grout_play_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragSingleGroutPlayListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragSingleGroutPlayListBinding bind(@NonNull View view) {
        return (FragSingleGroutPlayListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_single_grout_play_list);
    }
}
