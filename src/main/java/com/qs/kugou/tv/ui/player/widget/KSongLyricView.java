package com.qs.kugou.tv.ui.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.zaltatro.framework.lyric.ILyricView;

/**
 * Lyric area of the player and KTV screens: shows the lyric text centred; the player clears it
 * through {@link #release()} when it lets the view go.
 */
public class KSongLyricView extends AppCompatTextView implements ILyricView {

    public KSongLyricView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    @Override
    public void release() {
        setText(null);
    }
}
