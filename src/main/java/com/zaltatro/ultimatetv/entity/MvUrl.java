package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The play addresses of one MV, one per definition, and whether it may play.
 */
public class MvUrl {
    @SerializedName("mv_id")
    public String mvId;
    @SerializedName("mv_url_ld")
    public String mvUrlLd;
    @SerializedName("mv_url_sd")
    public String mvUrlSd;
    @SerializedName("mv_url_hd")
    public String mvUrlHd;
    @SerializedName("mv_url_qhd")
    public String mvUrlQHd;
    @SerializedName("mv_url_fhd")
    public String mvUrlFhd;
    @SerializedName("playable_code")
    public int playableCode;
    @SerializedName("mv_size_ld")
    public long mvSizeLd;
    @SerializedName("mv_size_sd")
    public long mvSizeSd;
    @SerializedName("mv_size_qhd")
    public long mvSizeQHd;
    @SerializedName("mv_size_hd")
    public long mvSizeHd;
    @SerializedName("mv_size_fhd")
    public long mvSizeFhd;

    public String getMvId() {
        return mvId;
    }

    public String getMvUrlLd() {
        return mvUrlLd;
    }

    public String getMvUrlSd() {
        return mvUrlSd;
    }

    public String getMvUrlHd() {
        return mvUrlHd;
    }

    public String getMvUrlQHd() {
        return mvUrlQHd;
    }

    public String getMvUrlFhd() {
        return mvUrlFhd;
    }

    public int getPlayableCode() {
        return playableCode;
    }
}
