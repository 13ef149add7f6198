package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The play details of the current song: trial range, playability, duration, file format and the qualities it comes in.
 * A song rebuilt from the local cache also carries its name, singer, album and MV.
 */
public class SongInfo implements Serializable {
    @SerializedName("song_id")
    public String songId;
    public int duration;
    @SerializedName("playable_code")
    public int playableCode;
    public boolean tryListen;
    @SerializedName("try_begin_pos")
    public int tryBeginPos;
    @SerializedName("try_end_pos")
    public int tryEndPos;
    @SerializedName("has_accompany")
    public int hasAccompany;
    public String currFileFormat;
    @SerializedName("quality_infos")
    public List<QualityInfo> supportQualityInfoList;
    public String songName;
    public String singerName;
    public String singerId;
    public String albumId;
    public String albumName;
    public String albumImg;
    public String albumImgMedium;
    public String mvId;

    public String getSongId() {
        return songId;
    }

    public int getDuration() {
        return duration;
    }

    public int getPlayableCode() {
        return playableCode;
    }

    public void setTryListen(boolean tryListen) {
        this.tryListen = tryListen;
    }

    public int getTryBeginPos() {
        return tryBeginPos;
    }

    public int getTryEndPos() {
        return tryEndPos;
    }

    public void setHasAccompany(int hasAccompany) {
        this.hasAccompany = hasAccompany;
    }

    public void setCurrFileFormat(String currFileFormat) {
        this.currFileFormat = currFileFormat;
    }

    /**
     * Rebuilds the quality list from the quality tags a play answer listed ("LQ", "HQ", ...); each
     * quality is playable when the song itself is (playable code 0). Unknown tags are skipped.
     */
    public void setSupportQualities(List<String> qualityTags) {
        if (qualityTags == null) {
            supportQualityInfoList = null;
            return;
        }
        supportQualityInfoList = new ArrayList<>();
        for (String tag : qualityTags) {
            for (int quality = 0; quality < SongInfoHelper.QUALITY_TAGS.length; quality++) {
                if (SongInfoHelper.QUALITY_TAGS[quality].equals(tag)) {
                    supportQualityInfoList.add(new QualityInfo(quality, 0, playableCode == 0 ? 1 : 0, null));
                    break;
                }
            }
        }
    }

    public List<QualityInfo> getSupportQualityInfoList() {
        return supportQualityInfoList;
    }

    public boolean isTryListen() {
        return tryListen;
    }

    /**
     * The quality codes this song comes in, in the order the cloud listed them.
     */
    public List<Integer> getSupportQualities() {
        List<Integer> qualities = new ArrayList<>();
        if (supportQualityInfoList != null) {
            for (QualityInfo info : supportQualityInfoList) {
                qualities.add(info.quality);
            }
        }
        return qualities;
    }

    /**
     * The file size of the given quality, 0 when the song does not come in it.
     */
    public int getQualityFileSize(int quality) {
        if (supportQualityInfoList != null) {
            for (QualityInfo info : supportQualityInfoList) {
                if (info.quality == quality) {
                    return (int) info.qualitySize;
                }
            }
        }
        return 0;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public void setSingerName(String singerName) {
        this.singerName = singerName;
    }

    public void setSingerId(String singerId) {
        this.singerId = singerId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public void setAlbumImg(String albumImg) {
        this.albumImg = albumImg;
    }

    public void setAlbumImgMedium(String albumImgMedium) {
        this.albumImgMedium = albumImgMedium;
    }

    public void setMvId(String mvId) {
        this.mvId = mvId;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setPlayableCode(int playableCode) {
        this.playableCode = playableCode;
    }

    public void setTryBeginPos(int tryBeginPos) {
        this.tryBeginPos = tryBeginPos;
    }

    public void setTryEndPos(int tryEndPos) {
        this.tryEndPos = tryEndPos;
    }

    /**
     * One quality of a song: its code, file size, whether the user may play it, its download
     * state and the VIP types that unlock it.
     */
    public static class QualityInfo implements Serializable {
        public int quality;
        public long qualitySize;
        public int playable;
        public int downloadState;
        public List<String> vipTypeList;

        public QualityInfo() {
        }

        public QualityInfo(int quality, long qualitySize, int playable, List<String> vipTypeList) {
            this.quality = quality;
            this.qualitySize = qualitySize;
            this.playable = playable;
            this.vipTypeList = vipTypeList;
        }
    }
}
