package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;

/**
 * Abstract binding for the logo_image_view layout. The app logo with its free-mode badge.
 */
public abstract class ViewLogoImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final View freeModeView;

    protected ViewLogoImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLogo, View freeModeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.freeModeView = freeModeView;
    }

    @NonNull
    public static ViewLogoImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ViewLogoImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.logo_image_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLogoImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewLogoImageBinding bind(@NonNull View view) {
        return (ViewLogoImageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.logo_image_view);
    }
}
