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
 * Abstract binding for the view_new_mv_player_control layout. Its screen is not in the first commit, so it is the root alone.
 */
public abstract class ViewNewMvPlayerControlBinding extends ViewDataBinding {

    protected ViewNewMvPlayerControlBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewNewMvPlayerControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ViewNewMvPlayerControlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_new_mv_player_control, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewNewMvPlayerControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewNewMvPlayerControlBinding bind(@NonNull View view) {
        return (ViewNewMvPlayerControlBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_new_mv_player_control);
    }
}
