/*
 * Room DAO declaring the queries for cloud recent-song rows, with reads filtered by userId. Writes
 * use conflict strategy 1, Room's REPLACE, so a clashing row is overwritten instead of raising an
 * error.
 */
package app.data.dao;

import com.zaltatro.ultimatetv.data.entity.RecentSongCloud;

import java.util.List;

import androidx.room.Update;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Dao;
import androidx.room.Delete;

@Dao
public interface RecentSongCloudDao {
    @Query("SELECT * FROM recentsongcloud WHERE userId = :userId")
    io.reactivex.Maybe<List<RecentSongCloud>> getAllByUserId(String userId);

    /**
     * Clears the table for every user, not only one userId.
     */
    @Query("DELETE FROM recentsongcloud")
    void deleteAll();

    /**
     * The comparison is strict: with lastTime 500, a row with opTime 500 is skipped and one with
     * 501 is returned. Only rows whose action equals 1 qualify.
     */
    @Query("SELECT * FROM recentsongcloud WHERE userId = :userId AND `action` = 1 AND opTime > :lastTime")
    io.reactivex.Maybe<List<RecentSongCloud>> getPendingSince(String userId, long lastTime);

    @Query("SELECT * FROM recentsongcloud WHERE userId = :userId AND songId = :songId")
    RecentSongCloud getBySongId(String userId, String songId);

    @Insert(onConflict = 1)
    long insertSong(RecentSongCloud song);

    @Insert(onConflict = 1)
    List<Long> insert(List<RecentSongCloud> songs);

    @Update(onConflict = 1)
    void updateSong(RecentSongCloud song);

    @Update(onConflict = 1)
    void update(List<RecentSongCloud> songs);

    @Delete
    void deleteSong(RecentSongCloud song);

    @Query("DELETE FROM recentsongcloud WHERE songId =:songId")
    void deleteBySongId(long songId);

    /**
     * Room expands the list into one placeholder per element; an empty list matches no rows.
     */
    @Query("SELECT * FROM recentsongcloud WHERE userId = :userId AND songId IN (:songIdList)")
    List<RecentSongCloud> getBySongIds(String userId, List<String> songIdList);

    /**
     * Room stores booleans as 0 or 1, so isUpload is compared against that integer.
     */
    @Query("SELECT * FROM recentsongcloud WHERE userId = :userId AND isUpload = :isUpload")
    io.reactivex.Maybe<List<RecentSongCloud>> getByUserIdAndUploadState(String userId, boolean isUpload);
}
