package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.MarqueeTextView;

/**
 * Abstract binding for the item_pay_vip_item layout. One VIP package card of the recharge page.
 */
public abstract class VipItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final View itemBackground;
    @NonNull
    public final View itemBorder;
    @NonNull
    public final MarqueeTextView vipCard;
    @NonNull
    public final Button rechargeButton;
    @NonNull
    public final Button buyButton;
    @Bindable
    protected Integer position;
    @Bindable
    protected Boolean focused;

    protected VipItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout itemLayout, View itemBackground, View itemBorder, MarqueeTextView vipCard, Button rechargeButton, Button buyButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.itemBackground = itemBackground;
        this.itemBorder = itemBorder;
        this.vipCard = vipCard;
        this.rechargeButton = rechargeButton;
        this.buyButton = buyButton;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return position;
    }

    public abstract void setFocused(@Nullable Boolean focused);

    @Nullable
    public Boolean getFocused() {
        return focused;
    }

    @NonNull
    public static VipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (VipItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pay_vip_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VipItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VipItemBinding bind(@NonNull View view) {
        return (VipItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_pay_vip_item);
    }
}
