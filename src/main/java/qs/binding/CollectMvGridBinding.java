/*
 * Binds a layout whose only mapped view is the root mvGridView, and keeps an MvListModel slot
 * alongside a dirty-flag mask. The setter and the variable dispatch store the model. A change on
 * observable slot 0 sets bit 0x1, and invalidateAll sets 0x2 and requests a rebind.
 * executeBindings only clears the mask and writes nothing to the view.
 */
package qs.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.ui.list.weight.BaseCollectMvGridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import qs.mv.MvListModel;

public class CollectMvGridBinding extends BaseCollectBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long dirtyFlags = -1L;

  static {
    // No views are mapped by id; the grid is reached only through index 0.
    sViewsWithIds = null;
  }

  public CollectMvGridBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 1: the root grid view is the only slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private CollectMvGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (BaseCollectMvGridView) bindings[0]
        );
    this.mvGridView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 11 is accepted; any other id returns false.
    if (11 == variableId) {
      setMvListModel((MvListModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onMvListChanged((MvListModel) object, fieldId);
    }
    return false;
  }
  private boolean onMvListChanged(MvListModel MvList, int fieldId) {
    // Only field id 0, meaning the whole observable changed, sets bit 0x1; any other id returns
    // false.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setMvListModel(@Nullable MvListModel MvList) {
  // Stores the model only: it sets no flag, registers nothing and requests no rebind.
  this.mvListModel = MvList;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the mask under the lock makes hasPendingBindings report false until another flag
      // is set.
      this.dirtyFlags = 0;
    }
  }
}
