/*
 * Wraps an inflated layout holding a logo image and a free-mode badge. The badge is shown only
 * while DeviceUtils allows free mode. It is set when the view is made, and init reapplies that
 * rule. hideLogo and the setters let callers change the badge and logo afterwards.
 */
package com.qs.kugou.tv.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import qs.binding.ViewLogoImageBinding;
import qs.config.DeviceUtils;

public class LogoImageView extends LinearLayout {

    private ViewLogoImageBinding binding;

    public LogoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }

    private void initBinding() {
        binding = ViewLogoImageBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // Read once here. A later change in free-mode permission shows up only when init is
        // called.
        binding.freeModeView.setVisibility(DeviceUtils.isFreeModeAllowed() ? VISIBLE : GONE);
    }

    /**
     * Shows the free-mode badge again when free mode is allowed, as when the view was made.
     */
    public void init() {
        binding.freeModeView.setVisibility(DeviceUtils.isFreeModeAllowed() ? VISIBLE : GONE);
    }

    public void hideLogo() {
        // Hides only the free-mode badge; ivLogo's visibility is changed through
        // setLogoVisibility.
        binding.freeModeView.setVisibility(GONE);
    }

    public void setLogoVisibility(int normalVisibility) {
        // Expects a View visibility constant: VISIBLE, INVISIBLE or GONE.
        binding.ivLogo.setVisibility(normalVisibility);
    }

    public void setLogoBackground(int resId) {
        binding.ivLogo.setBackgroundResource(resId);
    }
}
