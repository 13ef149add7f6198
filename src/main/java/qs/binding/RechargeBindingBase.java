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
import app.velrerix.VelreRixPresenter;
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
 * Abstract binding for the fragment_pay_vip layout. Layout of fragment pay vip.
 */
public abstract class RechargeBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView benefitImage;
    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final LogoImageView ivLogo;
    @NonNull
    public final AppCompatImageView ivScanCore;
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
    public final LinearLayoutCompat purchaseInfoLayout;
    @NonNull
    public final LinearLayoutCompat songVipLayout;
    @NonNull
    public final RelativeLayout rlCode;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout rlScanCode;
    @NonNull
    public final RelativeLayout rlSureDes;
    @NonNull
    public final View vipItemGrid;
    @NonNull
    public final HorizontalGridView vipTabGrid;
    @NonNull
    public final FocusTextView activationButton;
    @NonNull
    public final TextView buySureDesText;
    @NonNull
    public final AppCompatTextView tvKVip;
    @NonNull
    public final AlignTextView tvKtvName;
    @NonNull
    public final AppCompatTextView tvMobile;
    @NonNull
    public final AppCompatTextView tvMusicVip;
    @NonNull
    public final FocusTextView hideButton;
    @NonNull
    public final FocusTextView orderManagerButton;
    @NonNull
    public final TextView tvQRPrice;
    @NonNull
    public final TextView tvRecord;
    @NonNull
    public final FocusTextView backButton;
    @NonNull
    public final AlignTextView songVipText;
    @NonNull
    public final TextView btnMicrophone;
    @NonNull
    public final TextView tvUnit;
    @NonNull
    public final VipPrivacyView vipPrivacyView;
    @NonNull
    public final TabIndicatorView tabIndicator;
    @NonNull
    public final View firstPayLayout;
    @NonNull
    public final View secondPayLayout;
    @Bindable
    protected VelreRixPresenter binding;
    @Bindable
    protected String buySureDes;
    @Bindable
    protected RechargeItemAdapter rechargeVipItemAdapter;
    @Bindable
    protected RechargeTabAdapter tabVipAdapter;
    @Bindable
    protected User user;

    protected RechargeBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView benefitImage, AppCompatImageView avatarImage, LogoImageView ivLogo, AppCompatImageView ivScanCore, AppCompatImageView ivScanLine, AppCompatImageView ivWechat, LineView lineView, LinearLayoutCompat llBottom, LinearLayout llContent, View headerLayout, LinearLayoutCompat purchaseInfoLayout, LinearLayoutCompat songVipLayout, RelativeLayout rlCode, RelativeLayout rootLayout, LinearLayout rlScanCode, RelativeLayout rlSureDes, View vipItemGrid, HorizontalGridView vipTabGrid, FocusTextView activationButton, TextView buySureDesText, AppCompatTextView tvKVip, AlignTextView tvKtvName, AppCompatTextView tvMobile, AppCompatTextView tvMusicVip, FocusTextView hideButton, FocusTextView orderManagerButton, TextView tvQRPrice, TextView tvRecord, FocusTextView backButton, AlignTextView songVipText, TextView btnMicrophone, TextView tvUnit, VipPrivacyView vipPrivacyView, TabIndicatorView tabIndicator, View firstPayLayout, View secondPayLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.benefitImage = benefitImage;
        this.avatarImage = avatarImage;
        this.ivLogo = ivLogo;
        this.ivScanCore = ivScanCore;
        this.ivScanLine = ivScanLine;
        this.ivWechat = ivWechat;
        this.lineView = lineView;
        this.llBottom = llBottom;
        this.llContent = llContent;
        this.headerLayout = headerLayout;
        this.purchaseInfoLayout = purchaseInfoLayout;
        this.songVipLayout = songVipLayout;
        this.rlCode = rlCode;
        this.rootLayout = rootLayout;
        this.rlScanCode = rlScanCode;
        this.rlSureDes = rlSureDes;
        this.vipItemGrid = vipItemGrid;
        this.vipTabGrid = vipTabGrid;
        this.activationButton = activationButton;
        this.buySureDesText = buySureDesText;
        this.tvKVip = tvKVip;
        this.tvKtvName = tvKtvName;
        this.tvMobile = tvMobile;
        this.tvMusicVip = tvMusicVip;
        this.hideButton = hideButton;
        this.orderManagerButton = orderManagerButton;
        this.tvQRPrice = tvQRPrice;
        this.tvRecord = tvRecord;
        this.backButton = backButton;
        this.songVipText = songVipText;
        this.btnMicrophone = btnMicrophone;
        this.tvUnit = tvUnit;
        this.vipPrivacyView = vipPrivacyView;
        this.tabIndicator = tabIndicator;
        this.firstPayLayout = firstPayLayout;
        this.secondPayLayout = secondPayLayout;
    }

    public abstract void setBinding(@Nullable VelreRixPresenter binding);

    @Nullable
    public VelreRixPresenter getBinding() {
        return binding;
    }

    public abstract void setBuySureDes(@Nullable String buySureDes);

    @Nullable
    public String getBuySureDes() {
        return buySureDes;
    }

    public abstract void setRechargeVipItemAdapter(@Nullable RechargeItemAdapter rechargeVipItemAdapter);

    @Nullable
    public RechargeItemAdapter getRechargeVipItemAdapter() {
        return rechargeVipItemAdapter;
    }

    public abstract void setTabVipAdapter(@Nullable RechargeTabAdapter tabVipAdapter);

    @Nullable
    public RechargeTabAdapter getTabVipAdapter() {
        return tabVipAdapter;
    }

    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        return user;
    }

    @NonNull
    public static RechargeBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (RechargeBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pay_vip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RechargeBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RechargeBindingBase bind(@NonNull View view) {
        return (RechargeBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_pay_vip);
    }
}
