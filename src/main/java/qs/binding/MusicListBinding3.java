/*
 * Binds the list layout whose root, BaseMusicListView and LeftImageView are handed to
 * BaseListBinding. No view receives data from the view model, since executeBindings only clears
 * the dirty flags.
 */
package qs.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miudrive.kugou.R;

import app.id.MusicListModel;

public class MusicListBinding3 extends BaseListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // musicListView goes to slot 1 and leftImageView to slot 2 of the three-slot array; slot 0
        // is the root view.
        sViewsWithIds.put(R.id.musicListView, 1);
        sViewsWithIds.put(R.id.leftImageView, 2);
    }

    private long mDirtyFlags = -1L;

    public MusicListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    private MusicListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the view model, which onFieldChange handles.
        super(bindingComponent, root, 1
                , (com.qs.kugou.tv.widget.LeftImageView) bindings[2]
                , (android.view.View) bindings[0]
                , (com.qs.kugou.tv.ui.list.weight.BaseMusicListView) bindings[1]
        );
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 11 selects the view model; other ids return false.
        if (11 == variableId) {
            setViewModel((MusicListModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MusicListModel viewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((MusicListModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(MusicListModel viewModel, int fieldId) {
        switch (fieldId) {
            // Property id 0 sets 0x1 and returns true; any other id reports no change.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears every bit without touching a view, so hasPendingBindings turns false after
            // one pass.
            mDirtyFlags = 0x0L;
        }
    }
}
