package qs.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.qs.kugou.tv.ui.list.weight.GridListView;
import com.qs.kugou.tv.widget.MarqueeTextView;

/**
 * Binding of a poster item of the grid list (GridListView): its number, cover, title, focus indicator and background.
 */
public abstract class ItemPosterBinding extends ViewDataBinding {
    @NonNull
    public final View coverLayout;
    @NonNull
    public final View focusIndicator;
    @NonNull
    public final View itemLayout;
    @NonNull
    public final MarqueeTextView titleText;
    @Bindable
    protected Integer position;
    @Bindable
    protected GridListView gridListView;

    protected ItemPosterBinding(Object _bindingComponent, View _root, int _localFieldCount, View coverLayout, View focusIndicator, View itemLayout, MarqueeTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverLayout = coverLayout;
        this.focusIndicator = focusIndicator;
        this.itemLayout = itemLayout;
        this.titleText = titleText;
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
