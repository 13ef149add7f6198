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
import com.qs.kugou.tv.ui.list.weight.TouchLiveProgramListView;
import com.qs.kugou.tv.widget.TitleTextView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import qs.adapter.LiveProgramListAdapter;

/**
 * Abstract binding for the view_touch_live_program_list layout. Touch grid of live programs (TouchLiveProgramListView): a title, a focus entry and the grid inside a load-more layout.
 */
public abstract class ViewTouchLiveProgramListBinding extends ViewDataBinding {
    @NonNull
    public final View focusView;
    @NonNull
    public final VerticalGridView gridView;
    @NonNull
    public final RefreshLayout refreshLayout;
    @NonNull
    public final TitleTextView titleBar;
    @Bindable
    protected LiveProgramListAdapter adapter;
    @Bindable
    protected TouchLiveProgramListView view;

    protected ViewTouchLiveProgramListBinding(Object _bindingComponent, View _root, int _localFieldCount, View focusView, VerticalGridView gridView, RefreshLayout refreshLayout, TitleTextView titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.focusView = focusView;
        this.gridView = gridView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    public abstract void setAdapter(@Nullable LiveProgramListAdapter adapter);

    @Nullable
    public LiveProgramListAdapter getAdapter() {
        return adapter;
    }

    public abstract void setView(@Nullable TouchLiveProgramListView view);

    @Nullable
    public TouchLiveProgramListView getView() {
        return view;
    }

    @NonNull
    public static ViewTouchLiveProgramListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ViewTouchLiveProgramListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_touch_live_program_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTouchLiveProgramListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewTouchLiveProgramListBinding bind(@NonNull View view) {
        return (ViewTouchLiveProgramListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_touch_live_program_list);
    }
}
