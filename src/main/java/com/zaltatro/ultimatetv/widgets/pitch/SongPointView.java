package com.zaltatro.ultimatetv.widgets.pitch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The pitch strip of the karaoke screen: a line across the view and a point at the height of the
 * singer's current pitch (0..100), moved by the player as the scorer reports it.
 */
public class SongPointView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private volatile int pitch;

    public SongPointView(Context context) {
        super(context);
    }

    public SongPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the singer's current pitch, 0 (lowest) to 100 (highest), and draws again. */
    public void setPitch(int pitch) {
        this.pitch = Math.max(0, Math.min(100, pitch));
        postInvalidate();
    }

    public int getPitch() {
        return pitch;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = getHeight();
        paint.setColor(Color.GRAY);
        canvas.drawLine(0, h / 2f, getWidth(), h / 2f, paint);
        paint.setColor(Color.YELLOW);
        float y = h - h * pitch / 100f;
        canvas.drawCircle(getWidth() / 4f, y, Math.max(2f, h / 20f), paint);
    }
}
