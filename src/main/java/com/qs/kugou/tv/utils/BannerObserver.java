package com.qs.kugou.tv.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.youth.banner.Banner;

/**
 * Ties a home banner's auto paging to the activity: paging runs while the activity is started,
 * stops when it stops, and the banner is released when the activity is destroyed.
 */
public class BannerObserver implements LifecycleEventObserver {
    private Banner<?, ?> banner;

    public void setBanner(Banner<?, ?> banner) {
        this.banner = banner;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (banner == null) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            banner.start();
        } else if (event == Lifecycle.Event.ON_STOP) {
            banner.stop();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            banner.destroy();
            banner = null;
        }
    }
}
