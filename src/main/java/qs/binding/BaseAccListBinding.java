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
import com.qs.kugou.tv.ui.list.weight.BaseAccListView;
import com.qs.kugou.tv.widget.LeftImageView;
import qs.accompaniment.AccListViewModel;

/**
 * Abstract binding for the frag_hot_acc_list_single layout. Hot accompaniments: a left image and the list.
 */
public abstract class BaseAccListBinding extends ViewDataBinding {
    @NonNull
    public final BaseAccListView accListView;
    @NonNull
    public final LeftImageView leftImageView;
    @NonNull
    public final View parentLayout;
    @Bindable
    protected AccListViewModel viewModel;

    protected BaseAccListBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseAccListView accListView, LeftImageView leftImageView, View parentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accListView = accListView;
        this.leftImageView = leftImageView;
        this.parentLayout = parentLayout;
    }

    public abstract void setViewModel(@Nullable AccListViewModel viewModel);

    @Nullable
    public AccListViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static BaseAccListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (BaseAccListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_hot_acc_list_single, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseAccListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BaseAccListBinding bind(@NonNull View view) {
        return (BaseAccListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_hot_acc_list_single);
    }
}
