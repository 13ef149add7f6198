/*
 * Wires a three-view song list layout: mapBindings fills slot 0 with the root, used as llParent,
 * and slots 1 and 2 with the music list view and left image found by id. The presenter comes in
 * through setVariable with id 11, and setModel only stores it in viewModel. A dirty mask guarded
 * by synchronizing on this tracks pending work, and executeBindings clears it without writing any
 * view property.
 */
package qs.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.id.SingerSongsPresenter;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.LeftImageView;
import androidx.databinding.DataBindingComponent;

public class MusicListBinding5 extends MusicListBindingBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.musicListView, 1);
    sViewsWithIds.put(R.id.leftImageView, 2);
  }

  /**
   * All bits start set, so hasPendingBindings stays true until the first executeBindings clears
   * the mask.
   */
  private long mDirtyFlags = -1L;

  public MusicListBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A size of 3 covers the root at slot 0 plus the two ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private boolean onModelChanged(SingerSongsPresenter sing, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x1 flags local field 0; returning true asks the base class for a rebind.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false, which signals that this layout has no such variable.
    if (11 == variableId) {
      setModel((SingerSongsPresenter) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The mask is overwritten rather than ORed, so pending bits collapse to 0x2.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onModelChanged((SingerSongsPresenter) object, fieldId);
    }
    return false;
  }

  @Override
  public void setModel(@Nullable SingerSongsPresenter Model) {
    this.viewModel = Model;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private MusicListBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the parent constructor, not slot order: slot 2, then 0, then 1.
    super(bindingComponent, root, 1
        , (LeftImageView) bindings[2]
        , (View) bindings[0]
        , (com.qs.kugou.tv.ui.list.weight.BaseMusicListView) bindings[1]
        );
    // Clears the tag mapBindings used to find the root.
    this.llParent.setTag(null);
    setRootTag(root);
    // Runs after every view field is set, so the scheduled rebind sees a complete binding.
    invalidateAll();
  }
}
