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
import com.qs.kugou.tv.ui.main.widget.MainNewMeView;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.RefreshRecyclerView;
import com.zaltatro.ultimatetv.data.entity.User;
import qs.adapter.ListAdapter;
import qs.adapter.VipAdapter;

/**
 * Abstract binding for the main_new_me layout. Layout of main new me.
 */
public abstract class BaseMeBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout flLeftFragment;
    @NonNull
    public final AppCompatImageView avatar;
    @NonNull
    public final LinearLayout llVipInfo;
    @NonNull
    public final LinearLayout llLoginTip;
    @NonNull
    public final RefreshRecyclerView rvMenu;
    @NonNull
    public final RefreshRecyclerView rvVipList;
    @NonNull
    public final FocusTextView tvOpenVip;
    @NonNull
    public final FocusTextView tvLogin;
    @NonNull
    public final FocusTextView tvExit;
    @NonNull
    public final AppCompatTextView vipEndTime;
    @Bindable
    protected ListAdapter adapter;
    @Bindable
    protected MainNewMeView meView;
    @Bindable
    protected Boolean isLogin;
    @Bindable
    protected User user;
    @Bindable
    protected VipAdapter vipAdapter;

    protected BaseMeBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout flLeftFragment, AppCompatImageView avatar, LinearLayout llVipInfo, LinearLayout llLoginTip, RefreshRecyclerView rvMenu, RefreshRecyclerView rvVipList, FocusTextView tvOpenVip, FocusTextView tvLogin, FocusTextView tvExit, AppCompatTextView vipEndTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flLeftFragment = flLeftFragment;
        this.avatar = avatar;
        this.llVipInfo = llVipInfo;
        this.llLoginTip = llLoginTip;
        this.rvMenu = rvMenu;
        this.rvVipList = rvVipList;
        this.tvOpenVip = tvOpenVip;
        this.tvLogin = tvLogin;
        this.tvExit = tvExit;
        this.vipEndTime = vipEndTime;
    }

    public abstract void setAdapter(@Nullable ListAdapter adapter);

    @Nullable
    public ListAdapter getAdapter() {
        return adapter;
    }

    public abstract void setMeView(@Nullable MainNewMeView meView);

    @Nullable
    public MainNewMeView getMeView() {
        return meView;
    }

    public abstract void setIsLogin(@Nullable Boolean isLogin);

    @Nullable
    public Boolean getIsLogin() {
        return isLogin;
    }

    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        return user;
    }

    public abstract void setVipAdapter(@Nullable VipAdapter vipAdapter);

    @Nullable
    public VipAdapter getVipAdapter() {
        return vipAdapter;
    }

    @NonNull
    public static BaseMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (BaseMeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_new_me, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BaseMeBinding bind(@NonNull View view) {
        return (BaseMeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_new_me);
    }
}
