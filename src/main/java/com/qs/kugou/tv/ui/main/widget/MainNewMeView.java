/*
 * Account panel showing login state, avatar and car VIP expiry, above two grids: one of VIP
 * benefits and one of menu entries. The binding calls back into this view for login, VIP, logout
 * and page jumps. User info is refreshed each time the view is attached. While attached, a
 * listener on the app EventBus refreshes it again on each event, and it is unregistered on detach.
 */
package com.qs.kugou.tv.ui.main.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.data.entity.User;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.me.model.VipBenefitsModel;

import java.util.List;

import qs.dialog.DialogManager;
import qs.adapter.ListAdapter;
import qs.adapter.VipAdapter;
import qs.binding.BaseMeBinding;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import qs.compat.ColorUtils;
import qs.config.FeatureFlags;
import qs.event.EventBus;
import app.home.AppThemeConfig;
import app.ktv.support.EventTracker;
import app.ktv.support.SystemKtvConfig;
import app.prefs.ActivityStack;
import app.prefs.Analytics;
import app.prefs.ClickGuard;
import qs.config.DeviceUtils;
import app.prefs.KeyEmulator;
import app.prefs.TimeFormatter;
import com.bumptech.glide.request.RequestOptions;

public class MainNewMeView extends RelativeLayout {

    private BaseMeBinding binding;
    /**
     * Kept as a single final instance so the same object that was registered can be unregistered.
     */
    private final EventBus.EventListener loginListener = () -> refreshUserInfo();

    public MainNewMeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initMeGrid() {
        ListAdapter adapter = new ListAdapter(getContext(), SystemKtvConfig.getInstance().getVipBenefits(), R.layout.item_rv_me);
        // Wide screens pass the full item count and others pass half, using integer division, so 7
        // items give 7 or 3.
        binding.rvMenu.setGridNumber(DeviceUtils.isWideScreen ? adapter.getDataCount() : adapter.getDataCount() / 2);
        binding.setAdapter(adapter);
    }

    private void initVipGrid() {
        List<VipBenefitsModel> vipBenefits = FeatureFlags.getVipBenefits();
        // Half the benefit count with integer division, so 5 benefits give 2 and a single benefit
        // gives 0.
        binding.rvVipList.setGridNumber(vipBenefits.size() / 2);
        binding.setVipAdapter(new VipAdapter(getContext(), vipBenefits, R.layout.item_rv_me_vip));
    }

    /**
     * When logged out, only the login flag changes and the previously bound user stays. The expiry
     * line uses the highlight colour and the formatted car VIP end date for car VIPs, and the
     * not-activated text in the tip colour otherwise.
     */
    private void refreshUserInfo() {
        if (binding != null) {
            binding.setIsLogin(SystemKtvConfig.getInstance().isLoggedIn());
            if (SystemKtvConfig.getInstance().isLoggedIn()) {
                User loginUser = UltimateTv.getInstance().getLoginUser();
                if (loginUser != null) {
                    Glide.with(binding.avatar).load(loginUser.avatar).skipMemoryCache(false).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.avatar);
                    binding.setUser(loginUser);
                    binding.vipEndTime.setTextColor(ColorUtils.getColor(getContext(), UltimateTv.getInstance().isCarVip() ? R.color.vipEquityTextColor : R.color.tipTextColor));
                    binding.vipEndTime.setText(String.format(getContext().getString(R.string.tips_car_vip_end_time), UltimateTv.getInstance().isCarVip() ? TimeFormatter.formatDate(loginUser.getCarVipEndTime()) : getContext().getString(R.string.tips_nonactivated)));
                }
            }
        }
    }

    protected void initView() {
        binding = BaseMeBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.setMeView(this);
        binding.setIsLogin(SystemKtvConfig.getInstance().isLoggedIn());
        initVipGrid();
        initMeGrid();
        // Registers the login and open-VIP buttons with KeyEmulator's left-key handling.
        KeyEmulator.getInstance().bindLeftKeyListener(new View[]{binding.tvLogin, binding.tvOpenVip});
    }

    public void openJumpPage(String jumpPage) {
        if (!TextUtils.isEmpty(jumpPage)) {
            Analytics.getInstance().openPage(getContext(), jumpPage, -1, false);
        }
    }

    /**
     * A null or non-numeric configured position falls back to tab 0, and the VIP entry event is
     * reported with code 400.
     */
    public void openVip() {
        try {
            Analytics.getInstance().openPage(getContext(), "page:appVip", Integer.parseInt(AppThemeConfig.getInstance().getAccVipJumpPosition()), false);
        } catch (NullPointerException | NumberFormatException ignored) {
            Analytics.getInstance().openPage(getContext(), "page:appVip", 0, false);
        }
        EventTracker.getInstance().showVipEntry(400);
    }

    public void openLogin() {
        // The login page opens only when ClickGuard allows the click.
        if (ClickGuard.isClickAllowed()) {
            Analytics.getInstance().openPage(getContext(), "page:appLogin", 0, false);
        }
    }

    public void showExitDialog() {
        // The dialog goes on the top activity from ActivityStack rather than this view's own
        // context.
        DialogManager.getInstance().getExitAccountDialog().show(ActivityStack.getTopActivity().getSupportFragmentManager(), "exitAccount");
    }

    @Override
    protected void onAttachedToWindow() {
        // Refreshing before registering makes the panel current at once, even if no login event
        // arrives later.
        refreshUserInfo();
        EventBus.getInstance().register(loginListener);
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getInstance().unregister(loginListener);
        super.onDetachedFromWindow();
    }
}
