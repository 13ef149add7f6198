package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.MarqueeTextView;

/**
 * Abstract binding for the item_rv_main_grid_view_contain layout. Small home item (MainItemSubAdapter): a card holding the image, with an icon and a title laid over it, between two column spacers.
 */
public abstract class MainItemSmallBinding extends ViewDataBinding {
    @NonNull
    public final View spacerStart;
    @NonNull
    public final FrameLayout cardView;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final View imageSpacer;
    @NonNull
    public final MarqueeTextView tvTitle;
    @NonNull
    public final View spacerEnd;

    protected MainItemSmallBinding(Object _bindingComponent, View _root, int _localFieldCount, View spacerStart, FrameLayout cardView, ImageView ivImage, LinearLayout llContent, ImageView ivIcon, View imageSpacer, MarqueeTextView tvTitle, View spacerEnd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spacerStart = spacerStart;
        this.cardView = cardView;
        this.ivImage = ivImage;
        this.llContent = llContent;
        this.ivIcon = ivIcon;
        this.imageSpacer = imageSpacer;
        this.tvTitle = tvTitle;
        this.spacerEnd = spacerEnd;
    }

    @NonNull
    public static MainItemSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (MainItemSmallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_main_grid_view_contain, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainItemSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainItemSmallBinding bind(@NonNull View view) {
        return (MainItemSmallBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_rv_main_grid_view_contain);
    }
}
