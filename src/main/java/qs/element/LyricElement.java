package qs.element;

/**
 * One placed piece of lyric text on a lyric page: the text, when it is sung and where it is drawn.
 */
public class LyricElement {

    public String text;
    public long startTime;
    public long duration;
    public float x;
    public float y;
}
