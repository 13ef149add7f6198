package com.qs.kugou.tv.ui.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import qs.binding.ViewKSongControlBinding;

/**
 * KTV screen control bar; its buttons come from layout view_k_song_control.
 */
public class KSongControlView extends FrameLayout {
    private final ViewKSongControlBinding binding;

    public KSongControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewKSongControlBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
