package com.zaltatro.ultimatetv.data.dao;

import com.zaltatro.ultimatetv.data.entity.RecentPlaylist;

import java.util.List;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;
import io.reactivex.Maybe;

/**
 * Room access to the recently played playlists (table RecentPlaylist), keyed by playlistId.
 */
@Dao
public interface RecentPlaylistDao {

    @Delete
    void delete(RecentPlaylist playlist);

    @Query("DELETE FROM recentplaylist")
    void deleteAll();

    @Query("DELETE FROM recentplaylist WHERE playlistId = :playlistId")
    void deleteById(String playlistId);

    @Query("SELECT * FROM recentplaylist ORDER BY playedTime DESC LIMIT 1000")
    Maybe<List<RecentPlaylist>> getAllPlaylist();

    @Query("SELECT * FROM recentplaylist WHERE playlistId = :playlistId")
    RecentPlaylist getPlayList(String playlistId);

    @Insert(onConflict = 1) // replace on conflict
    long insert(RecentPlaylist playlist);

    @Update(onConflict = 1)
    void update(RecentPlaylist playlist);
}
