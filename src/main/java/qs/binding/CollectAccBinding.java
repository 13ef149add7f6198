/*
 * Binds a layout whose single mapped view, a BaseCollectAccListView, is handed to the base class,
 * and accepts a CollectViewModel through setVariable or setViewModel. Pending work is kept in the
 * mDirtyFlags bit set under the object's lock: bit 1 marks a change reported for local field 0 and
 * bit 2 marks a full invalidate. executeBindings clears the set without writing to any view, so a
 * rebind here only resets the pending state.
 */
package qs.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.ui.list.weight.BaseCollectAccListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import qs.collect.CollectViewModel;
import androidx.databinding.DataBindingComponent;

public class CollectAccBinding extends CollectAccBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    public CollectAccBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array from the root; with no includes and no id table, slot
        // 0 is the only entry, and it is the list view passed on below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private CollectAccBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (BaseCollectAccListView) bindings[0]);
        // The -1 sets every bit, but invalidateAll on the last line replaces it with 2 before the
        // constructor returns.
        this.mDirtyFlags = -1L;
        this.collectAccListView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeBinding(CollectViewModel obj, int fieldId) {
        // Only field id 0 marks the set dirty and returns true; any other id returns false and
        // leaves the flags as they were.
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
        // Variable id 11 is the only one accepted; the cast throws ClassCastException if an object
        // of another type is passed with it.
        setViewModel((CollectViewModel) variable);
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
                return onChangeBinding((CollectViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(@Nullable CollectViewModel viewModel) {
        // Only the reference is stored: no observer registration, no dirty bit and no rebind
        // request follow.
        this.mViewModel = viewModel;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
