/*
 * Runs a 300 ms pulse that scales around a pivot up to maxScale and back to 1, with the clock
 * started in the constructor; restart moves the pivot and starts the clock again.
 * applyTransformation replaces the transformation's matrix and reports whether time remains.
 */
package app.animation;

import android.graphics.Matrix;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.Transformation;

public class ScaleAnimation extends TransformAnimation {
    public int duration = 300;
    public Interpolator interpolator;
    public Matrix matrix;
    public float maxScale = 1.3f;

    public ScaleAnimation(float f, float f2, float f3, float f4, boolean reverse) {
        super(f, f2, f3, f4, reverse);
        this.running = true;
        this.matrix = new Matrix();
        this.interpolator = new DecelerateInterpolator();
        this.startTime = AnimationUtils.currentAnimationTimeMillis();
    }

    @Override
    public boolean applyTransformation(long currentTimeMillis, Transformation transformation) {
        boolean z = true;
        float f = (((float) (currentTimeMillis - this.startTime)) * 1.0f) / ((float) this.duration);
        if (f < 0.0f) {
            f = 0.0f;
        }
        if (f > 1.0f) {
            f = 1.0f;
        }
        if (f >= 1.0f) {
            z = false;
        }
        // Grows to maxScale during the first 80% of the time, then shrinks back.
        boolean z2 = f >= 0.8f;
        // f2 maps each phase to 0..1: 0..0.8 is multiplied by 1.25, and 0.8..1 has 0.8 subtracted
        // and is multiplied by 5. At f = 0.4 (120 ms) f2 is 0.5, the decelerate curve gives 0.75,
        // and the scale is 1.225; at f = 0.9 the shrink gives 1.075.
        float f2 = f < 0.8f ? (1.25f * f) : (5.0f * (f - 0.8f));
        this.matrix.reset();
        if (!z2) {
            this.matrix.postScale((this.maxScale - 1.0f) * this.interpolator.getInterpolation(f2) + 1.0f, (this.maxScale - 1.0f) * this.interpolator.getInterpolation(f2) + 1.0f);
        } else {
            this.matrix.postScale(this.maxScale - ((this.maxScale - 1.0f) * this.interpolator.getInterpolation(f2)), this.maxScale - ((this.maxScale - 1.0f) * this.interpolator.getInterpolation(f2)));
        }
        // Translating by the negated pivot first and back last keeps the pivot point fixed while
        // scaling.
        this.matrix.preTranslate(-this.pivotX, -this.pivotY);
        this.matrix.postTranslate(this.pivotX, this.pivotY);
        transformation.getMatrix().set(this.matrix);
        this.running = z;
        return z;
    }

    @Override
    public boolean isRunning() {
        return this.running;
    }

    public void restart(float f, float f2) {
        this.pivotX = f;
        this.pivotY = f2;
        this.running = true;
        this.startTime = AnimationUtils.currentAnimationTimeMillis();
    }

    @Override
    public void reset() {
    }
}
