/*
 * Binds a RelativeLayout root holding a FrameLayout that is mapped by id and handed to the base
 * class; a FragmentViewModel can be set but is only stored. mDirtyFlags, guarded by the object's
 * lock, uses bit 1 for a change reported on local field 0 and bit 2 for a full invalidate. The
 * only view work is in executeBindings, which applies BindingAdapters.bindViewState to the root
 * when a full invalidate is pending.
 */
package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.miudrive.kugou.R;

import qs.adapter.BindingAdapters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import qs.fragment.FragmentViewModel;

public class VsFragmentBinding extends VsFragmentBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    @NonNull
    private final RelativeLayout mboundView0;

    static {
        // R.id.vsFragment maps to slot 1 of the two-slot array; slot 0 is the root RelativeLayout.
        sViewsWithIds.put(R.id.vsFragment, 1);
    }

    public VsFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private VsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (FrameLayout) bindings[1]);
        // The -1 is overwritten by invalidateAll's 2 at the end of the constructor, which queues
        // the first bindViewState call.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeBinding(FragmentViewModel obj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (11 != variableId) {
            return false;
        }
        setViewModel((FragmentViewModel) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBinding((FragmentViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(@Nullable FragmentViewModel viewModel) {
        // Storing the reference raises no dirty bit and requests no rebind, so setting a view
        // model does not by itself start a binding pass.
        this.mViewModel = viewModel;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Mask 2 matches only a full invalidate. The constructor's invalidateAll leaves 2, so 2 &
        // 2 = 2 and the root state is bound; a field change alone leaves 1, so 2 & 1 = 0 and
        // nothing is bound.
        if ((2 & dirtyFlags) != 0) {
            BindingAdapters.bindViewState(this.mboundView0, true, null);
        }
    }
}
