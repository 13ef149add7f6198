package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.maintab.CarTabPresenter;
import com.miudrive.kugou.R;

/**
 * Abstract binding for the item_rv_main_car_tab layout. One tab of the car main tab bar (TabItemAdapter).
 */
public abstract class TabItemBinding2 extends ViewDataBinding {
    @NonNull
    public final RelativeLayout layoutTab;
    @NonNull
    public final TextView tvTabTitle;
    @NonNull
    public final ImageView ivTabImage;
    @NonNull
    public final View viewIndicator;
    @Bindable
    protected CarTabPresenter viewModel;

    protected TabItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout layoutTab, TextView tvTabTitle, ImageView ivTabImage, View viewIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTab = layoutTab;
        this.tvTabTitle = tvTabTitle;
        this.ivTabImage = ivTabImage;
        this.viewIndicator = viewIndicator;
    }

    public abstract void setViewModel(@Nullable CarTabPresenter viewModel);

    @Nullable
    public CarTabPresenter getViewModel() {
        return viewModel;
    }

    @NonNull
    public static TabItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (TabItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_main_car_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TabItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TabItemBinding2 bind(@NonNull View view) {
        return (TabItemBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_rv_main_car_tab);
    }
}
