package qs.binding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.qs.kugou.tv.ui.list.weight.GridListView;

/**
 * Binding of a title item of the grid list (GridListView): its number.
 */
public abstract class ItemTitleBinding extends ViewDataBinding {
    @Bindable
    protected Integer position;
    @Bindable
    protected GridListView gridListView;

    protected ItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return position;
    }

    public abstract void setGridListView(@Nullable GridListView gridListView);

    @Nullable
    public GridListView getGridListView() {
        return gridListView;
    }
}
