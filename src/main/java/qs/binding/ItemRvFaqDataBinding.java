/*
 * Abstract data-binding class for the item_rv_faq_data layout. It keeps the five views of that
 * layout and a bindable QueryItemData, and leaves writing the item into those views to the
 * abstract setQueryItem. Every static helper ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and the helpers that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.me.api.queryfq.QueryItemData;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemRvFaqDataBinding extends ViewDataBinding {

    @Bindable
    protected QueryItemData queryItem;
    @NonNull
    public final LinearLayout llData;
    @NonNull
    public final FocusLinearLayout llItem;
    @NonNull
    public final AppCompatTextView tvData;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vLine;

    protected ItemRvFaqDataBinding(Object bindingComponent, View view, int localFieldCount
            , LinearLayout llData, FocusLinearLayout llItem, AppCompatTextView tvData
            , TextView tvTitle, View vLine) {
        // The views arrive already located in the inflated hierarchy, so the constructor only
        // keeps references; localFieldCount goes to the base class.
        super(bindingComponent, view, localFieldCount);
        this.llData = llData;
        this.llItem = llItem;
        this.tvData = tvData;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }


    @Nullable
    public QueryItemData getQueryItem() {
        return this.queryItem;
    }

    public abstract void setQueryItem(@Nullable QueryItemData queryItem);

    @NonNull
    public static ItemRvFaqDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the returned
        // binding's root view stays unparented.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRvFaqDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null root, so the item's root view gets no layout parameters from a
        // parent until it is added to one.
        return inflateWithoutRoot(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRvFaqDataBinding inflateWithoutRoot(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ItemRvFaqDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_faq_data, null, false, component));
    }

    @Deprecated
    @NonNull
    public static ItemRvFaqDataBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ItemRvFaqDataBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_faq_data, root, attachToRoot, component));
    }

    public static ItemRvFaqDataBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_rv_faq_data rather than inflating a new one.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRvFaqDataBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (ItemRvFaqDataBinding) ViewDataBinding.bind(component, view, R.layout.item_rv_faq_data);
    }
}
