/*
 * Binds an account-list layout to an AccountViewModel and an AccountAdapter, and keeps the views
 * current through a dirty-flag bitmask. Setters and observed field changes OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of the mask, clears it
 * under the instance lock, and applies only the view updates whose bits are set. The full-rebind
 * bit set by invalidateAll wires the action row's click listener and sets the flag image's
 * visibility, while the adapter is pushed into the grid whenever the adapter bit or the
 * full-rebind bit is set. Clicks on the action row reach onClick, which forwards to the view model
 * when one is set.
 */
package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import qs.account.AccountViewModel;
import qs.adapter.BindingAdapters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import qs.callback.ClickListener;
import app.ui.list.adapter.AccountAdapter;
import qs.config.DeviceUtils;
import androidx.databinding.DataBindingComponent;

public class AccountListBindingImpl extends AccountListBindingBase  implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the count text view is found by id, in slot 5 of the six-slot view array; the
        // constructor casts slots 0 to 4 by position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvShowAccNumber, 5);
    }
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView imgAccountFlag;
    @Nullable
    private final android.view.View.OnClickListener clickListener1;
    // dirty flag: bit 0 = view model, bit 1 = adapter, bit 2 = rebind all
    private long mDirtyFlags = -1L;
    /** Creates an instance. */
    public AccountListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view){
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }
    private AccountListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // The argument order must match the base constructor's view parameters; the 1 is the
        // number of observed local fields, matching the single registration slot 0 used by
        // setViewModel.
        super(bindingComponent, view, 1,  (LinearLayout) objs[2] , (FocusLinearLayout) objs[4] , (LinearLayout) objs[0] , (VerticalGridView) objs[1] , (AppCompatTextView) objs[5]);
        llContent.setTag(null);
        llAction.setTag(null);
        llRoot.setTag(null);
        this.imgAccountFlag  = (androidx.appcompat.widget.AppCompatImageView) objs[3];
        this.imgAccountFlag.setTag(null);
        gridAccList.setTag(null);
        setRootTag(view);
        // The callback is this binding with source id 1; onClick ignores the id because only the
        // action row uses this listener.
        clickListener1 = new ClickListener(this, 1);
        // Replaces the initial -1 mask with just the full-rebind bit, so the first pass attaches
        // the listener and the adapter.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long localDirtyFlags;

        // Copying and zeroing the mask under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            localDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AccountAdapter adapter = this.adapter;

        if((localDirtyFlags & (1L<<2L)) != 0){
            if(DeviceUtils.isModelI()) {
                localDirtyFlags |= 1L << 4;
            }
            else {
                localDirtyFlags |= 1L << 3;
            }
        }
        if((localDirtyFlags & (1L<<2L)) != 0){
            this.llAction.setOnClickListener(clickListener1);
            this.imgAccountFlag.setVisibility(DeviceUtils.isModelI() ? View.VISIBLE : View.GONE);
        }
        // Mask 6 covers bits 1 and 2: after invalidateAll the mask is 4 and after setAdapter alone
        // it is 2, and either way the grid receives the current adapter, which may be null.
        if((localDirtyFlags & (6L)) != 0){
            BindingAdapters.bindAdapter(this.gridAccList, adapter);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setAdapter((AccountAdapter) variable);
        }
        else if (67 == variableId) {
            setViewModel((AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1 << 2;
        }
        requestRebind();
    }
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // account view model
        AccountViewModel accountViewModel = this.viewModel;
        // account view model != null
        boolean accountViewModelJavaLangObjectNull = false;

        accountViewModelJavaLangObjectNull = (accountViewModel) != (null);
        if (accountViewModelJavaLangObjectNull) {
            accountViewModel.onActionClick();
        }
    }
    private boolean onFieldChange(AccountViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1 << 0;
            }
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFieldChange((AccountViewModel) object, fieldId);
        }
        return false;
    }
    @Override
    public void setAdapter(@Nullable AccountAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) { mDirtyFlags |= 1 << 1; }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AccountViewModel ViewModel) {
        // Registering slot 0 makes the view model's field changes come back through onFieldChange
        // with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) { mDirtyFlags |= 1 << 0; }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

}
