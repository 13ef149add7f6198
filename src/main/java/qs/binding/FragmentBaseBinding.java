package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.RefreshRecyclerView;
import com.qs.kugou.tv.widget.TitleTextView;
import com.zaltatro.ultimatetv.data.entity.User;
import qs.adapter.ListAdapter;
import qs.adapter.VipAdapter;
import qs.mymusic.MePresenter;

/**
 * Abstract binding for the frag_me layout. My page: account, VIP state and lists.
 */
public abstract class FragmentBaseBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout flLeftFragment;
    @NonNull
    public final AppCompatImageView ivHead;
    @NonNull
    public final LinearLayout llLogin;
    @NonNull
    public final LinearLayout llSignOut;
    @NonNull
    public final FocusLinearLayout transferTipLayout;
    @NonNull
    public final RelativeLayout rlVipKSing;
    @NonNull
    public final RelativeLayout rlVipSong;
    @NonNull
    public final RefreshRecyclerView listRecycler;
    @NonNull
    public final RefreshRecyclerView modelEListRecycler;
    @NonNull
    public final RefreshRecyclerView vipRecycler;
    @NonNull
    public final FocusTextView recommendedVipButton;
    @NonNull
    public final AppCompatTextView kSingVipLabel;
    @NonNull
    public final AppCompatTextView kSingValidityText;
    @NonNull
    public final FocusTextView loginButton;
    @NonNull
    public final FocusTextView exitAccountButton;
    @NonNull
    public final TitleTextView tvTitle;
    @NonNull
    public final FocusTextView kSingVipButton;
    @NonNull
    public final FocusTextView vipButton;
    @Bindable
    protected MePresenter binding;
    @Bindable
    protected VipAdapter vipAdapter;
    @Bindable
    protected ListAdapter adapter;
    @Bindable
    protected User user;

    protected FragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout flLeftFragment, AppCompatImageView ivHead, LinearLayout llLogin, LinearLayout llSignOut, FocusLinearLayout transferTipLayout, RelativeLayout rlVipKSing, RelativeLayout rlVipSong, RefreshRecyclerView listRecycler, RefreshRecyclerView modelEListRecycler, RefreshRecyclerView vipRecycler, FocusTextView recommendedVipButton, AppCompatTextView kSingVipLabel, AppCompatTextView kSingValidityText, FocusTextView loginButton, FocusTextView exitAccountButton, TitleTextView tvTitle, FocusTextView kSingVipButton, FocusTextView vipButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flLeftFragment = flLeftFragment;
        this.ivHead = ivHead;
        this.llLogin = llLogin;
        this.llSignOut = llSignOut;
        this.transferTipLayout = transferTipLayout;
        this.rlVipKSing = rlVipKSing;
        this.rlVipSong = rlVipSong;
        this.listRecycler = listRecycler;
        this.modelEListRecycler = modelEListRecycler;
        this.vipRecycler = vipRecycler;
        this.recommendedVipButton = recommendedVipButton;
        this.kSingVipLabel = kSingVipLabel;
        this.kSingValidityText = kSingValidityText;
        this.loginButton = loginButton;
        this.exitAccountButton = exitAccountButton;
        this.tvTitle = tvTitle;
        this.kSingVipButton = kSingVipButton;
        this.vipButton = vipButton;
    }

    public abstract void setBinding(@Nullable MePresenter binding);

    @Nullable
    public MePresenter getBinding() {
        return binding;
    }

    public abstract void setVipAdapter(@Nullable VipAdapter vipAdapter);

    @Nullable
    public VipAdapter getVipAdapter() {
        return vipAdapter;
    }

    public abstract void setAdapter(@Nullable ListAdapter adapter);

    @Nullable
    public ListAdapter getAdapter() {
        return adapter;
    }

    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        return user;
    }

    @NonNull
    public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_me, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBaseBinding bind(@NonNull View view) {
        return (FragmentBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_me);
    }
}
