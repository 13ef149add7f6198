package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.model.TextValueModel;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import qs.viewmodel.ItemViewModel;

/**
 * Abstract binding for the item_rv_set_ktv_related layout. Layout of item rv set ktv related.
 */
public abstract class BaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView switchIcon;
    @NonNull
    public final FocusLinearLayout switchItem;
    @NonNull
    public final TextView subTitleText;
    @NonNull
    public final TextView valueText;
    @Bindable
    protected TextValueModel item;
    @Bindable
    protected Integer position;
    @Bindable
    protected ItemViewModel viewModel;

    protected BaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView switchIcon, FocusLinearLayout switchItem, TextView subTitleText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchIcon = switchIcon;
        this.switchItem = switchItem;
        this.subTitleText = subTitleText;
        this.valueText = valueText;
    }

    public abstract void setItem(@Nullable TextValueModel item);

    @Nullable
    public TextValueModel getItem() {
        return item;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return position;
    }

    public abstract void setViewModel(@Nullable ItemViewModel viewModel);

    @Nullable
    public ItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static BaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (BaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_set_ktv_related, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BaseBinding bind(@NonNull View view) {
        return (BaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_rv_set_ktv_related);
    }
}
