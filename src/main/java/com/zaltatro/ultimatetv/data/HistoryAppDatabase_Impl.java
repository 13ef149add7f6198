package com.zaltatro.ultimatetv.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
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
import com.zaltatro.ultimatetv.data.dao.RecentSongDao;
import com.zaltatro.ultimatetv.data.dao.RecentSongDao_Impl;

import app.data.dao.RecentMvDaoImpl;

/**
 * The Room implementation of {@link HistoryAppDatabase}: creates the two history tables of version 1,
 * drops them on a destructive reset and hands out one instance of each DAO.
 */
public final class HistoryAppDatabase_Impl extends HistoryAppDatabase {
    private volatile RecentSongDao _recentSongDao;

    private volatile RecentMvDao _recentMvDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `RecentSong` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `songId` TEXT, `songName` TEXT, `singerName` TEXT, `albumId` TEXT, `albumName` TEXT, `albumImg` TEXT, `albumImgMedium` TEXT, `mvId` TEXT, `isVipSong` INTEGER NOT NULL, `playableCode` INTEGER NOT NULL, `hasAccompany` INTEGER NOT NULL, `playedTime` INTEGER NOT NULL, `localFilePath` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `RecentMv` (`mvId` TEXT NOT NULL, `mvName` TEXT, `singerId` TEXT, `singerName` TEXT, `duration` INTEGER NOT NULL, `mvImg` TEXT, `intro` TEXT, `songId` TEXT, `accompanyId` TEXT, `authorName` TEXT, `playedTime` INTEGER NOT NULL, `playedCount` INTEGER NOT NULL, PRIMARY KEY(`mvId`))");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `RecentSong`");
                db.execSQL("DROP TABLE IF EXISTS `RecentMv`");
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
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RecentSong", "RecentMv");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `RecentSong`");
            _db.execSQL("DELETE FROM `RecentMv`");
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
}
