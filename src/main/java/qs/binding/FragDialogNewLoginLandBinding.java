package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.login.dialog.NewLoginDialog;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.CustomLoginKgQRCodeView;
import com.qs.kugou.tv.widget.CustomLoginWxQRCodeView;
import com.qs.kugou.tv.widget.DialogCloseImageView;
import com.qs.kugou.tv.widget.FocusTextView;
import qs.adapters.TextBinder;
import qs.config.DeviceUtils;

/**
 * Binding of layout-land/frag_dialog_new_login: the title and the two login buttons' words (the bind
 * wording on model E, as the portrait binding has them), and the four buttons' clicks to the dialog.
 */
public class FragDialogNewLoginLandBinding extends BaseLoginDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivDialogClose, 15);
        sViewsWithIds.put(R.id.ivKgScanLine, 9);
        sViewsWithIds.put(R.id.ivWxLogo, 14);
        sViewsWithIds.put(R.id.ivWxScanLine, 12);
        sViewsWithIds.put(R.id.ivWxTip, 16);
        sViewsWithIds.put(R.id.kgQrCode, 8);
        sViewsWithIds.put(R.id.llNotwork, 13);
        sViewsWithIds.put(R.id.llQrBg, 6);
        sViewsWithIds.put(R.id.rlKgLogin, 7);
        sViewsWithIds.put(R.id.rlWechatLogin, 10);
        sViewsWithIds.put(R.id.wxQrCode, 11);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragDialogNewLoginLandBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private FragDialogNewLoginLandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (DialogCloseImageView) bindings[15], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[16], (CustomLoginKgQRCodeView) bindings[8], (RelativeLayout) bindings[0], (LinearLayout) bindings[13], (LinearLayout) bindings[6], (RelativeLayout) bindings[7], (RelativeLayout) bindings[10], (FocusTextView) bindings[2], (AppCompatTextView) bindings[1], (FocusTextView) bindings[4], (FocusTextView) bindings[3], (FocusTextView) bindings[5], (CustomLoginWxQRCodeView) bindings[11]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rootLayout.setTag(null);
        this.policyButton.setTag(null);
        this.tipsTextView.setTag(null);
        this.kugouLoginButton.setTag(null);
        this.userAgreementButton.setTag(null);
        this.wechatLoginButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (67 == variableId) {
            setViewModel((NewLoginDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NewLoginDialog viewModel) {
        this.viewModel = viewModel;
        notifyPropertyChanged(67);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        boolean bind = DeviceUtils.isModelE();
        TextBinder.setText(tipsTextView, tipsTextView.getResources().getString(bind ? R.string.tips_dialog_bind_title : R.string.tips_dialog_login_title));
        TextBinder.setText(kugouLoginButton, kugouLoginButton.getResources().getString(bind ? R.string.button_kugou_bind : R.string.button_kugou_login));
        TextBinder.setText(wechatLoginButton, wechatLoginButton.getResources().getString(bind ? R.string.button_wechat_bind : R.string.button_wechat_login));
        // the listeners read the dialog at click time; none is set before the dialog hands itself on
        policyButton.setOnClickListener(v -> {
            if (viewModel != null) {
                viewModel.onPolicyClick();
            }
        });
        userAgreementButton.setOnClickListener(v -> {
            if (viewModel != null) {
                viewModel.onUserAgreementClick();
            }
        });
        kugouLoginButton.setOnClickListener(v -> {
            if (viewModel != null) {
                viewModel.focusFirstButton();
            }
        });
        wechatLoginButton.setOnClickListener(v -> {
            if (viewModel != null) {
                viewModel.focusSecondButton();
            }
        });
    }
}
