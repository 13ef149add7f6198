/*
 * Sends a single long offset under the playoffset command, on top of the base command, msgId and
 * timestamp.
 */
package app.cast.message;

import com.google.gson.annotations.SerializedName;

public class PlayOffsetMessage extends CastMessage {
    @SerializedName("offset")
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
