package com.zaltatro.ultimatetv.data;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.zaltatro.ultimatetv.ContextProvider;
import com.zaltatro.ultimatetv.data.dao.RecentMvDao;
import com.zaltatro.ultimatetv.data.dao.RecentPlaylistDao;
import com.zaltatro.ultimatetv.data.dao.RecentResourceInfoDao;
import com.zaltatro.ultimatetv.data.dao.RecentSongDao;
import com.zaltatro.ultimatetv.data.entity.RecentMv;
import com.zaltatro.ultimatetv.data.entity.RecentPlaylist;
import com.zaltatro.ultimatetv.data.entity.RecentResourceInfo;
import com.zaltatro.ultimatetv.data.entity.RecentSong;

/**
 * The device's local play history database: recently played songs, MVs, playlists and other
 * resources, one shared instance.
 */
@Database(version = 1, exportSchema = false, entities = {
        RecentSong.class,
        RecentMv.class,
        RecentPlaylist.class,
        RecentResourceInfo.class
})
public abstract class HistoryAppDatabase extends RoomDatabase {
    public static final String DB_NAME = "history.db";

    public static volatile HistoryAppDatabase instance = null;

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

    public abstract RecentPlaylistDao playlistDao();

    public abstract RecentResourceInfoDao resourceInfoDao();
}
