package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.NavigationVipView;

/**
 * Abstract binding for the view_navigation_vip layout. The VIP entry of the navigation bar (NavigationVipView).
 */
public abstract class ViewNavigationVipBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvVip;
    @Bindable
    protected NavigationVipView view;

    protected ViewNavigationVipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvVip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvVip = tvVip;
    }

    public abstract void setView(@Nullable NavigationVipView view);

    @Nullable
    public NavigationVipView getView() {
        return view;
    }

    @NonNull
    public static ViewNavigationVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ViewNavigationVipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_navigation_vip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewNavigationVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewNavigationVipBinding bind(@NonNull View view) {
        return (ViewNavigationVipBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_navigation_vip);
    }
}
