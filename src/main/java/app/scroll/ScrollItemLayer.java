/*
 * Draws an ItemLayer's items inside a scrolling view, giving each item the view's current scroll
 * window before it draws, and answers visibility and type questions about items.
 */
package app.scroll;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import java.util.Iterator;

import widget.draw.base.canvas.layer.DrawItem;
import widget.draw.base.canvas.layer.ItemLayer;

import app.item.MediaItem;

public class ScrollItemLayer extends ItemLayer {
    public View scrollView;

    public ScrollItemLayer(Context context, View scrollView) {
        super(context);
        this.scrollView = scrollView;
    }

    @Override
    public void drawItems(Canvas canvas) {
        // Each item is limited to the currently scrolled-in range before it is drawn.
        Iterator<DrawItem> iterator = items.iterator();
        while (iterator.hasNext()) {
            DrawItem item = iterator.next();
            // With scrollY 100 and height 500, every item is told that the visible range is 100 to
            // 600.
            item.setVisibleTop(scrollView.getScrollY());
            item.setVisibleBottom(scrollView.getScrollY() + scrollView.getHeight());
            item.draw(canvas);
        }
    }

    public boolean isRectVisible(Rect rect) {
        // Only the rect's top decides: it must lie between scrollY and scrollY plus height. With
        // scrollY 100 and height 500, a rect spanning 90 to 200 counts as not visible.
        return scrollView.getScrollY() <= rect.bottom && rect.top <= scrollView.getScrollY() + scrollView.getHeight() && rect.top >= scrollView.getScrollY();
    }

    public boolean isMediaItem(DrawItem libaItem) {
        return libaItem instanceof MediaItem;
    }
}
