package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;

/**
 * Abstract binding for the item_banner_image_3 layout. Its screen is not in the first commit, so it is the root alone.
 */
public abstract class ItemBannerImage3Binding extends ViewDataBinding {

    protected ItemBannerImage3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemBannerImage3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemBannerImage3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_banner_image_3, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBannerImage3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBannerImage3Binding bind(@NonNull View view) {
        return (ItemBannerImage3Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_banner_image_3);
    }
}
