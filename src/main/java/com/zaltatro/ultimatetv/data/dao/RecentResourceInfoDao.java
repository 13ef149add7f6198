package com.zaltatro.ultimatetv.data.dao;

import com.zaltatro.ultimatetv.data.entity.RecentResourceInfo;

import java.util.List;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;
import io.reactivex.Maybe;

/**
 * Room access to the recently played resources (table RecentResourceInfo), keyed by resourceId.
 */
@Dao
public interface RecentResourceInfoDao {

    @Insert(onConflict = 1) // replace on conflict
    long insert(RecentResourceInfo info);

    @Update(onConflict = 1)
    void update(RecentResourceInfo info);

    @Delete
    void delete(RecentResourceInfo info);

    @Query("DELETE FROM recentresourceinfo WHERE resourceId = :resourceId")
    void deleteById(String resourceId);

    @Query("DELETE FROM recentresourceinfo")
    void deleteAll();

    @Query("SELECT * FROM recentresourceinfo ORDER BY playedTime DESC LIMIT 1000")
    Maybe<List<RecentResourceInfo>> getAllResourceInfo();

    @Query("SELECT * FROM recentresourceinfo WHERE resourceId = :resourceId")
    RecentResourceInfo getResourceInfo(String resourceId);
}
