package com.qs.kugou.tv.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.miudrive.kugou.R;

import qs.binding.ViewNavigationVipBinding;
import app.ktv.facade.VipChecker;
import app.prefs.Analytics;
import app.ktv.support.EventTracker;
import app.ktv.support.SystemKtvConfig;

/**
 * Shows a VIP entry whose label depends on login and VIP status. The binding calls openVelreRix to
 * open the VIP page and record the entry event. The label is chosen again on every attach. That
 * way, re-showing the view after the user logs in or buys VIP updates the text.
 */
public class NavigationVipView extends RelativeLayout {

    private ViewNavigationVipBinding binding;

    public NavigationVipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }

    private void initBinding() {
        binding = ViewNavigationVipBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.setView(this);
        // Children get the first chance at focus. The layout itself takes focus only if none of
        // them do.
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
    }

    public void openVelreRix() {
        Analytics.getInstance().openPage(getContext(), "page:appVip", 0, false);
        EventTracker.getInstance().showVipEntry(901);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (binding != null) {
            // Only a logged-in VIP user gets the follow-up-fee label. Everyone else, including a
            // logged-out user, sees the open-VIP label.
            binding.tvVip.setText(SystemKtvConfig.getInstance().isLoggedIn() && VipChecker.getInstance().isVip() ?
                    getContext().getString(R.string.button_follow_up_fee_vip) : getContext().getString(R.string.button_open_vip));

        }
    }

}
