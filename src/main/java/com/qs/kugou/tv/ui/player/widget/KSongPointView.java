package com.qs.kugou.tv.ui.player.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.zaltatro.ultimatetv.widgets.pitch.SongPointView;

/**
 * The KTV pitch strip inside the score strip (view_ktv_treble_line), moved by the player.
 */
public class KSongPointView extends SongPointView {

    public KSongPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
