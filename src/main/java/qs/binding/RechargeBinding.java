/*
 * Drives the VIP recharge page. Each setter stores one value, sets its dirty bit and requests a
 * rebind, and executeBindings later updates only the views those bits select. A full rebind also
 * reads DeviceUtils and AppConfig.FeatureFlags to choose section visibility and the car or
 * standard strings, and attaches four click listeners. onClick maps the listeners' ids 1 to 4 to
 * presenter calls. The presenter sits in observable slot 0, so its whole-object changes mark its
 * bit again.
 */
package qs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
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
import qs.config.AppConfig;
import qs.config.DeviceUtils;
import qs.callback.ClickListener;
import qs.pay.adapter.RechargeItemAdapter;
import qs.pay.adapter.RechargeTabAdapter;
import app.pay.vip.TabIndicatorView;
import app.velrerix.VelreRixPresenter;

/**
 * Binds the VIP recharge page to a VelreRixPresenter, a user, two grid adapters and a confirmation
 * text. Dirty bits: 1 presenter, 2 user, 4 tab adapter, 8 confirmation text, 16 item adapter, 32
 * full rebind.
 */
public class RechargeBinding extends RechargeBindingBase implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 15 to 35 hold views found by resource id instead of by binding tag. The
        // constructor casts each slot to a fixed widget type, so slots and types must match the
        // layout.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.lineView, 15);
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
        sViewsWithIds.put(R.id.firstPayLayout, 34);
        sViewsWithIds.put(R.id.secondPayLayout, 35);
    }

    @NonNull
    private final AppCompatTextView benefitDescView;
    @NonNull
    private final AppCompatTextView nicknameView;
    @Nullable
    private final View.OnClickListener firstClickListener;
    @Nullable
    private final View.OnClickListener fourthClickListener;
    @Nullable
    private final View.OnClickListener secondClickListener;
    @Nullable
    private final View.OnClickListener thirdClickListener;
    private long mDirtyFlags;

    public RechargeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 slots: 0 is the root layout, 1 to 14 are tagged views and 15 to 35 are the id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private RechargeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two base-class parameters receive null here; every other argument is a slot of the
        // mapped array, cast to its widget type.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[3], (LogoImageView) bindings[32], (AppCompatImageView) bindings[24], (AppCompatImageView) bindings[25], (AppCompatImageView) bindings[26], (LineView) bindings[15], (LinearLayoutCompat) bindings[29], (LinearLayout) bindings[16], null, (LinearLayoutCompat) bindings[7], (LinearLayoutCompat) bindings[5], (RelativeLayout) bindings[23], (RelativeLayout) bindings[0], (LinearLayout) bindings[17], (RelativeLayout) bindings[22], (View) bindings[2], (HorizontalGridView) bindings[1], (FocusTextView) bindings[12], (TextView) bindings[8], (AppCompatTextView) bindings[21], (AlignTextView) bindings[20], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[19], (FocusTextView) bindings[13], (FocusTextView) bindings[14], (TextView) bindings[28], (TextView) bindings[31], (FocusTextView) bindings[11], (AlignTextView) bindings[6], null, (TextView) bindings[27], (VipPrivacyView) bindings[30], (TabIndicatorView) bindings[33], (View) bindings[34], (View) bindings[35]);
        // invalidateAll at the end of the constructor replaces this value with the full-rebind bit
        // 32.
        this.mDirtyFlags = -1L;
        this.benefitImage.setTag(null);
        this.avatarImage.setTag(null);
        this.purchaseInfoLayout.setTag(null);
        this.songVipLayout.setTag(null);
        // These two text views are held only in this class, where executeBindings writes the
        // benefit description and the nickname.
        this.benefitDescView = (AppCompatTextView) bindings[10];
        this.benefitDescView.setTag(null);
        this.nicknameView = (AppCompatTextView) bindings[4];
        this.nicknameView.setTag(null);
        this.rootLayout.setTag(null);
        this.vipItemGrid.setTag(null);
        this.vipTabGrid.setTag(null);
        this.activationButton.setTag(null);
        this.buySureDesText.setTag(null);
        this.hideButton.setTag(null);
        this.orderManagerButton.setTag(null);
        this.backButton.setTag(null);
        this.songVipText.setTag(null);
        setRootTag(root);
        // Callback ids do not follow the field order: first is 2 (openActivationVip), second is 3
        // (onHidden), third is 4 (openOrderManager) and fourth is 1 (backToFirstPage).
        // executeBindings attaches them to the activation, hide, order manager and back buttons.
        this.firstClickListener = new ClickListener(this, 2);
        this.secondClickListener = new ClickListener(this, 3);
        this.thirdClickListener = new ClickListener(this, 4);
        this.fourthClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Only a whole-object notification (field id 0) sets bit 1; other field ids return false.
     */
    private boolean onChangeBinding(VelreRixPresenter programChange, int bannerAdSample) {
        if (bannerAdSample == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Ids: 66 user, 63 tab adapter, 12 confirmation text, 52 item adapter, 11 presenter. Any
        // other id returns false.
        if (66 == i) {
            setUser((User) obj);
        } else if (63 == i) {
            setTabVipAdapter((RechargeTabAdapter) obj);
        } else if (12 == i) {
            setBuySureDes((String) obj);
        } else if (52 == i) {
            setRechargeVipItemAdapter((RechargeItemAdapter) obj);
        } else if (11 != i) {
            return false;
        } else {
            setBinding((VelreRixPresenter) obj);
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    // Dispatches a click to the presenter by callback id.
    @Override
    public final void onClick(int _internal_callback_id, View view) {
        // If no presenter is set, any click is dropped without effect.
        boolean z = false;
        if (_internal_callback_id != 1) {
            if (_internal_callback_id != 2) {
                if (_internal_callback_id != 3) {
                    if (_internal_callback_id == 4) {
                        VelreRixPresenter handler = this.binding;
                        if (handler != null) {
                            z = true;
                        }
                        if (z) {
                            handler.openOrderManager();
                        }
                    }
                } else {
                    VelreRixPresenter handler2 = this.binding;
                    if (handler2 != null) {
                        z = true;
                    }
                    if (z) {
                        handler2.onHidden();
                    }
                }
            } else {
                VelreRixPresenter handler3 = this.binding;
                if (handler3 != null) {
                    z = true;
                }
                if (z) {
                    handler3.openActivationVip();
                }
            }
        } else {
            VelreRixPresenter handler4 = this.binding;
            if (handler4 != null) {
                z = true;
            }
            if (z) {
                handler4.backToFirstPage();
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeBinding((VelreRixPresenter) object, fieldId);
    }

    @Override
    public void setBinding(@Nullable VelreRixPresenter binding2) {
        // Registration moves slot 0 to the new presenter before the field changes, so later
        // notifications come from that presenter.
        updateRegistration(0, binding2);
        this.binding = binding2;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setBuySureDes(@Nullable String buySureDes2) {
        // Each setter stores its value before setting the bit, so the pass that sees the bit reads
        // the new value.
        this.buySureDes = buySureDes2;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setRechargeVipItemAdapter(@Nullable RechargeItemAdapter rechargeVipItemAdapter2) {
        this.rechargeVipItemAdapter = rechargeVipItemAdapter2;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setTabVipAdapter(@Nullable RechargeTabAdapter tabVipAdapter2) {
        this.tabVipAdapter = tabVipAdapter2;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable User user2) {
        this.user = user2;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    // Applies the pending changes selected by the dirty flag bits.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String url;
        String nickName;
        int music2KVipTextViewParamL2Visibility;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so bits set during this pass are
            // kept for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        User user = this.user;
        RechargeTabAdapter tabVipAdapter = this.tabVipAdapter;
        String buySureDes = this.buySureDes;
        RechargeItemAdapter rechargeVipItemAdapter = this.rechargeVipItemAdapter;
        // Only a full rebind records the feature and device branch bits (64 to 32768) in the local
        // copy. The view updates below test only masks within the low six bits, which those extra
        // bits do not touch.
        long dirtyFlags3 = dirtyFlags & 32;
        if (dirtyFlags3 != 0) {
            dirtyFlags = dirtyFlags3 != 0 ? dirtyFlags | (AppConfig.FeatureFlags.isPurchaseInfoEnabled() ? 8192 : 4096) : dirtyFlags;
            if ((dirtyFlags & 32) != 0) {
                if (DeviceUtils.isDefaultEnabled()) {
                    dirtyFlags |= 512 | 2048;
                    music2KVipTextViewParamL2Visibility = (int) 32768;
                } else {
                    dirtyFlags |= 256 | 1024;
                    music2KVipTextViewParamL2Visibility = (int) 16384;
                }
                dirtyFlags |= (long) music2KVipTextViewParamL2Visibility;
            }
            if ((dirtyFlags & 32) != 0) {
                dirtyFlags |= AppConfig.FeatureFlags.isSongVipEnabled() ? 128 : 64;
            }
        }
        long dirtyFlags5 = dirtyFlags & 34;
        // User fields are read only when bit 2 or 32 is set and the user is non-null. A null user
        // still reaches the update below, with null passed as both avatar url and nickname.
        if (dirtyFlags5 == 0 || user == null) {
            url = null;
            nickName = null;
        } else {
            String url2 = user.getAvatar();
            nickName = user.getNickName();
            url = url2;
        }
        // Each mask pairs a property bit with the full-rebind bit 32: 36 for the tab adapter, 40
        // for the text and 48 for the item adapter. Example: after only setBuySureDes the flags
        // are 8, so only mask 40 is non-zero and only buySureDesText is rewritten.
        long dirtyFlags7 = dirtyFlags & 36;
        long dirtyFlags9 = dirtyFlags & 40;
        long dirtyFlags10 = dirtyFlags & 48;
        if ((dirtyFlags & 32) != 0) {
            // When isDefaultEnabled() is true, the benefit image is hidden and the car variants of
            // the benefit and song VIP strings are used. Each feature flag shows its section with
            // 0 (VISIBLE) or removes it with 8 (GONE).
            this.benefitImage.setVisibility(DeviceUtils.isDefaultEnabled() ? 8 : 0);
            this.purchaseInfoLayout.setVisibility(AppConfig.FeatureFlags.isPurchaseInfoEnabled() ? 0 : 8);
            this.songVipLayout.setVisibility(AppConfig.FeatureFlags.isSongVipEnabled() ? 0 : 8);
            TextViewBindingAdapter.setText(this.benefitDescView, (this.benefitDescView.getResources().getString(DeviceUtils.isDefaultEnabled() ? R.string.tips_benefit_description_car : R.string.tips_benefit_description)));
            // The listeners never change, so they are attached only on a full rebind.
            this.activationButton.setOnClickListener(this.firstClickListener);
            this.hideButton.setOnClickListener(this.secondClickListener);
            this.orderManagerButton.setOnClickListener(this.thirdClickListener);
            this.backButton.setOnClickListener(this.fourthClickListener);
            TextViewBindingAdapter.setText(this.songVipText, (this.songVipText.getResources().getString(DeviceUtils.isDefaultEnabled() ? R.string.text_song_car_vip : R.string.text_song_vip)));
        }
        if (dirtyFlags5 != 0) {
            // The avatar url goes to BindingAdapters.bindImage with the remaining arguments fixed;
            // the nickname is set as plain text.
            BindingAdapters.bindImage(this.avatarImage, url, null, null, 0, true, 0, 0, 0, 0, false, false);
            TextViewBindingAdapter.setText(this.nicknameView, nickName);
        }
        if (dirtyFlags10 != 0) {
            // The cast requires the view held in vipItemGrid to be a VerticalGridView.
            BindingAdapters.bindItemAdapter((VerticalGridView) this.vipItemGrid, rechargeVipItemAdapter);
        }
        if (dirtyFlags7 != 0) {
            // The tab adapter, including null, is passed on whenever bit 4 or 32 is set.
            BindingAdapters.bindTabAdapter(this.vipTabGrid, tabVipAdapter);
        }
        if (dirtyFlags9 != 0) {
            BindingAdapters.bindText(this.buySureDesText, buySureDes);
        }
    }
}
