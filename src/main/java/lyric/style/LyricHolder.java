/*
 * Holds one LyricData. cutLyric returns a slice via LyricData.cutLyricData, or the whole lyric
 * unchanged when it is null or either bound is negative.
 */
package lyric.style;

import com.zaltatro.framework.lyric.LyricData;

public class LyricHolder {
    public LyricData lyric;

    public LyricData getLyric() {
        return lyric;
    }

    public LyricData cutLyric(long start, long duration) {
        return (lyric == null || start < 0 || duration < 0) ? lyric : LyricData.cutLyricData(lyric, start, duration);
    }

    public void setLyric(LyricData data) {
        lyric = data;
    }

    public LyricData getCurrentLyric() {
        return lyric;
    }
}
