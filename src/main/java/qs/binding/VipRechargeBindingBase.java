package qs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;
import app.pay.vip.TabIndicatorView;
import app.pay.vip.VipPresenter;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.player.widget.LineView;
import com.qs.kugou.tv.widget.AlignTextView;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.VipPrivacyView;
import com.zaltatro.ultimatetv.data.entity.User;
import qs.pay.adapter.RechargeItemAdapter;
import qs.pay.adapter.RechargeTabAdapter;

/**
 * Abstract binding for the fragment_qs_pay_vip layout. Layout of fragment qs pay vip.
 */
public abstract class VipRechargeBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivNormalBadge;
    @NonNull
    public final AppCompatImageView ivAvatar;
    @NonNull
    public final LogoImageView ivLogo;
    @NonNull
    public final AppCompatImageView ivQrCode;
    @NonNull
    public final AppCompatImageView ivScanLine;
    @NonNull
    public final AppCompatImageView ivWechat;
    @NonNull
    public final LineView lineView;
    @NonNull
    public final LinearLayoutCompat llBottom;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final View headerLayout;
    @NonNull
    public final LinearLayoutCompat llMusicVip;
    @NonNull
    public final LinearLayoutCompat llKVip;
    @NonNull
    public final RelativeLayout rlCode;
    @NonNull
    public final RelativeLayout llScanCode;
    @NonNull
    public final LinearLayout rlScanCode;
    @NonNull
    public final RelativeLayout rlSureDes;
    @NonNull
    public final View rechargeGrid;
    @NonNull
    public final HorizontalGridView tabList;
    @NonNull
    public final FocusTextView tvOption1;
    @NonNull
    public final TextView tvOption2;
    @NonNull
    public final AppCompatTextView tvKSingVipTime;
    @NonNull
    public final AlignTextView tvKtvName;
    @NonNull
    public final AppCompatTextView tvMobile;
    @NonNull
    public final AppCompatTextView tvMusicVipTime;
    @NonNull
    public final FocusTextView tvOption3;
    @NonNull
    public final FocusTextView tvOption4;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvRecord;
    @NonNull
    public final FocusTextView tvSureDes;
    @NonNull
    public final AlignTextView tvSongVip;
    @NonNull
    public final TextView btnMicrophone;
    @NonNull
    public final TextView tvUnit;
    @NonNull
    public final VipPrivacyView privacyView;
    @NonNull
    public final TabIndicatorView tabIndicator;
    @NonNull
    public final View payWayOneLayout;
    @NonNull
    public final View payWayTwoLayout;
    @Bindable
    protected VipPresenter mViewModel;
    @Bindable
    protected String mBuySureDes;
    @Bindable
    protected RechargeItemAdapter mRechargeAdapter;
    @Bindable
    protected RechargeTabAdapter mTabAdapter;
    @Bindable
    protected User mUser;

    protected VipRechargeBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivNormalBadge, AppCompatImageView ivAvatar, LogoImageView ivLogo, AppCompatImageView ivQrCode, AppCompatImageView ivScanLine, AppCompatImageView ivWechat, LineView lineView, LinearLayoutCompat llBottom, LinearLayout llContent, View headerLayout, LinearLayoutCompat llMusicVip, LinearLayoutCompat llKVip, RelativeLayout rlCode, RelativeLayout llScanCode, LinearLayout rlScanCode, RelativeLayout rlSureDes, View rechargeGrid, HorizontalGridView tabList, FocusTextView tvOption1, TextView tvOption2, AppCompatTextView tvKSingVipTime, AlignTextView tvKtvName, AppCompatTextView tvMobile, AppCompatTextView tvMusicVipTime, FocusTextView tvOption3, FocusTextView tvOption4, TextView tvPrice, TextView tvRecord, FocusTextView tvSureDes, AlignTextView tvSongVip, TextView btnMicrophone, TextView tvUnit, VipPrivacyView privacyView, TabIndicatorView tabIndicator, View payWayOneLayout, View payWayTwoLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNormalBadge = ivNormalBadge;
        this.ivAvatar = ivAvatar;
        this.ivLogo = ivLogo;
        this.ivQrCode = ivQrCode;
        this.ivScanLine = ivScanLine;
        this.ivWechat = ivWechat;
        this.lineView = lineView;
        this.llBottom = llBottom;
        this.llContent = llContent;
        this.headerLayout = headerLayout;
        this.llMusicVip = llMusicVip;
        this.llKVip = llKVip;
        this.rlCode = rlCode;
        this.llScanCode = llScanCode;
        this.rlScanCode = rlScanCode;
        this.rlSureDes = rlSureDes;
        this.rechargeGrid = rechargeGrid;
        this.tabList = tabList;
        this.tvOption1 = tvOption1;
        this.tvOption2 = tvOption2;
        this.tvKSingVipTime = tvKSingVipTime;
        this.tvKtvName = tvKtvName;
        this.tvMobile = tvMobile;
        this.tvMusicVipTime = tvMusicVipTime;
        this.tvOption3 = tvOption3;
        this.tvOption4 = tvOption4;
        this.tvPrice = tvPrice;
        this.tvRecord = tvRecord;
        this.tvSureDes = tvSureDes;
        this.tvSongVip = tvSongVip;
        this.btnMicrophone = btnMicrophone;
        this.tvUnit = tvUnit;
        this.privacyView = privacyView;
        this.tabIndicator = tabIndicator;
        this.payWayOneLayout = payWayOneLayout;
        this.payWayTwoLayout = payWayTwoLayout;
    }

    public abstract void setViewModel(@Nullable VipPresenter viewModel);

    @Nullable
    public VipPresenter getViewModel() {
        return mViewModel;
    }

    public abstract void setBuySureDes(@Nullable String buySureDes);

    @Nullable
    public String getBuySureDes() {
        return mBuySureDes;
    }

    public abstract void setRechargeAdapter(@Nullable RechargeItemAdapter rechargeAdapter);

    @Nullable
    public RechargeItemAdapter getRechargeAdapter() {
        return mRechargeAdapter;
    }

    public abstract void setTabAdapter(@Nullable RechargeTabAdapter tabAdapter);

    @Nullable
    public RechargeTabAdapter getTabAdapter() {
        return mTabAdapter;
    }

    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        return mUser;
    }

    @NonNull
    public static VipRechargeBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (VipRechargeBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qs_pay_vip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VipRechargeBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VipRechargeBindingBase bind(@NonNull View view) {
        return (VipRechargeBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_qs_pay_vip);
    }
}
