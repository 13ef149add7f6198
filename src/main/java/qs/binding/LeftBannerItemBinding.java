/*
 * Binds the left-banner item layout. The private constructor passes the image, recycler view, root
 * layout and title to the base class, then invalidateAll queues one full rebind. executeBindings
 * styles and loads the banner image with fixed arguments, and does so only when bit 2 is dirty.
 * setLeftBanner stores its view without marking anything dirty.
 */
package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.LeftBannerView;
import com.qs.kugou.tv.widget.TitleTextView;
import qs.adapter.BindingAdapters;

public class LeftBannerItemBinding extends BaseLeftBannerBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits, guarded by this object's lock. Bit 2 means a full rebind and is the
     * only bit this class sets or tests.
     */
    private long mDirtyFlags;

    public LeftBannerItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 4 is the number of bound views. The root layout (0) and banner image (1) come from
        // binding tags, while the recycler view (2) and title (3) come through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean handled = true;
        // Variable id 11 is the only one accepted; any other id returns false and changes nothing.
        if (11 == variableId) {
            this.setLeftBanner((LeftBannerView) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public void setLeftBanner(@androidx.annotation.Nullable LeftBannerView binding) {
        this.leftBanner = binding;
    }

    @Override
    protected boolean onFieldChange(int index, Object obj, int field) {
        return false;
    }

    private LeftBannerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (RecyclerView) bindings[2],
                (RelativeLayout) bindings[0], (TitleTextView) bindings[3]);
        // The -1 is overwritten with 2 by invalidateAll below, so the first executeBindings runs
        // the full block.
        this.mDirtyFlags = -1L;

        this.bannerImage.setTag(null);
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change made during binding
            // sets fresh bits for the next pass instead of being lost.
            this.mDirtyFlags = 0L;
        }

        if ((dirtyFlags & 2L) != 0L) {
            BindingAdapters.applyImageStyle(this.bannerImage, false, null, null, null, true, true);

            BindingAdapters.loadImage(this.bannerImage, null, null, null
                    , null, false, null,
                    false, true, 0, false);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);

    }
}
