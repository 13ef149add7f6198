package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.QsGatherListGridView;
import com.qs.kugou.tv.widget.MarqueeTextView;

/**
 * Abstract binding for the item_rv_qs_gather_grid layout. One cell of the gather grid (GatherGridAdapter).
 */
public abstract class GatherItemBinding extends ViewDataBinding {
    @NonNull
    public final View itemLayout;
    @NonNull
    public final MarqueeTextView tvTitle;
    @NonNull
    public final MarqueeTextView tvSubtitle;
    @Bindable
    protected QsGatherListGridView listView;

    protected GatherItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View itemLayout, MarqueeTextView tvTitle, MarqueeTextView tvSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }

    public abstract void setListView(@Nullable QsGatherListGridView listView);

    @Nullable
    public QsGatherListGridView getListView() {
        return listView;
    }

    @NonNull
    public static GatherItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (GatherItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_qs_gather_grid, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GatherItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GatherItemBinding bind(@NonNull View view) {
        return (GatherItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_rv_qs_gather_grid);
    }
}
