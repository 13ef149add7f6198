package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.BaseAccListView;

/**
 * Abstract binding for the fragment_history_acc layout. The sung-accompaniment list page of the history tabs.
 */
public abstract class AccListBinding extends ViewDataBinding {
    @NonNull
    public final BaseAccListView listView;

    protected AccListBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseAccListView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }

    @NonNull
    public static AccListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (AccListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_history_acc, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AccListBinding bind(@NonNull View view) {
        return (AccListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_history_acc);
    }
}
