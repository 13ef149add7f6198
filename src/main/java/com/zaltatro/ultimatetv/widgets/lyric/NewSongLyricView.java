package com.zaltatro.ultimatetv.widgets.lyric;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.zaltatro.framework.lyric.LyricData;
import com.zaltatro.framework.lyric3.BaseLyricView;

/**
 * The lyric view of the music player: rows centred on the playing one; when sliding is on, the
 * rows can be dragged, an indicator line shows the row under the centre, and lifting the finger
 * reports that row's start time to the play listener.
 */
public class NewSongLyricView extends BaseLyricView {

    /** Told the position in ms chosen by dragging the rows. */
    public interface OnLyricPlayListener {
        void onPlay(long position);
    }

    private boolean canSlide;
    private OnLyricPlayListener lyricPlayListener;
    private int indicatorPadding;
    private int indicatorTextSize = 16;
    private int indicatorTextColor = android.graphics.Color.WHITE;
    private int indicatorLineHeight = 2;
    private int indicatorLineColor = android.graphics.Color.GRAY;
    private int indicatorPlayBtnSize = 30;
    private int indicatorPlayBtnColor = android.graphics.Color.WHITE;
    private int pressColor;
    private float downY;
    private boolean sliding;

    public NewSongLyricView(Context context) {
        super(context);
    }

    public NewSongLyricView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewSongLyricView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCanSlide(boolean canSlide) {
        this.canSlide = canSlide;
    }

    /** Text shown while no lyric is loaded. */
    public void setNewDefaultMsg(String msg) {
        defaultMsg = msg;
        postInvalidate();
    }

    public void setLyricFont(Typeface typeface) {
        setTypeface(typeface);
    }

    public void setLyricTextSize(float size) {
        textSize = size;
        postInvalidate();
    }

    public void setLyricTextColor(int color) {
        notPlayColor = color;
        postInvalidate();
    }

    public void setLyricHighLightTextColor(int color) {
        playedColor = color;
        postInvalidate();
    }

    public void setLyricHighLightTextZoom(float zoom) {
        highlightZoom = zoom;
        postInvalidate();
    }

    public void setLyricRowMargin(float margin) {
        rowMargin = margin;
        postInvalidate();
    }

    public void setIndicatorPadding(int padding) {
        indicatorPadding = padding;
    }

    public void setIndicatorTextSize(int size) {
        indicatorTextSize = size;
    }

    public void setIndicatorTextColor(int color) {
        indicatorTextColor = color;
    }

    public void setIndicatorLineHeight(int height) {
        indicatorLineHeight = height;
    }

    public void setIndicatorLineColor(int color) {
        indicatorLineColor = color;
    }

    public void setIndicatorPlayBtnSize(int size) {
        indicatorPlayBtnSize = size;
    }

    public void setIndicatorPlayBtnColor(int color) {
        indicatorPlayBtnColor = color;
    }

    /** Colour behind the view while it is pressed. */
    public void setPressColor(int color) {
        pressColor = color;
    }

    public void setLyricPlayListener(OnLyricPlayListener listener) {
        lyricPlayListener = listener;
    }

    /** Row under the centre line while dragging. */
    private int rowAtCenter() {
        LyricData data = lyricData;
        if (data == null || data.getRowCount() == 0) {
            return -1;
        }
        int row = Math.max(0, currentRow()) - Math.round(slideOffset / rowHeight());
        return Math.max(0, Math.min(data.getRowCount() - 1, row));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canSlide || lyricData == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                sliding = false;
                if (pressColor != 0) {
                    setBackgroundColor(pressColor);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                slideOffset = event.getY() - downY;
                sliding = Math.abs(slideOffset) > rowHeight() / 2;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int row = rowAtCenter();
                if (sliding && row >= 0 && lyricPlayListener != null
                        && event.getAction() == MotionEvent.ACTION_UP) {
                    lyricPlayListener.onPlay(lyricData.rowBeginTime[row]);
                }
                slideOffset = 0;
                sliding = false;
                setBackgroundColor(android.graphics.Color.TRANSPARENT);
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!sliding) {
            return;
        }
        // The indicator: a line through the centre, the time of the row under it, and a play mark.
        float centerY = getHeight() / 2f;
        int row = rowAtCenter();
        paint.setColor(indicatorLineColor);
        paint.setStrokeWidth(indicatorLineHeight);
        canvas.drawLine(indicatorPadding + indicatorPlayBtnSize, centerY,
                getWidth() - indicatorPadding * 4f, centerY, paint);
        paint.setColor(indicatorPlayBtnColor);
        canvas.drawCircle(indicatorPadding + indicatorPlayBtnSize / 2f, centerY, indicatorPlayBtnSize / 2f, paint);
        if (row >= 0) {
            long ms = lyricData.rowBeginTime[row];
            paint.setColor(indicatorTextColor);
            paint.setTextSize(indicatorTextSize);
            canvas.drawText(String.format(java.util.Locale.US, "%02d:%02d", ms / 60000, ms / 1000 % 60),
                    getWidth() - indicatorPadding * 2f, centerY - indicatorPadding, paint);
        }
    }
}
