package com.zaltatro.framework.lyric;

/**
 * Result of loading a lyric file: the parsed lyric, or hasError with the reason.
 */
public class LyricInfo {

    public boolean hasError;
    public String errorMessage;
    public LyricData lyricData;

    @Override
    public String toString() {
        return "LyricInfo{hasError=" + hasError + ", errorMessage=" + errorMessage
                + ", rows=" + (lyricData == null ? 0 : lyricData.getRowCount()) + "}";
    }
}
