/*
 * Binds the web view screen layout to a WebViewModel, passing the web content container to its
 * parent binding and keeping the root RelativeLayout. It keeps the same dirtyFlags bookkeeping as
 * the other bindings. executeBindings only clears the flags, so no view is changed from the model.
 */
package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.miudrive.kugou.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import qs.web.WebViewModel;

public class WebViewBinding extends X5WebViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    // The content container fills slot 1 and the tagged root fills slot 0, so mapBindings gets an
    // array size of 2.
    viewsWithIds.put(R.id.llWebViewContent, 1);
  }

  @NonNull
  private final RelativeLayout webContentLayout;

  private long dirtyFlags = -1L;

  public WebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
  }

  private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[1]
        );
    this.webContentLayout = (RelativeLayout) bindings[0];
    this.webContentLayout.setTag(null);
    setRootTag(root);
    // invalidate all flags for binding
    invalidateAll();
  }

  private boolean onViewModelChanged(WebViewModel viewModel, int fieldId) {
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
    // Variable id 11 goes to setModel; any other id returns false.
    if (11 == variableId) {
      setModel((WebViewModel) variable);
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
        return onViewModelChanged((WebViewModel) object, fieldId);
    }
    return false;
  }

  @Override
  public void setModel(@Nullable WebViewModel model) {
    this.mModel = model;
  }

  @Override
  protected void executeBindings() {
    // Resets the flags so hasPendingBindings returns false after a pass; nothing else is bound.
    synchronized (this) {
      // dirty flag
      dirtyFlags = 0;
    }
  }
}
