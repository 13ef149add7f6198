package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.main.adapter.MainListAdapter;
import com.miudrive.kugou.R;

/**
 * Abstract binding for the fragment_main layout. Home tab content list (MainContentBaseFragment, MainContentPresenter).
 */
public abstract class MainContentBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected MainListAdapter listAdapter;

    protected MainContentBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setListAdapter(@Nullable MainListAdapter listAdapter);

    @Nullable
    public MainListAdapter getListAdapter() {
        return listAdapter;
    }

    @NonNull
    public static MainContentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (MainContentBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainContentBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainContentBindingBase bind(@NonNull View view) {
        return (MainContentBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_main);
    }
}
