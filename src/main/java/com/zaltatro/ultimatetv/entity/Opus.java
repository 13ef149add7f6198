package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One recorded karaoke opus (a user's own recording) with the accompaniment it was sung on.
 */
public class Opus implements Serializable {
    @SerializedName("opus_id")
    public String opusId;
    @SerializedName("opus_name")
    public String opusName;
    @SerializedName("accompany_id")
    public String accompanyId;
    @SerializedName("album_img")
    public String albumImg;
    @SerializedName("create_time")
    public String createTime;
    public int duration;

    public String getOpusId() {
        return opusId;
    }

    public void setOpusId(String opusId) {
        this.opusId = opusId;
    }

    public String getOpusName() {
        return opusName;
    }

    public void setOpusName(String opusName) {
        this.opusName = opusName;
    }

    public String getAccompanyId() {
        return accompanyId;
    }

    public void setAccompanyId(String accompanyId) {
        this.accompanyId = accompanyId;
    }

    public String getAlbumImg() {
        return albumImg;
    }

    public void setAlbumImg(String albumImg) {
        this.albumImg = albumImg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public static final long serialVersionUID = -8061772315839114472L;
}
