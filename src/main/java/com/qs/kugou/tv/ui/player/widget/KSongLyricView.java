package com.qs.kugou.tv.ui.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.zaltatro.framework.lyric.ILyricView;
import com.zaltatro.framework.lyric.LyricData;

/**
 * Lyric area of the player and KTV screens: shows the line being sung and the one after it,
 * centred; the player clears it through {@link #release()} when it lets the view go.
 */
public class KSongLyricView extends AppCompatTextView implements ILyricView {

    private volatile LyricData lyricData;
    private volatile long currentTime;

    public KSongLyricView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    @Override
    public void setLyricData(LyricData data) {
        lyricData = data;
    }

    @Override
    public void setCurrentTime(long timeMs) {
        currentTime = timeMs;
    }

    /** Shows the row at the current time (the first row before the song's first line) and the next. */
    @Override
    public void refresh() {
        LyricData data = lyricData;
        if (data == null || data.getRowCount() == 0) {
            setText(null);
            return;
        }
        int row = Math.max(0, data.findRow(currentTime));
        String text = data.getRowText(row);
        if (row + 1 < data.getRowCount()) {
            text += "\n" + data.getRowText(row + 1);
        }
        setText(text);
    }

    @Override
    public void release() {
        lyricData = null;
        setText(null);
    }
}
