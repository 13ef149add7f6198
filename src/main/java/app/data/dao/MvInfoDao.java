package app.data.dao;

import com.zaltatro.ultimatetv.data.entity.MvInfo;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

/**
 * Room access to the cached MV play info (table MvInfo), keyed by the accId it was saved under.
 */
@Dao
public interface MvInfoDao {

    @Insert(onConflict = 1) // replace on conflict
    void insert(MvInfo mvInfo);

    @Query("SELECT * FROM mvinfo WHERE accId = :accId")
    MvInfo getByAccId(String accId);

    @Query("DELETE FROM mvinfo")
    void deleteAll();
}
