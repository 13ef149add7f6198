package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;
import app.ui.list.adapter.AccompanimentAdapter;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.BaseAccListView;
import com.qs.kugou.tv.widget.HavePickView;

/**
 * Abstract binding for the view_remote_control_acc_list layout. Remote-control accompaniment list (RemoteControlAccListView): a title bar with the picked-songs entry and the clear button, the list and its page buttons.
 */
public abstract class ViewRemoteControlAccListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutClear;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final LinearLayout layoutPageButtons;
    @NonNull
    public final HavePickView layoutPicked;
    @NonNull
    public final LinearLayout layoutTitle;
    @NonNull
    public final LinearLayout layoutTop;
    @NonNull
    public final VerticalGridView rvAccList;
    @NonNull
    public final TextView tvPageNo;
    @NonNull
    public final View viewFocusEntry;
    @Bindable
    protected AccompanimentAdapter adapter;
    @Bindable
    protected BaseAccListView view;

    protected ViewRemoteControlAccListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutClear, LinearLayout layoutContent, LinearLayout layoutPageButtons, HavePickView layoutPicked, LinearLayout layoutTitle, LinearLayout layoutTop, VerticalGridView rvAccList, TextView tvPageNo, View viewFocusEntry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutClear = layoutClear;
        this.layoutContent = layoutContent;
        this.layoutPageButtons = layoutPageButtons;
        this.layoutPicked = layoutPicked;
        this.layoutTitle = layoutTitle;
        this.layoutTop = layoutTop;
        this.rvAccList = rvAccList;
        this.tvPageNo = tvPageNo;
        this.viewFocusEntry = viewFocusEntry;
    }

    public abstract void setAdapter(@Nullable AccompanimentAdapter adapter);

    @Nullable
    public AccompanimentAdapter getAdapter() {
        return adapter;
    }

    public abstract void setView(@Nullable BaseAccListView view);

    @Nullable
    public BaseAccListView getView() {
        return view;
    }

    @NonNull
    public static ViewRemoteControlAccListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ViewRemoteControlAccListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_remote_control_acc_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewRemoteControlAccListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewRemoteControlAccListBinding bind(@NonNull View view) {
        return (ViewRemoteControlAccListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_remote_control_acc_list);
    }
}
