/*
 * Makes the edit text focusable only when DeviceUtils.isTouchMode() is false; in touch mode it
 * cannot take focus, including input focus.
 */
package com.qs.kugou.tv.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import qs.config.DeviceUtils;

public class FocusEditText extends AppCompatEditText {

    public FocusEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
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
