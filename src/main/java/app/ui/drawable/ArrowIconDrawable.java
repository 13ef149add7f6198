/*
 * Draws a downward-pointing arrow filled with the inherited paint and scaled to the drawable's
 * bounds. The path is built in local coordinates from the bounds size and cached until that size
 * changes.
 */
package app.ui.drawable;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import qs.shape.BasePaintDrawable;

public class ArrowIconDrawable extends BasePaintDrawable {
    private int lastWidth = 0;
    private int lastHeight = 0;
    private Path path = new Path();

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();

        // Rebuild the arrow path only when the bounds size changes
        if ((lastWidth != width) || (lastHeight != height)) {
            // Thickness of the shaft and wings is 30/225 of the width with integer division: width
            // 225 gives 30, and width 100 gives 13.
            int cut = 30 * width / 225;

            path.reset();
            // Tip at bottom center, then the left wing point, a 45-degree step of length cut, the
            // inner corner, up the shaft and mirrored down the right side; with width 225 the
            // shaft spans x 97.5 to 127.5.
            path.moveTo(width / 2.0f, height);
            path.lineTo(0, height / 2.0f);
            path.lineTo(cut * (float) Math.cos(Math.PI / 4),
                    height / 2.0f - cut * (float) Math.sin(Math.PI / 4));
            path.lineTo(width / 2.0f - cut / 2.0f,
                    height - cut / (float) Math.sin(Math.PI / 4) - cut / 2.0f);
            path.lineTo(width / 2.0f - cut / 2.0f, 0);
            path.lineTo(width / 2.0f + cut / 2.0f, 0);
            path.lineTo(width / 2.0f + cut / 2.0f,
                    height - cut / (float) Math.sin(Math.PI / 4) - cut / 2.0f);
            path.lineTo(width - cut * (float) Math.cos(Math.PI / 4),
                    height / 2.0f - cut * (float) Math.sin(Math.PI / 4));
            path.lineTo(width, height / 2.0f);
            path.close();

            lastWidth = width;
            lastHeight = height;
        }

        canvas.save();
        canvas.translate(bounds.left, bounds.top);
        canvas.drawPath(path, paint);
        canvas.restore();
    }
}
