/*
 * Carries a play mode under the play_mode command: an int playMode plus the string fields mode and
 * mediaType, each written to JSON under its SerializedName key.
 */
package app.cast.message;

import com.google.gson.annotations.SerializedName;

public class PlayModeMessage extends CastMessage {
    @SerializedName("media_type")
    public String mediaType;
    @SerializedName("mode")
    public String mode;
    /**
     * The Java field playMode maps to the key play_mode, and an unset value is 0.
     */
    @SerializedName("play_mode")
    public int playMode;

    public PlayModeMessage() {
        super("/v2/lconn/cast/play_mode");
    }

    public String getMode() {
        return this.mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public int getPlayMode() {
        return this.playMode;
    }

    public void setPlayMode(int playMode) {
        this.playMode = playMode;
    }

    public String getMediaType() {
        return this.mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }
}
