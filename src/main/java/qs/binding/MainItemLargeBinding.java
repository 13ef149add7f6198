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
 * Abstract binding for the item_rv_main_grid_view layout. Large home item (MainItemSubAdapter): a square image with an icon, and a title and subtitle, between two column spacers.
 */
public abstract class MainItemLargeBinding extends ViewDataBinding {
    @NonNull
    public final View spacerStart;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final View imageSpacer;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final View titleSpacer;
    @NonNull
    public final MarqueeTextView tvTitle;
    @NonNull
    public final MarqueeTextView tvSubTitle;
    @NonNull
    public final View spacerEnd;

    protected MainItemLargeBinding(Object _bindingComponent, View _root, int _localFieldCount, View spacerStart, LinearLayout llContainer, ImageView ivImage, View imageSpacer, ImageView ivIcon, View titleSpacer, MarqueeTextView tvTitle, MarqueeTextView tvSubTitle, View spacerEnd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spacerStart = spacerStart;
        this.llContainer = llContainer;
        this.ivImage = ivImage;
        this.imageSpacer = imageSpacer;
        this.ivIcon = ivIcon;
        this.titleSpacer = titleSpacer;
        this.tvTitle = tvTitle;
        this.tvSubTitle = tvSubTitle;
        this.spacerEnd = spacerEnd;
    }

    @NonNull
    public static MainItemLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (MainItemLargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_main_grid_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainItemLargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainItemLargeBinding bind(@NonNull View view) {
        return (MainItemLargeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_rv_main_grid_view);
    }
}
