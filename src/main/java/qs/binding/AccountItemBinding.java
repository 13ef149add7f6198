/*
 * Binds an account list item: it puts one click listener on itemLayout and hands an AccountAdapter
 * to the accountList grid, using a bit mask to record what changed. Setters and observed-field
 * changes set bits in dirtyFlags and request a rebind. executeBindings later copies and clears the
 * mask under the lock, then does only the work those bits call for. Bit 0x1 marks the presenter,
 * 0x2 the adapter and 0x4 a full rebind. Clicks on itemLayout reach onClick, which asks the
 * current presenter, if one is set, to show its clear dialog.
 */
package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.FocusLinearLayout;

import app.accompaniment.RecordAccPresenter;
import app.ui.list.adapter.AccountAdapter;
import qs.adapter.BindingAdapters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import qs.callback.ClickListener;

public class AccountItemBinding extends BaseAccountBinding implements ClickListener.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @Nullable
  private final View.OnClickListener clickCallback;

  private long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // Views that have no binding expression are mapped by id to fixed slots 4 and 5 of the array
    // that mapBindings fills, matching the casts in the private constructor.
    sViewsWithIds.put(R.id.tvShowAccNumber, 4);
    sViewsWithIds.put(R.id.emptyView, 5);
  }

  public AccountItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the size of the bindings array, one slot for each mapped view, indices 0 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private AccountItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields; slot 0 holds the presenter registered in
    // setAccountModel.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[2]
        , (FocusLinearLayout) bindings[3]
        , (LinearLayout) bindings[0]
        , (VerticalGridView) bindings[1]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[5]
        );
    // The tags are cleared so the tags used for mapping do not stay on the views.
    this.containerLayout.setTag(null);
    this.itemLayout.setTag(null);
    this.contentLayout.setTag(null);
    this.accountList.setTag(null);
    setRootTag(root);
    // Source id 1 is passed back to onClick; this binding creates only this one click source.
    this.clickCallback = new ClickListener(this, 1);
    // Sets the full-rebind bit so the first executeBindings attaches the click listener and the
    // adapter.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, not OR, so the initial -1 is replaced and only the full-rebind bit
        // stays pending.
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
    // Only variable ids 3 and 11 are accepted; any other id returns false, which tells the caller
    // the variable was not used.
    if (3 == variableId) {
      setAdapter((AccountAdapter) variable);
    }
    else if (11 == variableId) {
      setAccountModel((RecordAccPresenter) variable);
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
        // Local field 0 is the presenter registered by updateRegistration in setAccountModel.
        return onAccountChanged((RecordAccPresenter) object, fieldId);
    }
    return false;
  }
  private boolean onAccountChanged(RecordAccPresenter Account, int fieldId) {
    // Field id 0 means the whole observable changed; any other property id is ignored and returns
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
  public void setAdapter(@Nullable AccountAdapter Adapter) {
    this.adapter = Adapter;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setAccountModel(@Nullable RecordAccPresenter AccountModel) {
    // Registers the new presenter in slot 0 so its change notifications reach onFieldChange,
    // replacing any earlier registration in that slot.
    updateRegistration(0, AccountModel);
    this.accountModel = AccountModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is read and cleared in one locked step, so a flag set while the pass below runs
      // schedules another pass and is not lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    AccountAdapter currentAdapter = adapter;

    if ((dirtyFlags & 0x4L) != 0) {

        this.itemLayout.setOnClickListener(clickCallback);
    }
    // 0x6 covers both an adapter change (0x2) and a full rebind (0x4). For example, after
    // invalidateAll the mask is 0x4, and 0x4 & 0x6 = 0x4, so the grid gets the current adapter
    // even if setAdapter was never called.
    if ((dirtyFlags & 0x6L) != 0) {

        BindingAdapters.setGridAdapter(this.accountList, currentAdapter);
    }
  }

  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
    boolean accountModelJavaLangObjectNull = false;
    // Copied to a local so the null check and the call use the same reference.
    RecordAccPresenter accountModel = this.accountModel;

    accountModelJavaLangObjectNull = (accountModel) != (null);
    if (accountModelJavaLangObjectNull) {

        accountModel.showClearDialog();
    }
  }
}
