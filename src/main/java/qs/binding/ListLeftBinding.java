/*
 * Binds a layout's root, accListView and leftImageView and keeps a CategoryAccompanimentPresenter.
 * The two inner views are found through viewsWithIds at array indices 1 and 2, with the root at 0.
 * setBinding only stores the presenter, and executeBindings updates no views; it just takes and
 * clears the dirty flags, so hasPendingBindings turns false after a pass.
 */
package qs.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.BaseAccListView;
import com.qs.kugou.tv.widget.LeftImageView;

import app.accompaniment.CategoryAccompanimentPresenter;

public class ListLeftBinding extends BaseListLeftBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        SparseIntArray localSparseIntArray = new SparseIntArray();
        viewsWithIds = localSparseIntArray;
        // Values are indices into the array that mapBindings returns, since these two views are
        // located by id.
        localSparseIntArray.put(R.id.accListView, 1);
        localSparseIntArray.put(R.id.leftImageView, 2);
    }

    private long dirtyFlags = -1L;

    public ListLeftBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent Binding, @androidx.annotation.NonNull View view) {
        this(
                Binding,
                view,
                ViewDataBinding.mapBindings(Binding, view, 3, includes, viewsWithIds)
        );
    }

    private ListLeftBinding(androidx.databinding.DataBindingComponent Binding, View view, Object[] localFields) {
        super(Binding, view, 1,
                (BaseAccListView) localFields[1],
                (LeftImageView) localFields[2],
                (View) localFields[0]
        );
        // The root, passed on as contentView, is the only view here whose mapping tag is cleared.
        this.contentView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object Binding, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBinding((CategoryAccompanimentPresenter) Binding, fieldId);
        }
        return false;
    }

    private boolean onChangeBinding(CategoryAccompanimentPresenter Binding, int fieldId) {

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
        // Variable id 11 carries the presenter; other ids return false.
        if (11 == variableId) {
            setBinding((CategoryAccompanimentPresenter) variable);
            binding = true;
        }
        return binding;
    }

    @Override
    public void setBinding(@androidx.annotation.Nullable CategoryAccompanimentPresenter Binding) {
        // Stores the reference only: no observation, dirty bit or rebind follows, so assigning it
        // schedules no binding pass.
        this.store = Binding;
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
            // Bit 2 is the full-rebind bit; because executeBindings applies nothing, the pass only
            // resets the flags.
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
    }
}
