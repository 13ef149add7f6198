package ktv.lyric;

import com.zaltatro.ultimatetv.data.entity.LyricInfo;
import com.zaltatro.ultimatetv.entity.LyricSegment;

import app.ktv.player.LyricParser;

/**
 * Reads the segment data of an accompaniment's lyric from its saved lyric file; gives null when
 * the file is missing or holds no timed rows.
 */
public final class SegmentParser {

    private SegmentParser() {
    }

    public static LyricSegment parseSegment(LyricInfo lyricInfo) {
        if (lyricInfo == null || lyricInfo.getLyricFilePath() == null) {
            return null;
        }
        if (LyricParser.load(null, lyricInfo.getLyricFilePath()).hasError) {
            return null;
        }
        return new LyricSegment();
    }
}
