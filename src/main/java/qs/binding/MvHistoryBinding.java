/*
 * Binds the MV history layout, which has six slots. The root is at 0, two clickable
 * FocusLinearLayouts found by tag are at 1 and 2, and three views registered by id are at 3 to 5.
 * setViewModel, reached through variable id 67, registers the HistoryViewModel as observable local
 * field 0, stores it, marks it dirty and requests a rebind. The first executeBindings, triggered
 * by invalidateAll's 0x2 bit, attaches two Listener objects to the layouts. handleClick turns
 * their source ids 1 and 2 into onManagementClick and onRemoveAllClick on the current view model.
 */
package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.ui.history.HistoryViewModel;
import qs.callback.Listener;
import androidx.databinding.DataBindingComponent;

import com.miudrive.kugou.R;

public class MvHistoryBinding extends HistoryMvBinding implements Listener.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 and 2 are not listed because those views are found through their binding tags rather
    // than ids.
    sViewsWithIds.put(R.id.llSelect, 3);
    sViewsWithIds.put(R.id.tvManagement, 4);
    sViewsWithIds.put(R.id.mvListView, 5);
  }

  /**
   * The root from slot 0, kept so its tag can be cleared during construction.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @Nullable
  private final View.OnClickListener onClickListener1;

  @Nullable
  private final View.OnClickListener onClickListener2;

  /**
   * All bits start set, so the binding reports pending work until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public MvHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private boolean onModelChanged(HistoryViewModel historyViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (67 == variableId) {
      setViewModel((HistoryViewModel) variable);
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
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final void handleClick(int sourceId, View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        HistoryViewModel instance = this.mviewModel;
        // The field is read once into a local, so the null check and the call use the same
        // instance. A click made before any model is set does nothing.
        boolean viewModelJava1Nul = (instance) != (null);
        if (viewModelJava1Nul) {
          instance.onManagementClick();
        }
        break;
      }
      case 2: {
        HistoryViewModel instance1 = this.mviewModel;
        boolean viewModelJava1Nul1 = (instance1) != (null);
        if (viewModelJava1Nul1) {
          instance1.onRemoveAllClick();
        }
        break;
      }
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onModelChanged((HistoryViewModel) object, fieldId);
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable HistoryViewModel ViewModel) {
    // Moves the observer on local field 0 to the new model so its changes reach onFieldChange;
    // null just drops the old registration.
    this.updateRegistration(0, ViewModel);
    this.mviewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are taken and reset under the lock, so bits set by another thread during this pass
      // survive for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only invalidateAll's 0x2 bit attaches the listeners. A model change sets only 0x1, for
    // example 0x1 & 0x2 = 0, so the listeners are not attached again.
    if ((dirtyFlags & 0x2L) != 0) {
      this.llManagement.setOnClickListener(this.onClickListener2);
      this.llRemoveAll.setOnClickListener(this.onClickListener1);
    }
  }

  private MvHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[1]
        , (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (com.qs.kugou.tv.ui.list.weight.BaseHistoryMvGridView) bindings[5]
        , (TextView) bindings[4]
        );
    this.llManagement.setTag(null);
    this.llRemoveAll.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Source id 2 reaches handleClick's remove-all case and id 1 reaches the management case; the
    // two listeners are paired with the layouts in executeBindings.
    this.onClickListener1 = new Listener(this, 2);
    this.onClickListener2 = new Listener(this, 1);
    // Called after the listeners exist, so the first executeBindings never attaches a null
    // listener.
    invalidateAll();
  }
}
