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
import qs.viewmodel.TextValueViewModel;

/**
 * Abstract binding for the item_rv_set_base_set layout. Layout of item rv set base set.
 */
public abstract class TextValueItemBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivSwitch;
    @NonNull
    public final FocusLinearLayout itemLayout;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvStrValue;
    @Bindable
    protected TextValueModel mItem;
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected TextValueViewModel mViewModel;

    protected TextValueItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivSwitch, FocusLinearLayout itemLayout, TextView tvSubTitle, TextView tvStrValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSwitch = ivSwitch;
        this.itemLayout = itemLayout;
        this.tvSubTitle = tvSubTitle;
        this.tvStrValue = tvStrValue;
    }

    public abstract void setItem(@Nullable TextValueModel item);

    @Nullable
    public TextValueModel getItem() {
        return mItem;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setViewModel(@Nullable TextValueViewModel viewModel);

    @Nullable
    public TextValueViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TextValueItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (TextValueItemBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_set_base_set, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TextValueItemBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TextValueItemBindingBase bind(@NonNull View view) {
        return (TextValueItemBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_rv_set_base_set);
    }
}
