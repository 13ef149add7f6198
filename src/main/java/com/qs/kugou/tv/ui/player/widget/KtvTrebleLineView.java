package com.qs.kugou.tv.ui.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import qs.binding.BaseKSongBinding;

/**
 * KTV score strip (pitch line, grades): layout view_ktv_treble_line, bound to this view.
 */
public class KtvTrebleLineView extends FrameLayout {
    private final BaseKSongBinding binding;

    public KtvTrebleLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = BaseKSongBinding.inflate(LayoutInflater.from(context), this, true);
        binding.setTrebleLineView(this);
    }

    /** The lyric view the player draws the sung lines in. */
    public KSongLyricView getLyricView() {
        return binding.newMvLyricView;
    }

    /** The pitch strip the player moves as the singer sings. */
    public KSongPointView getSongPointView() {
        return binding.songPointView;
    }
}
