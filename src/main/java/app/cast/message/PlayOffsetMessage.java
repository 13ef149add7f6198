package app.cast.message;

import qs.la.c;

/**
 * Playback offset message. The offset is 0 until set.
 */
public class PlayOffsetMessage extends CastMessage {
    @c("offset")
    public long offset;

    public PlayOffsetMessage() {
        super("/v2/lconn/cast/playoffset");
    }

    public long getOffset() {
        return this.offset;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }
}
