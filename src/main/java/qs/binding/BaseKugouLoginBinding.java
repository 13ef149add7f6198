package qs.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.login.dialog.QrLoginViewModel;
import com.qs.kugou.tv.widget.CustomLoginWxQRCodeView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.zaltatro.ultimatetv.widgets.qrcode.LoginKgQRCodeView;

/**
 * Abstract binding for the QR login layout: the Kugou and WeChat QR panels with their logos and
 * scan line, bound to a {@link QrLoginViewModel}.
 */
public abstract class BaseKugouLoginBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivKugouLogin;
    @NonNull
    public final AppCompatImageView ivScanLine;
    @NonNull
    public final AppCompatImageView ivWxLogin;
    @NonNull
    public final LoginKgQRCodeView kgQrCode;
    @NonNull
    public final FocusLinearLayout kugouQrLayout;
    @NonNull
    public final FocusLinearLayout wechatQrLayout;
    @NonNull
    public final CustomLoginWxQRCodeView wxQrCode;
    @Bindable
    protected QrLoginViewModel viewModel;

    protected BaseKugouLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivKugouLogin, AppCompatImageView ivScanLine, AppCompatImageView ivWxLogin, LoginKgQRCodeView kgQrCode, FocusLinearLayout kugouQrLayout, FocusLinearLayout wechatQrLayout, CustomLoginWxQRCodeView wxQrCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivKugouLogin = ivKugouLogin;
        this.ivScanLine = ivScanLine;
        this.ivWxLogin = ivWxLogin;
        this.kgQrCode = kgQrCode;
        this.kugouQrLayout = kugouQrLayout;
        this.wechatQrLayout = wechatQrLayout;
        this.wxQrCode = wxQrCode;
    }

    public abstract void setViewModel(@Nullable QrLoginViewModel viewModel);

    @Nullable
    public QrLoginViewModel getViewModel() {
        return viewModel;
    }
}
