/*
 * Binds a layout that has a horizontal radio group grid and separate touch and TV layouts. It
 * pushes a GroupAdapter into the grid, and on a full bind it shows the layout that matches
 * DeviceUtils.isTouchScreen and sets up the list container. setTabViewModel ORs a bit into
 * dirtyFlags under the object lock and requests a rebind; executeBindings takes and clears the
 * bits and applies only the views whose masks match. Bits: 0x1 for a radio view model field
 * change, 0x2 for the tab adapter, 0x4 for a full invalidation.
 */
package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import qs.config.DeviceUtils;
import app.ui.list.adapter.GroupAdapter;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.BaseRadioGridView;
import com.qs.kugou.tv.widget.TitleTextView;
import net.lucode.hackware.magicindicator.MagicIndicator;
import qs.radio.RadioViewModel;
import androidx.databinding.DataBindingComponent;
import qs.adapter.BindingAdapters;

public class RadioListBinding2 extends RadioListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots 4–7 of the bindings array; slots 0–3 come from tagged views.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final LinearLayout listContainer;
    private long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvTitle, 4);
        viewsWithIds.put(R.id.magicIndicator, 5);
        viewsWithIds.put(R.id.viewPager, 6);
        viewsWithIds.put(R.id.radioList, 7);
    }

    public RadioListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0–7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private RadioListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes radioGroup, and the second view argument is passed as null; the 1 is the
        // number of observable slots.
        super(bindingComponent, root, 1, (HorizontalGridView) bindings[3], null, (LinearLayout) bindings[1], (LinearLayout) bindings[2], (MagicIndicator) bindings[5], (BaseRadioGridView) bindings[7], (TitleTextView) bindings[4], (ViewPager2) bindings[6]);
        // Replaced by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        this.radioGroup.setTag(null);
        this.touchLayout.setTag(null);
        this.tvLayout.setTag(null);
        this.listContainer = (LinearLayout) bindings[0];
        this.listContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone passes both masks that executeBindings checks, 0x6 and 0x4, so it forces a
            // full pass.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (this.dirtyFlags != 0L);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 15 is the tab adapter and id 11 the radio view model; other ids return false, and a
        // value of the wrong type throws ClassCastException.
        if (15 == variableId) {
            setTabViewModel((GroupAdapter) variable);
            return true;
        } else if (11 != variableId) {
            return false;
        } else {
            setRadioViewModel((RadioViewModel) variable);
            return true;
        }
    }

    private boolean onChangeRadioViewModel(RadioViewModel binding, int fieldId) {
        // Only field id 0 sets 0x1; executeBindings checks no mask that contains 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setRadioViewModel(@Nullable RadioViewModel binding) {
        // Stores the reference without setting a dirty bit or requesting a rebind, so on its own
        // it starts no pass of executeBindings.
        this.radioViewModel = binding;
    }

    @Override
    public void setTabViewModel(@Nullable GroupAdapter groupAdapter) {
        this.tabViewModel = groupAdapter;
        synchronized (this) {
            // Bit 0x2 is matched by the 0x6 mask, which reattaches the grid adapter.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeRadioViewModel((RadioViewModel) object, fieldId);
    }

    /**
     * 根据脏标记把变量刷新到视图。
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits in one locked step, so a setter that runs during the pass
        // leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final GroupAdapter tabViewModel = this.tabViewModel;
        long initFlags = dirtyFlags & 0x4L;
        // The bits ORed here only record which touch-screen branch was taken.
        if (initFlags != 0L && initFlags != 0L) {
            if (DeviceUtils.isTouchScreen()) {
                dirtyFlags |= 16L;
                dirtyFlags |= 64;
            } else {
                dirtyFlags |= 8L;
                dirtyFlags |= 32;
            }
        }
        // Runs on a tab adapter change or a full bind; a null adapter is passed through to
        // BindingAdapters.
        if ((dirtyFlags & 0x6L) != 0L) {
            BindingAdapters.setGridAdapter(this.radioGroup, tabViewModel);
        }
        // Runs only on a full bind. touchLayout is VISIBLE (0) on a touch screen and GONE (8)
        // otherwise, and tvLayout is the reverse.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.touchLayout.setVisibility(DeviceUtils.isTouchScreen() ? 0 : 8);
            this.tvLayout.setVisibility(DeviceUtils.isTouchScreen() ? 8 : 0);
            BindingAdapters.setupContainer(this.listContainer, true, null);
        }
    }
}
