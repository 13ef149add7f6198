/*
 * Inflates a close button that, when tapped in touch mode, closes whatever setDialog configured.
 * closeType 1 dismisses the BaseDialog, 2 dismisses the fragment allowing state loss, and any
 * other value finishes the page of the top activity in ActivityStack.
 */
package com.qs.kugou.tv.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.base.BaseDialog;

import qs.binding.DialogCloseBinding;
import app.dialog.BindingDialogFragment;
import app.prefs.ActivityStack;
import qs.config.DeviceUtils;

/**
 * 弹窗关闭按钮
 */
public class DialogCloseImageView extends LinearLayout {

    private DialogCloseBinding binding;
    private BaseDialog<?> dialog;
    private BindingDialogFragment<?> dialogFragment;
    /**
     * Defaults to 0, so if setDialog is never called, a tap finishes the top activity's page.
     */
    private int closeType = 0;

    public DialogCloseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        binding = DialogCloseBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.setView(this);
        //关闭按钮点击事件
        if (DeviceUtils.isTouchMode()) {
            // Outside touch mode no click listener is attached here, so this path never calls
            // handleClose.
            setOnClickListener(this::onCloseClick);
        }
    }

    /**
     * 关闭
     */
    private void onCloseClick(View view) {
        handleClose();
    }

    private void handleClose() {
        switch (closeType) {
            case 1:
                // If the reference for the chosen type is null, the tap does nothing; it does not
                // fall back to finishing the page.
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            case 2:
                if (dialogFragment != null) {
                    dialogFragment.dismissAllowingStateLoss();
                }
                break;
            default:
                ActivityStack.getTopActivity().finishPage();
        }
    }

    /**
     * Both references are stored, but only the one that matches closeType is ever used.
     */
    public void setDialog(BaseDialog<?> dialog, BindingDialogFragment<?> dialogFragment, int closeType) {
        this.dialog = dialog;
        this.dialogFragment = dialogFragment;
        this.closeType = closeType;
    }

    /**
     * type 1：条目背景；其他：黑色背景
     */
    public void setBackground(int type) {
        binding.closeButton.setBackgroundResource(type == 1 ? R.drawable.bt_item_bt : R.drawable.bt_title_back_black_bg);
    }

}
