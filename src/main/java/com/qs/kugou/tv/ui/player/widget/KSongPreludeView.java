package com.qs.kugou.tv.ui.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.miudrive.kugou.R;

import qs.binding.ViewPlayKPreludeBinding;

/**
 * KTV screen prelude: the song's name and singer; its content comes from layout view_play_k_prelude.
 */
public class KSongPreludeView extends FrameLayout {
    private final ViewPlayKPreludeBinding binding;

    public KSongPreludeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewPlayKPreludeBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /** Names the song to be sung and its singer. */
    public void setSong(String songName, String singerName) {
        TextView name = binding.getRoot().findViewById(R.id.tvSongName);
        name.setText(TextUtils.isEmpty(singerName) ? songName : songName + " - " + singerName);
    }
}
