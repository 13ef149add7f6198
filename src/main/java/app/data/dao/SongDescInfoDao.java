/*
 * Room DAO for song description rows, read by songId with single-row methods that return null when
 * nothing matches. Inserts and updates use conflict strategy 1, Room's REPLACE.
 */
package app.data.dao;

import com.zaltatro.ultimatetv.data.entity.SongDescInfo;

import java.util.List;

import androidx.room.Update;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Dao;
import androidx.room.Delete;

@Dao
public interface SongDescInfoDao {

    @Insert(onConflict = 1) // replace on conflict
    void insertSongDesc(SongDescInfo songDescInfo);

    /**
     * Changes only the playableCode column; if no row has this songId, nothing is updated and no
     * row is created.
     */
    @Query("UPDATE songdescinfo SET playableCode = :playableCode WHERE songId = :songId ")
    void updatePlayableCode(final long playableCode, final String songId);

    @Query("DELETE FROM songdescinfo")
    void deleteAll();

    @Query("SELECT * FROM songdescinfo WHERE songId = :songId")
    SongDescInfo getBySongId(final String songId);

    /**
     * No ORDER BY, so which row comes back is not fixed; an empty table gives null.
     */
    @Query("SELECT * FROM songdescinfo LIMIT 1")
    SongDescInfo getFirst();

    @Update(onConflict = 1)
    void updateSongDesc(SongDescInfo songDescInfo);

    @Delete
    void deleteSongDesc(SongDescInfo songDescInfo);

    /**
     * The boolean is compared as 0 or 1, the form Room stores it in.
     */
    @Query("SELECT * FROM songdescinfo WHERE songId = :songId and isVipUser = :isVipUser")
    SongDescInfo getBySongIdForVipUser(final String songId, final boolean isVipUser);

    /**
     * Loads the whole table at once with no filter or limit.
     */
    @Query("SELECT * FROM songdescinfo")
    List<SongDescInfo> getAll();
}
