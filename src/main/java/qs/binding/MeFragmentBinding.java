/*
 * Binds an account screen's views to a User, a MePresenter and two recycler adapters, and sends
 * eight click listeners back into the presenter. Each setter ORs a bit into dirtyFlags while
 * holding the object lock and then requests a rebind: 0x1 for the presenter, 0x2 for the user, 0x4
 * for the list adapter, 0x8 for the VIP adapter, and 0x10 to redo everything. executeBindings
 * later takes and clears those bits in one step, and it recomputes only the values whose masks
 * match. The presenter is the only observable and is registered at local field 0, so its change
 * notices also set 0x1. Layout choices depend on DeviceConfig.isModelE and
 * DeviceUtils.isTouchScreen, which are read only when 0x10 is set.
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
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import qs.config.DeviceUtils;
import qs.config.DeviceConfig;
import com.zaltatro.ultimatetv.data.entity.User;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.RefreshRecyclerView;
import com.qs.kugou.tv.widget.TitleTextView;
import qs.adapter.ListAdapter;
import qs.adapter.VipAdapter;
import qs.mymusic.MePresenter;
import qs.callback.ClickListener;
import androidx.databinding.DataBindingComponent;
import qs.adapters.TextBinder;
import qs.adapter.BindingAdapters;

public class MeFragmentBinding extends FragmentBaseBinding implements ClickListener.ClickCallback {

    /**
     * Null, so mapBindings receives no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots 20–26 of the bindings array, for views found by id rather than by a
     * binding tag; slots 0–19 come from tagged views.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Bitmask of pending work; outside the constructor it is read and written only inside
     * synchronized(this).
     */
    private long dirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout standardLayout;
    @NonNull
    private final View secondDivider;
    @NonNull
    private final AppCompatTextView vipLabel;
    @NonNull
    private final AppCompatTextView vipValidityText;
    @NonNull
    private final TextView vipTouchButton;
    @NonNull
    private final AppCompatTextView nickNameText;
    @NonNull
    private final View firstDivider;
    @NonNull
    private final TextView kSingTouchButton;
    /**
     * Each listener below is a ClickListener built with a numeric id, and onClick switches on that
     * id to pick the presenter action.
     */
    @Nullable
    private final View.OnClickListener loginClick;
    @Nullable
    private final View.OnClickListener kSingVipClick;
    @Nullable
    private final View.OnClickListener recommendedVipClick;
    @Nullable
    private final View.OnClickListener kSingTouchClick;
    @Nullable
    private final View.OnClickListener vipClick;
    @Nullable
    private final View.OnClickListener exitAccountClick;
    @Nullable
    private final View.OnClickListener vipTouchClick;
    @Nullable
    private final View.OnClickListener transferClick;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.flLeftFragment, 20);
        viewsWithIds.put(R.id.llLogin, 21);
        viewsWithIds.put(R.id.ivHead, 22);
        viewsWithIds.put(R.id.rlVipKSing, 23);
        viewsWithIds.put(R.id.rlVipSong, 24);
        viewsWithIds.put(R.id.llSignOut, 25);
        viewsWithIds.put(R.id.tvTitle, 26);
    }

    public MeFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the size of the bindings array: slots 0–26, covering tagged views and the ids in
        // viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, includes, viewsWithIds));
    }

    private MeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching the single registration of the
        // presenter at local field 0; the casts must agree with the view types in the layout at
        // those slots.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[20], (AppCompatImageView) bindings[22], (LinearLayout) bindings[21], (LinearLayout) bindings[25], (FocusLinearLayout) bindings[4], (RelativeLayout) bindings[23], (RelativeLayout) bindings[24], (RefreshRecyclerView) bindings[18], (RefreshRecyclerView) bindings[19], (RefreshRecyclerView) bindings[16], (FocusTextView) bindings[17], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (FocusTextView) bindings[15], (FocusTextView) bindings[3], (TitleTextView) bindings[26], (FocusTextView) bindings[8], (FocusTextView) bindings[13]);
        // This value is replaced by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        // Clears the tag that mapBindings used to find each view, so the layout's binding tags do
        // not remain on the views.
        this.transferTipLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.standardLayout = (LinearLayout) bindings[1];
        this.standardLayout.setTag(null);
        this.secondDivider = (View) bindings[10];
        this.secondDivider.setTag(null);
        this.vipLabel = (AppCompatTextView) bindings[11];
        this.vipLabel.setTag(null);
        this.vipValidityText = (AppCompatTextView) bindings[12];
        this.vipValidityText.setTag(null);
        this.vipTouchButton = (TextView) bindings[14];
        this.vipTouchButton.setTag(null);
        this.nickNameText = (AppCompatTextView) bindings[2];
        this.nickNameText.setTag(null);
        this.firstDivider = (View) bindings[5];
        this.firstDivider.setTag(null);
        this.kSingTouchButton = (TextView) bindings[9];
        this.kSingTouchButton.setTag(null);
        this.listRecycler.setTag(null);
        this.modelEListRecycler.setTag(null);
        this.vipRecycler.setTag(null);
        this.recommendedVipButton.setTag(null);
        this.kSingVipLabel.setTag(null);
        this.kSingValidityText.setTag(null);
        this.loginButton.setTag(null);
        this.exitAccountButton.setTag(null);
        this.kSingVipButton.setTag(null);
        this.vipButton.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Ids map to onClick cases: 1 exit account, 2 transfer tip, 3 KSing VIP button, 4 KSing
        // touch button, 5 VIP button, 6 VIP touch button, 7 login, 8 recommended VIP.
        this.loginClick = new ClickListener(this, 7);
        this.kSingVipClick = new ClickListener(this, 3);
        this.recommendedVipClick = new ClickListener(this, 8);
        this.kSingTouchClick = new ClickListener(this, 4);
        this.vipClick = new ClickListener(this, 5);
        this.exitAccountClick = new ClickListener(this, 1);
        this.vipTouchClick = new ClickListener(this, 6);
        this.transferClick = new ClickListener(this, 2);
        // Schedules the first full bind, which sets every view and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x10 alone passes every mask that executeBindings
            // checks (0x11, 0x12, 0x13, 0x14, 0x18) and so forces a full pass.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidation until executeBindings clears the flags.
            return (this.dirtyFlags != 0L);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        if (66 == variableId) {
            setUser((User) variable);
            return true;
        } else if (3 == variableId) {
            setAdapter((ListAdapter) variable);
            return true;
        } else if (70 == variableId) {
            setVipAdapter((VipAdapter) variable);
            return true;
        } else if (11 != variableId) {
            return false;
        } else {
            setBinding((MePresenter) variable);
            return true;
        }
    }

    /**
     * Only field id 0 marks the presenter dirty. Any other property id from the presenter returns
     * false and sets no bit.
     */
    private boolean onChangeBinding(MePresenter binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the presenter registration made in setBinding; no other slot exists.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeBinding((MePresenter) object, fieldId);
    }

    @Override
    public void setBinding(@Nullable MePresenter binding) {
        // Moves the change listener from the old presenter to the new one at slot 0 before the
        // field is replaced, so later notices from the new presenter reach onFieldChange.
        updateRegistration(0, binding);
        this.binding = binding;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Notifies observers of this binding under id 11, the same id setVariable accepts for the
        // presenter, and then schedules executeBindings.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setVipAdapter(@Nullable VipAdapter vipAdapter) {
        this.vipAdapter = vipAdapter;
        synchronized (this) {
            // Bit 0x8 is checked only by the 0x18 mask, which reattaches vipRecycler's adapter.
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable ListAdapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            // Bit 0x4 is checked only by the 0x14 mask, which attaches this adapter to both list
            // recyclers.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        final MePresenter mePresenter;
        switch (sourceId) {
            case 1:
                mePresenter = this.binding;
                if (mePresenter != null) {
                    mePresenter.showExitAccountDialog();
                }
                break;
            case 2:
                mePresenter = this.binding;
                if (mePresenter != null) {
                    mePresenter.saveLoginUserId();
                }
                break;
            case 3:
                mePresenter = this.binding;
                if (mePresenter != null) {
                    mePresenter.openVelreRixDefault();
                }
                break;
            case 4:
                mePresenter = this.binding;
                if (mePresenter != null) {
                    mePresenter.openVelreRixDefault();
                }
                break;
            case 5:
                mePresenter = this.binding;
                if (mePresenter != null) {
                    mePresenter.openVelreRixAlt();
                }
                break;
            case 6:
                mePresenter = this.binding;
                if (mePresenter != null) {
                    mePresenter.openVelreRixAlt();
                }
                break;
            case 7:
                mePresenter = this.binding;
                if (mePresenter != null) {
                    mePresenter.openLoginPage();
                }
                break;
            case 8:
                mePresenter = this.binding;
                if (mePresenter != null) {
                    mePresenter.openVelreRixRecommended();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setUser(@Nullable User user) {
        this.user = user;
        synchronized (this) {
            // Bit 0x2 feeds the colours, button texts, nickname and status texts in
            // executeBindings.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    /**
     * 根据脏标记把变量刷新到视图。
     */
    @Override
    protected void executeBindings() {
        long flags;
        // Takes and clears the bits in one locked step. A setter that runs during this pass then
        // leaves its bit for the next pass instead of having it wiped.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Local copies let the whole pass use one consistent set of variables, even if a setter
        // replaces a field during it.
        User user = this.user;
        ListAdapter adapter = this.adapter;
        VipAdapter vipAdapter = this.vipAdapter;
        MePresenter mePresenter = this.binding;
        long initFlags = flags & 0x10L;
        int modelEVisibility;
        int standardVisibility;
        // Device checks run only on a full invalidation. Otherwise both visibilities stay 0 as
        // placeholders, and they are never applied because the 0x10 block below is skipped.
        if (initFlags != 0L) {
            final boolean modelE = DeviceConfig.isModelE();
            if (initFlags != 0L) {
                // The high bits ORed in here and in the branches below record which branch was
                // taken; later code reads only 0x1000 (VIP) and 0x100000000 (KSing VIP).
                if (modelE) {
                    flags |= 65536L;
                    flags |= 4194304L;
                } else {
                    flags |= 32768L;
                    flags |= 2097152L;
                }
            }
            if ((flags & 0x10L) != 0L) {
                if (DeviceUtils.isTouchScreen()) {
                    flags |= 256L;
                    flags |= 68719476736L;
                } else {
                    flags |= 128L;
                    flags |= 34359738368L;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE. On a model E device, modelEListRecycler is
            // shown and standardLayout is hidden; on any other device it is the reverse.
            modelEVisibility = modelE ? 0 : 8;
            if (modelE) {
                standardVisibility = 8;
            } else {
                standardVisibility = 0;
            }
        } else {
            modelEVisibility = 0;
            standardVisibility = 0;
        }
        // The mask includes the presenter bit 0x1 as well as the user and init bits, because the
        // status texts built later are formatted through the presenter.
        long userFlags = flags & 0x13L;
        boolean vip;
        boolean vipForKSing;
        int vipLabelColor;
        int vipValidityColor;
        String vipTouchText;
        String vipButtonText;
        String kSingButtonText;
        int kSingValidityColor;
        int kSingLabelColor;
        String kSingTouchText;
        String nickName;
        if (userFlags != 0L) {
            // A null user counts as non-member for both memberships.
            if (user != null) {
                vip = user.isVip();
                vipForKSing = user.isVipForKSing();
            } else {
                vip = false;
                vipForKSing = false;
            }
            if (userFlags != 0L) {
                // 0x1000 marks a VIP user; later it decides whether getVipEndTime is fetched.
                if (vip) {
                    flags |= 0x1000L;
                } else {
                    flags |= 0x800L;
                }
            }
            if ((flags & 0x12L) != 0L) {
                if (vip) {
                    flags |= 0x100000L | 0x1000000L | 0x10000000L;
                    flags |= 17179869184L;
                } else {
                    flags |= 0x80000L | 0x800000L | 0x8000000L;
                    flags |= 8589934592L;
                }
            }
            if ((flags & 0x12L) != 0L) {
                if (vipForKSing) {
                    flags |= 0x40L | 0x400L | 0x40000L;
                    flags |= 67108864L;
                } else {
                    flags |= 0x20L | 0x200L | 0x20000L;
                    flags |= 33554432L;
                }
            }
            // 0x100000000 marks a KSing member; later it decides whether getVipEndTimeForKSing is
            // fetched.
            if ((flags & 0x13L) != 0L) {
                if (vipForKSing) {
                    flags |= 0x100000000L;
                } else {
                    flags |= 0x80000000L;
                }
            }
            // This mask leaves out the presenter bit, because colours, button texts and nickname
            // depend only on the user. After a presenter-only change they stay null or 0 here, and
            // the 0x12 block that would apply them is skipped.
            long userChangedFlags = flags & 0x12L;
            if (userChangedFlags != 0L) {
                // A member gets meVipTextColor and a non-member gets whiteA; the same rule sets
                // the KSing label and validity colours from vipForKSing.
                if (vip) {
                    vipValidityColor = ViewDataBinding.getColorFromResource(this.vipValidityText, R.color.meVipTextColor);
                } else {
                    vipValidityColor = ViewDataBinding.getColorFromResource(this.vipValidityText, R.color.whiteA);
                }
                int followUpFeeRes = R.string.button_follow_up_fee;
                final Resources touchResources = this.vipTouchButton.getResources();
                // A member's buttons read button_follow_up_fee and a non-member's read
                // button_open, for both the touch and non-touch variants.
                if (vip) {
                    vipTouchText = touchResources.getString(R.string.button_follow_up_fee);
                } else {
                    vipTouchText = touchResources.getString(R.string.button_open);
                }
                final Resources buttonResources = this.vipButton.getResources();
                if (vip) {
                    vipButtonText = buttonResources.getString(R.string.button_follow_up_fee);
                } else {
                    vipButtonText = buttonResources.getString(R.string.button_open);
                }
                if (vip) {
                    vipLabelColor = ViewDataBinding.getColorFromResource(this.vipLabel, R.color.meVipTextColor);
                } else {
                    vipLabelColor = ViewDataBinding.getColorFromResource(this.vipLabel, R.color.whiteA);
                }
                // Same rule for the KSing button, written as a negated condition: a non-member
                // gets button_open, and a member gets followUpFeeRes.
                kSingButtonText = this.kSingVipButton.getResources().getString(!vipForKSing ? R.string.button_open : followUpFeeRes);
                if (vipForKSing) {
                    kSingLabelColor = ViewDataBinding.getColorFromResource(this.kSingVipLabel, R.color.meVipTextColor);
                } else {
                    kSingLabelColor = ViewDataBinding.getColorFromResource(this.kSingVipLabel, R.color.whiteA);
                }
                if (vipForKSing) {
                    kSingValidityColor = ViewDataBinding.getColorFromResource(this.kSingValidityText, R.color.meVipTextColor);
                } else {
                    kSingValidityColor = ViewDataBinding.getColorFromResource(this.kSingValidityText, R.color.whiteA);
                }
                kSingTouchText = this.kSingTouchButton.getResources()
                        .getString(vipForKSing ? R.string.button_follow_up_fee : R.string.button_open);
            } else {
                kSingTouchText = null;
                vipTouchText = null;
                vipButtonText = null;
                kSingButtonText = null;
                kSingValidityColor = 0;
                vipValidityColor = 0;
                vipLabelColor = 0;
                kSingLabelColor = 0;
            }
            // The nickname is read only when user data changed and a user is present; otherwise it
            // is null, which clears the text when applied.
            if (userChangedFlags != 0L && user != null) {
                nickName = user.getNickName();
            } else {
                nickName = null;
            }
        } else {
            kSingTouchText = null;
            vipTouchText = null;
            vipButtonText = null;
            kSingButtonText = null;
            nickName = null;
            kSingValidityColor = 0;
            kSingLabelColor = 0;
            vipLabelColor = 0;
            vipValidityColor = 0;
            vip = false;
            vipForKSing = false;
        }
        // showTransferTip is read from the presenter's field; with no presenter it is false.
        long presenterFlags = flags & 0x11L;
        int transferVisibility;
        int dividerVisibility;
        if (presenterFlags != 0L) {
            boolean showTransferTip;
            if (mePresenter != null) {
                showTransferTip = mePresenter.showTransferTip;
            } else {
                showTransferTip = false;
            }
            if (presenterFlags != 0L) {
                if (showTransferTip) {
                    flags |= 0x4000L;
                    flags |= 1073741824L;
                } else {
                    flags |= 0x2000L;
                    flags |= 536870912L;
                }
            }
            // Example: when showTransferTip is true, the tip layout is VISIBLE and both dividers
            // are GONE; when it is false, the tip is GONE and both dividers are VISIBLE.
            transferVisibility = showTransferTip ? 0 : 8;
            dividerVisibility = showTransferTip ? 8 : 0;
        } else {
            transferVisibility = 0;
            dividerVisibility = 0;
        }
        long kSingEndFlags = flags & 0x100000000L;
        String vipEndTimeForKSing;
        // The KSing end time is fetched only if this pass found a non-null user with KSing
        // membership, marked by bit 0x100000000.
        if (kSingEndFlags != 0L && user != null) {
            vipEndTimeForKSing = user.getVipEndTimeForKSing();
        } else {
            vipEndTimeForKSing = null;
        }
        long vipEndFlags = flags & 0x1000L;
        // Likewise, the VIP end time is fetched only when bit 0x1000 shows a VIP user.
        String vipEndTime = vipEndFlags != 0L && user != null ? user.getVipEndTime() : null;
        String kSingValidity;
        String vipValidity;
        // Both end times go through the presenter's getVipValidityForKSing and are placed into the
        // tips_validity_period string; with no presenter, the period passed in is null.
        if ((flags & 0x100001000L) != 0L) {
            if (kSingEndFlags != 0L) {
                String period = mePresenter != null ? mePresenter.getVipValidityForKSing(vipEndTimeForKSing) : null;
                kSingValidity = this.kSingValidityText.getResources().getString(R.string.tips_validity_period, period);
            } else {
                kSingValidity = null;
            }
            if (vipEndFlags != 0L) {
                String period = mePresenter != null ? mePresenter.getVipValidityForKSing(vipEndTime) : null;
                vipValidity = this.vipValidityText.getResources().getString(R.string.tips_validity_period, period);
            } else {
                vipValidity = null;
            }
        } else {
            vipValidity = null;
            kSingValidity = null;
        }
        long statusFlags = flags & 0x13L;
        String kSingStatus;
        String vipStatus;
        // Example: a user with vip true and vipForKSing false gets the formatted VIP period in
        // vipValidityText and tips_nonactivated in kSingValidityText.
        if (statusFlags != 0L) {
            vipStatus = !vip ? this.vipValidityText.getResources().getString(R.string.tips_nonactivated) : vipValidity;
            kSingStatus = vipForKSing ? kSingValidity : this.kSingValidityText.getResources().getString(R.string.tips_nonactivated);
        } else {
            vipStatus = null;
            kSingStatus = null;
        }
        // Listeners and device-dependent visibility are set only on a full invalidation. A touch
        // screen shows vipTouchButton and kSingTouchButton and hides vipButton and kSingVipButton;
        // a non-touch device shows the opposite pair.
        if ((0x10L & flags) != 0L) {
            this.transferTipLayout.setOnClickListener(this.transferClick);
            this.standardLayout.setVisibility(standardVisibility);
            this.vipTouchButton.setOnClickListener(this.vipTouchClick);
            this.vipTouchButton.setVisibility(DeviceUtils.isTouchScreen() ? 0 : 8);
            this.kSingTouchButton.setOnClickListener(this.kSingTouchClick);
            this.kSingTouchButton.setVisibility(DeviceUtils.isTouchScreen() ? 0 : 8);
            this.modelEListRecycler.setVisibility(modelEVisibility);
            this.recommendedVipButton.setOnClickListener(this.recommendedVipClick);
            this.loginButton.setOnClickListener(this.loginClick);
            this.exitAccountButton.setOnClickListener(this.exitAccountClick);
            this.kSingVipButton.setOnClickListener(this.kSingVipClick);
            this.kSingVipButton.setVisibility(DeviceUtils.isTouchScreen() ? 8 : 0);
            this.vipButton.setOnClickListener(this.vipClick);
            this.vipButton.setVisibility(DeviceUtils.isTouchScreen() ? 8 : 0);
        }
        // Runs on a presenter change or a full bind, since showTransferTip is the only value used
        // here.
        if ((flags & 0x11L) != 0L) {
            this.transferTipLayout.setVisibility(transferVisibility);
            this.secondDivider.setVisibility(dividerVisibility);
            this.firstDivider.setVisibility(dividerVisibility);
        }
        // Applied on a user change or a full bind. A null text or a colour of 0 computed for a
        // null user is written as is.
        if ((flags & 0x12L) != 0L) {
            this.vipLabel.setTextColor(vipLabelColor);
            this.vipValidityText.setTextColor(vipValidityColor);
            TextBinder.setText(this.vipTouchButton, vipTouchText);
            TextBinder.setText(this.nickNameText, nickName);
            TextBinder.setText(this.kSingTouchButton, kSingTouchText);
            this.kSingVipLabel.setTextColor(kSingLabelColor);
            this.kSingValidityText.setTextColor(kSingValidityColor);
            TextBinder.setText(this.kSingVipButton, kSingButtonText);
            TextBinder.setText(this.vipButton, vipButtonText);
        }
        // Uses the 0x13 mask, so a presenter change alone re-formats the validity texts with the
        // new presenter.
        if (statusFlags != 0L) {
            TextBinder.setText(this.vipValidityText, vipStatus);
            TextBinder.setText(this.kSingValidityText, kSingStatus);
        }
        // One adapter instance goes to both list recyclers; modelEListRecycler is shown only on
        // model E devices, per the visibility set in the 0x10 block.
        if ((0x14L & flags) != 0L) {
            BindingAdapters.setRecyclerAdapter(this.listRecycler, adapter, false, 0);
            BindingAdapters.setRecyclerAdapter(this.modelEListRecycler, adapter, false, 0);
        }
        // Runs when the VIP adapter changes or on a full bind; a null adapter is passed through to
        // BindingAdapters.
        if ((flags & 0x18L) != 0L) {
            BindingAdapters.setRecyclerAdapter(this.vipRecycler, vipAdapter, false, 0);
        }
    }
}
