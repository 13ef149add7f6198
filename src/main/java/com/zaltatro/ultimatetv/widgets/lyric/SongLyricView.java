package com.zaltatro.ultimatetv.widgets.lyric;

import android.content.Context;
import android.util.AttributeSet;

import com.zaltatro.framework.lyric3.BaseLyricView;

/**
 * The older lyric view: rows centred on the playing one, with a played and a not-played colour
 * and an optionally larger playing row.
 */
public class SongLyricView extends BaseLyricView {

    /** Scale of the playing row when it is drawn bigger. */
    public float fontScaleFactor = 1.2f;
    private boolean playedLyricShowPlayedColor = true;
    private boolean playingCellFontBig;

    public SongLyricView(Context context) {
        super(context);
    }

    public SongLyricView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextSize(float size) {
        textSize = size;
        postInvalidate();
    }

    public void setPlayedColor(int color) {
        playedColor = color;
        postInvalidate();
    }

    public void setNotPlayColor(int color) {
        notPlayColor = color;
        postInvalidate();
    }

    /** Whether rows already sung keep the played colour; when off only the playing row has it. */
    public void setPlayedLyricShowPlayedColor(boolean show) {
        playedLyricShowPlayedColor = show;
    }

    public void setIsPlayingCellFontBig(boolean big) {
        playingCellFontBig = big;
    }

    public void setCellRowMargin(int margin) {
        rowMargin = margin;
        postInvalidate();
    }

    @Override
    protected void onDraw(android.graphics.Canvas canvas) {
        highlightZoom = playingCellFontBig ? fontScaleFactor : 1f;
        if (!playedLyricShowPlayedColor || lyricData == null) {
            super.onDraw(canvas);
            return;
        }
        // Rows before the playing one are drawn in the played colour as well.
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        int current = Math.max(0, currentRow());
        float step = rowHeight();
        for (int row = 0; row < lyricData.getRowCount(); row++) {
            float y = centerY + (row - current) * step;
            if (y < -step || y > getHeight() + step) {
                continue;
            }
            paint.setColor(row <= current ? playedColor : notPlayColor);
            paint.setTextSize(row == current ? textSize * highlightZoom : textSize);
            canvas.drawText(rowText(lyricData, row), centerX, y, paint);
        }
    }
}
