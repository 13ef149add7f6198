package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.list.weight.LeftBannerView;
import com.qs.kugou.tv.widget.TitleTextView;

/**
 * Abstract binding for the view_left_banner layout. Layout of view left banner.
 */
public abstract class BaseLeftBannerBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView bannerImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TitleTextView tvTitle;
    @Bindable
    protected LeftBannerView leftBanner;

    protected BaseLeftBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView bannerImage, RecyclerView recyclerView, RelativeLayout rootLayout, TitleTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.tvTitle = tvTitle;
    }

    public abstract void setLeftBanner(@Nullable LeftBannerView leftBanner);

    @Nullable
    public LeftBannerView getLeftBanner() {
        return leftBanner;
    }

    @NonNull
    public static BaseLeftBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (BaseLeftBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_left_banner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseLeftBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BaseLeftBannerBinding bind(@NonNull View view) {
        return (BaseLeftBannerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_left_banner);
    }
}
