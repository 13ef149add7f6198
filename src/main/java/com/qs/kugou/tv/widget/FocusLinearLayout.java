/*
 * Turns focus on or off for this linear layout depending on whether the device is in touch mode.
 * It also reads one styled attribute that decides whether focus should be mirrored into the
 * selected state. In touch mode the layout can't take focus; otherwise it can take focus from key
 * navigation.
 */
package com.qs.kugou.tv.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.miudrive.kugou.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import qs.config.DeviceUtils;

public class FocusLinearLayout extends LinearLayout {

    public FocusLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The attribute is read before the focus flags are set. The listener it installs only
        // fires later, once focus actually changes.
        applyFocusType(context, attrs);
        if (DeviceUtils.isTouchMode()) {
            setFocusableInTouchMode(false);
            setFocusable(false);
        } else {
            setFocusableInTouchMode(true);
            setFocusable(true);
        }
    }


    @SuppressLint("CustomViewStyleable")
    private void applyFocusType(Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.llFocusType);
        // Reads index 0 of the llFocusType array, which defaults to 0 when the attribute is
        // absent. Only the value 1 turns on mirroring.
        int type = typedArray.getInt(0, 0);
        if (type == 1) {
            // A ViewGroup passes setSelected down to its children, so state_selected selectors
            // inside the layout follow its focus.
            setOnFocusChangeListener((v, hasFocus) -> v.setSelected(hasFocus));
        } else {
            setOnFocusChangeListener(null);
        }

        typedArray.recycle();
    }
}
