package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.widget.TextView;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.miudrive.kugou.R;

/**
 * Binding of layout-land/item_rv_acc_has_sing: shows the sung accompaniment's name and singer, and
 * whether it is picked (isChecked).
 */
public class ItemRvAccHasSingLandBinding extends ItemRvAccHasSingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;
    @Nullable
    private Accompaniment item;

    public ItemRvAccHasSingLandBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemRvAccHasSingLandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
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
        if (35 == variableId) {
            item = (Accompaniment) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            requestRebind();
        } else if (100 == variableId) {
            setIsChecked((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsChecked(@Nullable Boolean isChecked) {
        this.isChecked = isChecked;
        synchronized (this) {
            mDirtyFlags |= 1L;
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
        TextViewBindingAdapter.setText((TextView) mboundView0.findViewById(R.id.titleText), item != null ? item.songName : null);
        TextViewBindingAdapter.setText((TextView) mboundView0.findViewById(R.id.subtitleText), item != null ? item.singerName : null);
        mboundView0.findViewById(R.id.secondButtonText).setVisibility(safeUnbox(isChecked) ? View.VISIBLE : View.INVISIBLE);
    }
}
