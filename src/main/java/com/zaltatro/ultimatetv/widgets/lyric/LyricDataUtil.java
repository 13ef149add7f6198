package com.zaltatro.ultimatetv.widgets.lyric;

import com.zaltatro.framework.lyric.LyricData;
import com.zaltatro.ultimatetv.util.Base64Util;

import java.nio.charset.StandardCharsets;

import java.util.List;

/**
 * Checks a lyric against the host app's filter words: a lyric that holds any of them is filtered
 * out as a whole and is not shown.
 */
public final class LyricDataUtil {

    private LyricDataUtil() {
    }

    /** True when any row of the parsed lyric contains a filter word. */
    public static boolean isFullFilter(LyricData lyricData, List<String> filterWords) {
        if (lyricData == null || filterWords == null || filterWords.isEmpty()) {
            return false;
        }
        for (int row = 0; row < lyricData.getRowCount(); row++) {
            if (containsAny(lyricData.getRowText(row), filterWords)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when the lyric as served (Base64 of the lyric file) holds a filter word once decoded;
     * text that is not Base64 is checked as it is.
     */
    public static boolean isFullFilter(String lyric, List<String> filterWords) {
        if (lyric == null || filterWords == null || filterWords.isEmpty()) {
            return false;
        }
        String text = lyric.replace("\uFEFF", "");
        try {
            text = new String(Base64Util.decode(text), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // not Base64: check the text itself
        }
        return containsAny(text, filterWords);
    }

    private static boolean containsAny(String text, List<String> filterWords) {
        for (String word : filterWords) {
            if (word != null && !word.isEmpty() && text.contains(word)) {
                return true;
            }
        }
        return false;
    }
}
