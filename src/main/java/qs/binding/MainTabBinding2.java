package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import app.main.adapter.MainTabPagerAdapter;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.QrVideoView;
import com.qs.kugou.tv.ui.main.widget.MainNavigationBar;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract binding for the fragment_main_tv layout. TV home with pager tabs (MainTabBaseFragment): navigation bar, tab indicator, pager and QR banner.
 */
public abstract class MainTabBinding2 extends ViewDataBinding {
    @NonNull
    public final MainNavigationBar navigationBar;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final FrameLayout qrBanner;
    @NonNull
    public final QrVideoView qrVideoView;
    @Bindable
    protected MainTabPagerAdapter pagerAdapter;
    @Bindable
    protected String pageBgImage;

    protected MainTabBinding2(Object _bindingComponent, View _root, int _localFieldCount, MainNavigationBar navigationBar, MagicIndicator magicIndicator, ViewPager2 viewPager, FrameLayout qrBanner, QrVideoView qrVideoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigationBar = navigationBar;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
        this.qrBanner = qrBanner;
        this.qrVideoView = qrVideoView;
    }

    public abstract void setPagerAdapter(@Nullable MainTabPagerAdapter pagerAdapter);

    @Nullable
    public MainTabPagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    public abstract void setPageBgImage(@Nullable String pageBgImage);

    @Nullable
    public String getPageBgImage() {
        return pageBgImage;
    }

    @NonNull
    public static MainTabBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (MainTabBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_tv, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainTabBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainTabBinding2 bind(@NonNull View view) {
        return (MainTabBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_main_tv);
    }
}
