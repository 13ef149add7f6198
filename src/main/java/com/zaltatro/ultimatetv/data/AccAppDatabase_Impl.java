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

import app.data.dao.AccSungDao;
import app.data.dao.AccSungDaoImpl;
import app.data.dao.AccToSingDao;
import app.data.dao.AccToSingDaoImpl;
import app.data.dao.AccompanimentInfoDao;
import app.data.dao.AccompanimentInfoDaoImpl;
import app.data.dao.FavAccInfoDao;
import app.data.dao.FavAccInfoDaoImpl;
import app.data.dao.MvInfoDao;
import app.data.dao.MvInfoDaoImpl;
import app.data.dao.PitchInfoDao;
import app.data.dao.PitchInfoDaoImpl;
import app.data.dao.SongDescDaoImpl;
import app.data.dao.SongDescInfoDao;
import app.data.dao.UserDao2;
import app.data.dao.UserDao;
import qs.dao.LyricDao;
import qs.dao.LyricDaoImpl;
import qs.dao.SingerPhotoDao;
import qs.dao.SingerPhotoDaoImpl;

/**
 * The Room implementation of {@link AccAppDatabase}: creates the ten tables of version 35 (the
 * schema the migrations lead to), drops them on a destructive reset and hands out one instance
 * of each DAO.
 */
public final class AccAppDatabase_Impl extends AccAppDatabase {
    private volatile FavAccInfoDao _favAccInfoDao;

    private volatile AccompanimentInfoDao _accompanimentInfoDao;

    private volatile AccToSingDao _accToSingDao;

    private volatile AccSungDao _accSungDao;

    private volatile LyricDao _lyricDao;

    private volatile MvInfoDao _mvInfoDao;

    private volatile UserDao _userDao;

    private volatile SingerPhotoDao _singerPhotoDao;

    private volatile PitchInfoDao _pitchInfoDao;

    private volatile SongDescInfoDao _songDescInfoDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(35) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `AccompanimentInfo` (`accId` TEXT NOT NULL, `songName` TEXT, `singerName` TEXT, `singerId` TEXT, `albumURL` TEXT, `albumURLLarge` TEXT, `url` TEXT, `duration` INTEGER NOT NULL, `bitRate` INTEGER NOT NULL, `fileSize` INTEGER NOT NULL, `hasOriginal` INTEGER NOT NULL, `playableCode` INTEGER NOT NULL, `hasPitch` INTEGER NOT NULL, `isHQ` INTEGER NOT NULL, `hasMv` INTEGER NOT NULL, `adjust` INTEGER NOT NULL, `status` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `localPath` TEXT, `hqLocalPath` TEXT, `localFileSize` INTEGER NOT NULL, `hqLocalFileSize` INTEGER NOT NULL, `freeToken` TEXT, `freeTokenExpire` TEXT, `formSource` TEXT, `fromSourceId` TEXT, `trialLeft` INTEGER NOT NULL, `accAdjustVolume` REAL NOT NULL, `originAdjustVolume` REAL NOT NULL, `isDeviceMediaAssets` INTEGER NOT NULL, PRIMARY KEY(`accId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `AccToSing` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accId` TEXT, `orderTime` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `AccSung` (`accId` TEXT NOT NULL, `songName` TEXT, `singerName` TEXT, `singerId` TEXT, `albumURL` TEXT, `albumURLLarge` TEXT, `url` TEXT, `duration` INTEGER NOT NULL, `bitRate` INTEGER NOT NULL, `fileSize` INTEGER NOT NULL, `hasOriginal` INTEGER NOT NULL, `playableCode` INTEGER NOT NULL, `hasPitch` INTEGER NOT NULL, `isHQ` INTEGER NOT NULL, `hasMv` INTEGER NOT NULL, `adjust` INTEGER NOT NULL, `status` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `localPath` TEXT, `hqLocalPath` TEXT, `localFileSize` INTEGER NOT NULL, `hqLocalFileSize` INTEGER NOT NULL, `freeToken` TEXT, `freeTokenExpire` TEXT, `formSource` TEXT, `fromSourceId` TEXT, `trialLeft` INTEGER NOT NULL, `accAdjustVolume` REAL NOT NULL, `originAdjustVolume` REAL NOT NULL, `isDeviceMediaAssets` INTEGER NOT NULL, `sungTime` INTEGER NOT NULL, PRIMARY KEY(`accId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `LyricInfo` (`accId` TEXT NOT NULL, `content` TEXT, `fmt` TEXT, `krcId` TEXT, `lyricFilePath` TEXT, `adjust` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`accId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `MvInfo` (`accId` TEXT NOT NULL, `mvId` TEXT, `mvUrlLd` TEXT, `mvUrlSd` TEXT, `mvUrlHd` TEXT, `mvUrlQHd` TEXT, `mvUrlFhd` TEXT, `offset` INTEGER NOT NULL, `trial` INTEGER NOT NULL, `playableCode` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`accId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `PitchInfo` (`accId` TEXT NOT NULL, `md5` TEXT, `offset` INTEGER NOT NULL, `type` INTEGER NOT NULL, `pitch` TEXT, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`accId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `SingerPhotoInfo` (`singerId` TEXT NOT NULL, `singerName` TEXT, `singerImg` TEXT, `list` TEXT, `updateTime` INTEGER NOT NULL, `accId` TEXT, PRIMARY KEY(`singerId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`userId` TEXT NOT NULL, `token` TEXT, `expireTime` INTEGER NOT NULL, `nickName` TEXT, `avatar` TEXT, `isVip` INTEGER NOT NULL, `isSuVip` INTEGER NOT NULL, `suVipEndTime` TEXT, `vipEndTime` TEXT, `carVipEndTime` TEXT, `svipEndTime` TEXT, `isVipForKSing` INTEGER NOT NULL, `vipEndTimeForKSing` TEXT, `tvVipEndTime` TEXT, `voiceBoxVipEndTime` TEXT, `deviceVipType` TEXT, `bookVipEndTime` TEXT, `regTime` TEXT, `isLogin` INTEGER NOT NULL, `kugouUserId` TEXT, `kugouToken` TEXT, `gender` TEXT, PRIMARY KEY(`userId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `FavAccInfo` (`accId` TEXT NOT NULL, `userId` TEXT NOT NULL, `playlistId` TEXT, `songId` TEXT, `songExtraId` TEXT, PRIMARY KEY(`accId`, `userId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `SongDescInfo` (`songId` TEXT NOT NULL, `songName` TEXT, `singerName` TEXT, `tryUrl` TEXT, `songUrl` TEXT, `songUrlHq` TEXT, `songUrlSq` TEXT, `songUrlPq` TEXT, `songUrlVq` TEXT, `songUrlMq` TEXT, `songUrlDolbySq` TEXT, `songUrlAq` TEXT, `songSize` INTEGER NOT NULL, `songSizeHq` INTEGER NOT NULL, `songSizeSq` INTEGER NOT NULL, `songSizePq` INTEGER NOT NULL, `songSizeVq` INTEGER NOT NULL, `songSizeMq` INTEGER NOT NULL, `songSizeDolbySq` INTEGER NOT NULL, `songSizeAq` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `playableCode` INTEGER NOT NULL, `trySize` INTEGER NOT NULL, `tryBeginPos` INTEGER NOT NULL, `tryEndPos` INTEGER NOT NULL, `tryPlayable` INTEGER NOT NULL, `isVipUser` INTEGER NOT NULL, `isVipSong` INTEGER NOT NULL, `singerId` TEXT, `singerImg` TEXT, `albumId` TEXT, `albumName` TEXT, `albumImg` TEXT, `albumImgMini` TEXT, `albumImgSmall` TEXT, `albumImgMedium` TEXT, `albumImgLarge` TEXT, `mvId` TEXT, `songSupportQuality` TEXT, `vipConfigStr` TEXT, `whiteListQualityStr` TEXT, `hasAccompany` INTEGER NOT NULL, PRIMARY KEY(`songId`))");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `AccompanimentInfo`");
                db.execSQL("DROP TABLE IF EXISTS `AccToSing`");
                db.execSQL("DROP TABLE IF EXISTS `AccSung`");
                db.execSQL("DROP TABLE IF EXISTS `LyricInfo`");
                db.execSQL("DROP TABLE IF EXISTS `MvInfo`");
                db.execSQL("DROP TABLE IF EXISTS `PitchInfo`");
                db.execSQL("DROP TABLE IF EXISTS `SingerPhotoInfo`");
                db.execSQL("DROP TABLE IF EXISTS `User`");
                db.execSQL("DROP TABLE IF EXISTS `FavAccInfo`");
                db.execSQL("DROP TABLE IF EXISTS `SongDescInfo`");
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
        }, "acc_app_v35", "acc_app_v35");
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
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AccompanimentInfo", "AccToSing", "AccSung", "LyricInfo", "MvInfo", "PitchInfo", "SingerPhotoInfo", "User", "FavAccInfo", "SongDescInfo");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `AccompanimentInfo`");
            _db.execSQL("DELETE FROM `AccToSing`");
            _db.execSQL("DELETE FROM `AccSung`");
            _db.execSQL("DELETE FROM `LyricInfo`");
            _db.execSQL("DELETE FROM `MvInfo`");
            _db.execSQL("DELETE FROM `PitchInfo`");
            _db.execSQL("DELETE FROM `SingerPhotoInfo`");
            _db.execSQL("DELETE FROM `User`");
            _db.execSQL("DELETE FROM `FavAccInfo`");
            _db.execSQL("DELETE FROM `SongDescInfo`");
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
        _typeConvertersMap.put(FavAccInfoDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(AccompanimentInfoDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(AccToSingDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(AccSungDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(LyricDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(MvInfoDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(UserDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(SingerPhotoDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(PitchInfoDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(SongDescInfoDao.class, Collections.<Class<?>>emptyList());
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
    public FavAccInfoDao getAccToSingDao() {
        if (_favAccInfoDao != null) {
            return _favAccInfoDao;
        }
        synchronized (this) {
            if (_favAccInfoDao == null) {
                _favAccInfoDao = new FavAccInfoDaoImpl(this);
            }
            return _favAccInfoDao;
        }
    }

    @Override
    public AccompanimentInfoDao getAccompanimentDao() {
        if (_accompanimentInfoDao != null) {
            return _accompanimentInfoDao;
        }
        synchronized (this) {
            if (_accompanimentInfoDao == null) {
                _accompanimentInfoDao = new AccompanimentInfoDaoImpl(this);
            }
            return _accompanimentInfoDao;
        }
    }

    @Override
    public AccToSingDao getUserDao() {
        if (_accToSingDao != null) {
            return _accToSingDao;
        }
        synchronized (this) {
            if (_accToSingDao == null) {
                _accToSingDao = new AccToSingDaoImpl(this);
            }
            return _accToSingDao;
        }
    }

    @Override
    public AccSungDao getFavAccDao() {
        if (_accSungDao != null) {
            return _accSungDao;
        }
        synchronized (this) {
            if (_accSungDao == null) {
                _accSungDao = new AccSungDaoImpl(this);
            }
            return _accSungDao;
        }
    }

    @Override
    public LyricDao getLyricDao() {
        if (_lyricDao != null) {
            return _lyricDao;
        }
        synchronized (this) {
            if (_lyricDao == null) {
                _lyricDao = new LyricDaoImpl(this);
            }
            return _lyricDao;
        }
    }

    @Override
    public MvInfoDao getMvDao() {
        if (_mvInfoDao != null) {
            return _mvInfoDao;
        }
        synchronized (this) {
            if (_mvInfoDao == null) {
                _mvInfoDao = new MvInfoDaoImpl(this);
            }
            return _mvInfoDao;
        }
    }

    @Override
    public UserDao getAccSungDao() {
        if (_userDao != null) {
            return _userDao;
        }
        synchronized (this) {
            if (_userDao == null) {
                _userDao = new UserDao2(this);
            }
            return _userDao;
        }
    }

    @Override
    public SingerPhotoDao getSingerPhotoDao() {
        if (_singerPhotoDao != null) {
            return _singerPhotoDao;
        }
        synchronized (this) {
            if (_singerPhotoDao == null) {
                _singerPhotoDao = new SingerPhotoDaoImpl(this);
            }
            return _singerPhotoDao;
        }
    }

    @Override
    public PitchInfoDao getPitchDao() {
        if (_pitchInfoDao != null) {
            return _pitchInfoDao;
        }
        synchronized (this) {
            if (_pitchInfoDao == null) {
                _pitchInfoDao = new PitchInfoDaoImpl(this);
            }
            return _pitchInfoDao;
        }
    }

    @Override
    public SongDescInfoDao getSongDescDao() {
        if (_songDescInfoDao != null) {
            return _songDescInfoDao;
        }
        synchronized (this) {
            if (_songDescInfoDao == null) {
                _songDescInfoDao = new SongDescDaoImpl(this);
            }
            return _songDescInfoDao;
        }
    }
}
