package com.qs.kugou.tv.ui.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import qs.binding.ViewMainVideoBinding;

/**
 * The video block of the home page: it shows the view_main_video layout, whose list items
 * (MainVideoItemAdapter) are bound to this view.
 */
public class MainVideoView extends RelativeLayout {

    private final ViewMainVideoBinding binding;

    public MainVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewMainVideoBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }
}
