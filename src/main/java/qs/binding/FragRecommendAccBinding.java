/*
 * Declares the abstract binding for R.layout.frag_recommend_acc, holding the list view, the left
 * image view and the parent view as final fields plus a bindable AccompanimentPagePresenter that
 * subclasses set. Each non-deprecated bind or inflate forwards to a deprecated variant with
 * DataBindingUtil.getDefaultComponent() as the component. That variant asks ViewDataBinding to
 * build the binding and casts the result to this type.
 */
package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.BaseAccListView;
import com.qs.kugou.tv.widget.LeftImageView;

import app.accompaniment.AccompanimentPagePresenter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FragRecommendAccBinding extends ViewDataBinding {
    @NonNull
    public final BaseAccListView accListView;

    @NonNull
    public final LeftImageView leftImageView;

    @Bindable
    protected AccompanimentPagePresenter mViewModel;

    @NonNull
    public final View llParent;

    /**
     * _localFieldCount is passed to ViewDataBinding unchanged; the three views are assigned once
     * here and, being final, stay fixed for the binding's life.
     */
    protected FragRecommendAccBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseAccListView accListView, LeftImageView leftImageView, View llParent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accListView = accListView;
        this.leftImageView = leftImageView;
        this.llParent = llParent;
    }

    @Deprecated
    public static FragRecommendAccBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The returned binding is cast to this type, so the view must come from the
        // frag_recommend_acc layout.
        return (FragRecommendAccBinding) ViewDataBinding.bind(component, view, R.layout.frag_recommend_acc);
    }

    @Deprecated
    @NonNull
    public static FragRecommendAccBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragRecommendAccBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_recommend_acc, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragRecommendAccBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the inflated root is not attached to any
        // ViewGroup.
        return (FragRecommendAccBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_recommend_acc, null, false, component);
    }

    public static FragRecommendAccBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragRecommendAccBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public AccompanimentPagePresenter getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(@Nullable AccompanimentPagePresenter accompanimentPagePresenter);

    @NonNull
    public static FragRecommendAccBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
