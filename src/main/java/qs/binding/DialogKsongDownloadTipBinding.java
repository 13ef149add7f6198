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
 * Abstract binding for the dialog_ksong_download_tip layout. Its screen is not in the first commit, so it is the root alone.
 */
public abstract class DialogKsongDownloadTipBinding extends ViewDataBinding {

    protected DialogKsongDownloadTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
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
