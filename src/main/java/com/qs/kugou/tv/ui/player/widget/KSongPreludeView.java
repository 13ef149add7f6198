package com.qs.kugou.tv.ui.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import qs.binding.ViewPlayKPreludeBinding;

/**
 * KTV screen prelude hint shown before the first lyric line; its content comes from layout view_play_k_prelude.
 */
public class KSongPreludeView extends FrameLayout {
    private final ViewPlayKPreludeBinding binding;

    public KSongPreludeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewPlayKPreludeBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
