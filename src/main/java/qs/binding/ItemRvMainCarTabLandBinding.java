package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.maintab.CarTabPresenter;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.model.AppMainTabModel;

/**
 * Binding of layout-land/item_rv_main_car_tab: finds its views and shows the tab's name (its item,
 * variable 35) as its title.
 */
public class ItemRvMainCarTabLandBinding extends TabItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTab, 1);
        sViewsWithIds.put(R.id.tvTabTitle, 2);
        sViewsWithIds.put(R.id.ivTabImage, 3);
        sViewsWithIds.put(R.id.viewIndicator, 4);
    }

    @NonNull
    private final FrameLayout mboundView0;
    @Nullable
    private AppMainTabModel mItem;
    private long mDirtyFlags = -1L;

    public ItemRvMainCarTabLandBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemRvMainCarTabLandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (TextView) bindings[2], (ImageView) bindings[3], (View) bindings[4]);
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
        if (67 == variableId) {
            setViewModel((CarTabPresenter) variable);
        } else if (35 == variableId) {
            mItem = (AppMainTabModel) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CarTabPresenter viewModel) {
        this.viewModel = viewModel;
        notifyPropertyChanged(67);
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
        TextViewBindingAdapter.setText(this.tvTabTitle, mItem != null ? mItem.getName() : null);
    }
}
