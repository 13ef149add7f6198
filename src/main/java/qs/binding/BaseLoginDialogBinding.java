package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.login.dialog.NewLoginDialog;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.CustomLoginKgQRCodeView;
import com.qs.kugou.tv.widget.CustomLoginWxQRCodeView;
import com.qs.kugou.tv.widget.DialogCloseImageView;
import com.qs.kugou.tv.widget.FocusTextView;

/**
 * Abstract binding for the frag_dialog_new_login layout. Login dialog with the Kugou and WeChat QR codes.
 */
public abstract class BaseLoginDialogBinding extends ViewDataBinding {
    @NonNull
    public final DialogCloseImageView ivDialogClose;
    @NonNull
    public final AppCompatImageView ivKgScanLine;
    @NonNull
    public final AppCompatImageView ivWxLogo;
    @NonNull
    public final AppCompatImageView ivWxScanLine;
    @NonNull
    public final AppCompatImageView ivWxTip;
    @NonNull
    public final CustomLoginKgQRCodeView kgQrCode;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout llNotwork;
    @NonNull
    public final LinearLayout llQrBg;
    @NonNull
    public final RelativeLayout rlKgLogin;
    @NonNull
    public final RelativeLayout rlWechatLogin;
    @NonNull
    public final FocusTextView policyButton;
    @NonNull
    public final AppCompatTextView tipsTextView;
    @NonNull
    public final FocusTextView kugouLoginButton;
    @NonNull
    public final FocusTextView userAgreementButton;
    @NonNull
    public final FocusTextView wechatLoginButton;
    @NonNull
    public final CustomLoginWxQRCodeView wxQrCode;
    @Bindable
    protected NewLoginDialog viewModel;

    protected BaseLoginDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, DialogCloseImageView ivDialogClose, AppCompatImageView ivKgScanLine, AppCompatImageView ivWxLogo, AppCompatImageView ivWxScanLine, AppCompatImageView ivWxTip, CustomLoginKgQRCodeView kgQrCode, RelativeLayout rootLayout, LinearLayout llNotwork, LinearLayout llQrBg, RelativeLayout rlKgLogin, RelativeLayout rlWechatLogin, FocusTextView policyButton, AppCompatTextView tipsTextView, FocusTextView kugouLoginButton, FocusTextView userAgreementButton, FocusTextView wechatLoginButton, CustomLoginWxQRCodeView wxQrCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDialogClose = ivDialogClose;
        this.ivKgScanLine = ivKgScanLine;
        this.ivWxLogo = ivWxLogo;
        this.ivWxScanLine = ivWxScanLine;
        this.ivWxTip = ivWxTip;
        this.kgQrCode = kgQrCode;
        this.rootLayout = rootLayout;
        this.llNotwork = llNotwork;
        this.llQrBg = llQrBg;
        this.rlKgLogin = rlKgLogin;
        this.rlWechatLogin = rlWechatLogin;
        this.policyButton = policyButton;
        this.tipsTextView = tipsTextView;
        this.kugouLoginButton = kugouLoginButton;
        this.userAgreementButton = userAgreementButton;
        this.wechatLoginButton = wechatLoginButton;
        this.wxQrCode = wxQrCode;
    }

    public abstract void setViewModel(@Nullable NewLoginDialog viewModel);

    @Nullable
    public NewLoginDialog getViewModel() {
        return viewModel;
    }

    @NonNull
    public static BaseLoginDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (BaseLoginDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_dialog_new_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BaseLoginDialogBinding bind(@NonNull View view) {
        return (BaseLoginDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_dialog_new_login);
    }
}
