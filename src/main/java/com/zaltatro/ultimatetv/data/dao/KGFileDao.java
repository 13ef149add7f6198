package com.zaltatro.ultimatetv.data.dao;

import com.zaltatro.ultimatetv.framework.filemanager.entity.KGFile;

import java.util.List;

import androidx.room.Dao;
import androidx.room.Query;

/**
 * Room look-ups of the media files the file manager stored (table KGFile).
 */
@Dao
public interface KGFileDao {

    @Query("SELECT * FROM KGFile WHERE songId = :songId")
    List<KGFile> getFilesBySongId(String songId);

    @Query("SELECT * FROM KGFile WHERE fileKey = :fileKey")
    KGFile getFileByKey(String fileKey);
}
