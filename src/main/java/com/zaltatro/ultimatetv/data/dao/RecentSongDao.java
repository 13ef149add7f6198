package com.zaltatro.ultimatetv.data.dao;

import com.zaltatro.ultimatetv.data.entity.RecentSong;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

/**
 * Room access to this device's song play history (table RecentSong).
 */
@Dao
public interface RecentSongDao {

    @Insert(onConflict = 1) // replace on conflict
    long insert(RecentSong song);

    @Update(onConflict = 1)
    void update(RecentSong song);

    /** The latest history row of a song, or null when it was never played. */
    @Query("SELECT * FROM recentsong WHERE songId = :songId ORDER BY playedTime DESC LIMIT 1")
    RecentSong getSong(String songId);

    /** The latest history row played from a local file, or null when there is none. */
    @Query("SELECT * FROM recentsong WHERE localFilePath = :localFilePath ORDER BY playedTime DESC LIMIT 1")
    RecentSong getSongByPath(String localFilePath);
}
