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

import app.data.dao.RecentSongCloudDao;
import app.data.dao.RecentSongCloudDaoImpl;
import app.data.dao.RecentSongLocalDao;
import app.data.dao.RecentSongLocalDaoImpl;
import app.data.dao.RecentSongMergeDao;
import app.data.dao.RecentSongMergeDaoImpl;

/**
 * The Room implementation of {@link RecentSyncDatabase}: creates the three tables of version 1,
 * drops them on a destructive reset and hands out one instance of each DAO.
 */
public final class RecentSyncDatabase_Impl extends RecentSyncDatabase {
    private volatile RecentSongCloudDao _recentSongCloudDao;

    private volatile RecentSongLocalDao _recentSongLocalDao;

    private volatile RecentSongMergeDao _recentSongMergeDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `RecentSongCloud` (`songId` TEXT NOT NULL, `userId` TEXT NOT NULL, `songName` TEXT, `singerName` TEXT, `albumId` TEXT, `albumName` TEXT, `albumImg` TEXT, `albumImgMedium` TEXT, `mvId` TEXT, `isVipSong` INTEGER NOT NULL, `playableCode` INTEGER NOT NULL, `playCount` INTEGER NOT NULL, `opTime` INTEGER NOT NULL, `action` INTEGER NOT NULL, `deviceType` INTEGER NOT NULL, `devicesInfo` TEXT, `isUpload` INTEGER NOT NULL, PRIMARY KEY(`userId`, `songId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `RecentSongLocal` (`id` INTEGER NOT NULL, `songId` TEXT NOT NULL, `songName` TEXT, `singerName` TEXT, `albumId` TEXT, `albumName` TEXT, `albumImg` TEXT, `albumImgMedium` TEXT, `mvId` TEXT, `isVipSong` INTEGER NOT NULL, `playableCode` INTEGER NOT NULL, `hasAccompany` INTEGER NOT NULL, `playedTime` INTEGER NOT NULL, `localFilePath` TEXT, `userId` TEXT NOT NULL, `playCount` INTEGER NOT NULL, `opTime` INTEGER NOT NULL, PRIMARY KEY(`userId`, `songId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `RecentSongMerge` (`songId` TEXT NOT NULL, `songName` TEXT, `singerName` TEXT, `albumId` TEXT, `albumName` TEXT, `albumImg` TEXT, `albumImgMedium` TEXT, `mvId` TEXT, `isVipSong` INTEGER NOT NULL, `playableCode` INTEGER NOT NULL, `hasAccompany` INTEGER NOT NULL, `playedTime` INTEGER NOT NULL, `playCount` INTEGER NOT NULL, `opTime` INTEGER NOT NULL, `action` INTEGER NOT NULL, `deviceType` INTEGER NOT NULL, `devicesInfo` TEXT, PRIMARY KEY(`songId`))");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `RecentSongCloud`");
                db.execSQL("DROP TABLE IF EXISTS `RecentSongLocal`");
                db.execSQL("DROP TABLE IF EXISTS `RecentSongMerge`");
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
        }, "recent_sync_v1", "recent_sync_v1");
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
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RecentSongCloud", "RecentSongLocal", "RecentSongMerge");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `RecentSongCloud`");
            _db.execSQL("DELETE FROM `RecentSongLocal`");
            _db.execSQL("DELETE FROM `RecentSongMerge`");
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
        _typeConvertersMap.put(RecentSongCloudDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(RecentSongLocalDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(RecentSongMergeDao.class, Collections.<Class<?>>emptyList());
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
    public RecentSongCloudDao recentSongCloudDao() {
        if (_recentSongCloudDao != null) {
            return _recentSongCloudDao;
        }
        synchronized (this) {
            if (_recentSongCloudDao == null) {
                _recentSongCloudDao = new RecentSongCloudDaoImpl(this);
            }
            return _recentSongCloudDao;
        }
    }

    @Override
    public RecentSongLocalDao recentSongLocalDao() {
        if (_recentSongLocalDao != null) {
            return _recentSongLocalDao;
        }
        synchronized (this) {
            if (_recentSongLocalDao == null) {
                _recentSongLocalDao = new RecentSongLocalDaoImpl(this);
            }
            return _recentSongLocalDao;
        }
    }

    @Override
    public RecentSongMergeDao recentSongMergeDao() {
        if (_recentSongMergeDao != null) {
            return _recentSongMergeDao;
        }
        synchronized (this) {
            if (_recentSongMergeDao == null) {
                _recentSongMergeDao = new RecentSongMergeDaoImpl(this);
            }
            return _recentSongMergeDao;
        }
    }
}
