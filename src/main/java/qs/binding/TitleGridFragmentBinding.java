/*
 * Binds a title-and-grid layout and hands a RenewAdapter to gridView through
 * BindingAdapters.setGridAdapter. setAdapter sets bit 0x2 and requests a rebind, and invalidateAll
 * sets 0x4. Observable slot 0 sets 0x1 when its whole value changes. executeBindings copies and
 * clears the mask, and reassigns the adapter when 0x2 or 0x4 is set; setBinding only stores the
 * ItemBinding.
 */
package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.FocusVerticalGridView;
import com.qs.kugou.tv.widget.TitleTextView;

import qs.adapter.BindingAdapters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import qs.pay.adapter.RenewAdapter;
import app.pay.vip.ItemBinding;

public class TitleGridFragmentBinding extends BaseTitleBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final RelativeLayout rootLayout;

  private long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the title is mapped by id, to slot 2 of the three-slot array; the grid and root sit at
    // slots 1 and 0.
    sViewsWithIds.put(R.id.tvTitle, 2);
  }

  public TitleGridFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the array size: root, grid and title.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TitleGridFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 observable slot is reserved; slot 0 is the one onFieldChange handles.
    super(bindingComponent, root, 1
        , (TitleTextView) bindings[2]
        , (FocusVerticalGridView) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.gridView.setTag(null);
    setRootTag(root);
    // Starts with a full rebind so the grid receives the adapter on the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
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
    // Only ids 3 and 11 are accepted; any other id returns false.
    if (3 == variableId) {
      setAdapter((RenewAdapter) variable);
    }
    else if (11 == variableId) {
      setBinding((ItemBinding) variable);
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
        return onTitleChanged((ItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onTitleChanged(ItemBinding Title, int fieldId) {
    // Only field id 0, a change of the whole object, sets bit 0x1; any other id returns false.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setAdapter(@Nullable RenewAdapter Adapter) {
    this.adapter = Adapter;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setBinding(@Nullable ItemBinding Binding) {
    // Stores the value only: no flag, no registration and no rebind request.
    this.binding = Binding;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is read and cleared in one locked step, so a flag set during the pass below is
      // kept for the next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    RenewAdapter currentAdapter = adapter;

    // For example, mask 0x1 from onTitleChanged gives 0x1 & 0x6 = 0, so the grid adapter stays as
    // it is; a mask of 0x2 or 0x4 reassigns it.
    if ((dirtyFlags & 0x6L) != 0) {

        BindingAdapters.setGridAdapter(this.gridView, currentAdapter);
    }
  }
}
