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
 * schema the migrations lead to), checks a migrated file against that schema, drops the tables on
 * a destructive reset and hands out one instance of each DAO.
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
                final HashMap<String, TableInfo.Column> _columnsAccompanimentInfo = new HashMap<String, TableInfo.Column>(30);
                _columnsAccompanimentInfo.put("accId", new TableInfo.Column("accId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccompanimentInfo.put("songName", new TableInfo.Column("songName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccompanimentInfo.put("singerName", new TableInfo.Column("singerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccompanimentInfo.put("singerId", new TableInfo.Column("singerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccompanimentInfo.put("albumURL", new TableInfo.Column("albumURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccompanimentInfo.put("albumURLLarge", new TableInfo.Column("albumURLLarge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccompanimentInfo.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccompanimentInfo.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccompanimentInfo.put("bitRate", new TableInfo.Column("bitRate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccompanimentInfo.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccompanimentInfo.put("hasOriginal", new TableInfo.Column("hasOriginal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccompanimentInfo.put("playableCode", new TableInfo.Column("playableCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccompanimentInfo.put("hasPitch", new TableInfo.Column("hasPitch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccompanimentInfo.put("isHQ", new TableInfo.Column("isHQ", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccompanimentInfo.put("hasMv", new TableInfo.Column("hasMv", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccompanimentInfo.put("adjust", new TableInfo.Column("adjust", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccompanimentInfo.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccompanimentInfo.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccompanimentInfo.put("localPath", new TableInfo.Column("localPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccompanimentInfo.put("hqLocalPath", new TableInfo.Column("hqLocalPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccompanimentInfo.put("localFileSize", new TableInfo.Column("localFileSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccompanimentInfo.put("hqLocalFileSize", new TableInfo.Column("hqLocalFileSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccompanimentInfo.put("freeToken", new TableInfo.Column("freeToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccompanimentInfo.put("freeTokenExpire", new TableInfo.Column("freeTokenExpire", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccompanimentInfo.put("formSource", new TableInfo.Column("formSource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccompanimentInfo.put("fromSourceId", new TableInfo.Column("fromSourceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccompanimentInfo.put("trialLeft", new TableInfo.Column("trialLeft", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccompanimentInfo.put("accAdjustVolume", new TableInfo.Column("accAdjustVolume", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccompanimentInfo.put("originAdjustVolume", new TableInfo.Column("originAdjustVolume", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccompanimentInfo.put("isDeviceMediaAssets", new TableInfo.Column("isDeviceMediaAssets", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAccompanimentInfo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAccompanimentInfo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAccompanimentInfo = new TableInfo("AccompanimentInfo", _columnsAccompanimentInfo, _foreignKeysAccompanimentInfo, _indicesAccompanimentInfo);
                final TableInfo _existingAccompanimentInfo = TableInfo.read(db, "AccompanimentInfo");
                if (!_infoAccompanimentInfo.equals(_existingAccompanimentInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "AccompanimentInfo.\n"
                            + " Expected:\n" + _infoAccompanimentInfo + "\n"
                            + " Found:\n" + _existingAccompanimentInfo);
                }
                final HashMap<String, TableInfo.Column> _columnsAccToSing = new HashMap<String, TableInfo.Column>(3);
                _columnsAccToSing.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccToSing.put("accId", new TableInfo.Column("accId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccToSing.put("orderTime", new TableInfo.Column("orderTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAccToSing = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAccToSing = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAccToSing = new TableInfo("AccToSing", _columnsAccToSing, _foreignKeysAccToSing, _indicesAccToSing);
                final TableInfo _existingAccToSing = TableInfo.read(db, "AccToSing");
                if (!_infoAccToSing.equals(_existingAccToSing)) {
                    return new RoomOpenHelper.ValidationResult(false, "AccToSing.\n"
                            + " Expected:\n" + _infoAccToSing + "\n"
                            + " Found:\n" + _existingAccToSing);
                }
                final HashMap<String, TableInfo.Column> _columnsAccSung = new HashMap<String, TableInfo.Column>(31);
                _columnsAccSung.put("accId", new TableInfo.Column("accId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccSung.put("songName", new TableInfo.Column("songName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccSung.put("singerName", new TableInfo.Column("singerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccSung.put("singerId", new TableInfo.Column("singerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccSung.put("albumURL", new TableInfo.Column("albumURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccSung.put("albumURLLarge", new TableInfo.Column("albumURLLarge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccSung.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccSung.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccSung.put("bitRate", new TableInfo.Column("bitRate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccSung.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccSung.put("hasOriginal", new TableInfo.Column("hasOriginal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccSung.put("playableCode", new TableInfo.Column("playableCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccSung.put("hasPitch", new TableInfo.Column("hasPitch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccSung.put("isHQ", new TableInfo.Column("isHQ", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccSung.put("hasMv", new TableInfo.Column("hasMv", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccSung.put("adjust", new TableInfo.Column("adjust", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccSung.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccSung.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccSung.put("localPath", new TableInfo.Column("localPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccSung.put("hqLocalPath", new TableInfo.Column("hqLocalPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccSung.put("localFileSize", new TableInfo.Column("localFileSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccSung.put("hqLocalFileSize", new TableInfo.Column("hqLocalFileSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccSung.put("freeToken", new TableInfo.Column("freeToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccSung.put("freeTokenExpire", new TableInfo.Column("freeTokenExpire", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccSung.put("formSource", new TableInfo.Column("formSource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccSung.put("fromSourceId", new TableInfo.Column("fromSourceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccSung.put("trialLeft", new TableInfo.Column("trialLeft", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccSung.put("accAdjustVolume", new TableInfo.Column("accAdjustVolume", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccSung.put("originAdjustVolume", new TableInfo.Column("originAdjustVolume", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccSung.put("isDeviceMediaAssets", new TableInfo.Column("isDeviceMediaAssets", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccSung.put("sungTime", new TableInfo.Column("sungTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAccSung = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAccSung = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAccSung = new TableInfo("AccSung", _columnsAccSung, _foreignKeysAccSung, _indicesAccSung);
                final TableInfo _existingAccSung = TableInfo.read(db, "AccSung");
                if (!_infoAccSung.equals(_existingAccSung)) {
                    return new RoomOpenHelper.ValidationResult(false, "AccSung.\n"
                            + " Expected:\n" + _infoAccSung + "\n"
                            + " Found:\n" + _existingAccSung);
                }
                final HashMap<String, TableInfo.Column> _columnsLyricInfo = new HashMap<String, TableInfo.Column>(7);
                _columnsLyricInfo.put("accId", new TableInfo.Column("accId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLyricInfo.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLyricInfo.put("fmt", new TableInfo.Column("fmt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLyricInfo.put("krcId", new TableInfo.Column("krcId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLyricInfo.put("lyricFilePath", new TableInfo.Column("lyricFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLyricInfo.put("adjust", new TableInfo.Column("adjust", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLyricInfo.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLyricInfo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLyricInfo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLyricInfo = new TableInfo("LyricInfo", _columnsLyricInfo, _foreignKeysLyricInfo, _indicesLyricInfo);
                final TableInfo _existingLyricInfo = TableInfo.read(db, "LyricInfo");
                if (!_infoLyricInfo.equals(_existingLyricInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "LyricInfo.\n"
                            + " Expected:\n" + _infoLyricInfo + "\n"
                            + " Found:\n" + _existingLyricInfo);
                }
                final HashMap<String, TableInfo.Column> _columnsMvInfo = new HashMap<String, TableInfo.Column>(11);
                _columnsMvInfo.put("accId", new TableInfo.Column("accId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMvInfo.put("mvId", new TableInfo.Column("mvId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMvInfo.put("mvUrlLd", new TableInfo.Column("mvUrlLd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMvInfo.put("mvUrlSd", new TableInfo.Column("mvUrlSd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMvInfo.put("mvUrlHd", new TableInfo.Column("mvUrlHd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMvInfo.put("mvUrlQHd", new TableInfo.Column("mvUrlQHd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMvInfo.put("mvUrlFhd", new TableInfo.Column("mvUrlFhd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMvInfo.put("offset", new TableInfo.Column("offset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMvInfo.put("trial", new TableInfo.Column("trial", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMvInfo.put("playableCode", new TableInfo.Column("playableCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMvInfo.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMvInfo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMvInfo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMvInfo = new TableInfo("MvInfo", _columnsMvInfo, _foreignKeysMvInfo, _indicesMvInfo);
                final TableInfo _existingMvInfo = TableInfo.read(db, "MvInfo");
                if (!_infoMvInfo.equals(_existingMvInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "MvInfo.\n"
                            + " Expected:\n" + _infoMvInfo + "\n"
                            + " Found:\n" + _existingMvInfo);
                }
                final HashMap<String, TableInfo.Column> _columnsPitchInfo = new HashMap<String, TableInfo.Column>(6);
                _columnsPitchInfo.put("accId", new TableInfo.Column("accId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPitchInfo.put("md5", new TableInfo.Column("md5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPitchInfo.put("offset", new TableInfo.Column("offset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPitchInfo.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPitchInfo.put("pitch", new TableInfo.Column("pitch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPitchInfo.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPitchInfo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPitchInfo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPitchInfo = new TableInfo("PitchInfo", _columnsPitchInfo, _foreignKeysPitchInfo, _indicesPitchInfo);
                final TableInfo _existingPitchInfo = TableInfo.read(db, "PitchInfo");
                if (!_infoPitchInfo.equals(_existingPitchInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "PitchInfo.\n"
                            + " Expected:\n" + _infoPitchInfo + "\n"
                            + " Found:\n" + _existingPitchInfo);
                }
                final HashMap<String, TableInfo.Column> _columnsSingerPhotoInfo = new HashMap<String, TableInfo.Column>(6);
                _columnsSingerPhotoInfo.put("singerId", new TableInfo.Column("singerId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSingerPhotoInfo.put("singerName", new TableInfo.Column("singerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSingerPhotoInfo.put("singerImg", new TableInfo.Column("singerImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSingerPhotoInfo.put("list", new TableInfo.Column("list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSingerPhotoInfo.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSingerPhotoInfo.put("accId", new TableInfo.Column("accId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSingerPhotoInfo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSingerPhotoInfo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSingerPhotoInfo = new TableInfo("SingerPhotoInfo", _columnsSingerPhotoInfo, _foreignKeysSingerPhotoInfo, _indicesSingerPhotoInfo);
                final TableInfo _existingSingerPhotoInfo = TableInfo.read(db, "SingerPhotoInfo");
                if (!_infoSingerPhotoInfo.equals(_existingSingerPhotoInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "SingerPhotoInfo.\n"
                            + " Expected:\n" + _infoSingerPhotoInfo + "\n"
                            + " Found:\n" + _existingSingerPhotoInfo);
                }
                final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(22);
                _columnsUser.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("expireTime", new TableInfo.Column("expireTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("isVip", new TableInfo.Column("isVip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("isSuVip", new TableInfo.Column("isSuVip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("suVipEndTime", new TableInfo.Column("suVipEndTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("vipEndTime", new TableInfo.Column("vipEndTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("carVipEndTime", new TableInfo.Column("carVipEndTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("svipEndTime", new TableInfo.Column("svipEndTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("isVipForKSing", new TableInfo.Column("isVipForKSing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("vipEndTimeForKSing", new TableInfo.Column("vipEndTimeForKSing", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("tvVipEndTime", new TableInfo.Column("tvVipEndTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("voiceBoxVipEndTime", new TableInfo.Column("voiceBoxVipEndTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("deviceVipType", new TableInfo.Column("deviceVipType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("bookVipEndTime", new TableInfo.Column("bookVipEndTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("regTime", new TableInfo.Column("regTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("isLogin", new TableInfo.Column("isLogin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("kugouUserId", new TableInfo.Column("kugouUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("kugouToken", new TableInfo.Column("kugouToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
                final TableInfo _existingUser = TableInfo.read(db, "User");
                if (!_infoUser.equals(_existingUser)) {
                    return new RoomOpenHelper.ValidationResult(false, "User.\n"
                            + " Expected:\n" + _infoUser + "\n"
                            + " Found:\n" + _existingUser);
                }
                final HashMap<String, TableInfo.Column> _columnsFavAccInfo = new HashMap<String, TableInfo.Column>(5);
                _columnsFavAccInfo.put("accId", new TableInfo.Column("accId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavAccInfo.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavAccInfo.put("playlistId", new TableInfo.Column("playlistId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavAccInfo.put("songId", new TableInfo.Column("songId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavAccInfo.put("songExtraId", new TableInfo.Column("songExtraId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFavAccInfo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFavAccInfo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFavAccInfo = new TableInfo("FavAccInfo", _columnsFavAccInfo, _foreignKeysFavAccInfo, _indicesFavAccInfo);
                final TableInfo _existingFavAccInfo = TableInfo.read(db, "FavAccInfo");
                if (!_infoFavAccInfo.equals(_existingFavAccInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "FavAccInfo.\n"
                            + " Expected:\n" + _infoFavAccInfo + "\n"
                            + " Found:\n" + _existingFavAccInfo);
                }
                final HashMap<String, TableInfo.Column> _columnsSongDescInfo = new HashMap<String, TableInfo.Column>(42);
                _columnsSongDescInfo.put("songId", new TableInfo.Column("songId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDescInfo.put("songName", new TableInfo.Column("songName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDescInfo.put("singerName", new TableInfo.Column("singerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDescInfo.put("tryUrl", new TableInfo.Column("tryUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDescInfo.put("songUrl", new TableInfo.Column("songUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDescInfo.put("songUrlHq", new TableInfo.Column("songUrlHq", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDescInfo.put("songUrlSq", new TableInfo.Column("songUrlSq", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDescInfo.put("songUrlPq", new TableInfo.Column("songUrlPq", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDescInfo.put("songUrlVq", new TableInfo.Column("songUrlVq", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDescInfo.put("songUrlMq", new TableInfo.Column("songUrlMq", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDescInfo.put("songUrlDolbySq", new TableInfo.Column("songUrlDolbySq", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDescInfo.put("songUrlAq", new TableInfo.Column("songUrlAq", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDescInfo.put("songSize", new TableInfo.Column("songSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDescInfo.put("songSizeHq", new TableInfo.Column("songSizeHq", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDescInfo.put("songSizeSq", new TableInfo.Column("songSizeSq", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDescInfo.put("songSizePq", new TableInfo.Column("songSizePq", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDescInfo.put("songSizeVq", new TableInfo.Column("songSizeVq", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDescInfo.put("songSizeMq", new TableInfo.Column("songSizeMq", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDescInfo.put("songSizeDolbySq", new TableInfo.Column("songSizeDolbySq", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDescInfo.put("songSizeAq", new TableInfo.Column("songSizeAq", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDescInfo.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDescInfo.put("playableCode", new TableInfo.Column("playableCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDescInfo.put("trySize", new TableInfo.Column("trySize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDescInfo.put("tryBeginPos", new TableInfo.Column("tryBeginPos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDescInfo.put("tryEndPos", new TableInfo.Column("tryEndPos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDescInfo.put("tryPlayable", new TableInfo.Column("tryPlayable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDescInfo.put("isVipUser", new TableInfo.Column("isVipUser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDescInfo.put("isVipSong", new TableInfo.Column("isVipSong", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDescInfo.put("singerId", new TableInfo.Column("singerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDescInfo.put("singerImg", new TableInfo.Column("singerImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDescInfo.put("albumId", new TableInfo.Column("albumId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDescInfo.put("albumName", new TableInfo.Column("albumName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDescInfo.put("albumImg", new TableInfo.Column("albumImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDescInfo.put("albumImgMini", new TableInfo.Column("albumImgMini", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDescInfo.put("albumImgSmall", new TableInfo.Column("albumImgSmall", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDescInfo.put("albumImgMedium", new TableInfo.Column("albumImgMedium", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDescInfo.put("albumImgLarge", new TableInfo.Column("albumImgLarge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDescInfo.put("mvId", new TableInfo.Column("mvId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDescInfo.put("songSupportQuality", new TableInfo.Column("songSupportQuality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDescInfo.put("vipConfigStr", new TableInfo.Column("vipConfigStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDescInfo.put("whiteListQualityStr", new TableInfo.Column("whiteListQualityStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDescInfo.put("hasAccompany", new TableInfo.Column("hasAccompany", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSongDescInfo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSongDescInfo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSongDescInfo = new TableInfo("SongDescInfo", _columnsSongDescInfo, _foreignKeysSongDescInfo, _indicesSongDescInfo);
                final TableInfo _existingSongDescInfo = TableInfo.read(db, "SongDescInfo");
                if (!_infoSongDescInfo.equals(_existingSongDescInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "SongDescInfo.\n"
                            + " Expected:\n" + _infoSongDescInfo + "\n"
                            + " Found:\n" + _existingSongDescInfo);
                }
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
    public FavAccInfoDao getFavAccDao() {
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
    public AccToSingDao getAccToSingDao() {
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
    public AccSungDao getAccSungDao() {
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
    public UserDao getUserDao() {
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
