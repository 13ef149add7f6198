/*
 * Binds the history tab header to a HistoryAdapter (variable 3) and a HistoryTabsPresenter
 * (variable 11). The constructor maps eight views: the root at 0, the grid, indicator, pager and
 * container at 1 to 4, and three more at 5 to 7 through viewsWithIds. Bit 4 is the full-rebind bit
 * and drives the orientation visibilities. Bit 2, set by setViewModel, and bit 4 both lead to
 * handing the adapter to the grid. The presenter is only stored, and nothing in executeBindings
 * reads it.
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

import app.ui.list.adapter.HistoryAdapter;
import qs.adapter.BindingAdapters;
import app.ui.history.HistoryTabsPresenter;
import qs.util.ScreenUtils;

/**
 * Binding for the history tab header. Orientation decides which views show: the fragment
 * container and indicator in portrait, the pager and language grid otherwise.
 */
public class TabHeaderBinding extends HistoryFragmentBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        SparseIntArray localSparseIntArray = new SparseIntArray();
        viewsWithIds = localSparseIntArray;
        // Values are indices into the mapped array; these three views go to the base constructor
        // but get no bindings here.
        localSparseIntArray.put(R.id.llItem, 5);
        localSparseIntArray.put(R.id.tvSubTitle, 6);
        localSparseIntArray.put(R.id.tvTitle, 7);
    }

    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    public TabHeaderBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent Binding, @androidx.annotation.NonNull View view) {
        this(
                Binding,
                view,
                ViewDataBinding.mapBindings(Binding, view, 8, includes, viewsWithIds)
        );
    }

    private TabHeaderBinding(androidx.databinding.DataBindingComponent Binding, View view, Object[] localFields) {
        // One observable slot, local field 0, is reserved for the presenter, and the null argument
        // leaves that base view unset.
        super(Binding, view, 1,
                (FrameLayout) localFields[4],
                (View) localFields[5],
                (MagicIndicator) localFields[2],
                (AppCompatTextView) localFields[6],
                (TitleTextView) localFields[7],
                (BaseFocusGridView) localFields[1],
                null,
                (ViewPager2) localFields[3]
        );
        this.fragmentContainer.setTag(null);
        this.indicator.setTag(null);
        this.rootLayout = (RelativeLayout) localFields[0];
        this.rootLayout.setTag(null);
        this.langTabGrid.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object Binding, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBinding((HistoryTabsPresenter) Binding, fieldId);
        }
        return false;
    }

    private boolean onChangeBinding(HistoryTabsPresenter Binding, int fieldId) {

        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Id 3 sets the adapter and id 11 the presenter; anything else returns false without
        // storing.
        if (3 == variableId) {
            setViewModel((HistoryAdapter) variable);
        }
        else if (11 == variableId) {
            setPresenter((HistoryTabsPresenter) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable HistoryAdapter ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 2 makes the next pass call setAdapter again without touching visibilities.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@androidx.annotation.Nullable HistoryTabsPresenter Binding) {
        // Stored only: with no dirty bit or rebind, setting it changes no view.
        this.presenter = Binding;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 4 because bit 2 here belongs to the adapter; the 6L mask in executeBindings
            // also includes bit 4, so a full rebind reapplies the adapter as well.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read after the snapshot; it may be null and is passed to setAdapter as is.
        HistoryAdapter viewModel = this.viewModel;
        int viewModelGoneIndicator = 0;
        int viewModelGoneLangTabGrid = 0;

        // Visibilities depend on the screen orientation
        boolean layoutBand = (dirtyFlags & 4L) != 0L;
        if (layoutBand) {
            // The static isLandscape field is read once per pass and combined with isPortrait()
            // below.
            boolean isLandscape = ScreenUtils.isLandscape;
            if ((dirtyFlags & 4L) != 0L) {
                if (ScreenUtils.isPortrait()) {
                    dirtyFlags |= 16L;
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 512L;
                }
            }
            // Non-short-circuit &, so isPortrait() runs even when isLandscape is true. Example:
            // isLandscape false and portrait gives the indicator visible (0) and the grid gone
            // (8). isLandscape true while isPortrait() is true gives the reverse, while the
            // container stays visible and the pager gone.
            boolean showIndicator = !isLandscape & ScreenUtils.isPortrait();
            if ((dirtyFlags & 4L) != 0L) {
                if (showIndicator) {
                    dirtyFlags |= 64L;
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 32L;
                    dirtyFlags |= 128L;
                }
            }
            viewModelGoneIndicator = showIndicator ? 0 : 8;
            viewModelGoneLangTabGrid = showIndicator ? 8 : 0;
        }

        // 6L is bits 2 and 4, so the adapter is reapplied after setViewModel or a full rebind but
        // not for a presenter field change (bit 1).
        boolean hasViewModel = (dirtyFlags & 6L) != 0L;
        if (layoutBand) {
            // These two follow isPortrait() alone, unlike the indicator and grid, which also
            // depend on the isLandscape field: the presenter pages through the pager in landscape
            // and swaps fragments into the container in portrait.
            this.fragmentContainer.setVisibility(ScreenUtils.isPortrait() ? 0 : 8);
            this.indicator.setVisibility(viewModelGoneIndicator);
            this.langTabGrid.setVisibility(viewModelGoneLangTabGrid);
            this.viewPager.setVisibility(ScreenUtils.isPortrait() ? 8 : 0);
        }

        if (hasViewModel) {
            BindingAdapters.setAdapter(this.langTabGrid, viewModel);
        }
    }
}
