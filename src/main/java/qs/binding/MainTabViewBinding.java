package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.model.AppMainTabModel;

/**
 * Abstract binding for the view_main_tab layout. One title of the main tab navigator: text or image.
 */
public abstract class MainTabViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTabTitle;
    @NonNull
    public final ImageView ivTabImage;
    @Bindable
    protected AppMainTabModel item;

    protected MainTabViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTabTitle, ImageView ivTabImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTabTitle = tvTabTitle;
        this.ivTabImage = ivTabImage;
    }

    public abstract void setItem(@Nullable AppMainTabModel item);

    @Nullable
    public AppMainTabModel getItem() {
        return item;
    }

    @NonNull
    public static MainTabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (MainTabViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_main_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainTabViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainTabViewBinding bind(@NonNull View view) {
        return (MainTabViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_main_tab);
    }
}
