/*
 * Binds the lyric karaoke player layout to a KSongViewModel and adjusts a few views depending on
 * whether the device is a phone. The constructor maps 13 view slots, hands the typed views to
 * BaseKSongPlayerBinding, clears the tags of the three views it drives and calls invalidateAll.
 * Dirty bits are shared under the instance lock: 0x1 marks a view-model field change and 0x2 a
 * full invalidation. executeBindings reads and clears them, then applies only the device-dependent
 * visibility and focus settings.
 */
package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.qs.kugou.tv.ui.player.widget.KSongLyricView;
import com.qs.kugou.tv.ui.player.widget.NewOpusPlayerControlView;
import com.qs.kugou.tv.ui.player.widget.NewSingerPhotoImageSwitcher;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.MarqueeTextView;
import com.qs.kugou.tv.widget.PlayerGestureView;
import com.qs.kugou.tv.widget.TitleTextView;
import com.miudrive.kugou.R;
import qs.ksong.KSongViewModel;
import androidx.databinding.DataBindingComponent;
import qs.config.DeviceUtils;
import qs.adapter.BindingAdapters;

public class KSongLyricPlayerBinding extends BaseKSongPlayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with ids get slots 3 to 12. Slots 0 to 2 go to the root, the back title and the
        // placeholder, which are reached through tags instead.
        sViewsWithIds.put(R.id.imageSwitcher, 3);
        sViewsWithIds.put(R.id.llBottom, 4);
        sViewsWithIds.put(R.id.songLyricView, 5);
        sViewsWithIds.put(R.id.playerControl, 6);
        sViewsWithIds.put(R.id.ivLogo, 7);
        sViewsWithIds.put(R.id.imgPlaying, 8);
        sViewsWithIds.put(R.id.tvSongName, 9);
        sViewsWithIds.put(R.id.llQrcode, 10);
        sViewsWithIds.put(R.id.ivQrcode, 11);
        sViewsWithIds.put(R.id.playerGestureView, 12);
    }
    // views
    @NonNull
    private final View viewPlaceholder;
    private long mDirtyFlags = -1L;
    public KSongLyricPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private KSongLyricPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable, the view model, watched as field 0. The
        // null fills a base-constructor slot that this layout has no view for.
        super(bindingComponent, root, 1
            , (NewSingerPhotoImageSwitcher) bindings[3]
            , (AppCompatImageView) bindings[8]
            , (LogoImageView) bindings[7]
            , (AppCompatImageView) bindings[11]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[10]
            , null
            , (NewOpusPlayerControlView) bindings[6]
            , (PlayerGestureView) bindings[12]
            , (RelativeLayout) bindings[0]
            , (KSongLyricView) bindings[5]
            , (TitleTextView) bindings[1]
            , (MarqueeTextView) bindings[9]
            );
        this.viewPlaceholder = (View) bindings[2];
        this.viewPlaceholder.setTag(null);
        this.rlRoot.setTag(null);
        this.tvBack.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Because the flags start at -1L, this stays true until the first executeBindings
            // clears them.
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
        switch (localFieldId) {
            case 0 :
                return onViewModelFieldChange((KSongViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A change with field id 0 sets bit 0x1 and returns true so the base class schedules a rebind;
     * other field ids are ignored.
     */
    private boolean onViewModelFieldChange(KSongViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 67 is accepted; the object must be a KSongViewModel or null, or the
        // cast throws.
        if (67 == variableId) {
            setViewModel((KSongViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable KSongViewModel ViewModel) {
        // Stores the reference only; no dirty bit is set and no rebind is requested here.
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive during the
        // update set fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isPhone = false;
        // Only a full invalidation checks the device type: a phone adds bits 0x8 and 0x20 to the
        // local copy, any other device adds 0x4 and 0x10.
        long phoneDirty = (dirtyFlags & 0x2L);
        if (phoneDirty != 0) {
            isPhone = DeviceUtils.isPhone();
            if(phoneDirty != 0) {
                if(isPhone) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
        }
        // Example: after invalidateAll the flags are 0x2, so on a phone the placeholder becomes
        // GONE and tvBack VISIBLE, and on other devices the reverse. A pass with only 0x1 skips
        // this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.viewPlaceholder.setVisibility(DeviceUtils.isPhone() ? View.GONE :View.VISIBLE);
            BindingAdapters.setFocusable(this.rlRoot, true, null);
            this.tvBack.setVisibility(DeviceUtils.isPhone() ? View.VISIBLE :View.GONE);
        }
    }

}
