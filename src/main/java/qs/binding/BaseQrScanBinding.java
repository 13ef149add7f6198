package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.dialog.ShareOpusDialog;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.FocusTextView;

/**
 * Abstract binding for the dialog_opus_share layout. Share dialog of an opus: a QR code with a scan line and a tip.
 */
public abstract class BaseQrScanBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView qrImage;
    @NonNull
    public final AppCompatImageView qrFrame;
    @NonNull
    public final FocusTextView tipText;
    @Bindable
    protected ShareOpusDialog controller;

    protected BaseQrScanBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivQrcode, AppCompatImageView ivScanLine, FocusTextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qrImage = ivQrcode;
        this.qrFrame = ivScanLine;
        this.tipText = tipText;
    }

    public abstract void setBinding(@Nullable ShareOpusDialog binding);

    @Nullable
    public ShareOpusDialog getBinding() {
        return controller;
    }

    @NonNull
    public static BaseQrScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (BaseQrScanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_opus_share, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseQrScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BaseQrScanBinding bind(@NonNull View view) {
        return (BaseQrScanBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_opus_share);
    }
}
