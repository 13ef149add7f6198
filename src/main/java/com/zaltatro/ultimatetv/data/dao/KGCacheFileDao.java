package com.zaltatro.ultimatetv.data.dao;

import com.zaltatro.ultimatetv.framework.filemanager.entity.KGCacheFile;

import java.util.List;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

/**
 * Room access to the media cache's LRU records (table KGCacheFile), keyed by file key.
 */
@Dao
public interface KGCacheFileDao {

    @Query("SELECT * FROM KGCacheFile")
    List<KGCacheFile> getAll();

    /** Least recently used first. */
    @Query("SELECT * FROM KGCacheFile ORDER BY accessTime ASC")
    List<KGCacheFile> getAllOrderByAccessTime();

    @Insert(onConflict = 1) // replace on conflict
    void save(KGCacheFile file);

    @Delete
    void delete(KGCacheFile file);

    @Query("UPDATE KGCacheFile SET accessTime = :accessTime WHERE fileKey = :fileKey")
    void updateAccessTime(String fileKey, long accessTime);
}
