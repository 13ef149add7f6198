package widget.draw.base.canvas.layer;

import android.content.Context;
import android.graphics.Canvas;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A drawing layer holding a list of {@link DrawItem}s; draw paints them in order.
 */
public abstract class ItemLayer {
    public final Context context;
    public final List<DrawItem> items = new CopyOnWriteArrayList<>();

    public ItemLayer(Context context) {
        this.context = context;
    }

    public void draw(Canvas canvas) {
        drawItems(canvas);
    }

    public void drawItems(Canvas canvas) {
        for (DrawItem item : items) {
            item.draw(canvas);
        }
    }
}
