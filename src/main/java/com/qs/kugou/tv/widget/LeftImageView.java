/*
 * Wraps an inflated layout with a title bar and a song-info area. updateTitle sets the icon and
 * title text. updateSongInfo pushes the song and singer names into the binding and loads one cover
 * URL into three stacked image views. The binding is created in the constructor, so it exists
 * before any of these calls.
 */
package com.qs.kugou.tv.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import qs.binding.ViewLeftImageBinding;
import qs.adapter.BindingAdapters;
import qs.config.DeviceUtils;
import app.prefs.DimenUtils;

public class LeftImageView extends RelativeLayout {

    private ViewLeftImageBinding binding;

    public LeftImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }

    private void initBinding() {
        binding = ViewLeftImageBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void updateTitle(int drawableId, String title, boolean isTitleColorWhite) {
        binding.titleView.setIconTitle(drawableId, title);
        // On small screens, or when white isn't asked for, the title keeps its default color.
        if (!DeviceUtils.isSmallScreen && isTitleColorWhite) {
            // -1 is the ARGB int with every bit set, which is opaque white.
            binding.titleView.setTitleColor(-1);
        }
    }

    public void updateSongInfo(String url, String songName, String singerName) {
        if (binding != null) {
            binding.setSongName(songName);
            binding.setSingerName(singerName);
            setImageUrl(url);
        }
    }

    public void setImageUrl(String url) {
        if (binding != null) {
            // The same URL is loaded into the front, middle and back covers, each rounded by 5dp
            // converted to pixels for the current density.
            BindingAdapters.loadRoundImage(binding.ivCoverFront, url, DimenUtils.dpToPxByDensity(getContext(), 5.0));
            BindingAdapters.loadRoundImage(binding.ivCoverMiddle, url, DimenUtils.dpToPxByDensity(getContext(), 5.0));
            BindingAdapters.loadRoundImage(binding.ivCoverBack, url, DimenUtils.dpToPxByDensity(getContext(), 5.0));

        }
    }
}
