/*
 * Horizontal row of agreement links, rebuilt from a list of models by setPrivacyData. Each model
 * becomes a text in book-title marks, with non-focusable separator texts between them. A click
 * opens the link's target in a WebDialog when ConfigManager is in dialog mode; otherwise it
 * navigates through ActivityStack.
 */
package com.qs.kugou.tv.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.pay.model.RechargePrivacyModel;

import java.util.List;

import qs.action.ActionBuilder;
import qs.action.UrlActionBuilder;
import qs.config.DeviceUtils;
import qs.dialog.WebDialog;
import app.prefs.ActivityStack;
import app.prefs.ConfigManager;
import qs.util.InputModeUtils;

/**
 * 充值页的协议列表，协议之间用分隔符隔开，点击后以弹窗或页面方式打开协议。
 */
public class VipPrivacyView extends LinearLayout {

    private WebDialog privacyDialog;

    public VipPrivacyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    /**
     * ColorStateList takes the first state that matches, so the focused entry must come before the
     * empty catch-all. Focused links are orange and everything else is half-transparent white.
     */
    private ColorStateList buildTextColors() {
        int[] colors = new int[]{
                Color.parseColor("#FE983F"),
                Color.parseColor("#80FFFFFF")
        };
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_focused},
                new int[]{}
        };
        return new ColorStateList(states, colors);
    }

    private AppCompatTextView createPrivacyTextView(String text, boolean focusable) {
        AppCompatTextView textView = new AppCompatTextView(getContext());
        // getDimension already returns pixels, hence the px unit; the smaller size applies when
        // DeviceUtils.isModelI() is true.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimension(DeviceUtils.isModelI() ? R.dimen.sp_12 : R.dimen.sp_18));
        textView.setTextColor(buildTextColors());
        textView.setFocusable(focusable);
        textView.setFocusableInTouchMode(focusable);
        textView.setText(text);
        return textView;
    }

    private void initLayout() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    /**
     * Type 0 opens the model's own URL. Types 1 and 2 ignore that URL: in dialog mode they use one
     * of two Base64-embedded addresses, otherwise page id 17 or 18. Any other type does nothing.
     * Each dialog opened replaces the reference held in privacyDialog.
     */
    private void onPrivacyClick(RechargePrivacyModel rechargePrivacyModel, View v) {
        switch (rechargePrivacyModel.getJumpType()) {
            case 0:
                if (ConfigManager.getInstance().isDialogMode()) {
                    privacyDialog = new WebDialog(getContext(), rechargePrivacyModel.getUrl());
                    privacyDialog.show();
                } else {
                    ActivityStack.navigate(UrlActionBuilder.newBuilder().setUrl(rechargePrivacyModel.getUrl()).build(),false);
                }
                break;
            case 1:
            case 2:
                if (ConfigManager.getInstance().isDialogMode()) {
                    privacyDialog = new WebDialog(getContext(), rechargePrivacyModel.getJumpType() == 1 ? new String(Base64.decode("aHR0cHM6Ly9hY3Rpdml0eS5rdWdvdS5jb20vcHJpdmFjeS92LWFhMjcxMzg2L2luZGV4Lmh0bWw=", Base64.DEFAULT))
                            : new String(Base64.decode("aHR0cHM6Ly9hY3Rpdml0eS5rdWdvdS5jb20vcHJpdmFjeS92LTM4YzZjYjViL2luZGV4Lmh0bWw=", Base64.DEFAULT)));
                    privacyDialog.show();
                } else {
                    ActivityStack.navigate(ActionBuilder.newBuilder()
                            .setPageId(rechargePrivacyModel.getJumpType() == 1 ? "17" : "18")
                            .build(),false);
                }
                break;
        }
    }

    public void setPrivacyData(List<RechargePrivacyModel> list) {
        removeAllViews();
        // A null or empty list leaves the row empty after the removal above.
        if (list != null && list.size() > 0) {
            int listSize = list.size();
            for (int index = 0; index < listSize; index++) {
                RechargePrivacyModel rechargePrivacyModel = list.get(index);
                TextView privacyTagText = createPrivacyTextView("《" + rechargePrivacyModel.getName() + "》",
                        !InputModeUtils.isTouchMode());
                privacyTagText.setOnClickListener(v -> {
                    onPrivacyClick(rechargePrivacyModel, v);
                });
                addView(privacyTagText);
                // A separator follows every item but the last, so three models give five children:
                // link, separator, link, separator, link.
                if (index != listSize - 1) {
                    TextView dividerText = createPrivacyTextView("丨", false);
                    addView(dividerText);
                }
            }
        }
    }
}
