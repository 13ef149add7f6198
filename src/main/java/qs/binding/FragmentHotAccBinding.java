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
import com.qs.kugou.tv.ui.list.weight.LeftBannerView;

/**
 * Abstract binding for the frag_hot_acc_list layout. Hot accompaniments: group banner and accompaniment list (HotAccBaseFragment).
 */
public abstract class FragmentHotAccBinding extends ViewDataBinding {
    @NonNull
    public final LeftBannerView titleView;
    @NonNull
    public final BaseAccListView accListView;
    @Bindable
    protected String groupName;

    protected FragmentHotAccBinding(Object _bindingComponent, View _root, int _localFieldCount, LeftBannerView titleView, BaseAccListView accListView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.accListView = accListView;
    }

    public abstract void setGroupName(@Nullable String groupName);

    @Nullable
    public String getGroupName() {
        return groupName;
    }

    @NonNull
    public static FragmentHotAccBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentHotAccBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_hot_acc_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHotAccBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHotAccBinding bind(@NonNull View view) {
        return (FragmentHotAccBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_hot_acc_list);
    }
}
