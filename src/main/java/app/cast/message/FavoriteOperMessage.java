/*
 * Message for the favorite operation command, which describes the media by id, type and hash and
 * adds favorite and mode fields; callers fill it through the setters.
 */
package app.cast.message;

import com.google.gson.annotations.SerializedName;

public class FavoriteOperMessage extends CastMessage {
    /**
     * favorite is a primitive int, so a message sent without setFavorite carries 0, while unset
     * strings stay null.
     */
    @SerializedName("favorite")
    public int favorite;
    @SerializedName("hash")
    public String hash;
    /**
     * media_id and media_type are the same keys the other media messages in this package use.
     */
    @SerializedName("media_id")
    public String mediaId;
    @SerializedName("media_type")
    public String mediaType;
    @SerializedName("mode")
    public String mode;

    public FavoriteOperMessage() {
        super("/v2/lconn/cast/favorite/oper");
    }

    public int getFavorite() {
        return this.favorite;
    }

    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    public String getMediaId() {
        return this.mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getHash() {
        return this.hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getMediaType() {
        return this.mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getMode() {
        return this.mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }
}
