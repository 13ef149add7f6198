/*
 * Declares the abstract binding for R.layout.fragment_history_mv, exposing two FocusLinearLayouts,
 * a LinearLayout, a BaseHistoryMvGridView and a TextView as final fields plus a bindable
 * HistoryViewModel. Callers get an instance through bind or inflate, which add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated component-taking methods.
 * Those build the binding through ViewDataBinding and cast it to this type. The view model is
 * stored by a subclass's setViewModel and read back through getViewModel.
 */
package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.BaseHistoryMvGridView;
import com.qs.kugou.tv.widget.FocusLinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import app.ui.history.HistoryViewModel;

public abstract class HistoryMvBinding extends ViewDataBinding {
    @NonNull
    public final FocusLinearLayout llManagement;

    @NonNull
    public final FocusLinearLayout llRemoveAll;

    @NonNull
    public final LinearLayout llSelect;

    @NonNull
    public final BaseHistoryMvGridView mvListView;

    /**
     * The field is spelled mviewModel, and getViewModel reads exactly this field, so a subclass
     * must write to it for the getter to see the value.
     */
    @Bindable
    protected HistoryViewModel mviewModel;

    @NonNull
    public final TextView tvManagement;

    /**
     * The five views are assigned once and, being final, stay fixed for the binding's life.
     */
    protected HistoryMvBinding(Object _bindingComponent, View _root, int _localFieldCount, FocusLinearLayout llManagement, FocusLinearLayout llRemoveAll, LinearLayout llSelect, BaseHistoryMvGridView mvListView, TextView tvManagement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llManagement = llManagement;
        this.llRemoveAll = llRemoveAll;
        this.llSelect = llSelect;
        this.mvListView = mvListView;
        this.tvManagement = tvManagement;
    }

    @Deprecated
    public static HistoryMvBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (HistoryMvBinding) ViewDataBinding.bind(component, view, R.layout.fragment_history_mv);
    }

    @Deprecated
    @NonNull
    public static HistoryMvBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to root; with a null root
        // LayoutInflater attaches nothing.
        return (HistoryMvBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_history_mv, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HistoryMvBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HistoryMvBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_history_mv, null, false, component);
    }

    public static HistoryMvBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HistoryMvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public HistoryViewModel getViewModel() {
        return this.mviewModel;
    }

    public abstract void setViewModel(@Nullable HistoryViewModel historyViewModel);

    @NonNull
    public static HistoryMvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
