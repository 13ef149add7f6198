/*
 * Wires a title fragment layout: mapBindings fills slot 0 with the root RelativeLayout and slots 1
 * and 2 with a FrameLayout and a TitleTextView found by id, which go to the parent constructor. A
 * TitleModel arrives through setVariable with id 11, and setModel only stores it in model. A dirty
 * mask guarded by synchronizing on this tracks pending work, and executeBindings clears it without
 * touching any view.
 */
package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.TitleTextView;
import qs.title.TitleModel;
import androidx.databinding.DataBindingComponent;

public class TitleFragmentBinding extends TitleFragmentBindingBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.flFragment, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
  }

  /**
   * The slot 0 root, held so its tag can be cleared once construction is done.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * All bits start set, so hasPendingBindings is true until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public TitleFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 3 is the root plus the two ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private boolean onModelChanged(TitleModel singerListViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x1 marks local field 0 dirty; returning true lets the base class schedule a
          // rebind.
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
      setModel((TitleModel) variable);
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
      // Replaces any pending bits with 0x2 and then asks for a rebind.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onModelChanged((TitleModel) object, fieldId);
    }
    return false;
  }

  @Override
  public void setModel(@Nullable TitleModel Model) {
    this.model = Model;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private TitleFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[1]
        , (TitleTextView) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Removes the binding tag that mapBindings used to find the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last so the scheduled rebind sees every view field assigned.
    invalidateAll();
  }
}
