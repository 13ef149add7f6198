package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;

/**
 * Abstract binding for the item_banner_image_1 layout. One page of the first main-page banner.
 */
public abstract class ItemBannerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @Bindable
    protected MainItemSubModel item;

    protected ItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    public abstract void setItem(@Nullable MainItemSubModel item);

    @Nullable
    public MainItemSubModel getItem() {
        return item;
    }

    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_banner_image_1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBannerBinding bind(@NonNull View view) {
        return (ItemBannerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_banner_image_1);
    }
}
