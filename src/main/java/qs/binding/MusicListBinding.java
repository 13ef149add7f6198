/*
 * Binds a layout whose only view is its root, a BaseMusicListView, to a MusicListState. The
 * constructor maps a single slot, passes the list view to BaseMusicListBinding with one observable
 * field, and calls invalidateAll. Changes to the state and full invalidations only set dirty bits,
 * and executeBindings clears them without touching the view.
 */
package qs.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;
import qs.musiclist.MusicListState;
import androidx.databinding.DataBindingComponent;

/**
 * 纯列表
 */
public class MusicListBinding extends BaseMusicListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    public MusicListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MusicListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (BaseMusicListView) bindings[0]
            );
        this.musicListView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBindingFieldChange((MusicListState) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true so the base class schedules a rebind; other field
     * ids return false.
     */
    private boolean onBindingFieldChange(MusicListState Binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 11 is the only one accepted; the object must be a MusicListState or null, or
        // the cast throws.
        if (11 == variableId) {
            setViewModel((MusicListState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MusicListState Binding) {
        this.viewModel = Binding;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a rebind only resets the pending state that
        // hasPendingBindings reports.
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

}
