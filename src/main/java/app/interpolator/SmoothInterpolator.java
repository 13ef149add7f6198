package app.interpolator;

import android.view.animation.Interpolator;

/**
 * Eases a move in and out: slow at both ends and fastest in the middle (the smoothstep curve).
 */
public class SmoothInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input) {
        return input * input * (3.0f - 2.0f * input);
    }
}
