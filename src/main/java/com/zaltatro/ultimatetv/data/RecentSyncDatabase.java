package com.zaltatro.ultimatetv.data;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.zaltatro.ultimatetv.ContextProvider;
import com.zaltatro.ultimatetv.data.entity.RecentSongCloud;
import com.zaltatro.ultimatetv.data.entity.RecentSongLocal;
import com.zaltatro.ultimatetv.data.entity.RecentSongMerge;

import app.data.dao.RecentSongCloudDao;
import app.data.dao.RecentSongLocalDao;
import app.data.dao.RecentSongMergeDao;

/**
 * The play history kept for cloud sync: local plays per user, the cloud's rows per user and the
 * merged list that is shown, one shared instance.
 */
@Database(version = 1, exportSchema = false, entities = {
        RecentSongCloud.class,
        RecentSongLocal.class,
        RecentSongMerge.class
})
public abstract class RecentSyncDatabase extends RoomDatabase {
    public static final String DB_NAME = "recent_sync.db";

    public static volatile RecentSyncDatabase instance = null;

    public static RecentSyncDatabase getInstance() {
        if (instance == null) {
            synchronized (RecentSyncDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(ContextProvider.get().getContext(), RecentSyncDatabase.class, DB_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract RecentSongCloudDao recentSongCloudDao();

    public abstract RecentSongLocalDao recentSongLocalDao();

    public abstract RecentSongMergeDao recentSongMergeDao();
}
