/*
 * Binds the microphone tips layout: a GroupAdapter set through setVariable or setGroupAdapter is
 * installed on the horizontal grid, while a TipsViewModel is only stored. mDirtyFlags, guarded by
 * the object's lock, uses three bits: 1 for a change reported on local field 0, 2 for a new group
 * adapter and 4 for a full invalidate. Setters and invalidateAll raise bits and request a rebind.
 * executeBindings takes and clears the bits in one step, then installs the adapter only when bit 2
 * or 4 was set.
 */
package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;

import com.miudrive.kugou.R;

import qs.adapter.BindingAdapters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.ui.list.adapter.GroupAdapter;
import qs.tips.TipsViewModel;

public class MicrophoneTipsBinding extends MicrophoneTipsBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Views with ids but no expressions take slots 2 to 7 of the eight-slot mapBindings array;
        // slot 0 is the root LinearLayout and slot 1 the grid.
        sViewsWithIds.put(R.id.ivStepOne, 2);
        sViewsWithIds.put(R.id.tvStepOne, 3);
        sViewsWithIds.put(R.id.ivStepTwo, 4);
        sViewsWithIds.put(R.id.tvStepTwo, 5);
        sViewsWithIds.put(R.id.tvStepThree, 6);
        sViewsWithIds.put(R.id.tvMicrophoneTips, 7);
    }

    public MicrophoneTipsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MicrophoneTipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in its own parameter order, so slots are passed as
        // 1, 2, 4, 7, 3, 6, 5 rather than in sequence.
        super(bindingComponent, root, 1, (HorizontalGridView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[7], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[5]);
        this.mDirtyFlags = -1L;
        this.gridView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeBinding(TipsViewModel obj, int fieldId) {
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
        // Id 15 selects the group adapter and id 11 the view model; any other id returns false
        // without changing state.
        if (15 == variableId) {
            setGroupAdapter((GroupAdapter) variable);
            return true;
        }
        if (11 != variableId) {
            return false;
        }
        setViewModel((TipsViewModel) variable);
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
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBinding((TipsViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(@Nullable TipsViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public void setGroupAdapter(@Nullable GroupAdapter groupAdapter) {
        this.mGroupAdapter = groupAdapter;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Observers of this binding are told that property 15 changed before the rebind is
        // requested.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        GroupAdapter groupAdapter = this.mGroupAdapter;
        // Mask 6 covers bit 2 (new adapter) and bit 4 (full invalidate). After setGroupAdapter
        // alone the flags are 2, so 6 & 2 = 2 and the adapter is set; a field change alone leaves
        // 1, so 6 & 1 = 0 and the grid is left as it is.
        if ((6 & dirtyFlags) != 0) {
            BindingAdapters.setHorizontalAdapter(this.gridView, groupAdapter);
        }
    }
}
