/*
 * Defines the app's Room database: ten entity tables in the file acc.db at schema version 35,
 * reached through one lazily built, process-wide instance. getInstance builds that instance on
 * first use with the application context and registers all 34 migration steps, 1→2 through 34→35.
 * When an older file is opened, Room runs these steps in sequence from the stored version up to
 * 35. Each step runs raw SQL that adds columns or rebuilds tables. Callers then reach the tables
 * through the abstract DAO getters, whose bodies Room generates.
 */
package com.zaltatro.ultimatetv.data;

import android.content.Context;
import android.database.sqlite.SQLiteException;

import androidx.room.RoomDatabase;
import androidx.room.Room;

import app.data.dao.AccToSingDao;
import app.data.dao.AccSungDao;
import app.data.dao.AccompanimentInfoDao;
import app.data.dao.FavAccInfoDao;
import qs.dao.LyricDao;
import app.data.dao.MvInfoDao;
import app.data.dao.PitchInfoDao;
import qs.dao.SingerPhotoDao;
import app.data.dao.SongDescInfoDao;
import app.data.dao.UserDao;

import com.zaltatro.ultimatetv.ContextProvider;
import com.zaltatro.ultimatetv.data.entity.AccSung;
import com.zaltatro.ultimatetv.data.entity.AccToSing;
import com.zaltatro.ultimatetv.data.entity.AccompanimentInfo;
import com.zaltatro.ultimatetv.data.entity.FavAccInfo;
import com.zaltatro.ultimatetv.data.entity.LyricInfo;
import com.zaltatro.ultimatetv.data.entity.MvInfo;
import com.zaltatro.ultimatetv.data.entity.PitchInfo;
import com.zaltatro.ultimatetv.data.entity.SingerPhotoInfo;
import com.zaltatro.ultimatetv.data.entity.SongDescInfo;
import com.zaltatro.ultimatetv.data.entity.User;
import com.zaltatro.ultimatetv.util.KGLog;

import androidx.room.Database;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The version here must equal the highest migration target (35); otherwise Room finds no path for
 * an older file when it opens it. Room derives the tables from this entity list and, after
 * migrating, checks that the resulting schema matches these entities.
 */
@Database(version = 35, entities = {
        AccompanimentInfo.class,
        AccToSing.class,
        AccSung.class,
        LyricInfo.class,
        MvInfo.class,
        PitchInfo.class,
        SingerPhotoInfo.class,
        User.class,
        FavAccInfo.class,
        SongDescInfo.class
})
public abstract class AccAppDatabase extends RoomDatabase {
    // The same name serves as the on-disk file name, the lookup key in getDatabaseSize, and the
    // log tag inside MIGRATION_24_25.
    public static final String DB_NAME = "acc.db";

    // Marked volatile so the double-checked locking in getInstance works: a thread that reads a
    // non-null value also sees the fully built database, not a half-initialised object.
    public static volatile AccAppDatabase instance = null;

    // Double-checked locking means only the first callers pay for the class lock; after that the
    // unsynchronized null check returns at once. The second null check inside the lock stops two
    // threads that both saw null from building two databases. ContextProvider must already hold a
    // context before the first call. This is the only place that registers the migrations, so a
    // database obtained any other way would have no upgrade path.
    public static AccAppDatabase getInstance() {
        if (instance == null) {
            synchronized (AccAppDatabase.class) {
                if (instance == null) {
                    // Every step is passed in with a separate addMigrations call; Room chains them
                    // by their start and end versions, so an upgrade from 20 runs 20→21, 21→22 and
                    // so on through 34→35. If a link were missing, Room would refuse to open an
                    // older file because no fallback is configured. allowMainThreadQueries turns
                    // off Room's check that throws when a query runs on the UI thread.
                    instance = Room.databaseBuilder(ContextProvider.get().getContext(), AccAppDatabase.class, DB_NAME)
                            .addMigrations(MIGRATION_1_2)
                            .addMigrations(MIGRATION_2_3)
                            .addMigrations(MIGRATION_3_4)
                            .addMigrations(MIGRATION_4_5)
                            .addMigrations(MIGRATION_5_6)
                            .addMigrations(MIGRATION_6_7)
                            .addMigrations(MIGRATION_7_8)
                            .addMigrations(MIGRATION_8_9)
                            .addMigrations(MIGRATION_9_10)
                            .addMigrations(MIGRATION_10_11)
                            .addMigrations(MIGRATION_11_12)
                            .addMigrations(MIGRATION_12_13)
                            .addMigrations(MIGRATION_13_14)
                            .addMigrations(MIGRATION_14_15)
                            .addMigrations(MIGRATION_15_16)
                            .addMigrations(MIGRATION_16_17)
                            .addMigrations(MIGRATION_17_18)
                            .addMigrations(MIGRATION_18_19)
                            .addMigrations(MIGRATION_19_20)
                            .addMigrations(MIGRATION_20_21)
                            .addMigrations(MIGRATION_21_22)
                            .addMigrations(MIGRATION_22_23)
                            .addMigrations(MIGRATION_23_24)
                            .addMigrations(MIGRATION_24_25)
                            .addMigrations(MIGRATION_25_26)
                            .addMigrations(MIGRATION_26_27)
                            .addMigrations(MIGRATION_27_28)
                            .addMigrations(MIGRATION_28_29)
                            .addMigrations(MIGRATION_29_30)
                            .addMigrations(MIGRATION_30_31)
                            .addMigrations(MIGRATION_31_32)
                            .addMigrations(MIGRATION_32_33)
                            .addMigrations(MIGRATION_33_34)
                            .addMigrations(MIGRATION_34_35)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    // Adds a nullable text column to all three song tables, so rows that already exist get NULL
    // for hqLocalPath.
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE accompanimentinfo ADD COLUMN hqLocalPath TEXT");
            database.execSQL("ALTER TABLE acctosing ADD COLUMN hqLocalPath TEXT");
            database.execSQL("ALTER TABLE accsung ADD COLUMN hqLocalPath TEXT");
        }
    };
    // SQLite accepts a NOT NULL column in ALTER TABLE ADD COLUMN only when it has a non-null
    // default; with DEFAULT 0, every existing row reads playableCode = 0.
    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE accompanimentinfo ADD COLUMN playableCode INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("ALTER TABLE acctosing ADD COLUMN playableCode INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("ALTER TABLE accsung ADD COLUMN playableCode INTEGER DEFAULT 0 NOT NULL");
        }
    };

    // The composite key (accId, userId) lets the same accompaniment be a favourite for many users,
    // but only once per user. IF NOT EXISTS means this step does not fail if the table is already
    // there.
    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `FavAccInfo` (`accId` TEXT NOT NULL, `userId` TEXT NOT NULL, `playlistId` TEXT, `songId` TEXT, `songExtraId` TEXT, PRIMARY KEY(`accId`, `userId`))");
        }
    };

    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE accompanimentinfo ADD COLUMN freeToken TEXT");
            database.execSQL("ALTER TABLE acctosing ADD COLUMN freeToken TEXT");
            database.execSQL("ALTER TABLE accsung ADD COLUMN freeToken TEXT");
        }
    };

    // Creates the song detail table keyed by songId, with every numeric column defaulting to 0.
    // Later steps reshape this table several times.
    public static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `SongDescInfo` (`songId` TEXT NOT NULL, `songName` TEXT, `singerName` TEXT, `tryUrl` TEXT, `songUrl` TEXT, `songUrlHq` TEXT, `songUrlSq` TEXT, `songSize` INTEGER DEFAULT 0 NOT NULL, `songSizeHq` INTEGER DEFAULT 0 NOT NULL,  `songSizeSq` INTEGER DEFAULT 0 NOT NULL, `duration` INTEGER DEFAULT 0 NOT NULL, `playableCode` INTEGER DEFAULT 0 NOT NULL, `trySize` INTEGER DEFAULT 0 NOT NULL, `tryBeginPos` INTEGER DEFAULT 0 NOT NULL, `tryEndPos` INTEGER DEFAULT 0 NOT NULL, `tryPlayable` INTEGER DEFAULT 0 NOT NULL, PRIMARY KEY(`songId`))");
        }
    };

    public static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE accompanimentinfo ADD COLUMN formSource TEXT");
            database.execSQL("ALTER TABLE acctosing ADD COLUMN formSource TEXT");
            database.execSQL("ALTER TABLE accsung ADD COLUMN formSource TEXT");
        }
    };
    public static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE accompanimentinfo ADD COLUMN fromSourceId TEXT");
            database.execSQL("ALTER TABLE acctosing ADD COLUMN fromSourceId TEXT");
            database.execSQL("ALTER TABLE accsung ADD COLUMN fromSourceId TEXT");
        }
    };
    public static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE SongDescInfo ADD COLUMN songUUid TEXT ");
        }
    };
    // SQLite cannot change a primary key with ALTER TABLE, so this step rebuilds the table: create
    // the new shape, copy the rows across, drop the old table, then rename the new one into its
    // place. The primary key moves from songId to an integer id column.
    public static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `SongDescInfo_new` (`id` INTEGER DEFAULT 1 NOT NULL,`songId` TEXT, `songName` TEXT, `singerName` TEXT, `tryUrl` TEXT, `songUrl` TEXT, `songUrlHq` TEXT, `songUrlSq` TEXT, `songSize` INTEGER DEFAULT 0 NOT NULL, `songSizeHq` INTEGER DEFAULT 0 NOT NULL,  `songSizeSq` INTEGER DEFAULT 0 NOT NULL, `duration` INTEGER DEFAULT 0 NOT NULL, `playableCode` INTEGER DEFAULT 0 NOT NULL, `trySize` INTEGER DEFAULT 0 NOT NULL, `tryBeginPos` INTEGER DEFAULT 0 NOT NULL, `tryEndPos` INTEGER DEFAULT 0 NOT NULL, `tryPlayable` INTEGER DEFAULT 0 NOT NULL, `isSongVip` INTEGER DEFAULT 0 NOT NULL, PRIMARY KEY(`id`))");
            // Columns are copied by name. songSizeSq, duration, playableCode and isSongVip are not
            // in the list, so they take their default of 0, and songUUid (added in 8→9) has no
            // column in the new table at all.
            database.execSQL("INSERT INTO SongDescInfo_new (songId, songName, singerName, tryUrl, songUrl, songUrlHq, songUrlSq, songSize, songSizeHq, trySize, tryBeginPos, tryEndPos, tryPlayable) SELECT songId, songName, singerName, tryUrl, songUrl, songUrlHq, songUrlSq, songSize, songSizeHq, trySize, tryBeginPos, tryEndPos, tryPlayable FROM SongDescInfo");
            // The drop must run before the rename, because the name SongDescInfo has to be free
            // before SongDescInfo_new can take it.
            database.execSQL("DROP TABLE SongDescInfo");
            database.execSQL("ALTER TABLE SongDescInfo_new RENAME TO SongDescInfo");
        }
    };
    public static final Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE user ADD COLUMN carVipEndTime TEXT ");
            database.execSQL("ALTER TABLE user ADD COLUMN svipEndTime TEXT ");
        }
    };
    // Rebuilds SongDescInfo again, keyed once more by songId and with many new album, singer and
    // VIP columns. No rows are copied between the create and the drop, so every song detail row
    // stored before version 12 is gone afterwards.
    public static final Migration MIGRATION_11_12 = new Migration(11, 12) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // None of these numeric columns declares a DEFAULT, so any later insert must supply
            // every NOT NULL value; Room's generated inserts write all entity fields.
            database.execSQL("CREATE TABLE IF NOT EXISTS `SongDescInfo_new` (`songId` TEXT NOT NULL, `songName` TEXT, `singerName` TEXT, `tryUrl` TEXT, `songUrl` TEXT, `songUrlHq` TEXT, `songUrlSq` TEXT, `songSize` INTEGER NOT NULL, `songSizeHq` INTEGER NOT NULL, `songSizeSq` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `playableCode` INTEGER NOT NULL, `trySize` INTEGER NOT NULL, `tryBeginPos` INTEGER NOT NULL, `tryEndPos` INTEGER NOT NULL, `tryPlayable` INTEGER NOT NULL, `isVipUser` INTEGER NOT NULL, `isVipSong` INTEGER NOT NULL, `singerId` TEXT, `singerImg` TEXT, `albumId` TEXT, `albumName` TEXT, `albumImg` TEXT, `albumImgMini` TEXT, `albumImgSmall` TEXT, `albumImgMedium` TEXT, `albumImgLarge` TEXT, `mvId` TEXT, PRIMARY KEY(`songId`))");
            database.execSQL("DROP TABLE SongDescInfo");
            database.execSQL("ALTER TABLE SongDescInfo_new RENAME TO SongDescInfo");
        }
    };
    public static final Migration MIGRATION_12_13 = new Migration(12, 13) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Existing MV rows get playableCode 0, matching the value the song tables received in
            // the 2→3 step.
            database.execSQL("ALTER TABLE mvinfo ADD COLUMN playableCode INTEGER DEFAULT 0 NOT NULL");
        }
    };
    public static final Migration MIGRATION_13_14 = new Migration(13, 14) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE LyricInfo ADD COLUMN krcId TEXT");
        }
    };
    public static final Migration MIGRATION_14_15 = new Migration(14, 15) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE SongDescInfo ADD COLUMN songSupportQuality TEXT");
        }
    };
    // Each quality tier is stored as a pair of columns: a nullable URL and a size that defaults to
    // 0. The same pattern is used in steps 16→17, 21→22 and 32→33.
    public static final Migration MIGRATION_15_16 = new Migration(15, 16) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE SongDescInfo ADD COLUMN songUrlPq TEXT");
            database.execSQL("ALTER TABLE SongDescInfo ADD COLUMN songSizePq INTEGER DEFAULT 0 NOT NULL");
        }
    };

    public static final Migration MIGRATION_16_17 = new Migration(16, 17) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE SongDescInfo ADD COLUMN songUrlMq TEXT");
            database.execSQL("ALTER TABLE SongDescInfo ADD COLUMN songSizeMq INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("ALTER TABLE SongDescInfo ADD COLUMN songUrlVq TEXT");
            database.execSQL("ALTER TABLE SongDescInfo ADD COLUMN songSizeVq INTEGER DEFAULT 0 NOT NULL");
        }
    };
    // The expiry is stored as TEXT next to the freeToken column that was added to the same three
    // tables in 4→5.
    public static final Migration MIGRATION_17_18 = new Migration(17, 18) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE AccSung ADD COLUMN freeTokenExpire TEXT");
            database.execSQL("ALTER TABLE AccToSing ADD COLUMN freeTokenExpire TEXT");
            database.execSQL("ALTER TABLE AccompanimentInfo ADD COLUMN freeTokenExpire TEXT");
        }
    };
    public static final Migration MIGRATION_18_19 = new Migration(18, 19) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE user ADD COLUMN tvVipEndTime TEXT ");
            database.execSQL("ALTER TABLE user ADD COLUMN voiceBoxVipEndTime TEXT ");
            database.execSQL("ALTER TABLE user ADD COLUMN deviceVipType TEXT ");
        }
    };
    public static final Migration MIGRATION_19_20 = new Migration(19, 20) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE user ADD COLUMN bookVipEndTime TEXT ");
        }
    };
    public static final Migration MIGRATION_20_21 = new Migration(20, 21) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE AccSung ADD COLUMN albumURLLarge TEXT");
            database.execSQL("ALTER TABLE AccToSing ADD COLUMN albumURLLarge TEXT");
            database.execSQL("ALTER TABLE AccompanimentInfo ADD COLUMN albumURLLarge TEXT");
        }
    };

    public static final Migration MIGRATION_21_22 = new Migration(21, 22) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE SongDescInfo ADD COLUMN songUrlDolbySq TEXT");
            database.execSQL("ALTER TABLE SongDescInfo ADD COLUMN songSizeDolbySq INTEGER DEFAULT 0 NOT NULL");
        }
    };

    // Turns AccToSing into a plain ordered queue of accIds: id, accId and orderTime. The full song
    // details it held are moved into AccompanimentInfo.
    public static final Migration MIGRATION_22_23 = new Migration(22, 23) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // AUTOINCREMENT gives each copied row a fresh id in the order of insertion, so 1, 2,
            // 3… for the rows carried over.
            database.execSQL("CREATE TABLE IF NOT EXISTS `AccToSing_new` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accId` TEXT, `orderTime` INTEGER NOT NULL)");
            // Only orderTime and accId survive in the queue table. All other details leave
            // AccToSing through the insert into AccompanimentInfo below.
            database.execSQL("INSERT INTO AccToSing_new (`orderTime`,`accId`) SELECT `orderTime`,`accId` FROM AccToSing");
            // Removes the AccompanimentInfo rows whose accId also appears in AccToSing. After the
            // next insert, such an accId holds the AccToSing copy of the details instead of the
            // older AccompanimentInfo row. Example: if accId "x" is in both tables, only the
            // AccToSing version of "x" remains.
            database.execSQL("DELETE FROM AccompanimentInfo WHERE accId IN (SELECT accId FROM AccToSing);");
            // This runs before the drop below, because both copies read from the old AccToSing
            // table.
            database.execSQL("INSERT INTO AccompanimentInfo (`albumURLLarge`,`localPath`,`hqLocalPath`,`freeToken`,`freeTokenExpire`,`accId`,`songName`,`singerName`,`singerId`,`albumURL`,`url`,`duration`,`bitRate`,`fileSize`,`hasOriginal`,`playableCode`,`hasPitch`,`isHQ`,`hasMv`,`adjust`,`status`,`updateTime`,`formSource`,`fromSourceId`) SELECT `albumURLLarge`,`localPath`,`hqLocalPath`,`freeToken`,`freeTokenExpire`,`accId`,`songName`,`singerName`,`singerId`,`albumURL`,`url`,`duration`,`bitRate`,`fileSize`,`hasOriginal`,`playableCode`,`hasPitch`,`isHQ`,`hasMv`,`adjust`,`status`,`updateTime`,`formSource`,`fromSourceId` FROM AccToSing");
            database.execSQL("DROP TABLE AccToSing");
            database.execSQL("ALTER TABLE AccToSing_new RENAME TO AccToSing");
        }
    };

    // AccToSing is left out because, after 22→23, it no longer stores per-song details.
    public static final Migration MIGRATION_23_24 = new Migration(23, 24) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE AccompanimentInfo ADD COLUMN trialLeft INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("ALTER TABLE accsung ADD COLUMN trialLeft INTEGER DEFAULT 0 NOT NULL");
        }
    };

    // Each ALTER is wrapped so that a SQLiteException, for example when a column already exists,
    // is logged rather than aborting the upgrade. With two separate try blocks, a failure in the
    // volume columns does not skip the trialLeft attempt. Inside one block, however, the first
    // failing statement skips the statements after it.
    public static final Migration MIGRATION_24_25 = new Migration(24, 25) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                // If this first statement throws, the three statements after it in the same block
                // never run.
                database.execSQL("ALTER TABLE AccompanimentInfo ADD COLUMN accAdjustVolume FLOAT DEFAULT 0 NOT NULL");
                database.execSQL("ALTER TABLE AccompanimentInfo ADD COLUMN originAdjustVolume FLOAT DEFAULT 0  NOT NULL");
                database.execSQL("ALTER TABLE AccSung ADD COLUMN accAdjustVolume FLOAT DEFAULT 0 NOT NULL");
                database.execSQL("ALTER TABLE AccSung ADD COLUMN originAdjustVolume FLOAT DEFAULT 0  NOT NULL");
            } catch (SQLiteException exception) {
                KGLog.e(DB_NAME, "MIGRATION_24_25 adjustVolume error:" + exception.getMessage());
            }

            // On a file that has already gone through 23→24, these columns exist, so the first
            // ALTER throws and is logged; the table stays as it was.
            try {
                //再次添加trialLeft字段，失败时只记录错误
                database.execSQL("ALTER TABLE AccompanimentInfo ADD COLUMN trialLeft INTEGER DEFAULT 0 NOT NULL");
                database.execSQL("ALTER TABLE accsung ADD COLUMN trialLeft INTEGER DEFAULT 0 NOT NULL");
            } catch (SQLiteException exception) {
                KGLog.e(DB_NAME, "MIGRATION_24_25 trialLeft error:" + exception.getMessage());
            }
        }
    };

    public static final Migration MIGRATION_25_26 = new Migration(25, 26) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE User ADD COLUMN isSuVip INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("ALTER TABLE User ADD COLUMN suVipEndTime TEXT ");
        }
    };
    public static final Migration MIGRATION_26_27 = new Migration(26, 27) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // This accId column is nullable, so photo rows saved before version 27 have none.
            database.execSQL("ALTER TABLE singerphotoinfo ADD COLUMN accId TEXT");
        }
    };
    public static final Migration MIGRATION_27_28 = new Migration(27, 28) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE SongDescInfo ADD COLUMN vipConfigStr TEXT");
        }
    };
    public static final Migration MIGRATION_28_29 = new Migration(28, 29) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE SongDescInfo ADD COLUMN whiteListQualityStr TEXT");
        }
    };
    public static final Migration MIGRATION_29_30 = new Migration(29, 30) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Both size columns start at 0 for existing rows, so rows saved before version 30
            // report zero local file size until something rewrites them.
            database.execSQL("ALTER TABLE AccompanimentInfo ADD COLUMN localFileSize INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("ALTER TABLE AccompanimentInfo ADD COLUMN hqLocalFileSize INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("ALTER TABLE AccSung ADD COLUMN localFileSize INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("ALTER TABLE AccSung ADD COLUMN hqLocalFileSize INTEGER DEFAULT 0 NOT NULL");
        }
    };
    public static final Migration MIGRATION_30_31 = new Migration(30, 31) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE User ADD COLUMN regTime TEXT");
        }
    };
    public static final Migration MIGRATION_31_32 = new Migration(31, 32) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Stored as an INTEGER that defaults to 0 for rows that already exist.
            database.execSQL("ALTER TABLE AccompanimentInfo ADD COLUMN isDeviceMediaAssets INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("ALTER TABLE AccSung ADD COLUMN isDeviceMediaAssets INTEGER DEFAULT 0 NOT NULL");
        }
    };

    public static final Migration MIGRATION_32_33 = new Migration(32, 33) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE SongDescInfo ADD COLUMN songUrlAq TEXT");
            database.execSQL("ALTER TABLE SongDescInfo ADD COLUMN songSizeAq INTEGER DEFAULT 0 NOT NULL");
        }
    };

    public static final Migration MIGRATION_33_34 = new Migration(33, 34) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Unlike the other integer columns added by these steps, this one defaults to -1, so
            // every song row from before version 34 reads hasAccompany = -1 rather than 0.
            database.execSQL("ALTER TABLE SongDescInfo ADD COLUMN hasAccompany INTEGER DEFAULT -1 NOT NULL");
        }
    };

    public static final Migration MIGRATION_34_35 = new Migration(34, 35) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE user ADD COLUMN gender TEXT ");
        }
    };


    // Returns the byte length of the main database file only; the companion journal files Android
    // keeps beside it are not counted. File.length returns 0 if the file does not exist yet.
    public long getDatabaseSize(Context context) {
        return context.getDatabasePath(DB_NAME).length();
    }

    // Room generates each getter's body; every getter returns the DAO for the matching entity
    // table in this database.
    public abstract FavAccInfoDao getFavAccDao();

    public abstract AccompanimentInfoDao getAccompanimentDao();

    public abstract AccToSingDao getAccToSingDao();

    public abstract AccSungDao getAccSungDao();

    public abstract LyricDao getLyricDao();

    public abstract MvInfoDao getMvDao();

    public abstract UserDao getUserDao();

    public abstract SingerPhotoDao getSingerPhotoDao();

    public abstract PitchInfoDao getPitchDao();

    public abstract SongDescInfoDao getSongDescDao();
}
