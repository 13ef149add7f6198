/*
 * Carries a volume adjustment under the volume/adjust command: an int value with a mode string and
 * a media type. value is stored as given with no range check, and it is 0 if never set.
 */
package app.cast.message;

import com.google.gson.annotations.SerializedName;

public class VolumeAdjustMessage extends CastMessage {
    @SerializedName("media_type")
    public String mediaType;
    @SerializedName("mode")
    public String mode;
    @SerializedName("value")
    public int value;

    public VolumeAdjustMessage() {
        super("/v2/lconn/volume/adjust");
    }

    public String getMode() {
        return this.mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public int getValue() {
        return this.value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getMediaType() {
        return this.mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }
}
