/*
 * Sets up a text view's focusability from the touch-mode flag and gives it text colors and a
 * background chosen by an integer textViewType attribute. The constructor first sets focusability,
 * then reads the attribute, which picks a color pair. applyColorStates turns that pair into a
 * two-entry ColorStateList keyed on a single state. The key is state_pressed in touch mode and
 * state_focused otherwise.
 */
package com.qs.kugou.tv.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.miudrive.kugou.R;

import qs.compat.ColorUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import qs.config.DeviceUtils;

public class FocusTextView extends AppCompatTextView {

    public FocusTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyFocusMode();
        // Must follow applyFocusMode only in reading order; the color setup doesn't depend on the
        // focus flags.
        readTextViewType(context, attrs);
    }

    private void applyTextColors(Context context, int type) {
        // Type 0 is the default when the attribute is missing, and it leaves the theme's own
        // colors and background untouched.
        if (type == 0) return;
        if (DeviceUtils.isTouchMode()) {
            if (type != 0) {
                // In touch mode, type 2 is white in both states. Any other nonzero type goes from
                // themeColor to themeColor8 while pressed.
                int normalColor = ColorUtils.getColor(context, type == 2 ? R.color.white : R.color.themeColor);
                int activeColor = ColorUtils.getColor(context, type == 2 ? R.color.white : R.color.themeColor8);
                applyColorStates(type, normalColor, activeColor, android.R.attr.state_pressed);
            }
        } else {
            // Without touch mode every nonzero type shares one pair: themeColor normally and white
            // while focused.
            int normalColor = ColorUtils.getColor(context, R.color.themeColor);
            int activeColor = ColorUtils.getColor(context, R.color.white);
            applyColorStates(type, normalColor, activeColor, android.R.attr.state_focused);
        }
    }


    @SuppressLint("CustomViewStyleable")
    private void readTextViewType(Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.textViewType);
        int type = typedArray.getInt(0, 0);
        // The int has already been copied out, so recycling before applyTextColors is fine.
        typedArray.recycle();
        applyTextColors(context, type);
    }

    private void applyFocusMode() {
        if (!DeviceUtils.isTouchMode()) {
            setFocusableInTouchMode(true);
            setFocusable(true);
        } else {
            setFocusableInTouchMode(false);
            setFocusable(false);
        }
    }

    private void applyColorStates(int type, int normalColor, int activeColor, int sign) {
        int[] mColors = new int[]{normalColor, activeColor};
        int[][] mStatus;
        // {-sign} matches when the state is absent and {sign} when it is present. For example,
        // with state_focused an unfocused view draws normalColor and a focused one draws
        // activeColor.
        mStatus = new int[][]{{-sign}, {sign}};
        ColorStateList colorStateList = new ColorStateList(mStatus, mColors);
        setTextColor(colorStateList);
        // Types other than 1 and 2 get the text colors but keep their existing background.
        switch (type) {
            case 1:
                // In key-navigation mode types 1 and 2 share the focused drawable. In touch mode
                // type 1 gets the bordered pressed drawable.
                setBackgroundResource(android.R.attr.state_focused == sign ?
                        R.drawable.bt_bg_focused_10dp : R.drawable.bt_bg_pressed_border_10dp);
                break;
            case 2:
                setBackgroundResource(android.R.attr.state_focused == sign ?
                        R.drawable.bt_bg_focused_10dp : R.drawable.bt_bg_pressed_10dp);
                break;
        }
    }
}
