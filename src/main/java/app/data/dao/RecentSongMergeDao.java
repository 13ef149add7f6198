/*
 * Declares the Room operations on the recentsongmerge table, addressed by songId or by whole
 * entities. Writes take one song or a list and use conflict strategy 1. Reads returning Maybe run
 * lazily on subscription, while the others run on the calling thread.
 */
package app.data.dao;

import com.zaltatro.ultimatetv.data.entity.RecentSongMerge;

import java.util.List;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;
import io.reactivex.Maybe;

@Dao
public interface RecentSongMergeDao {

    /**
     * Returns the row id of the inserted row; the list variant returns one id per song in the same
     * order.
     */
    @Insert(onConflict = 1)
    long insertSong(RecentSongMerge songs);

    @Insert(onConflict = 1)
    List<Long> insert(List<RecentSongMerge> songs);

    @Update(onConflict = 1)
    void update(List<RecentSongMerge> songs);

    @Update(onConflict = 1)
    void updateSong(RecentSongMerge songs);

    @Delete
    void deleteSong(RecentSongMerge song);

    @Delete
    void deleteSongs(List<RecentSongMerge> songs);

    @Query("DELETE FROM recentsongmerge")
    void deleteAll();

    @Query("DELETE FROM recentsongmerge WHERE songId =:songId")
    void deleteById(String songId);

    @Query("DELETE FROM recentsongmerge WHERE songId IN (:songIds)")
    void deleteByIds(List<String> songIds);

    @Query("SELECT * FROM recentsongmerge ORDER BY opTime DESC")
    Maybe<List<RecentSongMerge>> getAll();

    @Query("SELECT * FROM recentsongmerge WHERE songId = :songId")
    RecentSongMerge getBySongId(String songId);

    /**
     * opTime is compared strictly, so a row stamped exactly at opTime is excluded; results are
     * newest first.
     */
    @Query("SELECT * FROM recentsongmerge WHERE `action` = :type AND opTime >:opTime ORDER BY opTime DESC")
    Maybe<List<RecentSongMerge>> getByTypeAfter(int type, long opTime);

    @Query("SELECT * FROM recentsongmerge WHERE `action` = :type AND opTime >:opTime ORDER BY opTime DESC LIMIT :limit")
    Maybe<List<RecentSongMerge>> getByTypeAfterLimit(int type, long opTime, int limit);

    @Query("SELECT * FROM recentsongmerge WHERE songId IN (:songIdList)")
    List<RecentSongMerge> getBySongIds(List<String> songIdList);

    /**
     * Reads only the newest opTime, the first row after sorting descending.
     */
    @Query("SELECT opTime FROM recentsongmerge ORDER BY opTime DESC LIMIT 1")
    long getLatestOpTime();
}
