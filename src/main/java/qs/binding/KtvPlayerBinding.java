/*
 * Concrete binding for the karaoke player layout. The constructor maps the inflated tree into 13
 * view slots, hands them to the KSongPlayerFragmentBinding superclass and schedules a full rebind.
 * A long of dirty flags, guarded by synchronizing on the binding, tells executeBindings what to
 * do: bit 1 marks a new or changed PlayerViewModel and bit 2 a full rebind. The full rebind swaps
 * two views' visibility by DeviceUtils.isPad and attaches a root click listener that reaches the
 * current PlayerViewModel through onClick.
 */
package qs.binding;

import android.opengl.GLSurfaceView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.player.widget.KSongCodeScanView;
import com.qs.kugou.tv.ui.player.widget.KSongControlView;
import com.qs.kugou.tv.ui.player.widget.KSongPreludeView;
import com.qs.kugou.tv.ui.player.widget.KtvTrebleLineView;
import com.qs.kugou.tv.ui.player.widget.NewSingerPhotoImageSwitcher;
import com.qs.kugou.tv.widget.FocusRelativeLayout;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.PlayerGestureView;
import com.qs.kugou.tv.widget.TitleTextView;

import qs.adapter.BindingAdapters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import qs.callback.ClickListener;
import androidx.databinding.DataBindingComponent;
import qs.player.PlayerViewModel;
import qs.config.DeviceUtils;

public class KtvPlayerBinding extends KSongPlayerFragmentBinding implements ClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives layout ids slots 3 to 12 of the array mapBindings fills; slots 0 to 2 hold the root
     * and the two views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    private final View.OnClickListener mCallback;
    /**
     * Starts with every bit set; the constructor's invalidateAll then overwrites it with 2, so the
     * first executeBindings takes the full-rebind branch.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final View mboundView2;

    static {
        sViewsWithIds.put(R.id.ktvGLSurfaceView, 3);
        sViewsWithIds.put(R.id.viewShape, 4);
        sViewsWithIds.put(R.id.imageSwitcher, 5);
        sViewsWithIds.put(R.id.kSongCodeScanView, 6);
        sViewsWithIds.put(R.id.playerGestureView, 7);
        sViewsWithIds.put(R.id.kSongPreludeView, 8);
        sViewsWithIds.put(R.id.ktvTrebleLineView, 9);
        sViewsWithIds.put(R.id.kSongControlView, 10);
        sViewsWithIds.put(R.id.ivLogo, 11);
        sViewsWithIds.put(R.id.tvSingTime, 12);
    }

    public KtvPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * Only fieldId 0 sets bit 1 and returns true; any other property id of the model returns false
     * and sets nothing.
     */
    private boolean onChangeViewModel(PlayerViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 11, cast to PlayerViewModel (any other type throws
     * ClassCastException); every other id returns false and leaves the binding untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (11 == variableId) {
            setPlayerState((PlayerViewModel) variable);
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

    /**
     * Assigns 2 instead of OR-ing, so a pending bit 1 is dropped; bit 1 alone causes no view work
     * in executeBindings anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    // Only source 1 exists: the click on the root layout.
    @Override
    public final void onClick(int sourceId, View view) {
        // mState is read at click time, so the click goes to whichever model was set last; with
        // none set it does nothing.
        PlayerViewModel playerState = this.mState;
        if (playerState != null) {
            playerState.onRootClick();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((PlayerViewModel) object, fieldId);
    }

    @Override
    public void setPlayerState(@Nullable PlayerViewModel PlayerState) {
        // Registering on local field 0 moves observation from any earlier model to this one, so
        // its later changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, PlayerState);
        this.mState = PlayerState;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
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
        // Example: after setPlayerState alone the flags are 1, so this block is skipped and no
        // view changes; after invalidateAll they are 2 and every step below runs. Nothing in this
        // method reads mState.
        if ((dirtyFlags & 2) != 0) {
            View view = this.mboundView2;
            if (DeviceUtils.isPad()) {
                // 8 is View.GONE and 0 is View.VISIBLE: on a pad this view is hidden and tvBack
                // shown, on other devices the reverse.
                visibility = 8;
            } else {
                visibility = 0;
            }
            view.setVisibility(visibility);
            this.rlRoot.setOnClickListener(this.mCallback);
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

    private KtvPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the FocusRelativeLayout root, slot 1 a TitleTextView and slot 2 a plain View;
        // the local field count 1 gives the single registration used for the PlayerViewModel.
        super(bindingComponent, root, 1, (NewSingerPhotoImageSwitcher) bindings[5], (LogoImageView) bindings[11], (KSongCodeScanView) bindings[6], (KSongControlView) bindings[10], (KSongPreludeView) bindings[8], (GLSurfaceView) bindings[3], (KtvTrebleLineView) bindings[9], (PlayerGestureView) bindings[7], (FocusRelativeLayout) bindings[0], (TitleTextView) bindings[1], (AppCompatTextView) bindings[12], (View) bindings[4]);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.rlRoot.setTag(null);
        this.tvBack.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so the listener exists when the first full rebind attaches
        // it; 1 is the source id onClick receives.
        this.mCallback = new ClickListener(this, 1);
        invalidateAll();
    }
}
