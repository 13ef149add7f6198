/*
 * Binds a layout with a left image view and a music list under a root view, and it has no
 * variables. The constructor maps three view slots, hands them to BaseLeftImageListBinding and
 * schedules a rebind. The dirty bit that invalidateAll sets makes executeBindings mark the root
 * focusable. After that pass the flags stay zero until invalidateAll runs again.
 */
package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;
import com.qs.kugou.tv.widget.LeftImageView;
import com.miudrive.kugou.R;
import androidx.databinding.DataBindingComponent;
import qs.adapter.BindingAdapters;

public class LeftImageMusicListBinding extends BaseLeftImageListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.leftImageView, 1);
        sViewsWithIds.put(R.id.musicListView, 2);
    }
    private long mDirtyFlags = -1L;
    public LeftImageMusicListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root, and 1 and 2 for the two views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LeftImageMusicListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LeftImageView) bindings[1]
            , (View) bindings[0]
            , (BaseMusicListView) bindings[2]
            );
        this.rootLayout.setTag(null);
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id without storing anything.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The base class receives the root as a plain View; here it is cast to LinearLayout
            // for the focus adapter.
            BindingAdapters.setFocusable((LinearLayout) this.rootLayout, true, null);
        }
    }

}
