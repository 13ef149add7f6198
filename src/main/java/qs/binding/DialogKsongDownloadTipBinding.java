package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.DialogCloseImageView;

/**
 * Abstract binding for the dialog_ksong_download_tip layout. Karaoke download tip (KSongDownloadTipDialogFragment): the tip under a close header.
 */
public abstract class DialogKsongDownloadTipBinding extends ViewDataBinding {
    @NonNull
    public final DialogCloseImageView headerView;

    protected DialogKsongDownloadTipBinding(Object _bindingComponent, View _root, int _localFieldCount, DialogCloseImageView headerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
    }

    @NonNull
    public static DialogKsongDownloadTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (DialogKsongDownloadTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ksong_download_tip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogKsongDownloadTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogKsongDownloadTipBinding bind(@NonNull View view) {
        return (DialogKsongDownloadTipBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_ksong_download_tip);
    }
}
