package app.data.dao;

import com.zaltatro.ultimatetv.data.entity.PitchInfo;

import java.util.List;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import io.reactivex.Maybe;

/**
 * Room access to the cached pitch data of accompaniments (table PitchInfo), keyed by accId.
 */
@Dao
public interface PitchInfoDao {

    @Insert(onConflict = 1) // replace on conflict
    void insert(PitchInfo data);

    @Delete
    void delete(PitchInfo data);

    @Query("DELETE FROM pitchInfo")
    void deleteAll();

    @Query("SELECT * FROM pitchInfo")
    List<PitchInfo> getAll();

    @Query("SELECT * FROM pitchInfo WHERE accId = :accId")
    PitchInfo findByAccId(String accId);

    @Query("SELECT * FROM pitchInfo WHERE accId = :accId")
    Maybe<PitchInfo> observeByAccId(String accId);
}
