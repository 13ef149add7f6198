/*
 * Declares the abstract data-binding class for the FAQ fragment layout. It exposes the vertical
 * data grid, the horizontal tab grid and three bindable adapter properties. Every static factory
 * inflates or binds R.layout.fragment_faq through the ViewDataBinding helpers; the overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones that take
 * one. The getters return the protected fields, and the setters are left abstract for the concrete
 * subclass.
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
import androidx.leanback.widget.VerticalGridView;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.FocusHorizontalGridView;
import qs.adapter.DataAdapter;
import qs.adapter.TabAdapter;
import qs.faq.TitleAdapter;

public abstract class FaqFragmentBinding extends ViewDataBinding {

    @NonNull
    public final VerticalGridView dataListView;
    @NonNull
    public final FocusHorizontalGridView tabListView;
    @Bindable
    protected DataAdapter dataAdapter;
    @Bindable
    protected TabAdapter tabAdapter;
    @Bindable
    protected TitleAdapter titleAdapter;

    /**
     * The int goes to the base class as its count of observable local fields; the two grids are
     * the views the layout binds.
     */
    protected FaqFragmentBinding(Object bindingComponent, View root, int i, VerticalGridView verticalGridView, FocusHorizontalGridView focusHorizontalGridView) {
        super(bindingComponent, root, i);
        this.dataListView = verticalGridView;
        this.tabListView = focusHorizontalGridView;
    }

    @Deprecated
    @NonNull
    public static FaqFragmentBinding inflateRootless(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the layout is inflated unattached, so the root gets no layout
        // parameters from a container.
        return (FaqFragmentBinding) inflateInternal(inflater, R.layout.fragment_faq, null, false, component);
    }

    @NonNull
    public static FaqFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateRootless(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FaqFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FaqFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FaqFragmentBinding) inflateInternal(inflater, R.layout.fragment_faq, root, attachToRoot, component);
    }

    public static FaqFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FaqFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding being looked up for R.layout.fragment_faq, which is the
        // layout that produces this class.
        return (FaqFragmentBinding) bind(component, view, R.layout.fragment_faq);
    }

    @Nullable
    public DataAdapter getDataAdapter() {
        return this.dataAdapter;
    }

    public abstract void setDataAdapter(@Nullable DataAdapter aLevel3ItemViewAdapter);

    @Nullable
    public TabAdapter getTabAdapter() {
        return this.tabAdapter;
    }

    public abstract void setTabAdapter(@Nullable TabAdapter aLevel2ItemViewAdapter);

    @Nullable
    public TitleAdapter getTitleAdapter() {
        return this.titleAdapter;
    }

    public abstract void setTitleAdapter(@Nullable TitleAdapter aLevel1ItemViewAdapter);
}
