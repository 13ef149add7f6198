package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;
import app.accompaniment.RecordAccPresenter;
import app.ui.list.adapter.AccountAdapter;
import com.miudrive.kugou.R;
import qs.adapter.BindingAdapters;
import com.qs.kugou.tv.widget.FocusLinearLayout;

/**
 * Binding of layout-land/fragment_acc_has_sing: gives the list its adapter; the clear button asks
 * the presenter to clear the records.
 */
public class AccHasSingLand extends BaseAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 0);
        sViewsWithIds.put(R.id.tvShowAccNumber, 4);
        sViewsWithIds.put(R.id.emptyView, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public AccHasSingLand(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AccHasSingLand(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (FocusLinearLayout) bindings[3], (LinearLayout) bindings[0], (VerticalGridView) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.containerLayout.setTag(null);
        this.itemLayout.setTag(null);
        this.accountList.setTag(null);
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
            setAdapter((AccountAdapter) variable);
        } else if (101 == variableId) {
            setAccountModel((RecordAccPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable AccountAdapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void setAccountModel(@Nullable RecordAccPresenter accountModel) {
        this.accountModel = accountModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(101);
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
        if (accountList.getAdapter() != adapter) {
            BindingAdapters.bindAdapter(accountList, adapter);
        }
        RecordAccPresenter accountModel = this.accountModel;
        itemLayout.setOnClickListener(v -> {
            if (accountModel != null) {
                accountModel.showClearDialog();
            }
        });
    }
}
