/*
 * Room DAO for locally recorded recent-song rows scoped by userId. The list queries return at most
 * 1000 rows, newest playedTime first, and writes replace on conflict.
 */
package app.data.dao;

import com.zaltatro.ultimatetv.data.entity.RecentSongLocal;

import java.util.List;

import androidx.room.Update;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Dao;
import androidx.room.Delete;

@Dao
public interface RecentSongLocalDao {
    @Query("SELECT * FROM recentsonglocal WHERE userId =:userId ORDER BY playedTime DESC LIMIT 1000")
    io.reactivex.Maybe<List<RecentSongLocal>> observeAllByUserId(String userId);

    @Query("SELECT * FROM recentsonglocal WHERE userId = :userId AND songId = :songId")
    RecentSongLocal getBySongId(String userId, String songId);

    @Insert(onConflict = 1)
    long insertSong(RecentSongLocal song);

    @Update(onConflict = 1)
    void updateSong(RecentSongLocal song);

    @Delete
    void deleteSong(RecentSongLocal song);

    /**
     * Filters by opTime but orders by playedTime, so the 1000-row cap keeps the most recently
     * played of the changed rows, not the most recently changed.
     */
    @Query("SELECT * FROM recentsonglocal WHERE userId =:userId AND opTime > :lstOpTime ORDER BY playedTime DESC LIMIT 1000")
    io.reactivex.Maybe<List<RecentSongLocal>> observeSince(String userId, long lstOpTime);


    /**
     * Removes rows for all users, unlike the other queries, which filter by userId.
     */
    @Query("DELETE FROM recentsonglocal")
    void deleteAll();

    @Query("DELETE FROM recentsonglocal WHERE userId = :userId AND songId =:songId")
    void deleteBySongId(String userId, String songId);

    @Query("SELECT * FROM recentsonglocal WHERE userId = :userId AND songId IN (:songIds)")
    List<RecentSongLocal> getBySongIds(String userId, List<String> songIds);

    /**
     * Interface fields are implicitly public static final. The queries above repeat the literal
     * 1000 instead of reading this constant, so both must change together.
     */
    int maxRows = 1000;
}
