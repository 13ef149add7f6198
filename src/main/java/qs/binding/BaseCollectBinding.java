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
import com.qs.kugou.tv.ui.list.weight.BaseCollectMvGridView;
import qs.mv.MvListModel;

/**
 * Abstract binding for the fragment_collect_mv layout. Layout of fragment collect mv.
 */
public abstract class BaseCollectBinding extends ViewDataBinding {
    @NonNull
    public final BaseCollectMvGridView mvGridView;
    @Bindable
    protected MvListModel mvListModel;

    protected BaseCollectBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseCollectMvGridView mvGridView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mvGridView = mvGridView;
    }

    public abstract void setMvListModel(@Nullable MvListModel mvListModel);

    @Nullable
    public MvListModel getMvListModel() {
        return mvListModel;
    }

    @NonNull
    public static BaseCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (BaseCollectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_collect_mv, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BaseCollectBinding bind(@NonNull View view) {
        return (BaseCollectBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_collect_mv);
    }
}
