package app.lyric;

/**
 * One row of a lyric as a drawer gets it: the row's text, its translation if any, and its start
 * and length in ms with the start of each word.
 */
public class LyricLine {

    public String text;
    public String translation;
    public long startTime;
    public long duration;
    public String[] words;
    public long[] wordStartTimes;
}
