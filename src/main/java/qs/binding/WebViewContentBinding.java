/*
 * Declares the views and factory methods for a binding over the web-view content layout: a back
 * container, a title view and a WebView, plus a bindable WebPageState that subclasses assign
 * through setViewModel. The inflate and bind overloads that take no component delegate, with
 * DataBindingUtil's default component, to overloads that inflate or bind
 * R.layout.frag_web_view_content. Those overloads cast the result to this type.
 */
package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.TitleTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import qs.web.WebPageState;

public abstract class WebViewContentBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final TitleTextView tvTitle;

    @NonNull
    public final WebView wvWebView;

    /**
     * Protected so that a subclass's setViewModel can assign it; getViewModel may return null
     * before one is set.
     */
    @Bindable
    protected WebPageState viewModel;

    protected WebViewContentBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlBack,
        TitleTextView tvTitle, WebView wvWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlBack = rlBack;
        this.tvTitle = tvTitle;
        this.wvWebView = wvWebView;
    }

    public abstract void setViewModel(@Nullable WebPageState viewModel);

    @Nullable
    public WebPageState getViewModel() {
        return viewModel;
    }

    @NonNull
    public static WebViewContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebViewContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and with attachToRoot false, so the caller must attach the
        // returned root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static WebViewContentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /** @Deprecated bind with dataBindingComponent*/
    @Deprecated
    @NonNull
    public static WebViewContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Throws ClassCastException if the binding for this layout is not a WebViewContentBinding.
        return (WebViewContentBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.frag_web_view_content, root, attachToRoot, component);
    }

    /** @Deprecated bind with dataBindingComponent*/
    @Deprecated
    @NonNull
    public static WebViewContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (WebViewContentBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.frag_web_view_content, null, false, component);
    }

    /** @Deprecated bind with dataBindingComponent*/
    @Deprecated
    public static WebViewContentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds a view already inflated from this layout rather than creating a new one.
        return (WebViewContentBinding) ViewDataBinding.bind(component, view, R.layout.frag_web_view_content);
    }
}
