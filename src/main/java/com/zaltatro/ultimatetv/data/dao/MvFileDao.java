package com.zaltatro.ultimatetv.data.dao;

import androidx.room.Dao;
import androidx.room.Query;

/**
 * Room access to the MV file table, which records which accompaniment each MV file key belongs to.
 */
@Dao
public interface MvFileDao {

    @Query("INSERT OR REPLACE INTO MvFile (fileKey, accId) VALUES (:fileKey, :accId)")
    void insert(String fileKey, String accId);
}
