package com.zaltatro.framework.lyric;

import java.util.ArrayList;
import java.util.List;

/**
 * A parsed lyric: one entry per row with the row's start time and length in milliseconds, its
 * words with their offsets inside the row, and an optional translated text per row.
 */
public class LyricData {

    /** Start time of each row in ms. */
    public long[] rowBeginTime = new long[0];
    /** Length of each row in ms. */
    public long[] rowDelayTime = new long[0];
    /** The words of each row. */
    public String[][] words = new String[0][];
    /** Start of each word in ms, relative to its row. */
    public long[][] wordBeginTime = new long[0][];
    /** Length of each word in ms. */
    public long[][] wordDelayTime = new long[0][];
    /** Translated text of each row, or null when the lyric carries no translation. */
    public String[] translateRows;

    public int getRowCount() {
        return rowBeginTime.length;
    }

    /** The whole text of a row: its words joined. */
    public String getRowText(int row) {
        StringBuilder sb = new StringBuilder();
        for (String word : words[row]) {
            sb.append(word);
        }
        return sb.toString();
    }

    public boolean hasTranslation() {
        return translateRows != null && translateRows.length == getRowCount();
    }

    /**
     * Index of the row playing at the given time: the last row that has begun, or -1 before the
     * first row.
     */
    public int findRow(long timeMs) {
        int row = -1;
        for (int i = 0; i < rowBeginTime.length; i++) {
            if (rowBeginTime[i] <= timeMs) {
                row = i;
            } else {
                break;
            }
        }
        return row;
    }

    /**
     * Builds a lyric from parallel row lists; used by the parser.
     */
    public static LyricData of(List<Long> begins, List<Long> delays, List<String[]> rowWords,
            List<long[]> rowWordBegins, List<long[]> rowWordDelays, List<String> translations) {
        LyricData data = new LyricData();
        int n = begins.size();
        data.rowBeginTime = new long[n];
        data.rowDelayTime = new long[n];
        data.words = new String[n][];
        data.wordBeginTime = new long[n][];
        data.wordDelayTime = new long[n][];
        for (int i = 0; i < n; i++) {
            data.rowBeginTime[i] = begins.get(i);
            data.rowDelayTime[i] = delays.get(i);
            data.words[i] = rowWords.get(i);
            data.wordBeginTime[i] = rowWordBegins.get(i);
            data.wordDelayTime[i] = rowWordDelays.get(i);
        }
        if (translations != null && translations.size() == n) {
            data.translateRows = translations.toArray(new String[0]);
        }
        return data;
    }

    /**
     * Keeps the rows that overlap [start, start + duration] and shifts their times so that start
     * becomes 0; used to show the lyric of a song segment.
     */
    public static LyricData cutLyricData(LyricData lyric, long start, long duration) {
        long end = start + duration;
        List<Long> begins = new ArrayList<>();
        List<Long> delays = new ArrayList<>();
        List<String[]> rowWords = new ArrayList<>();
        List<long[]> wordBegins = new ArrayList<>();
        List<long[]> wordDelays = new ArrayList<>();
        List<String> translations = lyric.hasTranslation() ? new ArrayList<>() : null;
        for (int i = 0; i < lyric.getRowCount(); i++) {
            long rowStart = lyric.rowBeginTime[i];
            long rowEnd = rowStart + lyric.rowDelayTime[i];
            if (rowEnd < start || rowStart > end) {
                continue;
            }
            begins.add(Math.max(0, rowStart - start));
            delays.add(lyric.rowDelayTime[i]);
            rowWords.add(lyric.words[i]);
            wordBegins.add(lyric.wordBeginTime[i]);
            wordDelays.add(lyric.wordDelayTime[i]);
            if (translations != null) {
                translations.add(lyric.translateRows[i]);
            }
        }
        return of(begins, delays, rowWords, wordBegins, wordDelays, translations);
    }
}
