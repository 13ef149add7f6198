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

import com.zaltatro.ultimatetv.data.dao.KGCacheFileDao;
import com.zaltatro.ultimatetv.data.dao.KGCacheFileDao_Impl;
import com.zaltatro.ultimatetv.data.dao.KGFileDao;
import com.zaltatro.ultimatetv.data.dao.KGFileDao_Impl;
import com.zaltatro.ultimatetv.data.dao.MvFileDao;
import com.zaltatro.ultimatetv.data.dao.MvFileDao_Impl;

/**
 * The Room implementation of {@link FileAppDatabase}: creates the three file tables of version 1,
 * checks an existing file against them, drops them on a destructive reset and hands out one
 * instance of each DAO.
 */
public final class FileAppDatabase_Impl extends FileAppDatabase {
    private volatile KGFileDao _kGFileDao;

    private volatile KGCacheFileDao _kGCacheFileDao;

    private volatile MvFileDao _mvFileDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `KGFile` (`fileKey` TEXT NOT NULL, `songId` TEXT, `songName` TEXT, `filePath` TEXT, `fileUrl` TEXT, `fileType` INTEGER NOT NULL, `qualityType` INTEGER NOT NULL, PRIMARY KEY(`fileKey`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `KGCacheFile` (`fileKey` TEXT NOT NULL, `filePath` TEXT, `fileSize` INTEGER NOT NULL, `accessTime` INTEGER NOT NULL, PRIMARY KEY(`fileKey`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `MvFile` (`fileKey` TEXT NOT NULL, `accId` TEXT, PRIMARY KEY(`fileKey`))");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `KGFile`");
                db.execSQL("DROP TABLE IF EXISTS `KGCacheFile`");
                db.execSQL("DROP TABLE IF EXISTS `MvFile`");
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
                final HashMap<String, TableInfo.Column> _columnsKGFile = new HashMap<String, TableInfo.Column>(7);
                _columnsKGFile.put("fileKey", new TableInfo.Column("fileKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsKGFile.put("songId", new TableInfo.Column("songId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsKGFile.put("songName", new TableInfo.Column("songName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsKGFile.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsKGFile.put("fileUrl", new TableInfo.Column("fileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsKGFile.put("fileType", new TableInfo.Column("fileType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsKGFile.put("qualityType", new TableInfo.Column("qualityType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysKGFile = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesKGFile = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoKGFile = new TableInfo("KGFile", _columnsKGFile, _foreignKeysKGFile, _indicesKGFile);
                final TableInfo _existingKGFile = TableInfo.read(db, "KGFile");
                if (!_infoKGFile.equals(_existingKGFile)) {
                    return new RoomOpenHelper.ValidationResult(false, "KGFile.\n"
                            + " Expected:\n" + _infoKGFile + "\n"
                            + " Found:\n" + _existingKGFile);
                }
                final HashMap<String, TableInfo.Column> _columnsKGCacheFile = new HashMap<String, TableInfo.Column>(4);
                _columnsKGCacheFile.put("fileKey", new TableInfo.Column("fileKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsKGCacheFile.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsKGCacheFile.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsKGCacheFile.put("accessTime", new TableInfo.Column("accessTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysKGCacheFile = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesKGCacheFile = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoKGCacheFile = new TableInfo("KGCacheFile", _columnsKGCacheFile, _foreignKeysKGCacheFile, _indicesKGCacheFile);
                final TableInfo _existingKGCacheFile = TableInfo.read(db, "KGCacheFile");
                if (!_infoKGCacheFile.equals(_existingKGCacheFile)) {
                    return new RoomOpenHelper.ValidationResult(false, "KGCacheFile.\n"
                            + " Expected:\n" + _infoKGCacheFile + "\n"
                            + " Found:\n" + _existingKGCacheFile);
                }
                final HashMap<String, TableInfo.Column> _columnsMvFile = new HashMap<String, TableInfo.Column>(2);
                _columnsMvFile.put("fileKey", new TableInfo.Column("fileKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMvFile.put("accId", new TableInfo.Column("accId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMvFile = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMvFile = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMvFile = new TableInfo("MvFile", _columnsMvFile, _foreignKeysMvFile, _indicesMvFile);
                final TableInfo _existingMvFile = TableInfo.read(db, "MvFile");
                if (!_infoMvFile.equals(_existingMvFile)) {
                    return new RoomOpenHelper.ValidationResult(false, "MvFile.\n"
                            + " Expected:\n" + _infoMvFile + "\n"
                            + " Found:\n" + _existingMvFile);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "file_app_v1", "file_app_v1");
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
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "KGFile", "KGCacheFile", "MvFile");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `KGFile`");
            _db.execSQL("DELETE FROM `KGCacheFile`");
            _db.execSQL("DELETE FROM `MvFile`");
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
        _typeConvertersMap.put(KGFileDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(KGCacheFileDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(MvFileDao.class, Collections.<Class<?>>emptyList());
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
    public KGFileDao getKGFileDao() {
        if (_kGFileDao != null) {
            return _kGFileDao;
        }
        synchronized (this) {
            if (_kGFileDao == null) {
                _kGFileDao = new KGFileDao_Impl(this);
            }
            return _kGFileDao;
        }
    }

    @Override
    public KGCacheFileDao kgCacheFileDao() {
        if (_kGCacheFileDao != null) {
            return _kGCacheFileDao;
        }
        synchronized (this) {
            if (_kGCacheFileDao == null) {
                _kGCacheFileDao = new KGCacheFileDao_Impl(this);
            }
            return _kGCacheFileDao;
        }
    }

    @Override
    public MvFileDao mvFileDao() {
        if (_mvFileDao != null) {
            return _mvFileDao;
        }
        synchronized (this) {
            if (_mvFileDao == null) {
                _mvFileDao = new MvFileDao_Impl(this);
            }
            return _mvFileDao;
        }
    }
}
