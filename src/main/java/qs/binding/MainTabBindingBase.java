package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import app.main.adapter.MainTabPagerAdapter;
import app.maintab.MainTabPresenter3;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract binding for the fragment_main_car_touch layout. Layout of fragment main car touch.
 */
public abstract class MainTabBindingBase extends ViewDataBinding {
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final AppCompatImageView ivLogo;
    @NonNull
    public final FocusLinearLayout homeLayout;
    @NonNull
    public final FocusLinearLayout vipLayout;
    @NonNull
    public final FocusLinearLayout urlLayout;
    @NonNull
    public final TextView vipText;
    @NonNull
    public final ViewPager2 viewPager;
    @Bindable
    protected MainTabPresenter3 binding;
    @Bindable
    protected MainTabPagerAdapter viewPagerAdapter;

    protected MainTabBindingBase(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator magicIndicator, AppCompatImageView avatarImage, AppCompatImageView ivLogo, FocusLinearLayout homeLayout, FocusLinearLayout vipLayout, FocusLinearLayout urlLayout, TextView vipText, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.avatarImage = avatarImage;
        this.ivLogo = ivLogo;
        this.homeLayout = homeLayout;
        this.vipLayout = vipLayout;
        this.urlLayout = urlLayout;
        this.vipText = vipText;
        this.viewPager = viewPager;
    }

    public abstract void setBinding(@Nullable MainTabPresenter3 binding);

    @Nullable
    public MainTabPresenter3 getBinding() {
        return binding;
    }

    public abstract void setViewPagerAdapter(@Nullable MainTabPagerAdapter viewPagerAdapter);

    @Nullable
    public MainTabPagerAdapter getViewPagerAdapter() {
        return viewPagerAdapter;
    }

    @NonNull
    public static MainTabBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (MainTabBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_car_touch, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainTabBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainTabBindingBase bind(@NonNull View view) {
        return (MainTabBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_main_car_touch);
    }
}
