package qs.dao;

import com.zaltatro.ultimatetv.data.entity.SingerPhotoInfo;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import io.reactivex.Maybe;

/**
 * Room access to the cached singer photos (table SingerPhotoInfo), looked up by singer id.
 */
@Dao
public interface SingerPhotoDao {

    @Insert(onConflict = 1) // replace on conflict
    void insert(SingerPhotoInfo info);

    @Query("SELECT * FROM singerphotoinfo WHERE singerId = :singerId")
    SingerPhotoInfo get(String singerId);

    @Query("SELECT * FROM singerphotoinfo WHERE singerId = :singerId")
    Maybe<SingerPhotoInfo> load(String singerId);

    @Query("DELETE FROM singerphotoinfo")
    void deleteAll();
}
