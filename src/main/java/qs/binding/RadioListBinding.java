/*
 * Abstract binding type for R.layout.frag_radio_list: it keeps eight views of the layout as final
 * fields, plus two bindable variables, a RadioViewModel and a GroupAdapter. Their getters are
 * here, and their setters are left to the concrete subclass. The static inflate and bind methods
 * fetch the binding for that layout through ViewDataBinding and cast it. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;
import androidx.viewpager2.widget.ViewPager2;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.BaseRadioGridView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.TitleTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import qs.radio.RadioViewModel;
import app.ui.list.adapter.GroupAdapter;

public abstract class RadioListBinding extends ViewDataBinding {

    @NonNull
    public final HorizontalGridView radioGroup;
    @Nullable
    public final LogoImageView logoImageView;
    @NonNull
    public final LinearLayout touchLayout;
    @NonNull
    public final LinearLayout tvLayout;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final BaseRadioGridView radioList;
    @NonNull
    public final TitleTextView titleTextView;
    @NonNull
    public final ViewPager2 viewPager;
    @Bindable
    protected RadioViewModel radioViewModel;
    @Bindable
    protected GroupAdapter tabViewModel;

    protected RadioListBinding(Object _bindingComponent, View _root, int _localFieldCount, HorizontalGridView radioGroup,
            LogoImageView logoImageView, LinearLayout touchLayout, LinearLayout tvLayout, MagicIndicator magicIndicator, BaseRadioGridView radioList, TitleTextView titleTextView, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioGroup = radioGroup;
        this.logoImageView = logoImageView;
        this.touchLayout = touchLayout;
        this.tvLayout = tvLayout;
        this.magicIndicator = magicIndicator;
        this.radioList = radioList;
        this.titleTextView = titleTextView;
        this.viewPager = viewPager;
    }

    @Deprecated
    @NonNull
    public static RadioListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes that the binding registered for this layout extends RadioListBinding.
        // With a null root, attachToRoot has no effect.
        return (RadioListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_radio_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RadioListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RadioListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_radio_list, null, false, component);
    }

    @Deprecated
    public static RadioListBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (RadioListBinding) ViewDataBinding.bind(component, view, R.layout.frag_radio_list);
    }

    @Nullable
    public RadioViewModel getRadioViewModel() {
        // Null until a subclass setter has stored a value.
        return radioViewModel;
    }

    @Nullable
    public GroupAdapter getTabViewModel() {
        // Returns the stored GroupAdapter, or null if none was set.
        return tabViewModel;
    }

    public abstract void setRadioViewModel(@Nullable RadioViewModel radioViewModel);

    public abstract void setTabViewModel(
            @Nullable GroupAdapter TabViewModel);

    @NonNull
    public static RadioListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null unless one was set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RadioListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RadioListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
