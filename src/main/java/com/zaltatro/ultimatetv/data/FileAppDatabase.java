package com.zaltatro.ultimatetv.data;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.zaltatro.ultimatetv.ContextProvider;
import com.zaltatro.ultimatetv.data.dao.KGCacheFileDao;
import com.zaltatro.ultimatetv.data.dao.KGFileDao;
import com.zaltatro.ultimatetv.data.dao.MvFileDao;
import com.zaltatro.ultimatetv.framework.filemanager.entity.KGCacheFile;
import com.zaltatro.ultimatetv.framework.filemanager.entity.KGFile;
import com.zaltatro.ultimatetv.framework.filemanager.entity.MvFile;

/**
 * The file manager's database: stored media files, the LRU records of the media cache and the
 * MV files of accompaniments, one shared instance.
 */
@Database(version = 1, exportSchema = false, entities = {
        KGFile.class,
        KGCacheFile.class,
        MvFile.class
})
public abstract class FileAppDatabase extends RoomDatabase {
    public static final String DB_NAME = "file.db";

    public static volatile FileAppDatabase instance = null;

    public static FileAppDatabase getInstance() {
        if (instance == null) {
            synchronized (FileAppDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(ContextProvider.get().getContext(), FileAppDatabase.class, DB_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract KGFileDao getKGFileDao();

    public abstract KGCacheFileDao kgCacheFileDao();

    public abstract MvFileDao mvFileDao();
}
