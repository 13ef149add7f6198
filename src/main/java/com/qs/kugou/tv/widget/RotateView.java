package com.qs.kugou.tv.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

/**
 * A view that spins round its centre while music plays (the disc behind the floating cover), one
 * turn every ten seconds; stopping keeps the angle it reached.
 */
public class RotateView extends View {
    private ObjectAnimator animator;

    public RotateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts spinning, or goes on from where a stop left it. */
    public void startRotate() {
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(this, View.ROTATION, 0f, 360f);
            animator.setDuration(10000);
            animator.setInterpolator(new LinearInterpolator());
            animator.setRepeatCount(ValueAnimator.INFINITE);
        }
        if (!animator.isStarted()) {
            animator.start();
        } else if (animator.isPaused()) {
            animator.resume();
        }
    }

    /** Stops spinning and keeps the current angle. */
    public void stopRotate() {
        if (animator != null && animator.isRunning()) {
            animator.pause();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }
}
