/*
 * Describes one singer parsed by Gson from JSON, and is Serializable so that instances can be
 * written to and read from Java object streams. The fields are public and also have matching
 * getters and setters, so both access paths see the same data. songCount starts at -1, so a
 * response without song_count can be told apart from a count of zero. The album, audio and video
 * counts are strings, unlike the numeric songCount, so callers must parse them before doing
 * arithmetic.
 */
package com.zaltatro.ultimatetv.entity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Singer implements Serializable {

    /**
     * Pins the version that Java serialization checks; changing it makes Singer objects serialized
     * earlier fail to deserialize. The transient modifier has no effect on a static field.
     */
    public static final transient long serialVersionUID = -2368069441105398544L;

    @SerializedName("singer_id")
    public String singerId;

    @SerializedName("singer_name")
    public String singerName;

    public String area;

    @SerializedName("translate_name")
    public String translateName;

    /**
     * Gson accepts either "imgurl" or "singer_img" here and writes "imgurl" when serializing; if
     * both keys appear, the later one in the JSON wins.
     */
    @SerializedName(value = "imgurl", alternate = {"singer_img"})
    public String singerImg;

    @SerializedName("singer_img_sizable")
    public String singerImgSizable;

    /**
     * Stays -1 when the JSON omits song_count, because Gson only overwrites fields whose keys are
     * present.
     */
    @SerializedName("song_count")
    public int songCount = -1;

    public String intro;

    @SerializedName("album_count")
    public String albumCount;

    @SerializedName("audio_count")
    public String audioCount;

    @SerializedName("video_count")
    public String videoCount;


    public String getAlbumCount() {
        return albumCount;
    }

    public String getArea() {
        return area;
    }

    public String getAudioCount() {
        return audioCount;
    }

    public String getIntro() {
        return intro;
    }

    public String getSingerId() {
        return singerId;
    }

    public String getSingerImg() {
        return singerImg;
    }

    public String getSingerImgSizable() {
        return singerImgSizable;
    }

    public String getSingerName() {
        return singerName;
    }

    public int getSongCount() {
        return songCount;
    }

    public String getTranslateName() {
        return translateName;
    }

    public String getVideoCount() {
        return videoCount;
    }

    public void setAlbumCount(String albumCount) {
        this.albumCount = albumCount;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAudioCount(String audioCount) {
        this.audioCount = audioCount;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setSingerId(String singerId) {
        this.singerId = singerId;
    }

    public void setSingerImg(String singerImg) {
        this.singerImg = singerImg;
    }

    public void setSingerImgSizable(String singerImgSizable) {
        this.singerImgSizable = singerImgSizable;
    }

    public void setSingerName(String singerName) {
        this.singerName = singerName;
    }

    public void setSongCount(int songCount) {
        this.songCount = songCount;
    }

    public void setTranslateName(String translateName) {
        this.translateName = translateName;
    }

    public void setVideoCount(String videoCount) {
        this.videoCount = videoCount;
    }

    @Override
    public String toString() {
        return "Singer{" +
                "singerId='" + singerId + '\'' +
                ", singerName='" + singerName + '\'' +
                ", area='" + area + '\'' +
                ", translateName='" + translateName + '\'' +
                ", singerImg='" + singerImg + '\'' +
                ", singerImgSizable='" + singerImgSizable + '\'' +
                ", songCount=" + songCount +
                "', intro='" + intro +
                "', albumCount='" + albumCount +
                "', audioCount='" + audioCount +
                "', videoCount='" + videoCount +
                '}';
    }
}
