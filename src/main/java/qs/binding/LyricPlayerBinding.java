/*
 * Concrete BaseKSongPlayerBinding for the lyric player layout. The constructor maps the tree into
 * 14 slots, passes them to the superclass and schedules a full rebind. Dirty flags, kept under the
 * binding's lock, drive executeBindings, and only the full-rebind bit 2 changes views. On a full
 * rebind, one view and tvBack swap visibility according to DeviceUtils.isPad, and the root goes
 * through BindingAdapters.bindView. A KSongViewModel set through setVariable or setViewModel is
 * only stored in the inherited field, and executeBindings never reads it.
 */
package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.player.widget.KSongLyricView;
import com.qs.kugou.tv.ui.player.widget.NewOpusPlayerControlView;
import com.qs.kugou.tv.ui.player.widget.NewSingerPhotoImageSwitcher;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.MarqueeTextView;
import com.qs.kugou.tv.widget.PlayerGestureView;
import com.qs.kugou.tv.widget.TitleTextView;

import qs.adapter.BindingAdapters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import qs.ksong.KSongViewModel;
import qs.config.DeviceUtils;

public class LyricPlayerBinding extends BaseKSongPlayerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives layout ids slots 3 to 13; slots 0 to 2 hold the RelativeLayout root, a TitleTextView
     * and the view kept as mboundView2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Every bit set at first; the constructor's invalidateAll overwrites it with 2 before any
     * rebind runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final View mboundView2;

    static {
        sViewsWithIds.put(R.id.imageSwitcher, 3);
        sViewsWithIds.put(R.id.llBottom, 4);
        sViewsWithIds.put(R.id.songLyricView, 5);
        sViewsWithIds.put(R.id.playerControl, 6);
        sViewsWithIds.put(R.id.ivLogo, 7);
        sViewsWithIds.put(R.id.llTitle, 8);
        sViewsWithIds.put(R.id.imgPlaying, 9);
        sViewsWithIds.put(R.id.tvSongName, 10);
        sViewsWithIds.put(R.id.llQrcode, 11);
        sViewsWithIds.put(R.id.ivQrcode, 12);
        sViewsWithIds.put(R.id.playerGestureView, 13);
    }

    public LyricPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Reached from onFieldChange only for local field 0; fieldId 0 sets bit 1 and returns true,
     * other ids return false.
     */
    private boolean onChangeViewModel(KSongViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 67, and the object must be a KSongViewModel or null since the cast
     * throws otherwise; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (67 == variableId) {
            setViewModel((KSongViewModel) variable);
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
        return onChangeViewModel((KSongViewModel) object, fieldId);
    }

    /**
     * Only assigns the field: no observer is registered and no flag is set, so this call triggers
     * no rebind.
     */
    @Override
    public void setViewModel(@Nullable KSongViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int visibility;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        long rebindAll = dirtyFlags & 2;
        // Record which device-type branch was taken in the dirty flags.
        if (rebindAll != 0 && rebindAll != 0) {
            if (DeviceUtils.isPad()) {
                dirtyFlags = dirtyFlags | 8 | 32;
            } else {
                dirtyFlags = dirtyFlags | 4 | 16;
            }
        }
        // Example: with flags 2 on a pad, this view becomes GONE (8) and tvBack VISIBLE (0); on
        // other devices the reverse. Flags of 1 alone skip the block.
        if ((dirtyFlags & 2) != 0) {
            View view = this.mboundView2;
            if (DeviceUtils.isPad()) {
                visibility = 8;
            } else {
                visibility = 0;
            }
            view.setVisibility(visibility);
            BindingAdapters.bindView(this.rlRoot, true, null);
            View view2 = this.tvBack;
            if (DeviceUtils.isPad()) {
                visibility = 0;
            } else {
                visibility = 8;
            }
            view2.setVisibility(visibility);
        }
    }

    private LyricPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 1 reserves the one observable registration that onFieldChange
        // checks as localFieldId 0.
        super(bindingComponent, root, 1, (NewSingerPhotoImageSwitcher) bindings[3], (AppCompatImageView) bindings[9], (LogoImageView) bindings[7], (AppCompatImageView) bindings[12], (LinearLayout) bindings[4], (LinearLayout) bindings[11], (LinearLayout) bindings[8], (NewOpusPlayerControlView) bindings[6], (PlayerGestureView) bindings[13], (RelativeLayout) bindings[0], (KSongLyricView) bindings[5], (TitleTextView) bindings[1], (MarqueeTextView) bindings[10]);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.rlRoot.setTag(null);
        this.tvBack.setTag(null);
        setRootTag(root);
        // Called last so the full rebind is scheduled only after every view field has been
        // assigned.
        invalidateAll();
    }
}
