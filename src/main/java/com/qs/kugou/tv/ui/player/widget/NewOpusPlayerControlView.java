package com.qs.kugou.tv.ui.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import qs.binding.ViewNewOpusPlayerControlBinding;

/**
 * Control bar of the opus (own recording) player; its buttons come from layout view_new_opus_player_control.
 */
public class NewOpusPlayerControlView extends FrameLayout {
    private final ViewNewOpusPlayerControlBinding binding;

    public NewOpusPlayerControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewNewOpusPlayerControlBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
