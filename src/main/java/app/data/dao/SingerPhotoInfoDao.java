/*
 * Room DAO for cached singer photo records, looked up by singerId or accId; inserts replace a
 * clashing row.
 */
package app.data.dao;

import com.zaltatro.ultimatetv.data.entity.SingerPhotoInfo;

import java.util.List;

import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Dao;
import androidx.room.Delete;

@Dao
public interface SingerPhotoInfoDao  {

    @Insert(onConflict = 1) // replace on conflict
    void insertSingerInfo(SingerPhotoInfo info);

    @Query("DELETE FROM singerphotoinfo")
    void deleteAll();

    /**
     * The Maybe completes empty when no row has this singerId, because the read then yields null.
     */
    @Query("SELECT * FROM singerphotoinfo WHERE singerId = :singerId")
    io.reactivex.Maybe<SingerPhotoInfo> observeBySingerId(final String singerId);

    @Query("SELECT * FROM singerphotoinfo WHERE accId = :accId")
    SingerPhotoInfo getByAccId(final String accId);

    @Delete
    void deleteSingerInfo(SingerPhotoInfo info);

    @Query("SELECT * FROM singerphotoinfo")
    List<SingerPhotoInfo> getAll();
}
