package com.qs.kugou.tv.ui.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import qs.binding.ViewKSongCodeScanBinding;

/**
 * KTV screen panel showing the scan-to-order code; its content comes from layout view_k_song_code_scan.
 */
public class KSongCodeScanView extends FrameLayout {
    private final ViewKSongCodeScanBinding binding;

    public KSongCodeScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewKSongCodeScanBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
