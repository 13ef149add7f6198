package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * The play details of the current song: trial range, playability, duration, file format and the qualities it comes in.
 */
public class SongInfo {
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

    /**
     * One quality of a song: its code, file size, whether the user may play it, its download
     * state and the VIP types that unlock it.
     */
    public static class QualityInfo {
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
