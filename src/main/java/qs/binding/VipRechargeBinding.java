/*
 * Binds the VIP recharge screen: a user, a tab adapter, a recharge adapter, confirmation text and
 * a VipPresenter each arrive through a setter or setVariable, and click callbacks forward to the
 * presenter. Each setter stores its value, raises one bit in mDirtyFlags under the object's lock,
 * notifies the property id and requests a rebind. executeBindings then takes and clears the bits
 * and updates only the views whose mask matches. The bits are 1 presenter, 2 user, 4 tab adapter,
 * 8 confirmation text, 16 recharge adapter and 32 full invalidate, and device type and feature
 * flags are read only on a full invalidate.
 */
package qs.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.VerticalGridView;

import com.zaltatro.ultimatetv.data.entity.User;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.player.widget.LineView;
import com.qs.kugou.tv.widget.AlignTextView;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.VipPrivacyView;

import qs.adapter.BindingAdapters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import qs.callback.ClickListener;
import qs.config.DeviceUtils;
import qs.config.FeatureFlags;
import androidx.databinding.DataBindingComponent;
import qs.pay.adapter.RechargeItemAdapter;
import qs.pay.adapter.RechargeTabAdapter;
import qs.adapters.TextBinder;
import app.pay.vip.TabIndicatorView;
import app.pay.vip.VipPresenter;

public class VipRechargeBinding extends VipRechargeBindingBase implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Four ClickListener instances, each built with this binding and a source id from 1 to 4 that
     * onClick switches on.
     */
    @Nullable
    private final View.OnClickListener mCallback135;
    @Nullable
    private final View.OnClickListener mCallback136;
    @Nullable
    private final View.OnClickListener mCallback137;
    @Nullable
    private final View.OnClickListener mCallback138;
    private long mDirtyFlags;

    @NonNull
    private final AppCompatTextView mboundView1;

    @NonNull
    private final AppCompatTextView mboundView4;

    static {
        // Ids without expressions fill slots 15 to 36 of the 37-slot array; slots 0 to 14 hold the
        // other views of the layout.
        sViewsWithIds.put(R.id.lineView, 15);
        sViewsWithIds.put(R.id.llContent, 16);
        sViewsWithIds.put(R.id.rlScanCode, 17);
        sViewsWithIds.put(R.id.tvMobile, 18);
        sViewsWithIds.put(R.id.tvMusicVip, 19);
        sViewsWithIds.put(R.id.tvKtvName, 20);
        sViewsWithIds.put(R.id.tvKVip, 21);
        sViewsWithIds.put(R.id.rlSureDes, 22);
        sViewsWithIds.put(R.id.rlCode, 23);
        sViewsWithIds.put(R.id.ivScanCore, 24);
        sViewsWithIds.put(R.id.ivScanLine, 25);
        sViewsWithIds.put(R.id.ivWechat, 26);
        sViewsWithIds.put(R.id.tvUnit, 27);
        sViewsWithIds.put(R.id.tvQRPrice, 28);
        sViewsWithIds.put(R.id.llBottom, 29);
        sViewsWithIds.put(R.id.vipPrivacyView, 30);
        sViewsWithIds.put(R.id.tvRecord, 31);
        sViewsWithIds.put(R.id.ivLogo, 32);
        sViewsWithIds.put(R.id.tabIndicator, 33);
        sViewsWithIds.put(R.id.payWayOneLayout, 34);
        sViewsWithIds.put(R.id.payWayTwoLayout, 35);
        sViewsWithIds.put(R.id.btnMicrophone, 36);
    }

    public VipRechargeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    /**
     * The views are passed to the superclass in its own parameter order, so the slot numbers in
     * the call below do not follow the argument order.
     */
    private VipRechargeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One base argument is null, so that base field holds no view for this layout.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[3], (LogoImageView) bindings[32], (AppCompatImageView) bindings[24], (AppCompatImageView) bindings[25], (AppCompatImageView) bindings[26], (LineView) bindings[15], (LinearLayoutCompat) bindings[29], (LinearLayout) bindings[16], null, (LinearLayoutCompat) bindings[7], (LinearLayoutCompat) bindings[5], (RelativeLayout) bindings[23], (RelativeLayout) bindings[0], (LinearLayout) bindings[17], (RelativeLayout) bindings[22], (View) bindings[2], (HorizontalGridView) bindings[1], (FocusTextView) bindings[12], (TextView) bindings[8], (AppCompatTextView) bindings[21], (AlignTextView) bindings[20], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[19], (FocusTextView) bindings[13], (FocusTextView) bindings[14], (TextView) bindings[28], (TextView) bindings[31], (FocusTextView) bindings[11], (AlignTextView) bindings[6], (TextView) bindings[36], (TextView) bindings[27], (VipPrivacyView) bindings[30], (TabIndicatorView) bindings[33], (View) bindings[34], (View) bindings[35]);
        this.mDirtyFlags = -1L;
        this.ivNormalBadge.setTag(null);
        this.ivAvatar.setTag(null);
        this.llMusicVip.setTag(null);
        this.llKVip.setTag(null);
        // mboundView1 is taken from slot 10 and mboundView4 from slot 4; executeBindings writes
        // the benefit text and the user's nickname to them.
        this.mboundView1 = (AppCompatTextView) bindings[10];
        this.mboundView1.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.llScanCode.setTag(null);
        this.rechargeGrid.setTag(null);
        this.tabList.setTag(null);
        this.tvOption1.setTag(null);
        this.tvOption2.setTag(null);
        this.tvOption3.setTag(null);
        this.tvOption4.setTag(null);
        this.tvSureDes.setTag(null);
        this.tvSongVip.setTag(null);
        setRootTag(root);
        // These are built before invalidateAll so that the full-invalidate pass, which attaches
        // them to the option and confirmation views, has them ready.
        this.mCallback136 = new ClickListener(this, 2);
        this.mCallback137 = new ClickListener(this, 3);
        this.mCallback138 = new ClickListener(this, 4);
        this.mCallback135 = new ClickListener(this, 1);
        invalidateAll();
    }

    private boolean onChangeBinding(VipPresenter obj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 66, 63, 12, 52 and 11 select the user, tab adapter, confirmation text, recharge
        // adapter and presenter, and each setter notifies with that same id; any other id returns
        // false without touching state.
        if (66 == variableId) {
            setUser((User) variable);
        } else if (63 == variableId) {
            setTabAdapter((RechargeTabAdapter) variable);
        } else if (12 == variableId) {
            setBuySureDes((String) variable);
        } else if (52 == variableId) {
            setRechargeAdapter((RechargeItemAdapter) variable);
        } else {
            if (11 != variableId) {
                return false;
            }
            setViewModel((VipPresenter) variable);
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 32 replaces all pending bits with the full-invalidate bit, which every mask in
            // executeBindings includes, so the next pass rebinds every view.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackIndex) {
        VipPresenter viewModel;
        switch (sourceId) {
            case 1:
                VipPresenter viewModel2 = this.mViewModel;
                if (viewModel2 != null) {
                    viewModel2.onSureDesClick();
                    break;
                }
                break;
            case 2:
                VipPresenter viewModel3 = this.mViewModel;
                if (viewModel3 != null) {
                    viewModel3.onOptionOneClick();
                    break;
                }
                break;
            case 3:
                VipPresenter viewModel4 = this.mViewModel;
                if (viewModel4 != null) {
                    viewModel4.onOptionThreeClick();
                    break;
                }
                break;
            case 4:
                VipPresenter viewModel5 = this.mViewModel;
                if (viewModel5 != null) {
                    viewModel5.onOptionFourClick();
                    break;
                }
                break;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBinding((VipPresenter) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(@Nullable VipPresenter viewModel) {
        // updateRegistration ties local field 0 to this presenter, replacing any earlier
        // registration, so the presenter's property changes reach onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setBuySureDes(@Nullable String buySureDes) {
        // A null text is stored as is and later bound to tvOption2 through
        // BindingAdapters.bindText.
        this.mBuySureDes = buySureDes;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setRechargeAdapter(@Nullable RechargeItemAdapter rechargeAdapter) {
        this.mRechargeAdapter = rechargeAdapter;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setTabAdapter(@Nullable RechargeTabAdapter tabAdapter) {
        this.mTabAdapter = tabAdapter;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable User user) {
        this.mUser = user;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        User user = this.mUser;
        RechargeTabAdapter tabAdapter = this.mTabAdapter;
        String buySureDes = this.mBuySureDes;
        RechargeItemAdapter rechargeAdapter = this.mRechargeAdapter;
        // 0x20 is the full-invalidate bit. When it is set, higher bits are ORed in by branch:
        // 0x2000 or 0x1000 from the music-VIP flag, 0x200|0x800|0x8000 on a car device or
        // 0x100|0x400|0x4000 otherwise, and 0x80 or 0x40 from the K-VIP flag. For example, on a
        // car device with both flags off, 0x20 becomes 0x20|0x1000|0x200|0x800|0x8000|0x40.
        long invalidateFlags = dirtyFlags & 0x20L;
        if (invalidateFlags != 0L) {
            if (invalidateFlags != 0L) {
                dirtyFlags |= FeatureFlags.VipFlags.isMusicVipEnabled() ? 8192L : 4096L;
            }
            if ((dirtyFlags & 0x20L) != 0L) {
                long carFlags;
                long carTextFlag;
                if (DeviceUtils.isCarDevice()) {
                    carFlags = dirtyFlags | 0x200L | 0x800L;
                    carTextFlag = 32768L;
                } else {
                    carFlags = dirtyFlags | 0x100L | 0x400L;
                    carTextFlag = 16384L;
                }
                dirtyFlags = carFlags | carTextFlag;
            }
            if ((dirtyFlags & 0x20L) != 0L) {
                dirtyFlags |= FeatureFlags.VipFlags.isKVipEnabled() ? 128L : 64L;
            }
        }
        // User fields are read when the user changed (0x02) or on a full invalidate (0x20); with a
        // null user, both avatar and nickname stay null and are bound as null.
        long userFlags = 0x22L & dirtyFlags;
        String nickName = null;
        String avatar;
        if (userFlags != 0L && user != null) {
            avatar = user.getAvatar();
            nickName = user.getNickName();
        } else {
            avatar = null;
        }
        // Each mask pairs one variable's bit with 0x20. After setTabAdapter and setBuySureDes the
        // flags are 0x0C, so 0x24 & 0x0C = 4 and 0x28 & 0x0C = 8 trigger those two bindings, while
        // 0x30 & 0x0C = 0 skips the recharge grid.
        long tabAdapterFlags = dirtyFlags & 0x24L;
        long buySureDesFlags = dirtyFlags & 0x28L;
        long rechargeAdapterFlags = dirtyFlags & 0x30L;
        // Device- and feature-dependent views are only bound on a full invalidate.
        if ((dirtyFlags & 0x20L) != 0L) {
            // 8 is View.GONE and 0 is View.VISIBLE, so the normal badge hides on car devices and
            // each VIP row shows only when its feature flag is on.
            this.ivNormalBadge.setVisibility(DeviceUtils.isCarDevice() ? 8 : 0);
            this.llMusicVip.setVisibility(FeatureFlags.VipFlags.isMusicVipEnabled() ? 0 : 8);
            this.llKVip.setVisibility(FeatureFlags.VipFlags.isKVipEnabled() ? 0 : 8);
            AppCompatTextView benefitView = this.mboundView1;
            Resources benefitResources;
            int benefitTextId;
            // Car devices get the car variants of the benefit and song-VIP strings, each looked up
            // from the target view's own Resources.
            if (DeviceUtils.isCarDevice()) {
                benefitResources = this.mboundView1.getResources();
                benefitTextId = R.string.tips_benefit_description_car;
            } else {
                benefitResources = this.mboundView1.getResources();
                benefitTextId = R.string.tips_benefit_description;
            }
            TextBinder.setText(benefitView, benefitResources.getString(benefitTextId));
            // Listeners are attached only in the full-invalidate pass; tvOption2 gets no listener
            // here and instead receives the confirmation text below.
            this.tvOption1.setOnClickListener(this.mCallback136);
            this.tvOption3.setOnClickListener(this.mCallback137);
            this.tvOption4.setOnClickListener(this.mCallback138);
            this.tvSureDes.setOnClickListener(this.mCallback135);
            AlignTextView songVipView = this.tvSongVip;
            Resources songVipResources;
            int songVipTextId;
            if (DeviceUtils.isCarDevice()) {
                songVipResources = this.tvSongVip.getResources();
                songVipTextId = R.string.text_song_car_vip;
            } else {
                songVipResources = this.tvSongVip.getResources();
                songVipTextId = R.string.text_song_vip;
            }
            TextBinder.setText(songVipView, songVipResources.getString(songVipTextId));
        }
        if (userFlags != 0L) {
            BindingAdapters.loadImage(this.ivAvatar, avatar, null, null, 0, true, 0, 0, 0, 0, false, false);
            TextBinder.setText(this.mboundView4, nickName);
        }
        if (rechargeAdapterFlags != 0L) {
            // rechargeGrid is cast to VerticalGridView here, so the view in its slot must be one
            // at runtime or the cast throws ClassCastException.
            BindingAdapters.setVerticalAdapter((VerticalGridView) this.rechargeGrid, rechargeAdapter);
        }
        if (tabAdapterFlags != 0L) {
            BindingAdapters.setHorizontalAdapter(this.tabList, tabAdapter);
        }
        if (buySureDesFlags != 0L) {
            BindingAdapters.bindText(this.tvOption2, buySureDes);
        }
    }
}
