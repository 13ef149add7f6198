/*
 * Room queries for FavAccInfo rows, looked up by userId, accId or both.
 */
package app.data.dao;

import com.zaltatro.ultimatetv.data.entity.FavAccInfo;

import java.util.List;

import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Dao;
import androidx.room.Delete;

@Dao
public interface FavAccInfoDao {
    @Query("SELECT * FROM FavAccInfo")
    List<FavAccInfo> getAll();

    @Query("SELECT * FROM FavAccInfo WHERE userId = :userId")
    List<FavAccInfo> getAllByUserId(String userId);

    @Query("SELECT * FROM FavAccInfo LIMIT 1")
    FavAccInfo getFirst();

    /**
     * Not filtered by user, so when several users hold the same accId, which row returns is not
     * defined.
     */
    @Query("SELECT * FROM FavAccInfo WHERE accId = :accId")
    FavAccInfo findByAccId(String accId);

    @Query("SELECT * FROM FavAccInfo WHERE  userId = :userId and accId = :accId")
    FavAccInfo findByUserIdAndAccId(String userId,String accId);

    /**
     * Strategy 1 is Room's REPLACE, making insert behave like insertOrReplace.
     */
    @Insert(onConflict = 1)
    void insert(FavAccInfo favAccInfo);

    @Insert(onConflict = 1)
    void insertOrReplace(FavAccInfo favAccInfo);

    @Delete
    void delete(FavAccInfo favAccInfo);

    @Query("DELETE FROM FavAccInfo")
    void deleteAll();
}
