/*
 * Abstract binding for the title_text_view layout. It holds a back image, title and subtitle text
 * views and a divider view given by a subclass, plus the bindable titleView and text fields, whose
 * setters the subclass implements. Every static factory goes through ViewDataBinding.bind or
 * inflateInternal with that layout, using the default component unless one is passed, and casts
 * the result to this type.
 */
package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.MarqueeTextView;
import com.qs.kugou.tv.widget.TitleTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class TitleTextViewBinding extends ViewDataBinding {

    /**
     * Parameter names map onto differently named fields: ivBack to backImage, tvSubTitle to
     * subTitleText, tvTitle to titleText and viewLine to divider.
     */
    protected TitleTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount, FocusImageView ivBack, MarqueeTextView tvSubTitle, MarqueeTextView tvTitle, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = ivBack;
        this.subTitleText = tvSubTitle;
        this.titleText = tvTitle;
        this.divider = viewLine;
    }

    @Bindable
    protected TitleTextView titleView;
    @Bindable
    protected String text;
    @NonNull
    public final FocusImageView backImage;
    @NonNull
    public final MarqueeTextView subTitleText;
    @NonNull
    public final MarqueeTextView titleText;
    @NonNull
    public final View divider;

    @Deprecated
    public static TitleTextViewBinding bindWithComponent(@NonNull View _root, @Nullable Object _bindingComponent) {
        // Throws ClassCastException if the binding built for this layout does not extend this
        // class.
        return (TitleTextViewBinding) ViewDataBinding.bind(_bindingComponent, _root, R.layout.title_text_view);
    }

    @NonNull
    @Deprecated
    public static TitleTextViewBinding inflateWithComponent(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _root, boolean _attachToRoot, @Nullable Object _bindingComponent) {
        return (TitleTextViewBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.title_text_view, _root, _attachToRoot, _bindingComponent);
    }

    @NonNull
    @Deprecated
    public static TitleTextViewBinding inflateWithComponentNoRoot(@NonNull LayoutInflater _inflater, @Nullable Object _bindingComponent) {
        return (TitleTextViewBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.title_text_view, null, false, _bindingComponent);
    }

    /**
     * The non-deprecated bind and inflate methods only fill in DataBindingUtil's default component
     * before delegating.
     */
    public static TitleTextViewBinding bind(@NonNull View _root) {
        return bindWithComponent(_root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleTextViewBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _root, boolean _attachToRoot) {
        return inflateWithComponent(_inflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setTitleView(@Nullable TitleTextView titleView);

    @Nullable
    public TitleTextView getTitleView() {
        return titleView;
    }

    public abstract void setText(@Nullable String text);

    @Nullable
    public String getText() {
        return text;
    }

    /**
     * No parent is passed and nothing is attached, so the caller must add the returned root view
     * to its own hierarchy.
     */
    @NonNull
    public static TitleTextViewBinding inflate(@NonNull LayoutInflater _inflater) {
        return inflateWithComponentNoRoot(_inflater, DataBindingUtil.getDefaultComponent());
    }
}
