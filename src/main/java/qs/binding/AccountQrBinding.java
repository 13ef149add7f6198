/*
 * Binds the account QR layout to an AccountHandler and an ItemAdapter, tracking pending work in
 * the bit mask mDirtyFlags: 0x1 for the handler, 0x2 for the adapter and 0x4 for a full rebind.
 * Setters and field-change callbacks set bits under a lock and request a rebind, and
 * executeBindings takes a snapshot of the mask, clears it and applies only the view updates whose
 * bits are set. A click on llAccount comes back through a ClickListener with id 1 and is passed to
 * the handler's onLoginClick when a handler is present.
 */
package qs.binding;

import android.view.View;

import com.miudrive.kugou.R;
import app.accompaniment.AccountHandler;
import qs.adapter.BindingAdapters;
import qs.callback.ClickListener;
import androidx.databinding.DataBindingComponent;
import app.ui.list.adapter.ItemAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import qs.config.DeviceUtils;

public class AccountQrBinding extends AccountQrBaseBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView tvIcon;
    @NonNull
    private final com.qs.kugou.tv.widget.LogoImageView logoView;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starts with every bit set and is replaced by 4 in the constructor's invalidateAll, so the
     * first executeBindings performs a full rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        // Views found by id take slots 6 to 8 of the array built by mapBindings, after the tagged
        // views in slots 0 to 5, so the size 9 passed there must cover all of them.
        sViewsWithIds.put(R.id.llQrView, 6);
        sViewsWithIds.put(R.id.wxQrCode, 7);
        sViewsWithIds.put(R.id.tvShowAccNumber, 8);
    }

    public AccountQrBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AccountQrBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[6]
                , (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.leanback.widget.VerticalGridView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (com.zaltatro.ultimatetv.widgets.qrcode.KtvWxaQRCodeView) bindings[7]
        );
        this.llAccount.setTag(null);
        this.tvIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.tvIcon.setTag(null);
        this.logoView = (com.qs.kugou.tv.widget.LogoImageView) bindings[5];
        this.logoView.setTag(null);
        this.rootLayout.setTag(null);
        this.accountGridView.setTag(null);
        this.accountRecycler.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // binding
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Variable id 11 sets the handler and id 3 the adapter; any other id returns false and
        // nothing is stored.
        if (11 == variableId) {
            setBinding((AccountHandler) variable);
        } else if (3 == variableId) {
            setAdapter((ItemAdapter) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * sourceId is not checked because this class creates a single callback, id 1, which goes on
     * llAccount.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        AccountHandler binding = mBinding;
        boolean bindingJavaLangObjectNull = (mBinding) != (null);

        if (bindingJavaLangObjectNull) {
            binding.onLoginClick();
        }
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBinding((AccountHandler) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBinding(AccountHandler binding,
                                    int fieldId) {
        // Only field id 0 marks the handler dirty; notifications for other property ids return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setBinding(@Nullable AccountHandler binding) {
        // Registering under local field 0 makes this handler's change notifications arrive in
        // onFieldChange, and a handler registered there before is dropped.
        updateRegistration(0, binding);
        mBinding = binding;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable ItemAdapter itemAdapter) {
        mAdapter = itemAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the same lock the setters use means a bit set after this
        // snapshot is kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemAdapter adapter = mAdapter;
        if ((dirtyFlags & 0x4L) != 0) {
            if (DeviceUtils.isAlternateLayout()) {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
            }
        }

        // 0x4: full rebind
        if ((0x4L & dirtyFlags) != 0) {
            this.llAccount.setOnClickListener(mCallback1);
            // isAlternateLayout() is read only on a full rebind, so the choice stays until
            // invalidateAll runs again: true shows the icon and recycler and hides the logo and
            // grid, false does the reverse.
            this.tvIcon.setVisibility(DeviceUtils.isAlternateLayout() ? View.VISIBLE : View.GONE);
            this.logoView.setVisibility(DeviceUtils.isAlternateLayout() ? View.GONE : View.VISIBLE);
            this.accountGridView.setVisibility(DeviceUtils.isAlternateLayout() ? View.GONE : View.VISIBLE);
            this.accountRecycler.setVisibility(!DeviceUtils.isAlternateLayout() ? View.GONE : View.VISIBLE);
        }
        // 0x6 covers an adapter change (0x2) or a full rebind (0x4): after invalidateAll sets 4, 4
        // & 6 = 4 so the adapter, possibly still null, is bound; a later setAdapter sets 2 and
        // reruns only this block.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.bindVerticalAdapter(this.accountGridView, adapter);
            this.accountRecycler.setAdapter(adapter);
        }
    }
}
