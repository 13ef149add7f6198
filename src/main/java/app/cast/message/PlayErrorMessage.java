/*
 * Reports a playback error under the play_error_info command, pairing an error code and message
 * with the media id, media type and index it applies to.
 */
package app.cast.message;

import com.google.gson.annotations.SerializedName;

public class PlayErrorMessage extends CastMessage {
    /**
     * errorCode and index are primitive ints that default to 0, so a 0 in either looks the same as
     * an unset value; errorMsg stays null until it is set.
     */
    @SerializedName("error_code")
    public int errorCode;
    @SerializedName("error_msg")
    public String errorMsg;
    @SerializedName("index")
    public int index;
    @SerializedName("media_id")
    public String mediaId;
    @SerializedName("media_type")
    public String mediaType;

    public PlayErrorMessage() {
        super("/v2/lconn/cast/play_error_info");
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return this.errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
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
