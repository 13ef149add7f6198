/*
 * Holds the grid and title views of the frag_qs_gather_grid layout, with no bindable variables,
 * and offers static bind and inflate methods that hand the work to the data binding library. The
 * overloads without a component pass DataBindingUtil's default component through the deprecated
 * ones.
 */
package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.QsGatherListGridView;
import com.qs.kugou.tv.widget.TitleTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragQsGatherGridBinding extends ViewDataBinding {

    /**
     * 集合列表。
     */
    @NonNull
    public final QsGatherListGridView gridView;

    /**
     * 页面标题。
     */
    @NonNull
    public final TitleTextView titleView;

    protected FragQsGatherGridBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            QsGatherListGridView qsListView,
            TitleTextView tvTitle) {
        // The subclass passes its local field count through to ViewDataBinding, and the two views
        // are kept as final fields exactly as passed.
        super(bindingComponent, root, localFieldCount);
        this.gridView = qsListView;
        this.titleView = tvTitle;
    }

    @Deprecated
    public static FragQsGatherGridBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The view must already be inflated from frag_qs_gather_grid, since the layout id is fixed
        // here.
        return (FragQsGatherGridBinding) bind(component, view, R.layout.frag_qs_gather_grid);
    }

    @Deprecated
    @NonNull
    public static FragQsGatherGridBinding inflateWithComponentAndRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller attaches
        // the returned root view.
        return (FragQsGatherGridBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_qs_gather_grid, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragQsGatherGridBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching the result anywhere.
        return (FragQsGatherGridBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_qs_gather_grid, null, false, component);
    }

    /**
     * Uses the default component, as do both inflate overloads below.
     */
    public static FragQsGatherGridBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragQsGatherGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponentAndRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragQsGatherGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

}
