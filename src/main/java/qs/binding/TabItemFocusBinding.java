package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.maintab.MainTabPresenter;
import com.miudrive.kugou.R;

/**
 * Abstract binding for the item_rv_main_tv_tab layout. One tab of the TV main tab bar (TabItemFocusAdapter).
 */
public abstract class TabItemFocusBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout layoutTab;
    @NonNull
    public final AppCompatTextView tvTabTitle;
    @NonNull
    public final AppCompatImageView ivTabImage;
    @NonNull
    public final View viewIndicator;
    @Bindable
    protected MainTabPresenter viewModel;
    @Bindable
    protected int position;

    protected TabItemFocusBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout layoutTab, AppCompatTextView tvTabTitle, AppCompatImageView ivTabImage, View viewIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTab = layoutTab;
        this.tvTabTitle = tvTabTitle;
        this.ivTabImage = ivTabImage;
        this.viewIndicator = viewIndicator;
    }

    public abstract void setViewModel(@Nullable MainTabPresenter viewModel);

    @Nullable
    public MainTabPresenter getViewModel() {
        return viewModel;
    }

    public abstract void setPosition(@Nullable int position);

    @Nullable
    public int getPosition() {
        return position;
    }

    @NonNull
    public static TabItemFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (TabItemFocusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_main_tv_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TabItemFocusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TabItemFocusBinding bind(@NonNull View view) {
        return (TabItemFocusBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_rv_main_tv_tab);
    }
}
