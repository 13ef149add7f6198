/*
 * Abstract base binding for the frag_mv_ids_list layout. It holds the layout's grid view and title
 * view as final fields, plus an MvIdsViewModel slot that a subclass fills through setModel. Every
 * static bind and inflate method passes the layout id to ViewDataBinding and casts the result to
 * this type. The public ones supply DataBindingUtil's default component, while the deprecated ones
 * take the component from the caller.
 */
package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.BaseMvGridView;
import com.qs.kugou.tv.widget.TitleTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import qs.mv.MvIdsViewModel;

public abstract class FragMvIdsListBinding extends ViewDataBinding {
    @NonNull
    public final BaseMvGridView mvGridView;
    @Bindable
    protected MvIdsViewModel mModel;
    @NonNull
    public final TitleTextView tvTitle;

    /**
     * The local field count is handed to ViewDataBinding unchanged and sets how many observables
     * the binding can register.
     */
    protected FragMvIdsListBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseMvGridView mvGridView, TitleTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mvGridView = mvGridView;
        this.tvTitle = tvTitle;
    }

    @Deprecated
    public static FragMvIdsListBinding bindInternal(@NonNull View view, @Nullable Object component) {
        return (FragMvIdsListBinding) ViewDataBinding.bind(component, view, R.layout.frag_mv_ids_list);
    }

    @Deprecated
    @NonNull
    public static FragMvIdsListBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragMvIdsListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_mv_ids_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragMvIdsListBinding inflateWithoutRoot(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragMvIdsListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_mv_ids_list, null, false, component);
    }

    public static FragMvIdsListBinding bind(@NonNull View view) {
        return bindInternal(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setModel(@Nullable MvIdsViewModel model);

    /**
     * With attachToRoot false, root only supplies layout parameters; with true, the inflated view
     * is also added to it.
     */
    @NonNull
    public static FragMvIdsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public MvIdsViewModel getModel() {
        return mModel;
    }

    /**
     * Inflates with no parent, so the returned root view carries no parent layout parameters until
     * it is added somewhere.
     */
    @NonNull
    public static FragMvIdsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithoutRoot(inflater, DataBindingUtil.getDefaultComponent());
    }
}
