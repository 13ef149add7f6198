package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to adding a song to the favourites: the extra id the song got there.
 */
public class FavSongResponses {
    @SerializedName("song_extra_id")
    public String songExtraId;

    public String getSongExtraId() {
        return songExtraId;
    }
}
