package com.zaltatro.ultimatetv.data.dao;

import com.zaltatro.ultimatetv.data.entity.RecentMv;

import java.util.List;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;
import io.reactivex.Maybe;

/**
 * Room access to the recently played MVs (table RecentMv), keyed by mvId.
 */
@Dao
public interface RecentMvDao {

    @Insert(onConflict = 1) // replace on conflict
    long insert(RecentMv info);

    @Update(onConflict = 1)
    void update(RecentMv info);

    @Delete
    void delete(RecentMv info);

    @Insert(onConflict = 1)
    List<Long> insert(List<RecentMv> info);

    @Update(onConflict = 1)
    void update(List<RecentMv> info);

    @Query("DELETE FROM recentmv WHERE mvId = :mvId")
    void deleteById(String mvId);

    @Query("DELETE FROM recentmv")
    void deleteAll();

    @Query("SELECT * FROM recentmv ORDER BY playedTime DESC LIMIT 1000")
    Maybe<List<RecentMv>> getAllMv();

    @Query("SELECT * FROM recentmv WHERE mvId = :mvId")
    RecentMv getMv(String mvId);

    @Query("SELECT COUNT(*) FROM recentmv")
    long getRecentMvCount();
}
