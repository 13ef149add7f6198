/*
 * Binds the KTV player layout to a PlayerViewModel. It maps the layout's views into the parent
 * binding's fields, sends a root click to the model and sets view visibility from
 * DeviceUtils.isAltMode(). The dirtyFlags bit set, guarded by synchronizing on the binding,
 * records what must be rebound: setPlayerState and model field changes set bit 0, and
 * invalidateAll sets bit 1. executeBindings takes the set, clears it and applies it; the root
 * click comes back through ClickListener to onClick, which forwards it to the current model.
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

public class KtvPlayerBinding2 extends KSongPlayerFragmentBinding implements ClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    // These ids fill slots 3 to 12 of the bindings array; slots 0 to 2 (root layout,
    // TitleTextView, hiddenView) are located through their layout tags instead.
    viewsWithIds.put(R.id.ktvGLSurfaceView, 3);
    viewsWithIds.put(R.id.viewShape, 4);
    viewsWithIds.put(R.id.imageSwitcher, 5);
    viewsWithIds.put(R.id.kSongCodeScanView, 6);
    viewsWithIds.put(R.id.playerGestureView, 7);
    viewsWithIds.put(R.id.kSongPreludeView, 8);
    viewsWithIds.put(R.id.ktvTrebleLineView, 9);
    viewsWithIds.put(R.id.kSongControlView, 10);
    viewsWithIds.put(R.id.ivLogo, 11);
    viewsWithIds.put(R.id.tvSingTime, 12);
  }

  @NonNull
  private final View hiddenView;

  @Nullable
  private final View.OnClickListener clickCallback;

  /**
   * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 2.
   */
  private long dirtyFlags = -1L;

  public KtvPlayerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the size of the bindings array, one above the highest slot used (12).
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
  }

  private KtvPlayerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (NewSingerPhotoImageSwitcher) bindings[5]
        , (LogoImageView) bindings[11]
        , (KSongCodeScanView) bindings[6]
        , (KSongControlView) bindings[10]
        , (KSongPreludeView) bindings[8]
        , (GLSurfaceView) bindings[3]
        , (KtvTrebleLineView) bindings[9]
        , (PlayerGestureView) bindings[7]
        , (FocusRelativeLayout) bindings[0]
        , (TitleTextView) bindings[1]
        , (AppCompatTextView) bindings[12]
        , (View) bindings[4]
        );
    this.hiddenView = (View) bindings[2];
    // Clears the mapping tags once the views are assigned; the root gets its own tag from
    // setRootTag.
    this.hiddenView.setTag(null);
    this.rlRoot.setTag(null);
    this.tvBack.setTag(null);
    setRootTag(root);
    // listeners
    this.clickCallback = new ClickListener(this, 1);
    // invalidate all flags for binding
    invalidateAll();
  }

  private boolean onViewModelChanged(PlayerViewModel viewModel, int fieldId) {
    // Only fieldId 0 sets bit 0; any other field change returns false and marks nothing dirty.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= (1L << 0);
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 11 is the only one this binding accepts; any other id leaves the binding
    // unchanged and returns false.
    if (11 == variableId) {
      setPlayerState((PlayerViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags rather than ORing them: afterwards only bit 1 is set, which is the bit
      // executeBindings needs for its one-time view setup.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  // this is used by dataBinding internally, do not use manually
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
    switch(localFieldId) {
      case 0 :
        return onViewModelChanged((PlayerViewModel) object, fieldId);
    }
    return false;
  }

  @Override
  public void setPlayerState(@Nullable PlayerViewModel playerState) {
    // Registers the model as local field 0, replacing any earlier registration, so its change
    // notices arrive in onFieldChange case 0.
    updateRegistration(0, playerState);
    this.mState = playerState;
    synchronized (this) {
      dirtyFlags |= (1L << 0);
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copies and clears the flags under the lock, so a change that arrives while binding runs
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Only bit 1 (from invalidateAll) causes view work; a model change alone (flags == 1) clears
    // the flags and updates no view.
    if ((dirtyFlags & 2L) != 0) {
      if((dirtyFlags & 2) != 0) {
        if(DeviceUtils.isAltMode()) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
        }
      }
      // Example: when isAltMode() returns true, hiddenView is hidden and tvBack is shown; when it
      // returns false, the reverse happens.
      this.hiddenView.setVisibility((DeviceUtils.isAltMode()) ? View.GONE : View.VISIBLE);

      this.rlRoot.setOnClickListener(clickCallback);
      BindingAdapters.setupView(this.rlRoot, true, null);
      this.tvBack.setVisibility((DeviceUtils.isAltMode()) ? View.VISIBLE : View.GONE);
    }
  }
  // Listener Stub Implementations
  // callback impls
  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    // playerState != null
    boolean playerStateJavaLangObjectNull = false;
    // playerState
    PlayerViewModel playerState = this.mState;

    // mState is read once into a local, so a click before any model is set, or after it is set to
    // null, does nothing.
    playerStateJavaLangObjectNull = (playerState) != (null);
    if (playerStateJavaLangObjectNull) {
      playerState.onRootClick();
    }
  }
}
