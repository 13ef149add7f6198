package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;
import app.dialog.PickDialogFragment;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.DialogCloseImageView;
import com.qs.kugou.tv.widget.FocusTextView;

/**
 * Abstract binding for the dialog_have_pick layout. Picked list dialog (PickDialogFragment): two tabs (and their compact variants) over a two-page pager.
 */
public abstract class DialogHavePickBinding extends ViewDataBinding {
    @NonNull
    public final DialogCloseImageView headerView;
    @NonNull
    public final FocusTextView tabFirst;
    @NonNull
    public final FocusTextView tabSecond;
    @NonNull
    public final FocusTextView tabFirstAlt;
    @NonNull
    public final FocusTextView tabSecondAlt;
    @NonNull
    public final ViewPager2 viewPager;
    @Bindable
    protected PickDialogFragment fragment;
    @Bindable
    protected FragmentStateAdapter pagerAdapter;

    protected DialogHavePickBinding(Object _bindingComponent, View _root, int _localFieldCount, DialogCloseImageView headerView, FocusTextView tabFirst, FocusTextView tabSecond, FocusTextView tabFirstAlt, FocusTextView tabSecondAlt, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.tabFirst = tabFirst;
        this.tabSecond = tabSecond;
        this.tabFirstAlt = tabFirstAlt;
        this.tabSecondAlt = tabSecondAlt;
        this.viewPager = viewPager;
    }

    public abstract void setFragment(@Nullable PickDialogFragment fragment);

    @Nullable
    public PickDialogFragment getFragment() {
        return fragment;
    }

    public abstract void setPagerAdapter(@Nullable FragmentStateAdapter pagerAdapter);

    @Nullable
    public FragmentStateAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    @NonNull
    public static DialogHavePickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (DialogHavePickBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_have_pick, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogHavePickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogHavePickBinding bind(@NonNull View view) {
        return (DialogHavePickBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_have_pick);
    }
}
