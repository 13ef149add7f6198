/*
 * Binds the pay fragment layout, whose only mapped view is the ViewPager2 at index 0, and keeps a
 * PayPresenter set through variable 11. A full rebind (bit 2), scheduled by the constructor's
 * invalidateAll, calls BindingAdapters.setPagerState on the pager with constant arguments.
 * setPayPresenter only stores the presenter. A presenter change reported through onFieldChange
 * sets bit 1, which executeBindings does not act on.
 */
package qs.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import qs.adapter.BindingAdapters;
import app.pay.vip.PayPresenter;

public class ViewPagerBinding extends PayFragmentBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = null;

    private long dirtyFlags = -1L;

    public ViewPagerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent Binding, @androidx.annotation.NonNull View view) {
        // Only one view to map: the root itself is the pager, so pagerContainer and the root are
        // the same view.
        this(
                Binding,
                view,
                ViewDataBinding.mapBindings(Binding, view, 1, includes, viewsWithIds)
        );
    }

    private ViewPagerBinding(androidx.databinding.DataBindingComponent Binding, View view, Object[] localFields) {
        super(Binding, view, 1,
                (ViewPager2) localFields[0]
        );
        this.pagerContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object Binding, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBinding((PayPresenter) Binding, fieldId);
        }
        return false;
    }

    private boolean onChangeBinding(PayPresenter Binding, int fieldId) {

        // Field id 0 means the whole presenter changed; the bit is recorded and a rebind
        // scheduled, though no view update reads bit 1.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {

        boolean binding = false;
        if (11 == variableId) {
            setPayPresenter((PayPresenter) variable);
            binding = true;
        }
        return binding;
    }

    @Override
    public void setPayPresenter(@androidx.annotation.Nullable PayPresenter Binding) {
        // Store only: no registration, dirty bit or rebind follows.
        this.payPresenter = Binding;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        boolean layoutId = (dirtyFlags & 2L) != 0L;
        if (layoutId) {
            // The arguments are constant, so the call repeats identically after each
            // invalidateAll.
            BindingAdapters.setPagerState(this.pagerContainer, true, null);
        }
    }
}
