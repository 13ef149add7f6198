/*
 * Wires a three-view layout for the accompaniment list: mapBindings fills slot 0 with the root,
 * which becomes llParent, and slots 1 and 2 with the list view and left image found by id. These
 * go to the parent constructor. The presenter arrives through setVariable with id 11 and is only
 * stored. A dirty mask guarded by synchronizing on this records pending work, and executeBindings
 * clears it without writing any view property.
 */
package qs.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.accompaniment.AccompanimentPagePresenter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.LeftImageView;
import androidx.databinding.DataBindingComponent;

public class AccListBinding3 extends FragRecommendAccBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.accListView, 1);
    sViewsWithIds.put(R.id.leftImageView, 2);
  }

  /**
   * All bits start set, so hasPendingBindings reports true until the first executeBindings resets
   * the mask to 0.
   */
  private long mDirtyFlags = -1L;

  public AccListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private boolean onModelChanged(AccompanimentPagePresenter accompanimentPagePresenter, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x1 marks observed local field 0 as changed; returning true tells the base class a
          // rebind is needed.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (11 == variableId) {
      setViewModel((AccompanimentPagePresenter) variable);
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
      // This is an assignment, not an OR, so any pending bits are replaced by 0x2 before the
      // rebind is scheduled.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onModelChanged((AccompanimentPagePresenter) object, fieldId);
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable AccompanimentPagePresenter ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private AccListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observable local fields, matching the single case handled in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (com.qs.kugou.tv.ui.list.weight.BaseAccListView) bindings[1]
        , (LeftImageView) bindings[2]
        , (View) bindings[0]
        );
    // Clears the tag mapBindings used to find this view.
    this.llParent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
