/*
 * Binds the title root layout and sizes its title bar from device state. mapBindings fills four
 * slots: the root at 0, rlTitle at 1 found by tag, and the FrameLayout and TitleTextView at 2 and
 * 3 found by id. setModel, reached through variable id 11, only stores the TitleRootModel. When
 * executeBindings sees invalidateAll's 0x2 bit, it reads DeviceUtils.isModelI to choose the dp_50
 * or dp_60 dimension. It also reads ScreenUtils.getWideScreen to show or hide rlTitle, and then
 * applies the size through BindingAdapters.setViewSize.
 */
package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import qs.config.DeviceUtils;
import qs.util.ScreenUtils;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.TitleTextView;
import qs.titleroot.TitleRootModel;
import androidx.databinding.DataBindingComponent;
import qs.adapter.BindingAdapters;

public class TitleRootBinding extends TitleRootBindingBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 1 is absent because rlTitle is found by its binding tag, and the array size of 4 covers
    // slots 0 to 3.
    sViewsWithIds.put(R.id.flRoot, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * All bits start set, so hasPendingBindings is true before the first pass.
   */
  private long mDirtyFlags = -1L;

  public TitleRootBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private boolean onModelChanged(TitleRootModel titleRootModel, int fieldId) {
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
    if (11 == variableId) {
      setModel((TitleRootModel) variable);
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onModelChanged((TitleRootModel) object, fieldId);
    }
    return false;
  }

  @Override
  public void setModel(@Nullable TitleRootModel Model) {
    this.model = Model;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and reset under the lock, so bits set meanwhile carry over to the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean androidVarModelIsModelI = false;
    // The 0f default is never applied, because the size is written only when 0x2 is set, and that
    // same branch replaces the default.
    float androidRlTitleResourcesGetDimensionRlTitle = 0f;

    if ((dirtyFlags & 0x2L) != 0) {
      // Device model and screen width are read only during a full rebind, so a change in either
      // shows only after invalidateAll.
      androidVarModelIsModelI = DeviceUtils.isModelI();
      if((dirtyFlags & 0x2L) != 0) {
        if(ScreenUtils.getWideScreen()) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
      if((dirtyFlags & 0x2L) != 0) {
        if(androidVarModelIsModelI) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }

      // The title bar is lower on model I devices
      androidRlTitleResourcesGetDimensionRlTitle = rlTitle.getResources().getDimension(
          androidVarModelIsModelI ? R.dimen.dp_50 : R.dimen.dp_60);
    }

    if ((dirtyFlags & 0x2L) != 0) {
      // A narrow screen uses GONE, so the title bar takes no layout space; a wide screen shows it.
      this.rlTitle.setVisibility(ScreenUtils.getWideScreen() ? View.VISIBLE : View.GONE);
      // Passes the chosen dimension in pixels, resolved by getDimension, together with 0f as the
      // second size value.
      BindingAdapters.setViewSize(this.rlTitle, androidRlTitleResourcesGetDimensionRlTitle, 0f);
    }
  }

  private TitleRootBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[2]
        , (RelativeLayout) bindings[1]
        , (TitleTextView) bindings[3]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Both the root and rlTitle were found by tag, so both tags are cleared before the root tag is
    // set.
    this.rlTitle.setTag(null);
    setRootTag(root);
    // Schedules the first pass, which runs the 0x2 branch that sizes rlTitle.
    invalidateAll();
  }
}
