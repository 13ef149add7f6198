/*
 * Concrete BaseMusicListBinding for a layout with a LinearLayout root and one music list view. It
 * keeps the same dirty-flag bookkeeping as the other bindings, but executeBindings only clears the
 * flags. Setting or changing the MusicListState therefore never touches a view. setViewModel just
 * stores the state in the inherited field.
 */
package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import qs.musiclist.MusicListState;

public class MusicListBinding2 extends BaseMusicListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 2, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mrootLayout;

    static {
        sViewsWithIds.put(R.id.musicListView, 1);
    }

    public MusicListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModel(MusicListState viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Variable id 11 is taken as a MusicListState, and a value of another type throws on the cast;
     * all other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (11 == variableId) {
            setViewModel((MusicListState) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((MusicListState) object, fieldId);
    }

    @Override
    public void setViewModel(@Nullable MusicListState ViewModel) {
        this.viewModel = ViewModel;
    }

    /**
     * Clearing the flags makes hasPendingBindings report false afterwards, although no view is
     * updated here.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    private MusicListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two slots: slot 0 is the root LinearLayout kept in this class, slot 1 the musicListView
        // handed to the superclass.
        super(bindingComponent, root, 1, (BaseMusicListView) bindings[1]);
        this.mrootLayout = (LinearLayout) bindings[0];
        this.mrootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
