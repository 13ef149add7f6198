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

import app.data.dao.RecentSongCloudDao;
import app.data.dao.RecentSongCloudDaoImpl;
import app.data.dao.RecentSongLocalDao;
import app.data.dao.RecentSongLocalDaoImpl;
import app.data.dao.RecentSongMergeDao;
import app.data.dao.RecentSongMergeDaoImpl;

/**
 * The Room implementation of {@link RecentSyncDatabase}: creates the three tables of version 1,
 * checks an existing file against them, drops them on a destructive reset and hands out one
 * instance of each DAO.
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
                final HashMap<String, TableInfo.Column> _columnsRecentSongCloud = new HashMap<String, TableInfo.Column>(17);
                _columnsRecentSongCloud.put("songId", new TableInfo.Column("songId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongCloud.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongCloud.put("songName", new TableInfo.Column("songName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongCloud.put("singerName", new TableInfo.Column("singerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongCloud.put("albumId", new TableInfo.Column("albumId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongCloud.put("albumName", new TableInfo.Column("albumName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongCloud.put("albumImg", new TableInfo.Column("albumImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongCloud.put("albumImgMedium", new TableInfo.Column("albumImgMedium", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongCloud.put("mvId", new TableInfo.Column("mvId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongCloud.put("isVipSong", new TableInfo.Column("isVipSong", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongCloud.put("playableCode", new TableInfo.Column("playableCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongCloud.put("playCount", new TableInfo.Column("playCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongCloud.put("opTime", new TableInfo.Column("opTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongCloud.put("action", new TableInfo.Column("action", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongCloud.put("deviceType", new TableInfo.Column("deviceType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongCloud.put("devicesInfo", new TableInfo.Column("devicesInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongCloud.put("isUpload", new TableInfo.Column("isUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRecentSongCloud = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRecentSongCloud = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRecentSongCloud = new TableInfo("RecentSongCloud", _columnsRecentSongCloud, _foreignKeysRecentSongCloud, _indicesRecentSongCloud);
                final TableInfo _existingRecentSongCloud = TableInfo.read(db, "RecentSongCloud");
                if (!_infoRecentSongCloud.equals(_existingRecentSongCloud)) {
                    return new RoomOpenHelper.ValidationResult(false, "RecentSongCloud.\n"
                            + " Expected:\n" + _infoRecentSongCloud + "\n"
                            + " Found:\n" + _existingRecentSongCloud);
                }
                final HashMap<String, TableInfo.Column> _columnsRecentSongLocal = new HashMap<String, TableInfo.Column>(17);
                _columnsRecentSongLocal.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongLocal.put("songId", new TableInfo.Column("songId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongLocal.put("songName", new TableInfo.Column("songName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongLocal.put("singerName", new TableInfo.Column("singerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongLocal.put("albumId", new TableInfo.Column("albumId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongLocal.put("albumName", new TableInfo.Column("albumName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongLocal.put("albumImg", new TableInfo.Column("albumImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongLocal.put("albumImgMedium", new TableInfo.Column("albumImgMedium", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongLocal.put("mvId", new TableInfo.Column("mvId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongLocal.put("isVipSong", new TableInfo.Column("isVipSong", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongLocal.put("playableCode", new TableInfo.Column("playableCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongLocal.put("hasAccompany", new TableInfo.Column("hasAccompany", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongLocal.put("playedTime", new TableInfo.Column("playedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongLocal.put("localFilePath", new TableInfo.Column("localFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongLocal.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongLocal.put("playCount", new TableInfo.Column("playCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongLocal.put("opTime", new TableInfo.Column("opTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRecentSongLocal = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRecentSongLocal = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRecentSongLocal = new TableInfo("RecentSongLocal", _columnsRecentSongLocal, _foreignKeysRecentSongLocal, _indicesRecentSongLocal);
                final TableInfo _existingRecentSongLocal = TableInfo.read(db, "RecentSongLocal");
                if (!_infoRecentSongLocal.equals(_existingRecentSongLocal)) {
                    return new RoomOpenHelper.ValidationResult(false, "RecentSongLocal.\n"
                            + " Expected:\n" + _infoRecentSongLocal + "\n"
                            + " Found:\n" + _existingRecentSongLocal);
                }
                final HashMap<String, TableInfo.Column> _columnsRecentSongMerge = new HashMap<String, TableInfo.Column>(17);
                _columnsRecentSongMerge.put("songId", new TableInfo.Column("songId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongMerge.put("songName", new TableInfo.Column("songName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongMerge.put("singerName", new TableInfo.Column("singerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongMerge.put("albumId", new TableInfo.Column("albumId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongMerge.put("albumName", new TableInfo.Column("albumName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongMerge.put("albumImg", new TableInfo.Column("albumImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongMerge.put("albumImgMedium", new TableInfo.Column("albumImgMedium", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongMerge.put("mvId", new TableInfo.Column("mvId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongMerge.put("isVipSong", new TableInfo.Column("isVipSong", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongMerge.put("playableCode", new TableInfo.Column("playableCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongMerge.put("hasAccompany", new TableInfo.Column("hasAccompany", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongMerge.put("playedTime", new TableInfo.Column("playedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongMerge.put("playCount", new TableInfo.Column("playCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongMerge.put("opTime", new TableInfo.Column("opTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongMerge.put("action", new TableInfo.Column("action", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongMerge.put("deviceType", new TableInfo.Column("deviceType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentSongMerge.put("devicesInfo", new TableInfo.Column("devicesInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRecentSongMerge = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRecentSongMerge = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRecentSongMerge = new TableInfo("RecentSongMerge", _columnsRecentSongMerge, _foreignKeysRecentSongMerge, _indicesRecentSongMerge);
                final TableInfo _existingRecentSongMerge = TableInfo.read(db, "RecentSongMerge");
                if (!_infoRecentSongMerge.equals(_existingRecentSongMerge)) {
                    return new RoomOpenHelper.ValidationResult(false, "RecentSongMerge.\n"
                            + " Expected:\n" + _infoRecentSongMerge + "\n"
                            + " Found:\n" + _existingRecentSongMerge);
                }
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
