package qs.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.qs.kugou.tv.ui.list.weight.GridListView;

/**
 * Binding of a button item of the grid list (GridListView): its number, focus indicator and background.
 */
public abstract class ItemBtBinding extends ViewDataBinding {
    @NonNull
    public final View focusIndicator;
    @NonNull
    public final View itemLayout;
    @Bindable
    protected Integer position;
    @Bindable
    protected GridListView gridListView;

    protected ItemBtBinding(Object _bindingComponent, View _root, int _localFieldCount, View focusIndicator, View itemLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.focusIndicator = focusIndicator;
        this.itemLayout = itemLayout;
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
