/*
 * Binds a banner layout of four views: the root, an image, a list and a title, with the list and
 * title found by resource id. The constructor maps the views, clears their lookup tags and calls
 * invalidateAll. invalidateAll sets the full-rebind bit and schedules executeBindings. That pass
 * applies fixed attributes and options to the banner image once per invalidation. The leftBanner
 * variable is only stored and drives no view.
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import qs.adapter.BindingAdapters;

public class LeftBannerBinding extends BaseLeftBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Pending-work bits, where 0x2 means full rebind. It starts at -1 (every bit set) until the
     * constructor's invalidateAll narrows it to 2.
     */
    private long dirtyFlags;

    static {
        includes = null;
        (viewsWithIds = new SparseIntArray()).put(R.id.recyclerView, 2);
        LeftBannerBinding.viewsWithIds.put(R.id.tvTitle, 3);
    }

    public LeftBannerBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // 4 is the number of view slots; the private constructor casts each slot to the widget
        // type the base class expects.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, LeftBannerBinding.includes, LeftBannerBinding.viewsWithIds));
    }

    private LeftBannerBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0, (AppCompatImageView)array[1], (RecyclerView)array[2], (RelativeLayout)array[0], (TitleTextView)array[3]);
        this.dirtyFlags = -1;
        this.bannerImage.setTag((Object)null);
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        final boolean b = true;
        boolean b2 = false;
        // Only variable id 11 is accepted. Any other id returns false, telling the caller this
        // binding has no such variable; an argument of the wrong type throws ClassCastException at
        // the cast.
        if (11 == n) {
            this.setLeftBanner((LeftBannerView)o);
            b2 = b;
        }
        return b2;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public void setLeftBanner(@Nullable final LeftBannerView leftBanner) {
        // Only stores the banner view. No dirty bit is set and no rebind is requested, so this
        // setter never causes executeBindings to run.
        this.leftBanner = leftBanner;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Copy and clear the flags under the lock, so a setter that runs during this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The calls below take only constants, so they need to run only when the full-rebind bit
        // is set, as after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            BindingAdapters.bindViewAttributes(this.bannerImage, false, null, null, null, true, true);
            BindingAdapters.bindViewOptions(this.bannerImage, null, null, null, null, false, null, false, true, 0, false);
        }
    }

}
