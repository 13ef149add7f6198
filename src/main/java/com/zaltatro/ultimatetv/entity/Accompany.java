package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The SDK cloud's answer to the accompaniment of a song (accompany by song id): the song's
 * accompaniment, or none when the song has no accompaniment.
 */
public class Accompany {
    @SerializedName("accompany")
    public Accompaniment accompaniment;

    public Accompaniment getAccompaniment() {
        return accompaniment;
    }
}
