/*
 * Shows a single line that scrolls as a marquee whenever a caller sets its focus flag, without the
 * view holding real focus. setFocusState stores the flag, which isFocused returns, and passes it
 * on to FocusUtils.
 */
package com.qs.kugou.tv.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.prefs.FocusUtils;

public class MarqueeTextView extends AppCompatTextView {

    /**
     * False until setFocusState is called, so the text does not scroll at first.
     */
    private boolean focused = false;

    public MarqueeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initMarquee();
    }

    private void initMarquee() {
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 makes the marquee repeat without limit.
        setMarqueeRepeatLimit(-1);
    }


    @Override
    public boolean isFocused() {
        // TextView runs its marquee only while the view reports focus or selection. Returning this
        // flag lets the scroll follow setFocusState.
        return focused;
    }

    public void setFocusState(boolean focused) {
        this.focused = focused;
        FocusUtils.setFocused(focused, this);
    }
}
