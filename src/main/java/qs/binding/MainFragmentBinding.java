/*
 * Binds the home tab screen. On a full refresh it picks between the magic indicator with view
 * pager and the tab grid with fragment container, by device model and a config flag. Whenever the
 * adapter changes or a refresh runs, it hands the TabAdapter to the tab grid through
 * BindingAdapters.setAdapter. setAdapter and invalidateAll only set bits in mDirtyFlags and
 * request a rebind; executeBindings reads and clears those bits under synchronized(this).
 */
package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miudrive.kugou.R;

import qs.adapter.BindingAdapters;
import qs.model.ModelDeviceUtil;
import qs.adapter.TabAdapter;

public class MainFragmentBinding extends BaseHomeTabsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the two title views are found by id, into slots 5 and 6 of the seven-slot array;
        // the constructor reads the rest by fixed index.
        sViewsWithIds.put(R.id.tvSubTitle, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rootLayout;

    public MainFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }

    private MainFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange always returns false. The
        // fifth view argument is passed as null.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[4]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (com.qs.kugou.tv.widget.TitleTextView) bindings[6]
                , null
                , (com.qs.kugou.tv.widget.BaseFocusGridView) bindings[1]
                , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        );
        this.fragmentContainer.setTag(null);
        this.indicator.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabGrid.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Comes after every field is assigned, so the first binding pass finds all views in place.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x2 is set, yet the adapter block still runs because it tests 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setAdapter((TabAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable TabAdapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 3 matches the check in setVariable.
        notifyPropertyChanged(3);
        // 0x1 alone reruns only the adapter block; visibilities are left as they are.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TabAdapter adapter = this.adapter;
        int viewPagerFallbackVisibility = View.GONE;
        int indicatorVisibility;
        int tabGridVisibility;

        if ((dirtyFlags & 0x2L) != 0) {
            // Read once per full refresh; a later change to this field shows only after
            // invalidateAll.
            boolean sample = qs.config.DeviceUtils.indicatorDisabled;
            if((dirtyFlags & 0x2L) != 0) {
                if(ModelDeviceUtil.isModelH()) {
                    dirtyFlags |= 0x8L | 0x200L;
                }
                else {
                    dirtyFlags |= 0x4L | 0x100L;
                }
            }
            // both operands are evaluated, so isModelH() is always called
            boolean modelHNotSample = !sample & ModelDeviceUtil.isModelH();
            if((dirtyFlags & 0x2L) != 0) {
                if(modelHNotSample) {
                    dirtyFlags |= 0x20L | 0x80L;
                }
                else {
                    dirtyFlags |= 0x10L | 0x40L;
                }
            }
            // Example: model H with indicatorDisabled false shows the indicator and hides tabGrid;
            // model H with it true, or any other model, does the reverse.
            indicatorVisibility = ((modelHNotSample) ? (View.VISIBLE) : (View.GONE));
            tabGridVisibility = ((modelHNotSample) ? (View.GONE) : (View.VISIBLE));
        }
        else {
            tabGridVisibility = 0;
            indicatorVisibility = 0;
        }

    if ((dirtyFlags & 0x2L) != 0) {
        // fragmentContainer and viewPager follow isModelH alone and ignore indicatorDisabled. E.g.
        // model H with indicatorDisabled true: indicator GONE, tabGrid VISIBLE, viewPager VISIBLE,
        // fragmentContainer GONE; off model H the pager gets GONE.
        this.fragmentContainer.setVisibility(ModelDeviceUtil.isModelH() ? View.GONE : View.VISIBLE);
        this.indicator.setVisibility(indicatorVisibility);
        this.tabGrid.setVisibility(tabGridVisibility);
        this.viewPager.setVisibility(ModelDeviceUtil.isModelH() ? View.VISIBLE : viewPagerFallbackVisibility);
    }
    // 0x3 covers both an adapter change (0x1) and a full refresh (0x2); a null adapter is still
    // passed on.
    if ((dirtyFlags & 0x3L) != 0) {
        BindingAdapters.setAdapter(this.tabGrid, adapter);
    }
}
}
