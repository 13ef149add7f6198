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
 * Abstract binding for the view_new_singer_photo_image_switcher layout. Its screen is not in the first commit, so it is the root alone.
 */
public abstract class ViewNewSingerPhotoImageSwitcherBinding extends ViewDataBinding {

    protected ViewNewSingerPhotoImageSwitcherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewNewSingerPhotoImageSwitcherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ViewNewSingerPhotoImageSwitcherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_new_singer_photo_image_switcher, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewNewSingerPhotoImageSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewNewSingerPhotoImageSwitcherBinding bind(@NonNull View view) {
        return (ViewNewSingerPhotoImageSwitcherBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_new_singer_photo_image_switcher);
    }
}
