package com.zaltatro.ultimatetv.data;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.zaltatro.ultimatetv.ContextProvider;
import com.zaltatro.ultimatetv.data.dao.RecentMvDao;
import com.zaltatro.ultimatetv.data.dao.RecentSongDao;
import com.zaltatro.ultimatetv.data.entity.RecentMv;
import com.zaltatro.ultimatetv.data.entity.RecentSong;

/**
 * The device's local play history database: recently played songs and MVs, one shared instance.
 */
@Database(version = 1, exportSchema = false, entities = {
        RecentSong.class,
        RecentMv.class
})
public abstract class HistoryAppDatabase extends RoomDatabase {
    public static final String DB_NAME = "history.db";

    private static volatile HistoryAppDatabase instance = null;

    public static HistoryAppDatabase getInstance() {
        if (instance == null) {
            synchronized (HistoryAppDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(ContextProvider.get().getContext(), HistoryAppDatabase.class, DB_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract RecentSongDao songDao();

    public abstract RecentMvDao mvDao();
}
