package qs.dao;

import com.zaltatro.ultimatetv.data.entity.LyricInfo;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import io.reactivex.Maybe;

/**
 * Room access to the cached lyrics of accompaniments (table LyricInfo), keyed by accId.
 */
@Dao
public interface LyricDao {

    @Insert(onConflict = 1) // replace on conflict
    void insert(LyricInfo lyricInfo);

    @Query("SELECT * FROM lyricinfo WHERE accId = :accId")
    LyricInfo get(String accId);

    @Query("SELECT * FROM lyricinfo WHERE accId = :accId")
    Maybe<LyricInfo> load(String accId);

    @Query("DELETE FROM lyricinfo")
    void deleteAll();
}
