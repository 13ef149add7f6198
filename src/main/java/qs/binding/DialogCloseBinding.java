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
import com.qs.kugou.tv.widget.DialogCloseImageView;

/**
 * Abstract binding for the dialog_close_image_view layout. The close button of DialogCloseImageView.
 */
public abstract class DialogCloseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;
    @Bindable
    protected DialogCloseImageView view;

    protected DialogCloseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
    }

    public abstract void setView(@Nullable DialogCloseImageView view);

    @Nullable
    public DialogCloseImageView getView() {
        return view;
    }

    @NonNull
    public static DialogCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (DialogCloseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_close_image_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCloseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogCloseBinding bind(@NonNull View view) {
        return (DialogCloseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_close_image_view);
    }
}
