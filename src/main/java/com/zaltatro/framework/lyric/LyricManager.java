package com.zaltatro.framework.lyric;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the lyric of the playing song and the views that show it: a loaded lyric is handed to
 * every attached view, and each sync moves the views to the playing row.
 */
public class LyricManager {

    private final List<ILyricView> lyricViews = new CopyOnWriteArrayList<>();
    private volatile LyricData lyricData;
    private volatile long currentTime;
    private volatile int rowIndex = -1;

    public static LyricManager newInstance() {
        return new LyricManager();
    }

    /** Stores a freshly parsed lyric and hands it to the attached views. */
    public void setLyricData(LyricData data) {
        lyricData = data;
        rowIndex = -1;
        for (ILyricView view : lyricViews) {
            view.setLyricData(data);
        }
    }

    public LyricData getLyricData() {
        return lyricData;
    }

    /** Clears the lyric from the manager and its views. */
    public void setEmptyLyricData() {
        setLyricData(null);
    }

    /** Attaches a view once and gives it the current lyric and position. */
    public void addLyricView(ILyricView view) {
        if (view == null || lyricViews.contains(view)) {
            return;
        }
        lyricViews.add(view);
        view.setLyricData(lyricData);
        view.setCurrentTime(currentTime);
    }

    public void removeLyricView(ILyricView view) {
        lyricViews.remove(view);
    }

    /** Moves the lyric to a play position in ms. */
    public void syncLyric(long timeMs) {
        currentTime = timeMs;
        LyricData data = lyricData;
        rowIndex = data == null ? -1 : data.findRow(timeMs);
        for (ILyricView view : lyricViews) {
            view.setCurrentTime(timeMs);
        }
    }

    public int getRowIndex() {
        return rowIndex;
    }

    /** Goes back to before the first row. */
    public void resetRowIndex() {
        rowIndex = -1;
        currentTime = 0;
    }

    /** Asks every attached view to draw again. */
    public void refreshAll() {
        for (ILyricView view : lyricViews) {
            view.refresh();
        }
    }
}
