package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.DialogCloseImageView;

/**
 * Abstract binding for the dialog_help_connect_mic layout. Microphone connection help (ConnectMicDialog): the default help, or on some models a QR code section.
 */
public abstract class DialogHelpConnectMicBinding extends ViewDataBinding {
    @NonNull
    public final DialogCloseImageView headerView;
    @NonNull
    public final View helpContent;
    @NonNull
    public final View qrContent;
    @NonNull
    public final AppCompatImageView qrImage;

    protected DialogHelpConnectMicBinding(Object _bindingComponent, View _root, int _localFieldCount, DialogCloseImageView headerView, View helpContent, View qrContent, AppCompatImageView qrImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.helpContent = helpContent;
        this.qrContent = qrContent;
        this.qrImage = qrImage;
    }

    @NonNull
    public static DialogHelpConnectMicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (DialogHelpConnectMicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_help_connect_mic, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogHelpConnectMicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogHelpConnectMicBinding bind(@NonNull View view) {
        return (DialogHelpConnectMicBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_help_connect_mic);
    }
}
