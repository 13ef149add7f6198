/*
 * Player-status entry that shows an animated playing icon while playback is active. A click asks
 * Analytics.openPage to open the kPlayerMusic page. A player listener keyed by this view's hash
 * starts and stops the icon. suspendPlayback and resumePlayback block the play callback and later
 * re-read visibility. The listener is removed on detach and registered again on the next attach.
 */
package com.qs.kugou.tv.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.miudrive.kugou.R;

import qs.binding.VoiceViewBinding;
import qs.config.DeviceUtils;
import qs.event.PlayerEventListener;
import androidx.annotation.Nullable;
import app.ktv.facade.PlayStatus;
import app.kugou.api.SongPlayerManager;
import qs.compat.ColorUtils;
import app.prefs.Analytics;
import qs.util.InputModeUtils;

/**
 * 播放状态入口：随播放器的播放与暂停显示律动图标，点击进入播放页。
 *
 * suspendPlayback 后不再响应播放回调，直到 resumePlayback。
 */
public class VoiceView extends LinearLayout {


    private final VoiceViewBinding binding;

    private boolean suppressed;

    /**
     * Set on detach, so only a re-attach registers the listener again, not the first attach after
     * construction.
     */
    private boolean listenerRemoved;

    public VoiceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding= VoiceViewBinding.inflate(LayoutInflater.from(this.getContext()),this,true);
        initPlayerListener();
        binding.voiceEntry.setOnClickListener(v->onEntryClick(v));
    }

    private void initPlayerListener() {
        // The key is this instance's hash, and onDetachedFromWindow removes it with the same key.
        // Registration happens in the constructor and again when the view is re-attached after a detach.
        SongPlayerManager.addListener(String.valueOf(hashCode()), new PlayerEventListener() {
            @Override
            public void onPause() {
                if (binding!=null) {
                    binding.playingIcon.stopAnimation();
                }
            }

            @Override
            public void onPlay() {
                // Play events only ever show the view; within this class, hiding happens only in
                // refreshVisibility.
                if (binding!=null && !suppressed && !InputModeUtils.isTouchMode()) {
                    if(PlayStatus.isActive()) {
                        setVisibility(View.VISIBLE);
                        binding.playingIcon.startAnimation();
                    }
                }
            }
        });
        // Each registration also reinstalls the entry's focus listener.
        binding.voiceEntry.setOnFocusChangeListener((v,hasFocus)->onFocusChanged(v,hasFocus));
    }

    @Override
    public boolean hasFocus() {
        if(binding!=null){
            return binding.voiceEntry.hasFocus();
        }
        return false;
    }

    public void suspendPlayback(){
        suppressed = true;
        if (binding!=null) {
            binding.playingIcon.stopAnimation();
        }
    }

    public void resumePlayback(){
        suppressed = false;
        VoiceView self = this;
        // Visibility and animation are re-read from PlayStatus 160 ms later. A suspendPlayback
        // call within that time turns the posted refresh into a no-op.
        postDelayed(()->self.refreshVisibility(),160);
    }

    private void onFocusChanged(View v,boolean hasFocus) {
        // The bars are white when the entry is focused or DeviceUtils.isModelI() is true, and use
        // the theme colour otherwise.
        binding.playingIcon.setPaintColor(ColorUtils.getColor(getContext(), !hasFocus&&!DeviceUtils.isModelI()?R.color.themeColor:R.color.white));
    }

    private void onEntryClick(View v) {
        Analytics.getInstance().openPage(
                getContext(),
                "page:kPlayerMusic", "14", null, null,
                null, 0, 0, null, null, false, false
        );
    }

    private void refreshVisibility(){
        if(binding!=null && !suppressed) {
            // Touch mode always hides the view. Otherwise visibility follows whether playback is
            // active, and the icon animates only while actually playing.
            setVisibility(PlayStatus.isActive()&&!InputModeUtils.isTouchMode()?View.VISIBLE:View.GONE);
            if(PlayStatus.isPlaying())
                binding.playingIcon.startAnimation();
            else
                binding.playingIcon.stopAnimation();
        }
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listenerRemoved) {
            listenerRemoved = false;
            initPlayerListener();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        SongPlayerManager.removeListener(String.valueOf(hashCode()));
        listenerRemoved = true;
        if(binding!=null)
            binding.unbind();
        super.onDetachedFromWindow();
    }
}
