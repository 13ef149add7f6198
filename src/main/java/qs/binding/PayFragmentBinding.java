/*
 * Declares the frag_pay binding: one ViewPager2 field and a bindable PayPresenter whose setter a
 * subclass supplies. The static bind and inflate methods pass the default DataBindingComponent to
 * the component-taking variants, which cast the result of ViewDataBinding's bind or
 * inflateInternal to this type.
 */
package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.miudrive.kugou.R;

import app.pay.vip.PayPresenter;

public abstract class PayFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 pagerContainer;

    @Bindable
    protected PayPresenter payPresenter;

    protected PayFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 vpFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pagerContainer = vpFragment;
    }

    public abstract void setPayPresenter(@Nullable PayPresenter payPresenter);

    @Nullable
    public PayPresenter getPayPresenter() {
        return payPresenter;
    }

    @Deprecated
    public static PayFragmentBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast fails with ClassCastException if the binding found for the view is of another
        // type.
        return (PayFragmentBinding) bind(component, view, R.layout.frag_pay);
    }

    @Deprecated
    @NonNull
    public static PayFragmentBinding inflateIntoRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable Object component) {
        return (PayFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_pay, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PayFragmentBinding inflateDetached(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the inflated view unattached.
        return (PayFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_pay, null, false, component);
    }

    public static PayFragmentBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the view is added to root.
        return inflateIntoRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }
}
