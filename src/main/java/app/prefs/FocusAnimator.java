package app.prefs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import app.home.AppThemeConfig;

/**
 * Small view animations of the UI: the zoom of a focused item, the endless sweep of the scan line
 * over a QR code, and the dot that flies from a row to the "picked" button when a song is added.
 */
public final class FocusAnimator {

    private static final long FOCUS_DURATION_MS = 150L;
    private static final long SCAN_DURATION_MS = 2000L;
    private static final float DOT_SIZE_DP = 16f;

    private FocusAnimator() {
    }

    /** Zooms the view by the theme's zoom factor while it has focus and back to normal after. */
    public static void animateFocus(View view, boolean hasFocus) {
        float scale = hasFocus ? zoomFactor() : 1f;
        view.animate().cancel();
        view.animate().scaleX(scale).scaleY(scale).setDuration(FOCUS_DURATION_MS).start();
    }

    /**
     * Moves the view (a scan line) down by distance pixels, again and again, until it is detached
     * from the window.
     */
    public static void startAnimation(View view, int distance) {
        if (view == null) {
            // The layout of this orientation has no such view (its binding holds null).
            return;
        }
        final ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, distance);
        animator.setDuration(SCAN_DURATION_MS);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                animator.cancel();
                v.removeOnAttachStateChangeListener(this);
            }
        });
        animator.start();
    }

    /**
     * Flies a small dot in the theme's highlight colour in an arc from the centre of from to the centre of to,
     * drawn on root, taking durationMs; the dot is removed when it lands.
     */
    public static void playAddAnimation(Context context, final ViewGroup root, View from, View to, int durationMs) {
        int size = Math.round(DOT_SIZE_DP * context.getResources().getDisplayMetrics().density);
        GradientDrawable dotDrawable = new GradientDrawable();
        dotDrawable.setShape(GradientDrawable.OVAL);
        dotDrawable.setColor(Color.parseColor(AppThemeConfig.getInstance().getTabBgColorEnd()));
        final View dot = new View(context);
        dot.setBackground(dotDrawable);
        root.addView(dot, new FrameLayout.LayoutParams(size, size));

        int[] rootPos = new int[2];
        int[] fromPos = new int[2];
        int[] toPos = new int[2];
        root.getLocationInWindow(rootPos);
        from.getLocationInWindow(fromPos);
        to.getLocationInWindow(toPos);
        final float startX = fromPos[0] - rootPos[0] + (from.getWidth() - size) / 2f;
        final float startY = fromPos[1] - rootPos[1] + (from.getHeight() - size) / 2f;
        final float endX = toPos[0] - rootPos[0] + (to.getWidth() - size) / 2f;
        final float endY = toPos[1] - rootPos[1] + (to.getHeight() - size) / 2f;
        // The control point lies above the higher end, so the path is a rising then falling arc.
        final float controlX = (startX + endX) / 2f;
        final float controlY = Math.min(startY, endY) - size * 4f;

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMs);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(animation -> {
            float t = (float) animation.getAnimatedValue();
            float u = 1f - t;
            dot.setTranslationX(u * u * startX + 2 * u * t * controlX + t * t * endX);
            dot.setTranslationY(u * u * startY + 2 * u * t * controlY + t * t * endY);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                root.removeView(dot);
            }
        });
        dot.setTranslationX(startX);
        dot.setTranslationY(startY);
        animator.start();
    }

    private static float zoomFactor() {
        try {
            return Float.parseFloat(AppThemeConfig.getInstance().getZoomFactor());
        } catch (NumberFormatException e) {
            return 1.1f;
        }
    }
}
