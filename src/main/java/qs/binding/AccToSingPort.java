package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;
import app.accompaniment.AccountHandler;
import app.ui.list.adapter.ItemAdapter;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.zaltatro.ultimatetv.widgets.qrcode.KtvWxaQRCodeView;

/**
 * Binding of layout-port/fragment_acc_to_sing: finds its views and binds nothing else.
 */
public class AccToSingPort extends AccountQrBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llQrView, 6);
        sViewsWithIds.put(R.id.rootLayout, 0);
        sViewsWithIds.put(R.id.tvShowAccNumber, 8);
        sViewsWithIds.put(R.id.wxQrCode, 7);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public AccToSingPort(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private AccToSingPort(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[6], (FocusLinearLayout) bindings[4], (RelativeLayout) bindings[0], (VerticalGridView) bindings[1], (RecyclerView) bindings[2], (AppCompatTextView) bindings[8], (KtvWxaQRCodeView) bindings[7]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.llAccount.setTag(null);
        this.accountGridView.setTag(null);
        this.accountRecycler.setTag(null);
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
        if (11 == variableId) {
            setBinding((AccountHandler) variable);
        } else if (3 == variableId) {
            setAdapter((ItemAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBinding(@Nullable AccountHandler binding) {
        this.mBinding = binding;
        notifyPropertyChanged(11);
    }

    @Override
    public void setAdapter(@Nullable ItemAdapter adapter) {
        this.mAdapter = adapter;
        notifyPropertyChanged(3);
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
