/*
 * Animates one leaf: setupLeaf draws a random type, scale, rotation, duration and travel distance,
 * and applyTransformation turns elapsed time into a matrix and an alpha. Pivot, size, clock and
 * running flag live in the TransformAnimation base, and restart refreshes them and draws again.
 */
package app.animation;

import android.graphics.Matrix;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;

import java.util.Random;

import app.interpolator.SmoothInterpolator;

public class LeafAnimation extends TransformAnimation {
    public SmoothInterpolator interpolator;
    public Matrix matrix;
    public Random random;
    public float scale;
    public float translateX;
    public float translateY;
    public int duration;
    public int leafType;
    public int rotation;

    public LeafAnimation(float f, float f2, float f3, float f4, int i, boolean reverse) {
        super(f, f2, f3, f4, reverse);
        this.random = new Random();
        this.matrix = new Matrix();
        this.interpolator = new SmoothInterpolator();
        setupLeaf(i);
    }

    private void setupLeaf(int i) {
        if (this.reverse) {
            this.leafType = this.random.nextInt(3);
            // Reverse leaves get a scale of 1.0 to 1.4 in tenths and no new rotation; forward
            // leaves below get 0.5 to 1.0 and a rotation of 0 to 179 degrees.
            this.scale = ((float) (this.random.nextInt(5) + 10)) * 1.0f / 10.0f;
        } else {
            // 10..12 -> 0, 13..15 -> 1, 16..19 -> 3, anything else -> 2
            int nextInt = this.random.nextInt(20);
            this.leafType = (10 > nextInt || nextInt >= 13) ? (13 > nextInt || nextInt >= 16) ? 19 >= nextInt && nextInt >= 16 ? 3 : 2 : 1 : 0;
            this.scale = ((float) (5 + this.random.nextInt(6))) * 1.0f / 10.0f;
            this.rotation = this.random.nextInt(180);
        }
        this.startTime = AnimationUtils.currentAnimationTimeMillis();
        // nextInt gives 0..1199 and the clamp below lifts anything under 800, so two draws in
        // three give exactly 800 ms.
        this.duration = this.random.nextInt(1200);
        if (this.duration < 800) {
            this.duration = 800;
        }
        float nextFloat = this.random.nextFloat();
        // With i = 1, a random fraction of 0.5 and width 300, translateY is 150 minus pivotY;
        // translateX reuses the same fraction against height.
        this.translateY = (((((float) i) + nextFloat) * this.width) / 3.0f) - this.pivotY;
        this.translateX = (-this.height) * ((nextFloat * 0.3f) + 0.5f);
        this.running = true;
    }

    @Override
    public boolean applyTransformation(long currentTimeMillis, Transformation transformation) {
        boolean z = true;
        Matrix matrix = transformation.getMatrix();
        // Progress is elapsed time over duration, clamped to 0..1, and reaching 1 ends the
        // animation.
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
        this.matrix.reset();
        // Moving the pivot to the origin before the rotate and scale, and back afterwards, makes
        // both act around the pivot.
        this.matrix.preTranslate(-this.pivotX, -this.pivotY);
        this.matrix.postRotate((float) this.rotation);
        if (this.reverse) {
            this.matrix.postScale(((this.scale - 1.0f) * f) + 1.0f, ((this.scale - 1.0f) * f) + 1.0f);
        } else {
            this.matrix.postScale(this.scale, this.scale);
        }
        this.matrix.postTranslate(this.pivotX, this.pivotY);
        // A positive translateY eases the vertical move with the smooth interpolator while
        // horizontal travel follows time linearly; otherwise the roles swap. The move is added to
        // the transformation's existing matrix, and preConcat below makes the pivot rotate and
        // scale apply first.
        if (this.translateY > 0.0f) {
            matrix.postTranslate(this.translateX * f, this.translateY * this.interpolator.getInterpolation(f));
        } else {
            matrix.postTranslate(this.translateX * this.interpolator.getInterpolation(f), this.translateY * f);
        }
        matrix.preConcat(this.matrix);
        // Fading starts 500 ms after the start and ends at 20% opacity.
        float f2 = (((float) ((currentTimeMillis - (this.startTime + 500)) * 1)) * 1.0f) / ((float) (this.duration - 500));
        if (f2 < 0.0f) {
            f2 = 0.0f;
        }
        if (f2 > 1.0f) {
            f2 = 1.0f;
        }
        transformation.setAlpha(1.0f - (f2 * 0.8f));
        this.running = z;
        return z;
    }

    @Override
    public boolean isRunning() {
        return this.running;
    }

    /**
     * Re-randomizes the leaf for the new pivot and size, and restarts its clock.
     */
    public void restart(float f, float f2, float f3, float f4, int i, int i2) {
        this.pivotX = f;
        this.pivotY = f2;
        this.height = f3;
        this.width = f4;
        setupLeaf(i);
    }

    @Override
    public void reset() {
    }
}
