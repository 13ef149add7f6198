package com.zaltatro.ultimatetv.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;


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


import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * acc.db keeps its ten tables across a reopen, and its migrations bring a version 1 file to 35
 * (Room then checks every table against the version 35 schema and refuses a mismatch).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AccAppDatabaseTest {

    @Before
    public void setUp() {
        Stores.useTestApplication();
    }

    @After
    public void tearDown() {
        Stores.closeAll();
    }

    @Test
    public void everyTableKeepsItsRowsAcrossAReopen() {
        AccAppDatabase db = AccAppDatabase.getInstance();
        AccompanimentInfo acc = new AccompanimentInfo();
        acc.setAccId("a1");
        acc.setSongName("Song");
        acc.setUrl("http://127.0.0.1/a1.mp3");
        db.getAccompanimentDao().insertOrReplace(acc);
        AccToSing queued = new AccToSing();
        queued.setAccId("a1");
        queued.setOrderTime(5);
        db.getAccToSingDao().insert(queued);
        AccSung sung = new AccSung();
        sung.setAccId("a1");
        sung.setSungTime(9);
        db.getAccSungDao().insert(sung);
        LyricInfo lyric = new LyricInfo();
        lyric.setAccId("a1");
        lyric.setContent("[00:01]la");
        db.getLyricDao().insert(lyric);
        MvInfo mv = new MvInfo();
        mv.setAccId("a1");
        mv.setMvId("m1");
        db.getMvDao().insert(mv);
        PitchInfo pitch = new PitchInfo();
        pitch.setAccId("a1");
        pitch.setPitch("1,2,3");
        db.getPitchDao().insert(pitch);
        SingerPhotoInfo photo = new SingerPhotoInfo();
        photo.setSingerId("s1");
        photo.setSingerName("Singer");
        photo.setList(Arrays.asList("http://127.0.0.1/1.jpg", "http://127.0.0.1/2.jpg"));
        db.getSingerPhotoDao().insert(photo);
        User user = new User();
        user.setUserId("u1");
        user.setNickName("Nick");
        db.getUserDao().insert(user);
        FavAccInfo fav = new FavAccInfo();
        fav.setAccId("a1");
        fav.setUserId("u1");
        fav.setSongId("song1");
        db.getFavAccDao().insertOrReplace(fav);
        fav.setAccId("a2");
        db.getFavAccDao().insert(fav);
        SongDescInfo desc = new SongDescInfo();
        desc.setSongId("song1");
        desc.setSongName("Song");
        db.getSongDescDao().insertSongDesc(desc);

        Stores.closeAll();
        db = AccAppDatabase.getInstance();

        assertEquals("Song", db.getAccompanimentDao().findByAccId("a1").getSongName());
        assertEquals(5, db.getAccToSingDao().getByAccId("a1").getOrderTime());
        assertEquals(9, db.getAccSungDao().getLatest().getSungTime());
        assertEquals("[00:01]la", db.getLyricDao().get("a1").getContent());
        assertEquals("m1", db.getMvDao().getByAccId("a1").getMvId());
        assertEquals("1,2,3", db.getPitchDao().findByAccId("a1").getPitch());
        assertEquals("Singer", db.getSingerPhotoDao().get("s1").getSingerName());
        assertEquals("http://127.0.0.1/2.jpg", db.getSingerPhotoDao().get("s1").getList().get(1));
        assertEquals("Nick", db.getUserDao().getByUserId("u1").getNickName());
        assertEquals("song1", db.getFavAccDao().findByUserIdAndAccId("u1", "a1").getSongId());
        assertNotNull("a2 stored by insert", db.getFavAccDao().findByUserIdAndAccId("u1", "a2"));
        assertEquals("Song", db.getSongDescDao().getBySongId("song1").getSongName());
    }

    @Test
    public void migrationsBringAVersion1FileTo35AndMoveQueuedDetails() {
        Context context = RuntimeEnvironment.getApplication();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(AccAppDatabase.DB_NAME), null);
        String accColumns = "`accId` TEXT NOT NULL, `songName` TEXT, `singerName` TEXT, `singerId` TEXT, `albumURL` TEXT, `url` TEXT, `duration` INTEGER NOT NULL, `bitRate` INTEGER NOT NULL, `fileSize` INTEGER NOT NULL, `hasOriginal` INTEGER NOT NULL, `hasPitch` INTEGER NOT NULL, `isHQ` INTEGER NOT NULL, `hasMv` INTEGER NOT NULL, `adjust` INTEGER NOT NULL, `status` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `localPath` TEXT";
        old.execSQL("CREATE TABLE `AccompanimentInfo` (" + accColumns + ", PRIMARY KEY(`accId`))");
        old.execSQL("CREATE TABLE `AccToSing` (" + accColumns + ", `orderTime` INTEGER NOT NULL, PRIMARY KEY(`accId`))");
        old.execSQL("CREATE TABLE `AccSung` (" + accColumns + ", `sungTime` INTEGER NOT NULL, PRIMARY KEY(`accId`))");
        old.execSQL("CREATE TABLE `LyricInfo` (`accId` TEXT NOT NULL, `content` TEXT, `fmt` TEXT, `lyricFilePath` TEXT, `adjust` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`accId`))");
        old.execSQL("CREATE TABLE `MvInfo` (`accId` TEXT NOT NULL, `mvId` TEXT, `mvUrlLd` TEXT, `mvUrlSd` TEXT, `mvUrlHd` TEXT, `mvUrlQHd` TEXT, `mvUrlFhd` TEXT, `offset` INTEGER NOT NULL, `trial` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`accId`))");
        old.execSQL("CREATE TABLE `PitchInfo` (`accId` TEXT NOT NULL, `md5` TEXT, `offset` INTEGER NOT NULL, `type` INTEGER NOT NULL, `pitch` TEXT, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`accId`))");
        old.execSQL("CREATE TABLE `SingerPhotoInfo` (`singerId` TEXT NOT NULL, `singerName` TEXT, `singerImg` TEXT, `list` TEXT, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`singerId`))");
        old.execSQL("CREATE TABLE `User` (`userId` TEXT NOT NULL, `token` TEXT, `expireTime` INTEGER NOT NULL, `nickName` TEXT, `avatar` TEXT, `isVip` INTEGER NOT NULL, `vipEndTime` TEXT, `isVipForKSing` INTEGER NOT NULL, `vipEndTimeForKSing` TEXT, `isLogin` INTEGER NOT NULL, `kugouUserId` TEXT, `kugouToken` TEXT, PRIMARY KEY(`userId`))");
        old.execSQL("INSERT INTO AccToSing (accId, songName, url, duration, bitRate, fileSize, hasOriginal, hasPitch, isHQ, hasMv, adjust, status, updateTime, localPath, orderTime)"
                + " VALUES ('q1', 'Queued', 'http://127.0.0.1/q1.mp3', 200, 128, 1000, 1, 0, 0, 0, 0, 0, 7, '/sdcard/q1.mp3', 42)");
        old.execSQL("INSERT INTO LyricInfo (accId, content, adjust, updateTime) VALUES ('q1', '[00:01]old', 0, 7)");
        old.execSQL("INSERT INTO User (userId, token, expireTime, nickName, isVip, isVipForKSing, isLogin) VALUES ('u1', 't', 0, 'Old', 1, 0, 1)");
        old.setVersion(1);
        old.close();

        AccAppDatabase db = AccAppDatabase.getInstance();

        AccompanimentInfo moved = db.getAccompanimentDao().findByAccId("q1");
        assertEquals("Queued", moved.getSongName());
        assertEquals("/sdcard/q1.mp3", moved.getLocalPath());
        assertEquals(42, db.getAccToSingDao().getByAccId("q1").getOrderTime());
        assertEquals("[00:01]old", db.getLyricDao().get("q1").getContent());
        assertEquals("Old", db.getUserDao().getByUserId("u1").getNickName());
        assertNull(db.getUserDao().getByUserId("u1").getGender());
        assertNotNull(db.getSongDescDao().getAll());
        assertEquals(35, db.getOpenHelper().getReadableDatabase().getVersion());
    }
}
