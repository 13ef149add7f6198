/*
 * Binds the login dialog layout to a NewLoginDialog: five text views get click listeners, and the
 * tips and the two login buttons also get their text. The constructor maps sixteen slots, clears
 * the tags of the bound views, creates listeners numbered 1 to 4 and calls invalidateAll. On a
 * full rebind, executeBindings reads DeviceUtils.isModelE once and picks bind wording when it is
 * true, login wording otherwise. Clicks come back through onClick by listener number and go to the
 * dialog object held in viewModel. No observable is registered, so onFieldChange always returns
 * false.
 */
package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.CustomLoginKgQRCodeView;
import com.qs.kugou.tv.widget.CustomLoginWxQRCodeView;
import com.qs.kugou.tv.widget.DialogCloseImageView;
import com.qs.kugou.tv.widget.FocusTextView;

public class LoginDialogBinding extends BaseLoginDialogBinding implements qs.callback.ClickListener.ClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Bit 0x2 marks a full rebind pending; setViewModel adds 0x1.
     */
    private long dirtyFlags = -1L;
    @androidx.annotation.Nullable
    private final View.OnClickListener kugouLoginClickListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener policyClickListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener wechatLoginClickListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener userAgreementClickListener;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.llQrBg, 6);
        viewsWithIds.put(R.id.rlKgLogin, 7);
        viewsWithIds.put(R.id.kgQrCode, 8);
        viewsWithIds.put(R.id.ivKgScanLine, 9);
        viewsWithIds.put(R.id.rlWechatLogin, 10);
        viewsWithIds.put(R.id.wxQrCode, 11);
        viewsWithIds.put(R.id.ivWxScanLine, 12);
        viewsWithIds.put(R.id.llNotwork, 13);
        viewsWithIds.put(R.id.ivWxLogo, 14);
        viewsWithIds.put(R.id.ivDialogClose, 15);
    }

    public LoginDialogBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Sixteen slots: 0 to 5 come from binding tags, with 0 being the root layout, and 6 to 15
        // come from the id table. For example, R.id.ivDialogClose lands in bindings[15].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, LoginDialogBinding.includes, LoginDialogBinding.viewsWithIds));
    }

    private LoginDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // Zero observable fields, since nothing here is registered. One base view argument is
        // passed as null, so that field stays null for this layout.
        super(bindingComponent, root, 0, (DialogCloseImageView) bindings[15], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[12], null, (CustomLoginKgQRCodeView) bindings[8], (RelativeLayout) bindings[0], (LinearLayout) bindings[13], (LinearLayout) bindings[6], (RelativeLayout) bindings[7], (RelativeLayout) bindings[10], (FocusTextView) bindings[2], (AppCompatTextView) bindings[1], (FocusTextView) bindings[4], (FocusTextView) bindings[3], (FocusTextView) bindings[5], (CustomLoginWxQRCodeView) bindings[11]);
        this.rootLayout.setTag(null);
        this.policyButton.setTag(null);
        this.tipsTextView.setTag(null);
        this.kugouLoginButton.setTag(null);
        this.userAgreementButton.setTag(null);
        this.wechatLoginButton.setTag(null);
        this.setRootTag(root);
        // Listener numbers pick the onClick case: 1 policy, 2 user agreement, 3 Kugou login, 4
        // WeChat login.
        this.kugouLoginClickListener = new qs.callback.ClickListener(this, 3);
        this.policyClickListener = new qs.callback.ClickListener(this, 1);
        this.wechatLoginClickListener = new qs.callback.ClickListener(this, 4);
        this.userAgreementClickListener = new qs.callback.ClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is accepted and cast to NewLoginDialog; other ids return false.
        if (11 == variableId) {
            this.setViewModel((app.login.dialog.NewLoginDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including 0x1 from setViewModel, reports pending work.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable app.login.dialog.NewLoginDialog ViewModel) {
        // Stores the object and sets 0x1, but executeBindings acts on 0x2 alone. A rebind from
        // this call therefore clears the flags without touching the views. The click handlers
        // still read the new object when a click happens.
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // Each case reads the field once and skips the call when it is null, so clicks before
            // setViewModel are ignored.
            case 1: {
                app.login.dialog.NewLoginDialog viewModel1 = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel1.onPolicyClick();
                }
                break;
            }
            case 2: {
                app.login.dialog.NewLoginDialog viewModel2 = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel2.onUserAgreementClick();
                }
                break;
            }
            case 3: {
                app.login.dialog.NewLoginDialog viewModel3 = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The Kugou login button's click moves focus through focusFirstButton on the
                    // dialog.
                    viewModel3.focusFirstButton();
                }
                break;
            }
            case 4: {
                app.login.dialog.NewLoginDialog viewModel4 = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel4) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Likewise, the WeChat button's click calls focusSecondButton.
                    viewModel4.focusSecondButton();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taken and cleared under the lock so that bits set during this pass schedule the next
            // one.
            this.dirtyFlags = 0;
        }
        boolean viewModelIsModelE = false;
        java.lang.String kugouLoginButtonAndroidStringButtonKugouLoginKugouLoginButtonAndroidStringButtonKugouBind = null;
        java.lang.String wechatLoginButtonAndroidStringButtonWechatBindWechatLoginButtonAndroidStringButtonWechatLogin = null;
        java.lang.String tipsTextViewAndroidStringTipsDialogBindTitleTipsTextViewAndroidStringTipsDialogLoginTitle = null;
        if ((dirtyFlags & 0x2L) != 0) {
            // The device model is read once per full rebind and decides all three strings below.
            viewModelIsModelE = (false) || (qs.config.DeviceUtils.isModelE());
            if ((dirtyFlags & 0x2L) != 0) {
                if (viewModelIsModelE) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            // Example: when isModelE is true, the three views get button_kugou_bind,
            // button_wechat_bind and tips_dialog_bind_title; when it is false, they get the
            // matching login strings. Each string is fetched from the target view's own Resources.
            kugouLoginButtonAndroidStringButtonKugouLoginKugouLoginButtonAndroidStringButtonKugouBind = viewModelIsModelE ? this.kugouLoginButton.getResources().getString(R.string.button_kugou_bind) : this.kugouLoginButton.getResources().getString(R.string.button_kugou_login);
            wechatLoginButtonAndroidStringButtonWechatBindWechatLoginButtonAndroidStringButtonWechatLogin = viewModelIsModelE ? this.wechatLoginButton.getResources().getString(R.string.button_wechat_bind) : this.wechatLoginButton.getResources().getString(R.string.button_wechat_login);
            tipsTextViewAndroidStringTipsDialogBindTitleTipsTextViewAndroidStringTipsDialogLoginTitle = viewModelIsModelE ? this.tipsTextView.getResources().getString(R.string.tips_dialog_bind_title) : this.tipsTextView.getResources().getString(R.string.tips_dialog_login_title);
        }
        // Same condition as the block above, so the strings are never null here; when 0x2 is
        // clear, neither block runs.
        if ((dirtyFlags & 0x2L) != 0) {
            this.policyButton.setOnClickListener(this.policyClickListener);
            // TextBinder.setText applies the chosen text. The same listener instances are attached
            // again on every full rebind.
            qs.adapters.TextBinder.setText(this.tipsTextView, tipsTextViewAndroidStringTipsDialogBindTitleTipsTextViewAndroidStringTipsDialogLoginTitle);
            this.kugouLoginButton.setOnClickListener(this.kugouLoginClickListener);
            qs.adapters.TextBinder.setText(this.kugouLoginButton, kugouLoginButtonAndroidStringButtonKugouLoginKugouLoginButtonAndroidStringButtonKugouBind);
            this.userAgreementButton.setOnClickListener(this.userAgreementClickListener);
            this.wechatLoginButton.setOnClickListener(this.wechatLoginClickListener);
            qs.adapters.TextBinder.setText(this.wechatLoginButton, wechatLoginButtonAndroidStringButtonWechatBindWechatLoginButtonAndroidStringButtonWechatLogin);
        }
    }
}
