package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.pay.model.RechargeItemModel;
import com.qs.kugou.tv.widget.MarqueeTextView;

/**
 * Binding of layout-port/item_pay_vip_item: shows the VIP package's name and price.
 */
public class ItemPayVipItemPortBinding extends VipItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemLayout, 1);
        sViewsWithIds.put(R.id.itemBackground, 2);
        sViewsWithIds.put(R.id.itemBorder, 3);
        sViewsWithIds.put(R.id.vipCard, 4);
        sViewsWithIds.put(R.id.llSelectVipPayItem, 5);
        sViewsWithIds.put(R.id.llUnselectVipPayItem, 6);
        sViewsWithIds.put(R.id.rechargeButton, 7);
        sViewsWithIds.put(R.id.buyButton, 8);
        sViewsWithIds.put(R.id.tvItemPrice, 9);
    }

    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView tvItemPrice;
    @Nullable
    private RechargeItemModel item;
    private long mDirtyFlags = -1L;

    public ItemPayVipItemPortBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemPayVipItemPortBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (View) bindings[2], (View) bindings[3], (MarqueeTextView) bindings[4], (Button) bindings[7], (Button) bindings[8]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemPrice = (TextView) bindings[9];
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
        if (50 == variableId) {
            setPosition((Integer) variable);
        } else if (101 == variableId) {
            setFocused((Boolean) variable);
        } else if (35 == variableId) {
            item = (RechargeItemModel) variable;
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
    public void setPosition(@Nullable Integer position) {
        this.position = position;
        notifyPropertyChanged(50);
    }

    @Override
    public void setFocused(@Nullable Boolean focused) {
        this.focused = focused;
        notifyPropertyChanged(101);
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
        TextViewBindingAdapter.setText(this.vipCard, item != null ? item.getName() : null);
        TextViewBindingAdapter.setText(this.tvItemPrice, item != null ? item.getCurrentPrice() : null);
    }
}
