package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The favourite accompaniments of the user and the playlist that holds them.
 */
public class FavoriteAccList {
    @SerializedName("playlist_id")
    public String playlistId;
    public List<FavoriteAcc> list;

    public String getPlaylistId() {
        return playlistId;
    }

    public List<FavoriteAcc> getList() {
        return list;
    }
}
