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
 * Abstract binding for the frag_free_acc layout. Free accompaniments by group (GroupAccompanimentHost): group tabs and the list.
 */
public abstract class FragFreeAccBinding extends ViewDataBinding {
    @NonNull
    public final LeftBannerView groupTabView;
    @NonNull
    public final BaseAccListView accListView;
    @Bindable
    protected String title;

    protected FragFreeAccBinding(Object _bindingComponent, View _root, int _localFieldCount, LeftBannerView groupTabView, BaseAccListView accListView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupTabView = groupTabView;
        this.accListView = accListView;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return title;
    }

    @NonNull
    public static FragFreeAccBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragFreeAccBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_free_acc, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragFreeAccBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragFreeAccBinding bind(@NonNull View view) {
        return (FragFreeAccBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_free_acc);
    }
}
