package widget.draw.base.canvas.layer;

import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * One item drawn by an {@link ItemLayer}: it has its bounds in content coordinates and draws itself only
 * while those bounds meet the visible range (visibleTop to visibleBottom) that the layer gives it.
 */
public abstract class DrawItem {
    public final Rect rect = new Rect();
    public int visibleTop = Integer.MIN_VALUE;
    public int visibleBottom = Integer.MAX_VALUE;

    public void setVisibleTop(int visibleTop) {
        this.visibleTop = visibleTop;
    }

    public void setVisibleBottom(int visibleBottom) {
        this.visibleBottom = visibleBottom;
    }

    /** Draws the item when any part of it lies in the visible range. */
    public void draw(Canvas canvas) {
        if (rect.bottom >= visibleTop && rect.top <= visibleBottom) {
            onDraw(canvas);
        }
    }

    protected abstract void onDraw(Canvas canvas);
}
