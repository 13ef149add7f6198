/*
 * Declares the view fields and bindable state for the frag_history layout and leaves the two
 * setters to a concrete subclass. The static bind and inflate methods fill in the default
 * DataBindingComponent and delegate to the component-taking variants, which cast the library's
 * result to this type.
 */
package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.BaseFocusGridView;
import com.qs.kugou.tv.widget.TitleTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.ui.list.adapter.HistoryAdapter;
import app.ui.history.HistoryTabsPresenter;

public abstract class HistoryFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final View itemContainer;

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final AppCompatTextView subTitleView;

    @NonNull
    public final TitleTextView titleView;

    /**
     * Nullable, unlike most other views, so callers must check before use.
     */
    @Nullable
    public final BaseFocusGridView langTabGrid;

    @Nullable
    public final BaseFocusGridView portTabGrid;

    @NonNull
    public final ViewPager2 viewPager;

    @Bindable
    protected HistoryAdapter viewModel;
    @Bindable
    protected HistoryTabsPresenter presenter;

    /**
     * Each parameter is assigned to the field in the same position, e.g. llItem to itemContainer
     * and vgvPortTab to portTabGrid.
     */
    protected HistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flFragment,
                                     View llItem, MagicIndicator magicIndicator, AppCompatTextView tvSubTitle,
                                     TitleTextView tvTitle, BaseFocusGridView vgvLangTab, BaseFocusGridView vgvPortTab,
                                     ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = flFragment;
        this.itemContainer = llItem;
        this.indicator = magicIndicator;
        this.subTitleView = tvSubTitle;
        this.titleView = tvTitle;
        this.langTabGrid = vgvLangTab;
        this.portTabGrid = vgvPortTab;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable HistoryAdapter viewModel);

    @Nullable
    public HistoryAdapter getViewModel() {
        return viewModel;
    }

    public abstract void setPresenter(@Nullable HistoryTabsPresenter presenter);

    @Nullable
    public HistoryTabsPresenter getPresenter() {
        return presenter;
    }

    @Deprecated
    public static HistoryFragmentBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast fails with ClassCastException if the returned binding is of another type.
        return (HistoryFragmentBinding) bind(component, view, R.layout.frag_history);
    }

    @Deprecated
    @NonNull
    public static HistoryFragmentBinding inflateIntoRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; root may be null.
        return (HistoryFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_history, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HistoryFragmentBinding inflateDetached(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is created without being attached anywhere.
        return (HistoryFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_history, null, false, component);
    }

    public static HistoryFragmentBinding bind(@NonNull View view) {
        // Same as bindWithComponent, using the default component from DataBindingUtil.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateIntoRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }
}
