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
 * Abstract binding for the item_rv_base_all_play_list_grid layout. Its screen is not in the first commit, so it is the root alone.
 */
public abstract class ItemRvBaseAllPlayListGridBinding extends ViewDataBinding {

    protected ItemRvBaseAllPlayListGridBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemRvBaseAllPlayListGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemRvBaseAllPlayListGridBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_base_all_play_list_grid, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRvBaseAllPlayListGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRvBaseAllPlayListGridBinding bind(@NonNull View view) {
        return (ItemRvBaseAllPlayListGridBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_rv_base_all_play_list_grid);
    }
}
