/*
 * Binds the home tab layout. Depending on DeviceUtils it shows either a tab indicator with a view
 * pager or a grid of tabs with a fragment container, and it gives the grid a TabAdapter.
 * setAdapter sets 0x1 and invalidateAll sets 0x2. executeBindings copies and clears the mask,
 * recomputes all visibilities when 0x2 is set, and reassigns the grid adapter when either bit is
 * set. No observables are registered, so onFieldChange always returns false.
 */
package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.BaseFocusGridView;
import com.qs.kugou.tv.widget.TitleTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import qs.adapter.BindingAdapters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import qs.config.DeviceUtils;
import qs.adapter.TabAdapter;

public class HomeTabsFragmentBinding extends BaseHomeTabsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final RelativeLayout gridLayout;

  /**
   * Starts at -1, but the constructor's invalidateAll replaces it with 0x2.
   */
  private long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // The title views map to slots 5 and 6 of the seven-slot bindings array.
    sViewsWithIds.put(R.id.tvSubTitle, 5);
    sViewsWithIds.put(R.id.tvTitle, 6);
  }

  public HomeTabsFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private HomeTabsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed local fields; the null fills one view parameter that this layout does not supply.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[4]
        , (MagicIndicator) bindings[2]
        , (AppCompatTextView) bindings[5]
        , (TitleTextView) bindings[6]
        , (BaseFocusGridView) bindings[1]
        , null
        , (ViewPager2) bindings[3]
        );
    this.fragmentContainer.setTag(null);
    this.indicator.setTag(null);
    // The root RelativeLayout is kept in this class, not in the base class.
    this.gridLayout = (RelativeLayout) bindings[0];
    this.gridLayout.setTag(null);
    this.portTabGrid.setTag(null);
    this.viewPager.setTag(null);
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
    // Only id 3 is accepted; any other id returns false.
    if (3 == variableId) {
      setAdapter((TabAdapter) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Empty switch: with no registered observables, every field change is ignored.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void setAdapter(@Nullable TabAdapter Adapter) {
    this.adapter = Adapter;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    TabAdapter currentAdapter = adapter;
    int gridVisible = 0;
    int magicIndicatorVisible = 0;

    // 0x2 marks a full rebind; the higher bits only record which branch was taken
    if ((dirtyFlags & 0x2L) != 0) {
        // Read once per pass, so the indicator's visibility reflects the flag's value at bind
        // time.
        boolean indicatorDisabled = DeviceUtils.indicatorDisabled;
        if ((dirtyFlags & 0x2L) != 0) {
            // These bit changes touch only the local copy of the mask, so they never reach the
            // field or hasPendingBindings.
            if(DeviceUtils.isTabLayout()) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x100L;
            }
        }


        // The non-short-circuit & still calls isTabLayout when the indicator is disabled. Example:
        // tab layout with the indicator disabled gives indicator GONE, grid VISIBLE, fragmentContainer
        // GONE and viewPager VISIBLE.
        boolean showIndicator = !indicatorDisabled & DeviceUtils.isTabLayout();
        if ((dirtyFlags & 0x2L) != 0) {
            if(showIndicator) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
        }

        // For example, a tab layout with the indicator enabled gives indicator VISIBLE and grid
        // GONE; every other combination shows the grid instead.
        if(showIndicator) {
                magicIndicatorVisible = View.VISIBLE;
                gridVisible = View.GONE;
        }
        else {
                magicIndicatorVisible = View.GONE;
                gridVisible = View.VISIBLE;
        }
    }

    if ((dirtyFlags & 0x2L) != 0) {
            // fragmentContainer and viewPager always take opposite visibilities. These are recomputed
            // only on a full rebind, so a change in DeviceUtils state needs invalidateAll.
            this.fragmentContainer.setVisibility(DeviceUtils.isTabLayout() ? View.GONE : View.VISIBLE);
            this.indicator.setVisibility(magicIndicatorVisible);
            this.portTabGrid.setVisibility(gridVisible);
            this.viewPager.setVisibility(DeviceUtils.isTabLayout() ? View.VISIBLE : View.GONE);
    }
    // 0x3 covers both a new adapter and a full rebind; setAdapter alone (mask 0x1) updates only
    // the grid adapter and leaves the visibilities as they are.
    if ((dirtyFlags & 0x3L) != 0) {

        BindingAdapters.setFocusGridAdapter(this.portTabGrid, currentAdapter);
    }
  }
}
