/*
 * Binds the QR login layout to a QrLoginViewModel. The constructor maps eleven view slots, clears
 * their tags, creates four ClickListeners numbered 1 to 4 and calls invalidateAll. When bit 0x2
 * from invalidateAll is set, executeBindings attaches those listeners, runs setupView on the login
 * layout and shows or hides the tips text by ModelUtils.isModelE. Each click reaches onClick with
 * its listener's number and is forwarded to the matching view-model method. The model is read from
 * the field at click time, so a model set later is still used.
 */
package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.ultimatetv.widgets.qrcode.LoginKgQRCodeView;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.CustomLoginWxQRCodeView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusTextView;

public class KugouLoginBinding extends BaseKugouLoginBinding implements qs.callback.ClickListener.ClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Bit 0x2 means a full rebind is pending. Bit 0x1 is set when the view model is replaced or
     * reports that field 0 changed.
     */
    private long dirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final RelativeLayout loginLayout;
    @androidx.annotation.NonNull
    private final FocusTextView kugouLoginButton;
    @androidx.annotation.NonNull
    private final FocusTextView wechatLoginButton;
    @androidx.annotation.NonNull
    private final TextView tipsTextView;
    @androidx.annotation.Nullable
    private final View.OnClickListener kugouLoginClickListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener wechatLoginClickListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener kugouQrClickListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener wechatQrClickListener;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.wxQrCode, 6);
        viewsWithIds.put(R.id.kgQrCode, 7);
        viewsWithIds.put(R.id.ivScanLine, 8);
        viewsWithIds.put(R.id.ivKugouLogin, 9);
        viewsWithIds.put(R.id.ivWxLogin, 10);
    }

    public KugouLoginBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eleven slots: 0 to 5 are views found through their binding tags, and 6 to 10 come from
        // the id table. For example, R.id.kgQrCode lands in bindings[7].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, KugouLoginBinding.includes, KugouLoginBinding.viewsWithIds));
    }

    private KugouLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // Passes one as the observable-field count, matching the single slot 0 in which
        // setViewModel registers the view model.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[10], (LoginKgQRCodeView) bindings[7], (FocusLinearLayout) bindings[1], (FocusLinearLayout) bindings[2], (CustomLoginWxQRCodeView) bindings[6]);
        this.kugouQrLayout.setTag(null);
        this.wechatQrLayout.setTag(null);
        this.loginLayout = (RelativeLayout) bindings[0];
        this.loginLayout.setTag(null);
        this.kugouLoginButton = (FocusTextView) bindings[3];
        this.kugouLoginButton.setTag(null);
        this.wechatLoginButton = (FocusTextView) bindings[4];
        this.wechatLoginButton.setTag(null);
        this.tipsTextView = (TextView) bindings[5];
        this.tipsTextView.setTag(null);
        this.setRootTag(root);
        // The number given to each listener is the case that onClick switches on. 3 is the Kugou
        // login button, 4 the WeChat button, and 1 and 2 the two QR layouts.
        this.kugouLoginClickListener = new qs.callback.ClickListener(this, 3);
        this.wechatLoginClickListener = new qs.callback.ClickListener(this, 4);
        this.kugouQrClickListener = new qs.callback.ClickListener(this, 1);
        this.wechatQrClickListener = new qs.callback.ClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            this.setViewModel((app.login.dialog.QrLoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        switch (localFieldId) {
            case 0 :
                return this.onChangeViewModel((app.login.dialog.QrLoginViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(app.login.dialog.QrLoginViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            // Locked so that the OR cannot interleave with the snapshot-and-clear in
            // executeBindings.
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable app.login.dialog.QrLoginViewModel ViewModel) {
        // Registers the model in observable slot 0 so its change events reach onFieldChange with
        // localFieldId 0 and then onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Property id 11 is the same id that setVariable accepts.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock; changes made during this pass set fresh bits that
            // request another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean valModelE = false;
        if ((dirtyFlags & 0x2L) != 0) {
            // isModelE is read only on a full rebind, and the 0x4 or 0x8 bit records the branch
            // taken in the local copy.
            valModelE = (false) || (qs.model.ModelUtils.isModelE());
            if ((dirtyFlags & 0x2L) != 0) {
                if (valModelE) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        // The listeners, setupView and the tips visibility are applied when bit 0x2 from
        // invalidateAll is set and skipped when only 0x1 is set.
        if ((dirtyFlags & 0x2L) != 0) {
            this.kugouQrLayout.setOnClickListener(this.kugouQrClickListener);
            this.wechatQrLayout.setOnClickListener(this.wechatQrClickListener);
            qs.adapter.BindingAdapters.setupView(this.loginLayout, true, null);
            this.kugouLoginButton.setOnClickListener(this.kugouLoginClickListener);
            this.wechatLoginButton.setOnClickListener(this.wechatLoginClickListener);
            // Example: isModelE true gives GONE, so the tips line takes no space; false gives
            // VISIBLE.
            this.tipsTextView.setVisibility(qs.model.ModelUtils.isModelE() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public final void onClick(int _internalCallbackId, View callbackArg_0) {
        // Each case copies the field once and checks it for null, so a click before setViewModel,
        // or after it was set to null, does nothing.
        switch (_internalCallbackId) {
            case 1: {
                app.login.dialog.QrLoginViewModel viewModel1 = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel1.onKugouQrClick();
                }
                break;
            }
            case 2: {
                app.login.dialog.QrLoginViewModel viewModel2 = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel2.onWechatQrClick();
                }
                break;
            }
            case 3: {
                app.login.dialog.QrLoginViewModel viewModel3 = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel3.onKugouLoginClick();
                }
                break;
            }
            case 4: {
                app.login.dialog.QrLoginViewModel viewModel4 = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel4) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel4.onWechatLoginClick();
                }
                break;
            }
        }
    }
}
