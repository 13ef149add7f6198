package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One MV as the SDK cloud lists it: ids, names, cover, singer and playability.
 */
public class Mv implements Serializable {
    @SerializedName("mv_id")
    public String mvId;
    @SerializedName("mv_name")
    public String mvName;
    @SerializedName("mv_img")
    public String mvImg;
    @SerializedName("song_id")
    public String songId;
    @SerializedName("singer_id")
    public String singerId;
    @SerializedName("singer_name")
    public String singerName;
    @SerializedName("author_name")
    public String authorName;
    public String intro;
    public int duration;
    @SerializedName("playable_code")
    public String playableCode;
    @SerializedName("from_source")
    public String fromSource;
    public int offset;
    @SerializedName("tag_id")
    public String tagId;

    public String getMvId() {
        return mvId;
    }

    public void setMvId(String mvId) {
        this.mvId = mvId;
    }

    public String getMvName() {
        return mvName;
    }

    public void setMvName(String mvName) {
        this.mvName = mvName;
    }

    public String getMvImg() {
        return mvImg;
    }

    public void setMvImg(String mvImg) {
        this.mvImg = mvImg;
    }

    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public String getSingerId() {
        return singerId;
    }

    public void setSingerId(String singerId) {
        this.singerId = singerId;
    }

    public String getSingerName() {
        return singerName;
    }

    public void setSingerName(String singerName) {
        this.singerName = singerName;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getFromSource() {
        return fromSource;
    }

    public void setFromSource(String fromSource) {
        this.fromSource = fromSource;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public static final long serialVersionUID = 7405633101728735118L;

    /**
     * The cloud sends the code as text; an absent or non-numeric one counts as not playable (-1).
     */
    public int getPlayableCode() {
        try {
            return Integer.parseInt(playableCode);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The id (category, playlist...) the MV was listed under; not sent by the server. */
    public String fromSourceId;

    public String getFromSourceId() {
        return fromSourceId;
    }

    public void setFromSourceId(String fromSourceId) {
        this.fromSourceId = fromSourceId;
    }
}
