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
 * Abstract binding for the item_rv_collect_mv_grid layout. Its screen is not in the first commit, so it is the root alone.
 */
public abstract class ItemRvCollectMvGridBinding extends ViewDataBinding {

    protected ItemRvCollectMvGridBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemRvCollectMvGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemRvCollectMvGridBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_collect_mv_grid, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRvCollectMvGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRvCollectMvGridBinding bind(@NonNull View view) {
        return (ItemRvCollectMvGridBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_rv_collect_mv_grid);
    }
}
