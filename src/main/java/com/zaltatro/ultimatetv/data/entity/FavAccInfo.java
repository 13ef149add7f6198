package com.zaltatro.ultimatetv.data.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import com.zaltatro.ultimatetv.entity.FavoriteAcc;

/**
 * One accompaniment a user collected, keyed by (accId, userId), with the ids the server needs to
 * remove it again: playlist, song and song extra id.
 */
@Entity(tableName = "FavAccInfo", primaryKeys = {"accId", "userId"})
public class FavAccInfo {
    @NonNull
    private String accId = "";
    @NonNull
    private String userId = "";
    private String playlistId;
    private String songId;
    private String songExtraId;

    /** Takes the ids of one collected accompaniment and the playlist it is stored in. */
    public void add(FavoriteAcc favoriteAcc, String playlistId) {
        this.accId = favoriteAcc.getAccId() == null ? "" : favoriteAcc.getAccId();
        this.songId = favoriteAcc.getSongId();
        this.songExtraId = favoriteAcc.getSongExtraId();
        this.playlistId = playlistId;
    }

    @NonNull
    public String getAccId() {
        return accId;
    }

    public void setAccId(@NonNull String accId) {
        this.accId = accId;
    }

    @NonNull
    public String getUserId() {
        return userId;
    }

    public void setUserId(@NonNull String userId) {
        this.userId = userId;
    }

    public String getPlaylistId() {
        return playlistId;
    }

    public void setPlaylistId(String playlistId) {
        this.playlistId = playlistId;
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
}
