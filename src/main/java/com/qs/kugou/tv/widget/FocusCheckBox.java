/*
 * Makes the check box focusable, also in touch mode, only when DeviceUtils.isTouchMode() is false,
 * for key navigation; in touch mode it is never focusable.
 */
package com.qs.kugou.tv.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import qs.config.DeviceUtils;

public class FocusCheckBox extends AppCompatCheckBox {

    public FocusCheckBox(@NonNull Context context, @Nullable AttributeSet attrs) {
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
