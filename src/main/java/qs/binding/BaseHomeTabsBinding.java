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
import qs.adapter.TabAdapter;

/**
 * Abstract binding for the frag_purchased layout. Purchased: tabs and their pages.
 */
public abstract class BaseHomeTabsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final MagicIndicator indicator;
    @NonNull
    public final AppCompatTextView tvSubTitle;
    @NonNull
    public final TitleTextView tvTitle;
    @NonNull
    public final BaseFocusGridView portTabGrid;
    @NonNull
    public final BaseFocusGridView tabGrid;
    @NonNull
    public final ViewPager2 viewPager;
    @Bindable
    protected TabAdapter adapter;

    protected BaseHomeTabsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fragmentContainer, MagicIndicator indicator, AppCompatTextView tvSubTitle, TitleTextView tvTitle, BaseFocusGridView portTabGrid, BaseFocusGridView tabGrid, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.indicator = indicator;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.portTabGrid = portTabGrid;
        this.tabGrid = tabGrid;
        this.viewPager = viewPager;
    }

    public abstract void setAdapter(@Nullable TabAdapter adapter);

    @Nullable
    public TabAdapter getAdapter() {
        return adapter;
    }

    @NonNull
    public static BaseHomeTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (BaseHomeTabsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_purchased, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseHomeTabsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BaseHomeTabsBinding bind(@NonNull View view) {
        return (BaseHomeTabsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_purchased);
    }
}
