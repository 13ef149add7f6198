package app.item;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import widget.draw.base.canvas.layer.DrawItem;

/**
 * A drawn item that shows a picture (a cover or a frame of a media) inside its bounds.
 */
public class MediaItem extends DrawItem {
    public Drawable drawable;

    @Override
    protected void onDraw(Canvas canvas) {
        if (drawable != null) {
            drawable.setBounds(rect);
            drawable.draw(canvas);
        }
    }
}
