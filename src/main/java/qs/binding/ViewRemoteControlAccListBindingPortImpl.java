package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;
import app.ui.list.adapter.AccompanimentAdapter;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.BaseAccListView;
import com.qs.kugou.tv.widget.HavePickView;
import qs.adapter.BindingAdapters;

/**
 * Binding of layout-port/view_remote_control_acc_list: gives the list its adapter; the search button opens the
 * search page and the clear button asks to clear the records (through the list view).
 */
public class ViewRemoteControlAccListBindingPortImpl extends ViewRemoteControlAccListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutClear, 6);
        sViewsWithIds.put(R.id.layoutContent, 2);
        sViewsWithIds.put(R.id.layoutPageButtons, 8);
        sViewsWithIds.put(R.id.layoutPicked, 5);
        sViewsWithIds.put(R.id.layoutTitle, 3);
        sViewsWithIds.put(R.id.layoutTop, 4);
        sViewsWithIds.put(R.id.rvAccList, 7);
        sViewsWithIds.put(R.id.tvPageNo, 9);
        sViewsWithIds.put(R.id.viewFocusEntry, 1);
    }

    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ViewRemoteControlAccListBindingPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ViewRemoteControlAccListBindingPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[6], (LinearLayout) bindings[2], (LinearLayout) bindings[8], (HavePickView) bindings[5], (LinearLayout) bindings[3], (LinearLayout) bindings[4], (VerticalGridView) bindings[7], (TextView) bindings[9], (View) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setAdapter((AccompanimentAdapter) variable);
        } else if (100 == variableId) {
            setView((BaseAccListView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable AccompanimentAdapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void setView(@Nullable BaseAccListView view) {
        this.view = view;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(100);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        if (rvAccList.getAdapter() != adapter) {
            BindingAdapters.bindAdapter(rvAccList, adapter);
        }
        BaseAccListView view = this.view;
        layoutTop.setOnClickListener(v -> {
            if (view != null) {
                view.focusLastItem();
            }
        });
        layoutClear.setOnClickListener(v -> {
            if (view != null) {
                view.focusFirstItem();
            }
        });
    }
}
