/*
 * Binds a vertical grid with a title to a SongAdapter. Whenever an adapter is set or the binding
 * is invalidated, executeBindings hands the current adapter to the grid through
 * BindingAdapters.bindAdapter. setItemAdapter sets bit 0x1 and invalidateAll sets 0x2, both under
 * the instance lock, and either one triggers the adapter binding. The constructor calls
 * invalidateAll, so the grid is bound once even before any adapter is set.
 */
package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.qs.kugou.tv.widget.MarqueeTextView;
import com.miudrive.kugou.R;
import app.ui.adapter.SongAdapter;
import androidx.databinding.DataBindingComponent;
import qs.adapter.BindingAdapters;

public class SutTitleListBinding extends BaseSutTitleListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the title has an id; the root in slot 0 and the grid in slot 1 are found through
        // their tags.
        sViewsWithIds.put(R.id.tvSutTitle, 2);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;
    public SutTitleListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SutTitleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MarqueeTextView) bindings[2]
            , (VerticalGridView) bindings[1]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.gridView.setTag(null);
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (41 == variableId) {
            setItemAdapter((SongAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemAdapter(@Nullable SongAdapter ItemAdapter) {
        this.mItemAdapter = ItemAdapter;
        // The adapter bit is set before listeners are notified and a rebind is requested, so the
        // scheduled pass sees it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 covers both a new adapter and a full invalidation, so the grid gets bindAdapter
        // with whatever adapter is current, possibly null.
        SongAdapter ItemAdapter = this.mItemAdapter;
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.bindAdapter(this.gridView, ItemAdapter);
        }
    }

}
