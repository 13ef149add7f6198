package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.BaseCollectAccListView;
import qs.collect.CollectViewModel;

/**
 * Abstract binding for the fragment_collect_acc layout. Layout of fragment collect acc.
 */
public abstract class CollectAccBindingBase extends ViewDataBinding {
    @NonNull
    public final BaseCollectAccListView collectAccListView;
    @Bindable
    protected CollectViewModel mViewModel;

    protected CollectAccBindingBase(Object _bindingComponent, View _root, int _localFieldCount, BaseCollectAccListView collectAccListView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collectAccListView = collectAccListView;
    }

    public abstract void setViewModel(@Nullable CollectViewModel viewModel);

    @Nullable
    public CollectViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CollectAccBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (CollectAccBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_collect_acc, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CollectAccBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CollectAccBindingBase bind(@NonNull View view) {
        return (CollectAccBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_collect_acc);
    }
}
