/*
 * Binds the MV grid layout to an MvIdsViewModel. It passes the grid and title views to its parent
 * binding and keeps the root RelativeLayout itself. Its only visible effect is calling
 * BindingAdapters.setupView on that root when executeBindings sees bit 1, which the constructor's
 * invalidateAll sets. dirtyFlags is read and written only while synchronized on the binding.
 */
package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.BaseMvGridView;
import com.qs.kugou.tv.widget.TitleTextView;
import qs.adapter.BindingAdapters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import qs.mv.MvIdsViewModel;

public class MvGridBinding extends FragMvIdsListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    // The grid and title fill slots 1 and 2, and slot 0 is the root found by its layout tag, which
    // is why mapBindings gets an array size of 3.
    viewsWithIds.put(R.id.mvGridView, 1);
    viewsWithIds.put(R.id.tvTitle, 2);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  private long dirtyFlags = -1L;

  public MvGridBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }

  private MvGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (BaseMvGridView) bindings[1]
        , (TitleTextView) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidate all flags for binding
    invalidateAll();
  }

  private boolean onViewModelChanged(MvIdsViewModel viewModel, int fieldId) {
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
    // Only variable id 11 is accepted, and it goes to setModel; any other id returns false.
    if (11 == variableId) {
      setModel((MvIdsViewModel) variable);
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
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  // this is used by dataBinding internally, do not use manually
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
    switch(localFieldId) {
      case 0 :
        return onViewModelChanged((MvIdsViewModel) object, fieldId);
    }
    return false;
  }

  @Override
  public void setModel(@Nullable MvIdsViewModel model) {
    this.mModel = model;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      // Snapshot and clear under the lock; bit 0 on its own leads to no view work.
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 2L) != 0) {
      BindingAdapters.setupView(this.rootLayout, true, null);
    }
  }
}
