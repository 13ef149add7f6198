package com.zaltatro.framework.lyric3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.zaltatro.framework.lyric.ILyricView;
import com.zaltatro.framework.lyric.LyricData;
import com.zaltatro.framework.lyric.loader.language.Language;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the lyric views: keeps the lyric the manager handed over and the play position, and
 * draws the rows centred on the playing one, the playing row in the highlight colour. The text of
 * a row is its original words or, when chosen and present, its translation.
 */
public class BaseLyricView extends View implements ILyricView {

    /** Told after a new lyric has been taken. */
    public interface OnLyricUpdateListener {
        void onLyricUpdate();
    }

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected volatile LyricData lyricData;
    protected volatile long currentTime;
    protected Language language = Language.Origin;
    protected OnLyricUpdateListener onLyricUpdateListener;
    protected float textSize = 40f;
    protected int notPlayColor = Color.WHITE;
    protected int playedColor = Color.YELLOW;
    protected float highlightZoom = 1f;
    protected float rowMargin = 18f;
    protected String defaultMsg = "";
    /** Extra vertical shift in px, set while the rows are dragged. */
    protected float slideOffset;

    public BaseLyricView(Context context) {
        super(context);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public BaseLyricView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public BaseLyricView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void setLyricData(LyricData data) {
        lyricData = data;
        slideOffset = 0;
        if (onLyricUpdateListener != null) {
            onLyricUpdateListener.onLyricUpdate();
        }
        postInvalidate();
    }

    public LyricData getLyricData() {
        return lyricData;
    }

    @Override
    public void setCurrentTime(long timeMs) {
        currentTime = timeMs;
    }

    @Override
    public void refresh() {
        postInvalidate();
    }

    @Override
    public void release() {
        lyricData = null;
        currentTime = 0;
        postInvalidate();
    }

    /** The languages the loaded lyric can show: always the original, and the translation if held. */
    public List<Language> getCanUseType() {
        List<Language> types = new ArrayList<>();
        types.add(Language.Origin);
        LyricData data = lyricData;
        if (data != null && data.hasTranslation()) {
            types.add(Language.Translation);
        }
        return types;
    }

    public void setLanguage(Language language) {
        this.language = language;
        postInvalidate();
    }

    public Language getLanguage() {
        return language;
    }

    public void setOnLyricUpdateListener(OnLyricUpdateListener listener) {
        onLyricUpdateListener = listener;
    }

    /** Row shown at index: the translation when chosen and present, else the original words. */
    protected String rowText(LyricData data, int row) {
        if (language == Language.Translation && data.hasTranslation()) {
            return data.translateRows[row];
        }
        return data.getRowText(row);
    }

    /** Index of the playing row, counting the slide offset while the rows are dragged. */
    protected int currentRow() {
        LyricData data = lyricData;
        return data == null ? -1 : data.findRow(currentTime);
    }

    protected float rowHeight() {
        return textSize + rowMargin;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        paint.setTextSize(textSize);
        LyricData data = lyricData;
        if (data == null || data.getRowCount() == 0) {
            if (defaultMsg != null && !defaultMsg.isEmpty()) {
                paint.setColor(notPlayColor);
                canvas.drawText(defaultMsg, centerX, centerY, paint);
            }
            return;
        }
        int current = Math.max(0, currentRow());
        float step = rowHeight();
        for (int row = 0; row < data.getRowCount(); row++) {
            float y = centerY + (row - current) * step + slideOffset;
            if (y < -step || y > getHeight() + step) {
                continue;
            }
            boolean playing = row == current;
            paint.setColor(playing ? playedColor : notPlayColor);
            paint.setTextSize(playing ? textSize * highlightZoom : textSize);
            canvas.drawText(rowText(data, row), centerX, y, paint);
        }
    }

    /** The typeface of the rows. */
    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        postInvalidate();
    }
}
