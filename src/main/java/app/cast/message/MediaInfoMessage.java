/*
 * Describes a media item under the media_info command: id, type, index, quality, playable code,
 * duration, begin and end times, and whether it is a trial listen. It is a plain Gson data holder,
 * and the accessors only read and write the fields.
 */
package app.cast.message;

import com.google.gson.annotations.SerializedName;

public class MediaInfoMessage extends CastMessage {
    /**
     * The timing fields are plain ints with no unit conversion here, and any left unset hold 0.
     */
    @SerializedName("begin_time")
    public int beginTime;
    @SerializedName("duration")
    public int duration;
    @SerializedName("end_time")
    public int endTime;
    @SerializedName("index")
    public int index;
    /**
     * Gson takes the key from SerializedName, so the accessor names isTryListen and setTryListen
     * do not affect the key is_try_listen; if never set, the field is false.
     */
    @SerializedName("is_try_listen")
    public boolean isTryListen;
    @SerializedName("media_id")
    public String mediaId;
    @SerializedName("media_type")
    public String mediaType;
    /**
     * playableCode and quality are stored as given, and no range is checked.
     */
    @SerializedName("playable_code")
    public int playableCode;
    @SerializedName("quality")
    public int quality;

    public MediaInfoMessage() {
        super("/v2/lconn/cast/media_info");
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

    public int getPlayableCode() {
        return this.playableCode;
    }

    public void setPlayableCode(int playableCode) {
        this.playableCode = playableCode;
    }

    public int getQuality() {
        return this.quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public int getDuration() {
        return this.duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getBeginTime() {
        return this.beginTime;
    }

    public void setBeginTime(int beginTime) {
        this.beginTime = beginTime;
    }

    public int getEndTime() {
        return this.endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public boolean isTryListen() {
        return this.isTryListen;
    }

    public void setTryListen(boolean isTryListen) {
        this.isTryListen = isTryListen;
    }
}
