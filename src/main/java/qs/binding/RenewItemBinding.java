package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;

/**
 * Abstract binding for the item_rv_order_manager layout. One renewal order row of the order manager.
 */
public abstract class RenewItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final View itemBackground;
    @NonNull
    public final TextView tvTypeName;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvOrderNo;
    @NonNull
    public final TextView tvPayTime;
    @NonNull
    public final TextView tvNextPayDate;
    @NonNull
    public final TextView tvSubscribe;

    protected RenewItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout itemLayout, View itemBackground, TextView tvTypeName, TextView tvTitle, TextView tvPrice, TextView tvOrderNo, TextView tvPayTime, TextView tvNextPayDate, TextView tvSubscribe) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.itemBackground = itemBackground;
        this.tvTypeName = tvTypeName;
        this.tvTitle = tvTitle;
        this.tvPrice = tvPrice;
        this.tvOrderNo = tvOrderNo;
        this.tvPayTime = tvPayTime;
        this.tvNextPayDate = tvNextPayDate;
        this.tvSubscribe = tvSubscribe;
    }

    @NonNull
    public static RenewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (RenewItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_order_manager, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RenewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RenewItemBinding bind(@NonNull View view) {
        return (RenewItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_rv_order_manager);
    }
}
