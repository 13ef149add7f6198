/*
 * Declares the binding type for one banner layout. It exposes the banner and its focus image,
 * holds the item and presenter variables, and leaves their setters to a subclass. Every static
 * bind and inflate method resolves to the same layout resource and casts the result to this type.
 * The methods without a component argument pass the default binding component to their deprecated
 * counterparts.
 */
package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.youth.banner.Banner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import app.maintab.MainContentPresenter;

public abstract class ViewBannerBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;
    @NonNull
    public final AppCompatImageView focusImage;
    @Bindable
    protected MainItemSubModel item;
    @Bindable
    protected MainContentPresenter viewModel;

    /**
     * n is passed straight to ViewDataBinding as its count of observed fields; the two views are
     * kept as final public fields.
     */
    protected ViewBannerBinding(final Object bindingComponent, final View view, final int n, final Banner banner, final AppCompatImageView focusImage) {
        super(bindingComponent, view, n);
        this.banner = banner;
        this.focusImage = focusImage;
    }

    @Deprecated
    public static ViewBannerBinding bindWithComponent(@NonNull final View view, @Nullable final Object o) {
        // Binds a view that is already inflated. o is the binding component and may be null, as
        // annotated.
        return (ViewBannerBinding) ViewDataBinding.bind(o, view, R.layout.view_banner_1);
    }

    public static ViewBannerBinding bind(@NonNull final View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewBannerBinding inflateWithRoot(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        // b decides whether the inflated root is attached to viewGroup. When viewGroup is not
        // null, it also supplies the root's layout parameters.
        return (ViewBannerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_banner_1, viewGroup, b, o);
    }

    @NonNull
    public static ViewBannerBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflateWithRoot(layoutInflater, viewGroup, b, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewBannerBinding inflateWithComponent(@NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {
        // Inflates with no parent, so the returned root is detached and has no layout parameters
        // derived from a parent.
        return (ViewBannerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_banner_1, null, false, o);
    }

    @NonNull
    public static ViewBannerBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public MainItemSubModel getItem() {
        // Returns the last value a subclass setter stored, or null before any was set.
        return this.item;
    }

    @Nullable
    public MainContentPresenter getViewModel() {
        return this.viewModel;
    }

    public abstract void setItem(@Nullable final MainItemSubModel p0);

    public abstract void setViewModel(@Nullable final MainContentPresenter p0);
}
