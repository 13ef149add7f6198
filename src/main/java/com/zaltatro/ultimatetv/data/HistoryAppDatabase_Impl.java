package com.zaltatro.ultimatetv.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.zaltatro.ultimatetv.data.dao.RecentMvDao;
import com.zaltatro.ultimatetv.data.dao.RecentPlaylistDao;
import com.zaltatro.ultimatetv.data.dao.RecentResourceInfoDao;
import com.zaltatro.ultimatetv.data.dao.RecentSongDao;
import com.zaltatro.ultimatetv.data.dao.RecentSongDao_Impl;

import app.data.dao.RecentMvDaoImpl;
import app.data.dao.RecentPlaylistDaoImpl;
import app.data.dao.RecentResourceInfoDaoImpl;

/**
 * The Room implementation of {@link HistoryAppDatabase}: creates the four history tables of
 * version 1, checks an existing file against them, drops them on a destructive reset and hands out
 * one instance of each DAO.
 */
public final class HistoryAppDatabase_Impl extends HistoryAppDatabase {
    private volatile RecentSongDao _recentSongDao;

    private volatile RecentMvDao _recentMvDao;

    private volatile RecentPlaylistDao _recentPlaylistDao;

    private volatile RecentResourceInfoDao _recentResourceInfoDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `RecentSong` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `songId` TEXT, `songName` TEXT, `singerName` TEXT, `albumId` TEXT, `albumName` TEXT, `albumImg` TEXT, `albumImgMedium` TEXT, `mvId` TEXT, `isVipSong` INTEGER NOT NULL, `playableCode` INTEGER NOT NULL, `hasAccompany` INTEGER NOT NULL, `playedTime` INTEGER NOT NULL, `localFilePath` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `RecentMv` (`mvId` TEXT NOT NULL, `mvName` TEXT, `singerId` TEXT, `singerName` TEXT, `duration` INTEGER NOT NULL, `mvImg` TEXT, `intro` TEXT, `songId` TEXT, `accompanyId` TEXT, `authorName` TEXT, `playedTime` INTEGER NOT NULL, `playedCount` INTEGER NOT NULL, PRIMARY KEY(`mvId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `RecentPlaylist` (`playlistId` TEXT NOT NULL, `playlistName` TEXT, `picImg` TEXT, `playlistExtraId` TEXT, `updateTime` TEXT, `createTime` TEXT, `total` INTEGER NOT NULL, `intro` TEXT, `playCount` INTEGER NOT NULL, `authorName` TEXT, `playedTime` INTEGER NOT NULL, PRIMARY KEY(`playlistId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `RecentResourceInfo` (`resourceId` TEXT NOT NULL, `resourceType` TEXT, `resourceName` TEXT, `resourcePic` TEXT, `singerName` TEXT, `playedTime` INTEGER NOT NULL, PRIMARY KEY(`resourceId`))");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `RecentSong`");
                db.execSQL("DROP TABLE IF EXISTS `RecentMv`");
                db.execSQL("DROP TABLE IF EXISTS `RecentPlaylist`");
                db.execSQL("DROP TABLE IF EXISTS `RecentResourceInfo`");
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                final HashMap<String, TableInfo.Column> _columnsRecentSong = new HashMap<String, TableInfo.Column>(14);
                _columnsRecentSong.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSong.put("songId", new TableInfo.Column("songId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSong.put("songName", new TableInfo.Column("songName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSong.put("singerName", new TableInfo.Column("singerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSong.put("albumId", new TableInfo.Column("albumId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSong.put("albumName", new TableInfo.Column("albumName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSong.put("albumImg", new TableInfo.Column("albumImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSong.put("albumImgMedium", new TableInfo.Column("albumImgMedium", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSong.put("mvId", new TableInfo.Column("mvId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSong.put("isVipSong", new TableInfo.Column("isVipSong", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSong.put("playableCode", new TableInfo.Column("playableCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSong.put("hasAccompany", new TableInfo.Column("hasAccompany", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSong.put("playedTime", new TableInfo.Column("playedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSong.put("localFilePath", new TableInfo.Column("localFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRecentSong = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRecentSong = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRecentSong = new TableInfo("RecentSong", _columnsRecentSong, _foreignKeysRecentSong, _indicesRecentSong);
                final TableInfo _existingRecentSong = TableInfo.read(db, "RecentSong");
                if (!_infoRecentSong.equals(_existingRecentSong)) {
                    return new RoomOpenHelper.ValidationResult(false, "RecentSong.\n"
                            + " Expected:\n" + _infoRecentSong + "\n"
                            + " Found:\n" + _existingRecentSong);
                }
                final HashMap<String, TableInfo.Column> _columnsRecentMv = new HashMap<String, TableInfo.Column>(12);
                _columnsRecentMv.put("mvId", new TableInfo.Column("mvId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentMv.put("mvName", new TableInfo.Column("mvName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentMv.put("singerId", new TableInfo.Column("singerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentMv.put("singerName", new TableInfo.Column("singerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentMv.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentMv.put("mvImg", new TableInfo.Column("mvImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentMv.put("intro", new TableInfo.Column("intro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentMv.put("songId", new TableInfo.Column("songId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentMv.put("accompanyId", new TableInfo.Column("accompanyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentMv.put("authorName", new TableInfo.Column("authorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentMv.put("playedTime", new TableInfo.Column("playedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentMv.put("playedCount", new TableInfo.Column("playedCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRecentMv = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRecentMv = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRecentMv = new TableInfo("RecentMv", _columnsRecentMv, _foreignKeysRecentMv, _indicesRecentMv);
                final TableInfo _existingRecentMv = TableInfo.read(db, "RecentMv");
                if (!_infoRecentMv.equals(_existingRecentMv)) {
                    return new RoomOpenHelper.ValidationResult(false, "RecentMv.\n"
                            + " Expected:\n" + _infoRecentMv + "\n"
                            + " Found:\n" + _existingRecentMv);
                }
                final HashMap<String, TableInfo.Column> _columnsRecentPlaylist = new HashMap<String, TableInfo.Column>(11);
                _columnsRecentPlaylist.put("playlistId", new TableInfo.Column("playlistId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentPlaylist.put("playlistName", new TableInfo.Column("playlistName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentPlaylist.put("picImg", new TableInfo.Column("picImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentPlaylist.put("playlistExtraId", new TableInfo.Column("playlistExtraId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentPlaylist.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentPlaylist.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentPlaylist.put("total", new TableInfo.Column("total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentPlaylist.put("intro", new TableInfo.Column("intro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentPlaylist.put("playCount", new TableInfo.Column("playCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentPlaylist.put("authorName", new TableInfo.Column("authorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentPlaylist.put("playedTime", new TableInfo.Column("playedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRecentPlaylist = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRecentPlaylist = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRecentPlaylist = new TableInfo("RecentPlaylist", _columnsRecentPlaylist, _foreignKeysRecentPlaylist, _indicesRecentPlaylist);
                final TableInfo _existingRecentPlaylist = TableInfo.read(db, "RecentPlaylist");
                if (!_infoRecentPlaylist.equals(_existingRecentPlaylist)) {
                    return new RoomOpenHelper.ValidationResult(false, "RecentPlaylist.\n"
                            + " Expected:\n" + _infoRecentPlaylist + "\n"
                            + " Found:\n" + _existingRecentPlaylist);
                }
                final HashMap<String, TableInfo.Column> _columnsRecentResourceInfo = new HashMap<String, TableInfo.Column>(6);
                _columnsRecentResourceInfo.put("resourceId", new TableInfo.Column("resourceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentResourceInfo.put("resourceType", new TableInfo.Column("resourceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentResourceInfo.put("resourceName", new TableInfo.Column("resourceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentResourceInfo.put("resourcePic", new TableInfo.Column("resourcePic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentResourceInfo.put("singerName", new TableInfo.Column("singerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentResourceInfo.put("playedTime", new TableInfo.Column("playedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRecentResourceInfo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRecentResourceInfo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRecentResourceInfo = new TableInfo("RecentResourceInfo", _columnsRecentResourceInfo, _foreignKeysRecentResourceInfo, _indicesRecentResourceInfo);
                final TableInfo _existingRecentResourceInfo = TableInfo.read(db, "RecentResourceInfo");
                if (!_infoRecentResourceInfo.equals(_existingRecentResourceInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "RecentResourceInfo.\n"
                            + " Expected:\n" + _infoRecentResourceInfo + "\n"
                            + " Found:\n" + _existingRecentResourceInfo);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "history_app_v1", "history_app_v1");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RecentSong", "RecentMv", "RecentPlaylist", "RecentResourceInfo");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `RecentSong`");
            _db.execSQL("DELETE FROM `RecentMv`");
            _db.execSQL("DELETE FROM `RecentPlaylist`");
            _db.execSQL("DELETE FROM `RecentResourceInfo`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(RecentSongDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(RecentMvDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(RecentPlaylistDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(RecentResourceInfoDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<Migration>();
    }

    @Override
    public RecentSongDao songDao() {
        if (_recentSongDao != null) {
            return _recentSongDao;
        }
        synchronized (this) {
            if (_recentSongDao == null) {
                _recentSongDao = new RecentSongDao_Impl(this);
            }
            return _recentSongDao;
        }
    }

    @Override
    public RecentMvDao mvDao() {
        if (_recentMvDao != null) {
            return _recentMvDao;
        }
        synchronized (this) {
            if (_recentMvDao == null) {
                _recentMvDao = new RecentMvDaoImpl(this);
            }
            return _recentMvDao;
        }
    }

    @Override
    public RecentPlaylistDao playlistDao() {
        if (_recentPlaylistDao != null) {
            return _recentPlaylistDao;
        }
        synchronized (this) {
            if (_recentPlaylistDao == null) {
                _recentPlaylistDao = new RecentPlaylistDaoImpl(this);
            }
            return _recentPlaylistDao;
        }
    }

    @Override
    public RecentResourceInfoDao resourceInfoDao() {
        if (_recentResourceInfoDao != null) {
            return _recentResourceInfoDao;
        }
        synchronized (this) {
            if (_recentResourceInfoDao == null) {
                _recentResourceInfoDao = new RecentResourceInfoDaoImpl(this);
            }
            return _recentResourceInfoDao;
        }
    }
}
