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
 * Abstract binding for the item_rv_main_title layout. Home item with an image above a title and subtitle (MainItemSubAdapter, MainSubItemAdapter).
 */
public abstract class MainItemTitleBinding extends ViewDataBinding {
    @NonNull
    public final View spacerStart;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final View imageSpacer;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final MarqueeTextView tvTitle;
    @NonNull
    public final View titleSpacer;
    @NonNull
    public final View viewSpacing;
    @NonNull
    public final MarqueeTextView tvSubTitle;
    @NonNull
    public final View spacerEnd;

    protected MainItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, View spacerStart, ImageView ivImage, View imageSpacer, LinearLayout llTitle, MarqueeTextView tvTitle, View titleSpacer, View viewSpacing, MarqueeTextView tvSubTitle, View spacerEnd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spacerStart = spacerStart;
        this.ivImage = ivImage;
        this.imageSpacer = imageSpacer;
        this.llTitle = llTitle;
        this.tvTitle = tvTitle;
        this.titleSpacer = titleSpacer;
        this.viewSpacing = viewSpacing;
        this.tvSubTitle = tvSubTitle;
        this.spacerEnd = spacerEnd;
    }

    @NonNull
    public static MainItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (MainItemTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_main_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainItemTitleBinding bind(@NonNull View view) {
        return (MainItemTitleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_rv_main_title);
    }
}
