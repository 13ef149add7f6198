/*
 * Holds the shared state of the matrix animations: pivot, size, reverse flag, start time and
 * running flag. Subclasses read this state in applyTransformation, build a Transformation for a
 * given time and return whether the animation continues.
 */
package app.animation;

import android.view.animation.Transformation;

public abstract class TransformAnimation {
    public float height;
    public boolean running;
    public boolean reverse;
    public long startTime;
    public float width;
    public float pivotX;
    public float pivotY;

    public abstract boolean applyTransformation(long j, Transformation transformation);

    public abstract boolean isRunning();

    public abstract void reset();

    public TransformAnimation(float pivotX, float pivotY, float height, float width, boolean reverse) {
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.height = height;
        this.width = width;
        this.reverse = reverse;
    }
}
