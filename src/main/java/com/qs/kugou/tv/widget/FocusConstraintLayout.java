/*
 * Makes the constraint layout focusable, also in touch mode, only when DeviceUtils.isTouchMode()
 * is false, so the whole layout can hold focus during key navigation; otherwise it cannot.
 */
package com.qs.kugou.tv.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import qs.config.DeviceUtils;

public class FocusConstraintLayout extends ConstraintLayout {

    public FocusConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (!DeviceUtils.isTouchMode()) {
            setFocusableInTouchMode(true);
            setFocusable(true);
        } else {
            setFocusableInTouchMode(false);
            setFocusable(false);
        }
    }
}
