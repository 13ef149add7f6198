/*
 * Makes the image view focusable, also in touch mode, only when DeviceUtils.isTouchMode() is
 * false, so key navigation can select it; in touch mode it cannot take focus.
 */
package com.qs.kugou.tv.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import qs.config.DeviceUtils;

public class FocusImageView extends AppCompatImageView {

    public FocusImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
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
