package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.pay.vip.ItemBinding;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.FocusVerticalGridView;
import com.qs.kugou.tv.widget.TitleTextView;
import qs.pay.adapter.RenewAdapter;

/**
 * Abstract binding for the frag_order_manager layout. Orders: a title and the grid.
 */
public abstract class BaseTitleBinding extends ViewDataBinding {
    @NonNull
    public final TitleTextView tvTitle;
    @NonNull
    public final FocusVerticalGridView gridView;
    @Bindable
    protected RenewAdapter adapter;
    @Bindable
    protected ItemBinding binding;

    protected BaseTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleTextView tvTitle, FocusVerticalGridView gridView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.gridView = gridView;
    }

    public abstract void setAdapter(@Nullable RenewAdapter adapter);

    @Nullable
    public RenewAdapter getAdapter() {
        return adapter;
    }

    public abstract void setBinding(@Nullable ItemBinding binding);

    @Nullable
    public ItemBinding getBinding() {
        return binding;
    }

    @NonNull
    public static BaseTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (BaseTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_order_manager, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BaseTitleBinding bind(@NonNull View view) {
        return (BaseTitleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_order_manager);
    }
}
