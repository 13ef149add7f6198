/*
 * Abstract base binding for the frag_x5_web_view layout. It holds the layout's LinearLayout
 * container as webViewContent, plus a bindable WebViewModel that a subclass sets through setModel.
 * Each static factory passes the layout id to ViewDataBinding and casts the result. bind and both
 * inflate overloads use DataBindingUtil's default component, while the deprecated variants take
 * the component from the caller.
 */
package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miudrive.kugou.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import qs.web.WebViewModel;

public abstract class X5WebViewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout webViewContent;
    @Bindable
    protected WebViewModel mModel;

    protected X5WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llWebViewContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webViewContent = llWebViewContent;
    }

    @Deprecated
    public static X5WebViewBinding bindInternal(@NonNull View view, @Nullable Object component) {
        return (X5WebViewBinding) ViewDataBinding.bind(component, view, R.layout.frag_x5_web_view);
    }

    @Deprecated
    @NonNull
    public static X5WebViewBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (X5WebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_x5_web_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static X5WebViewBinding inflateWithoutRoot(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (X5WebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_x5_web_view, null, false, component);
    }

    public static X5WebViewBinding bind(@NonNull View view) {
        return bindInternal(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setModel(@Nullable WebViewModel model);

    /**
     * With attachToRoot false, root only supplies layout parameters; with true, the inflated view
     * is also added to it.
     */
    @NonNull
    public static X5WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns null until setModel has stored a model.
     */
    @Nullable
    public WebViewModel getModel() {
        return mModel;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static X5WebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithoutRoot(inflater, DataBindingUtil.getDefaultComponent());
    }
}
