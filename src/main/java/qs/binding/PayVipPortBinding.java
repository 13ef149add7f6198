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
 * Binding of layout-port/fragment_pay_vip: finds its views and binds nothing else.
 */
public class PayVipPortBinding extends RechargeBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLogo, 32);
        sViewsWithIds.put(R.id.tabIndicator, 35);
        sViewsWithIds.put(R.id.firstPayLayout, 36);
        sViewsWithIds.put(R.id.secondPayLayout, 37);
        sViewsWithIds.put(R.id.ivScanCore, 24);
        sViewsWithIds.put(R.id.ivScanLine, 25);
        sViewsWithIds.put(R.id.ivWechat, 26);
        sViewsWithIds.put(R.id.lineView, 15);
        sViewsWithIds.put(R.id.llBottom, 29);
        sViewsWithIds.put(R.id.llContent, 16);
        sViewsWithIds.put(R.id.headerLayout, 33);
        sViewsWithIds.put(R.id.rlCode, 23);
        sViewsWithIds.put(R.id.rootLayout, 0);
        sViewsWithIds.put(R.id.rlScanCode, 17);
        sViewsWithIds.put(R.id.rlSureDes, 22);
        sViewsWithIds.put(R.id.tvKVip, 21);
        sViewsWithIds.put(R.id.tvKtvName, 20);
        sViewsWithIds.put(R.id.tvMobile, 18);
        sViewsWithIds.put(R.id.tvMusicVip, 19);
        sViewsWithIds.put(R.id.tvQRPrice, 28);
        sViewsWithIds.put(R.id.tvRecord, 31);
        sViewsWithIds.put(R.id.btnMicrophone, 34);
        sViewsWithIds.put(R.id.tvUnit, 27);
        sViewsWithIds.put(R.id.vipPrivacyView, 30);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public PayVipPortBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }

    private PayVipPortBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[3], (LogoImageView) bindings[32], (AppCompatImageView) bindings[24], (AppCompatImageView) bindings[25], (AppCompatImageView) bindings[26], (LineView) bindings[15], (LinearLayoutCompat) bindings[29], (LinearLayout) bindings[16], (View) bindings[33], (LinearLayoutCompat) bindings[7], (LinearLayoutCompat) bindings[5], (RelativeLayout) bindings[23], (RelativeLayout) bindings[0], (LinearLayout) bindings[17], (RelativeLayout) bindings[22], (View) bindings[2], (HorizontalGridView) bindings[1], (FocusTextView) bindings[12], (TextView) bindings[8], (AppCompatTextView) bindings[21], (AlignTextView) bindings[20], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[19], (FocusTextView) bindings[13], (FocusTextView) bindings[14], (TextView) bindings[28], (TextView) bindings[31], (FocusTextView) bindings[11], (AlignTextView) bindings[6], (TextView) bindings[34], (TextView) bindings[27], (VipPrivacyView) bindings[30], (TabIndicatorView) bindings[35], (View) bindings[36], (View) bindings[37]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.benefitImage.setTag(null);
        this.avatarImage.setTag(null);
        this.purchaseInfoLayout.setTag(null);
        this.songVipLayout.setTag(null);
        this.vipItemGrid.setTag(null);
        this.vipTabGrid.setTag(null);
        this.activationButton.setTag(null);
        this.buySureDesText.setTag(null);
        this.hideButton.setTag(null);
        this.orderManagerButton.setTag(null);
        this.backButton.setTag(null);
        this.songVipText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setBinding((VelreRixPresenter) variable);
        } else if (12 == variableId) {
            setBuySureDes((String) variable);
        } else if (52 == variableId) {
            setRechargeVipItemAdapter((RechargeItemAdapter) variable);
        } else if (63 == variableId) {
            setTabVipAdapter((RechargeTabAdapter) variable);
        } else if (66 == variableId) {
            setUser((User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBinding(@Nullable VelreRixPresenter binding) {
        this.binding = binding;
        notifyPropertyChanged(11);
    }

    @Override
    public void setBuySureDes(@Nullable String buySureDes) {
        this.buySureDes = buySureDes;
        notifyPropertyChanged(12);
    }

    @Override
    public void setRechargeVipItemAdapter(@Nullable RechargeItemAdapter rechargeVipItemAdapter) {
        this.rechargeVipItemAdapter = rechargeVipItemAdapter;
        notifyPropertyChanged(52);
    }

    @Override
    public void setTabVipAdapter(@Nullable RechargeTabAdapter tabVipAdapter) {
        this.tabVipAdapter = tabVipAdapter;
        notifyPropertyChanged(63);
    }

    @Override
    public void setUser(@Nullable User user) {
        this.user = user;
        notifyPropertyChanged(66);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
