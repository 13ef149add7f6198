/*
 * A leanback horizontal grid, used by BaseFocusGridView in landscape, that is focusable for key
 * navigation only when DeviceUtils.isTouchMode() is false, and not focusable in touch mode.
 */
package com.qs.kugou.tv.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.leanback.widget.HorizontalGridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import qs.config.DeviceUtils;

public class FocusHorizontalGridView extends HorizontalGridView {

    public FocusHorizontalGridView(@NonNull Context context, @Nullable AttributeSet attrs) {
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
