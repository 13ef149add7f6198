package com.qs.kugou.tv.ui.player.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageSwitcher;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

/**
 * Background of the player screens: cross-fades through the singer's photos, one every few
 * seconds, loading each with Glide.
 */
public class NewSingerPhotoImageSwitcher extends ImageSwitcher {
    private static final long SWITCH_MS = 8000;

    private final List<String> imageUrls = new ArrayList<>();
    private int index;
    private final Runnable nextImage = this::showNext;

    public NewSingerPhotoImageSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(() -> {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            return imageView;
        });
        setInAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
        setOutAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out));
    }

    /** Photos to cycle through; the first shows at once. */
    public void setImageUrls(List<String> urls) {
        removeCallbacks(nextImage);
        imageUrls.clear();
        if (urls != null) {
            imageUrls.addAll(urls);
        }
        index = -1;
        showNext();
    }

    /** The photos now cycled through (a copy). */
    public List<String> getImageUrls() {
        return new ArrayList<>(imageUrls);
    }

    @Override
    public void showNext() {
        removeCallbacks(nextImage);
        if (imageUrls.isEmpty()) {
            return;
        }
        index = (index + 1) % imageUrls.size();
        Glide.with(this).load(imageUrls.get(index)).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                ((ImageView) getNextView()).setImageDrawable(resource);
                NewSingerPhotoImageSwitcher.super.showNext();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        if (imageUrls.size() > 1) {
            postDelayed(nextImage, SWITCH_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(nextImage);
        super.onDetachedFromWindow();
    }
}
