package com.qs.kugou.tv.ui.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holder of the KTV pitch/score points inside the score strip (view_ktv_treble_line).
 */
public class KSongPointView extends FrameLayout {

    public KSongPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
