/*
 * Carries play quality data under the play_quality command: the selected quality, a mode, the
 * media id and type, and an array of PlayQualityInfo entries written as a JSON array under infos.
 */
package app.cast.message;

import com.zaltatro.ultimatetv.deviceconnect.entity.PlayQualityInfo;

import com.google.gson.annotations.SerializedName;

public class PlayQualityMessage extends CastMessage {
    @SerializedName("infos")
    public PlayQualityInfo[] infos;
    @SerializedName("media_id")
    public String mediaId;
    @SerializedName("media_type")
    public String mediaType;
    @SerializedName("mode")
    public String mode;
    @SerializedName("quality")
    public int quality;

    public PlayQualityMessage() {
        super("/v2/lconn/cast/play_quality");
    }

    public int getQuality() {
        return this.quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public String getMode() {
        return this.mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    /**
     * getInfos returns the stored array itself, so changing its elements after the call also
     * changes this message; setInfos likewise keeps the caller's array.
     */
    public PlayQualityInfo[] getInfos() {
        return this.infos;
    }

    public void setInfos(PlayQualityInfo[] infos) {
        this.infos = infos;
    }

    public String getMediaType() {
        return this.mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getMediaId() {
        return this.mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }
}
