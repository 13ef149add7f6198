/*
 * Reports a playback status string for a media id and type under the playstatus command; status is
 * free text here, and no allowed values are checked.
 */
package app.cast.message;

import com.google.gson.annotations.SerializedName;

public class PlayStatusMessage extends CastMessage {
    @SerializedName("media_id")
    public String mediaId;
    @SerializedName("media_type")
    public String mediaType;
    /**
     * All three fields are strings that stay null until they are set.
     */
    @SerializedName("status")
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
