/*
 * Binds a small list layout: the constructor maps three view slots, clears their binding tags and
 * calls invalidateAll, which sets dirty bit 0x2 and requests a rebind. When the framework later
 * runs executeBindings, it takes and clears the dirty bits under the lock. If bit 0x2 is set, it
 * runs BindingAdapters.setupView on the parent layout. setVariable routes variable id 11 to
 * setViewModel.
 */
package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.BaseAccListView;
import com.qs.kugou.tv.widget.LeftImageView;

public class AccListBinding2 extends BaseAccListBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2.
     * hasPendingBindings therefore reports true until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.leftImageView, 1);
        viewsWithIds.put(R.id.accListView, 2);
    }

    public AccListBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Asks for three slots. Index 0 is the root view, and 1 and 2 come from the id table
        // above, so bindings[1] is the LeftImageView and bindings[2] the list view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, AccListBinding2.includes, AccListBinding2.viewsWithIds));
    }

    private AccListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 1, (BaseAccListView) bindings[2], (LeftImageView) bindings[1], (View) bindings[0]);
        this.parentLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable) {
        boolean variableSet = true;
        // Only id 11 is handled; any other id returns false so the caller knows nothing was set.
        if (11 == variableId) {
            this.setViewModel((qs.accompaniment.AccListViewModel) variable);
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
                return this.onChangeViewModel((qs.accompaniment.AccListViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(qs.accompaniment.AccListViewModel ViewModel, int fieldId) {
        // Field id 0 sets bit 0x1 and reports the change as handled; any other field id is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable qs.accompaniment.AccListViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock so that bits set while binding runs are kept for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            qs.adapter.BindingAdapters.setupView((LinearLayout) this.parentLayout, true, null);
        }
    }
}
