/*
 * Asks for a media item to be played under the play/media command, identified by media id, media
 * type and index; the fields map to JSON through SerializedName, and an unset index stays 0.
 */
package app.cast.message;

import com.google.gson.annotations.SerializedName;

public class PlayMediaMessage extends CastMessage {
    @SerializedName("index")
    public int index;
    @SerializedName("media_id")
    public String mediaId;
    @SerializedName("media_type")
    public String mediaType;

    public PlayMediaMessage() {
        super("/v2/lconn/cast/play/media");
    }

    public int getIndex() {
        return this.index;
    }

    public void setIndex(int index) {
        this.index = index;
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
}
