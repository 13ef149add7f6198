package com.qs.kugou.tv.ui.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import qs.binding.NewLocalPlayerControlBinding;

/**
 * Control bar of the local-file player: layout view_new_local_player_control, bound to this view.
 */
public class NewLocalPlayerControlView extends FrameLayout {
    private final NewLocalPlayerControlBinding binding;

    public NewLocalPlayerControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = NewLocalPlayerControlBinding.inflate(LayoutInflater.from(context), this, true);
        binding.setPlayerControlView(this);
    }
}
