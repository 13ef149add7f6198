package qs.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.qs.kugou.tv.ui.list.weight.GridListView;
import com.qs.kugou.tv.widget.MarqueeTextView;

/**
 * Binding of a round-image item of the grid list (GridListView): its number, image ring, title, focus indicator and background.
 */
public abstract class ItemCircleBinding extends ViewDataBinding {
    @NonNull
    public final View focusIndicator;
    @NonNull
    public final View imageFrame;
    @NonNull
    public final View itemLayout;
    @NonNull
    public final MarqueeTextView titleText;
    @Bindable
    protected Integer position;
    @Bindable
    protected GridListView gridListView;

    protected ItemCircleBinding(Object _bindingComponent, View _root, int _localFieldCount, View focusIndicator, View imageFrame, View itemLayout, MarqueeTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.focusIndicator = focusIndicator;
        this.imageFrame = imageFrame;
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
