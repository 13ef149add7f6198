package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One favourite accompaniment entry to store.
 */
public class FavoriteAcc {
    @SerializedName("acc_id")
    public String accId;
    @SerializedName("song_id")
    public String songId;
    @SerializedName("song_extra_id")
    public String songExtraId;

    public String getAccId() {
        return accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public String getSongExtraId() {
        return songExtraId;
    }

    public void setSongExtraId(String songExtraId) {
        this.songExtraId = songExtraId;
    }

    /** The API the favourite was listed by; not sent by the server. */
    public String formSource;

    public String getFormSource() {
        return formSource;
    }

    public void setFormSource(String formSource) {
        this.formSource = formSource;
    }
}
