package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.MarqueeTextView;

/**
 * Abstract binding for the item_rv_main_grid_view_line layout. Card home item (MainItemSubAdapter): an image with a title and subtitle block, between two column spacers.
 */
public abstract class MainItemCardBinding extends ViewDataBinding {
    @NonNull
    public final View spacerStart;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final MarqueeTextView tvTitle;
    @NonNull
    public final View titleSpacer;
    @NonNull
    public final MarqueeTextView tvSubTitle;
    @NonNull
    public final View spacerEnd;

    protected MainItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount, View spacerStart, ImageView ivImage, LinearLayout llTitle, MarqueeTextView tvTitle, View titleSpacer, MarqueeTextView tvSubTitle, View spacerEnd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spacerStart = spacerStart;
        this.ivImage = ivImage;
        this.llTitle = llTitle;
        this.tvTitle = tvTitle;
        this.titleSpacer = titleSpacer;
        this.tvSubTitle = tvSubTitle;
        this.spacerEnd = spacerEnd;
    }

    @NonNull
    public static MainItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (MainItemCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_main_grid_view_line, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainItemCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainItemCardBinding bind(@NonNull View view) {
        return (MainItemCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_rv_main_grid_view_line);
    }
}
