package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.FocusHorizontalGridView;
import qs.adapter.DataAdapter;
import qs.adapter.TabAdapter;
import qs.faq.TitleAdapter;

/**
 * Binding of layout-land/fragment_faq: finds its views and binds nothing else.
 */
public class FaqLandBinding extends FaqFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dataListView, 1);
        sViewsWithIds.put(R.id.tabListView, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FaqLandBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FaqLandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (VerticalGridView) bindings[1], (FocusHorizontalGridView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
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
        if (100 == variableId) {
            setDataAdapter((DataAdapter) variable);
        } else if (62 == variableId) {
            setTabAdapter((TabAdapter) variable);
        } else if (65 == variableId) {
            setTitleAdapter((TitleAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDataAdapter(@Nullable DataAdapter dataAdapter) {
        this.dataAdapter = dataAdapter;
        notifyPropertyChanged(100);
    }

    @Override
    public void setTabAdapter(@Nullable TabAdapter tabAdapter) {
        this.tabAdapter = tabAdapter;
        notifyPropertyChanged(62);
    }

    @Override
    public void setTitleAdapter(@Nullable TitleAdapter titleAdapter) {
        this.titleAdapter = titleAdapter;
        notifyPropertyChanged(65);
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
    }
}
