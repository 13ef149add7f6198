package app.cast.message;

import qs.la.c;

/**
 * Reports a status string for one media item. All three fields stay null until set.
 */
public class PlayStatusMessage extends CastMessage {
    @c("media_id")
    public String mediaId;
    @c("media_type")
    public String mediaType;
    @c("status")
    public String status;

    public PlayStatusMessage() {
        super("/v2/lconn/cast/playstatus");
    }

    public String getMediaId() {
        return this.mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getMediaType() {
        return this.mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
