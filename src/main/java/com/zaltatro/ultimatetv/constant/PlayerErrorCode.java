package com.zaltatro.ultimatetv.constant;

/**
 * Player error codes for songs that may not be played: 2000 plus the song's playable code
 * (2001 overseas, 2002 no copyright, 2003 VIP only, 2004 paid, 2005 VIP plan, 2006 withdrawn for
 * devices), and 2009 for any other reason.
 */
public final class PlayerErrorCode {

    public static final int SONG_OFFSET = 2000;
    public static final int SONG_UNKNOWN = 2009;

    private PlayerErrorCode() {
    }

    /** The error for a song's playable code; codes 1 to 6 have their own errors. */
    public static int getSongOffsetPlayableCode(int playableCode) {
        if (playableCode >= 1 && playableCode <= 6) {
            return SONG_OFFSET + playableCode;
        }
        return SONG_UNKNOWN;
    }
}
