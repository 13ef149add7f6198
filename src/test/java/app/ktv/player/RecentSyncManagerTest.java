package app.ktv.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.zaltatro.ultimatetv.SyncRecentRecordCallback;
import com.zaltatro.ultimatetv.UserManager;
import com.zaltatro.ultimatetv.data.RecentSyncDatabase;
import com.zaltatro.ultimatetv.data.Stores;
import com.zaltatro.ultimatetv.data.entity.RecentSongCloud;
import com.zaltatro.ultimatetv.data.entity.RecentSongLocal;
import com.zaltatro.ultimatetv.data.entity.User;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.data.entity.RecentSongMerge;
import com.zaltatro.ultimatetv.entity.RecentSyncDataList;
import com.zaltatro.ultimatetv.entity.RecentUploadResultList;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.settings.SettingsPreferences;

/**
 * Recent songs: plays are kept locally, and for a signed-in user the anonymous plays, the user's
 * own plays and the cloud rows are merged into one list, newest first. The cloud rows are put
 * where a fetched page puts them (the cloud table), or handed to the page handler as the service
 * would send them; paging from the server and uploading are off.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RecentSyncManagerTest {

    private RecentSyncManager manager;

    @Before
    public void setUp() {
        Stores.useTestApplication();
        UserManager.getInstance().clearUser(false);
        manager = new RecentSyncManager();
        manager.setUploadEnabled(false);
    }

    @After
    public void tearDown() {
        manager.syncThread.quit();
        UserManager.getInstance().clearUser(false);
        Stores.closeAll();
    }

    private static RecentSongLocal song(String songId, String userId, int playCount, long opTime) {
        RecentSongLocal song = new RecentSongLocal();
        song.setSongId(songId);
        song.setSongName("Song " + songId);
        song.setUserId(userId);
        song.setPlayCount(playCount);
        song.setOpTime(opTime);
        song.setPlayedTime(opTime);
        return song;
    }

    private static void signIn() {
        User user = new User();
        user.setUserId("u1");
        user.setToken("token");
        user.setExpireTime(System.currentTimeMillis() / 1000L + 3600);
        UserManager.getInstance().saveUser(user);
    }

    private List<RecentSongLocal> records() throws InterruptedException {
        List<RecentSongLocal> result = new ArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        manager.getRecentRecords(new SyncRecentRecordCallback() {
            @Override
            public void notify(List<RecentSongLocal> records) {
                result.addAll(records);
                done.countDown();
            }

            @Override
            public void onError(String msg) {
                done.countDown();
            }
        }, false);
        assertEquals(true, done.await(10, TimeUnit.SECONDS));
        return result;
    }

    @Test
    public void playsOfASignedOutDeviceAreListedNewestFirst() throws Exception {
        manager.recordLocalPlay(song("s1", "", 1, 100));
        manager.recordLocalPlay(song("s2", "", 1, 200));
        manager.recordLocalPlay(song("s1", "", 1, 300));

        List<RecentSongLocal> records = records();

        assertEquals(2, records.size());
        assertEquals("s1", records.get(0).getSongId());
        assertEquals(2, records.get(0).getPlayCount());
        assertEquals("s2", records.get(1).getSongId());
    }

    @Test
    public void mergeJoinsAnonymousUserAndCloudRowsByOpTime() throws Exception {
        signIn();
        manager.setShowLocalOnly(false);
        manager.syncHandler = null;
        RecentSyncDatabase db = RecentSyncDatabase.getInstance();
        db.recentSongLocalDao().insertSong(song("a", RecentSyncManager.ANONYMOUS_USER, 2, 100));
        db.recentSongLocalDao().insertSong(song("b", "u1", 4, 200));
        db.recentSongCloudDao().insertSong(cloud("a", 3, 300));
        RecentSongCloud cloudOnly = cloud("c", 5, 150);
        cloudOnly.setAlbumImg("c.jpg");
        cloudOnly.setMvId("mv-c");
        db.recentSongCloudDao().insertSong(cloudOnly);

        List<RecentSongLocal> records = records();

        assertEquals(3, records.size());
        // a: played twice here while signed out plus three times by the account (cloud, action 1).
        assertEquals("a", records.get(0).getSongId());
        assertEquals(5, records.get(0).getPlayCount());
        assertEquals(300, records.get(0).getOpTime());
        assertEquals("b", records.get(1).getSongId());
        assertEquals(4, records.get(1).getPlayCount());
        assertEquals("c", records.get(2).getSongId());
        assertEquals("Song c", records.get(2).getSongName());
        // a song known only from the cloud keeps the cloud's picture and MV
        assertEquals("c.jpg", records.get(2).getAlbumImg());
        assertEquals("mv-c", records.get(2).getMvId());
    }

    @Test
    public void deletingASignedInSongLeavesACloudRowThatTellsTheServer() {
        signIn();
        manager.recordLocalPlay(song("s1", "", 1, 100));
        RecentSyncDatabase db = RecentSyncDatabase.getInstance();
        assertFalse(db.recentSongCloudDao().getBySongId("u1", "s1").isUpload());

        manager.deleteRecord("s1");

        assertNull(db.recentSongLocalDao().getBySongId("u1", "s1"));
        assertNull(db.recentSongMergeDao().getBySongId("s1"));
        RecentSongCloud cloud = db.recentSongCloudDao().getBySongId("u1", "s1");
        assertEquals(0, cloud.getAction());
        assertEquals(0, cloud.getPlayCount());
        assertFalse(cloud.isUpload());
    }

    @Test
    public void aFetchedPageWinsOnlyWhereItIsNotOlderAndIsMarkedUploaded() throws Exception {
        signIn();
        RecentSyncDatabase db = RecentSyncDatabase.getInstance();
        db.recentSongLocalDao().insertSong(song("a", RecentSyncManager.ANONYMOUS_USER, 2, 100));
        db.recentSongCloudDao().insertSong(cloud("a", 1, 100));
        db.recentSongCloudDao().insertSong(cloud("old", 4, 500));
        RecentSongMerge merged = new RecentSongMerge(db.recentSongLocalDao().getBySongId(RecentSyncManager.ANONYMOUS_USER, "a"),
                null, db.recentSongCloudDao().getBySongId("u1", "a"));
        db.recentSongMergeDao().insertSong(merged);
        // One page as the play history service sends it: "a" deleted on another device later, "b"
        // new, and a stale record of "old".
        String page = "{\"error_code\":0,\"data\":{\"has_more\":0,\"bp\":\"p2\",\"bp_finished\":\"p1\",\"songs\":["
                + "{\"song_id\":\"a\",\"action_type\":0,\"play_count\":0,\"operate_time\":200},"
                + "{\"song_id\":\"b\",\"song_name\":\"Song b\",\"action_type\":1,\"play_count\":3,\"operate_time\":150},"
                + "{\"song_id\":\"old\",\"action_type\":1,\"play_count\":9,\"operate_time\":400}]}}";
        Response<RecentSyncDataList> response = new Gson().fromJson(page, new TypeToken<Response<RecentSyncDataList>>() { }.getType());

        Method handle = RecentSyncManager.class.getDeclaredMethod("handleFetchResponse", String.class, Response.class);
        handle.setAccessible(true);
        handle.invoke(manager, "u1", response);

        RecentSongCloud a = db.recentSongCloudDao().getBySongId("u1", "a");
        assertEquals(0, a.getAction());
        assertEquals(200, a.getOpTime());
        assertEquals(true, a.isUpload());
        // The merged row of "a" keeps the two anonymous plays, so it is still shown as played.
        assertEquals(1, db.recentSongMergeDao().getBySongId("a").getAction());
        assertEquals(2, db.recentSongMergeDao().getBySongId("a").getPlayCount());
        assertEquals(3, db.recentSongMergeDao().getBySongId("b").getPlayCount());
        assertEquals(true, db.recentSongCloudDao().getBySongId("u1", "b").isUpload());
        assertEquals(4, db.recentSongCloudDao().getBySongId("u1", "old").getPlayCount());
        assertEquals(500, db.recentSongCloudDao().getBySongId("u1", "old").getOpTime());
        assertEquals(true, SettingsPreferences.getInstance().getRecentSyncBpCacheMap().contains("\"u1\":\"p1\""));
    }

    @Test
    public void aCloudWithNoRecordsOrAnEmptyPageFinishesTheSyncAndAnswersTheCallbacks() throws Exception {
        signIn();
        Method handle = RecentSyncManager.class.getDeclaredMethod("handleFetchResponse", String.class, Response.class);
        handle.setAccessible(true);
        for (String answer : new String[] {"{\"error_code\":" + RecentSyncManager.RESULT_CODE_NO_RECORD + "}",
                "{\"error_code\":0,\"data\":{\"has_more\":1,\"bp\":\"p2\",\"bp_finished\":\"p1\",\"songs\":[]}}"}) {
            CountDownLatch notified = new CountDownLatch(1);
            manager.callbackQueue.offer(new SyncRecentRecordCallback() {
                @Override
                public void notify(List<RecentSongLocal> records) {
                    notified.countDown();
                }

                @Override
                public void onError(String msg) {
                }
            });
            handle.invoke(manager, "u1", new Gson().fromJson(answer, new TypeToken<Response<RecentSyncDataList>>() { }.getType()));
            assertEquals(answer, true, notified.await(10, TimeUnit.SECONDS));
        }
    }

    @Test
    public void anUploadAnswerMarksOnlyTheAcceptedSongsAsUploaded() throws Exception {
        signIn();
        manager.recordLocalPlay(song("s1", "", 1, 100));
        manager.recordLocalPlay(song("s2", "", 1, 100));
        String answer = "{\"error_code\":0,\"data\":{\"songs\":[{\"song_id\":\"s1\",\"code\":1},{\"song_id\":\"s2\",\"code\":0}]}}";
        Response<RecentUploadResultList> response = new Gson().fromJson(answer, new TypeToken<Response<RecentUploadResultList>>() { }.getType());

        Method handle = RecentSyncManager.class.getDeclaredMethod("handleReportResponse", Response.class);
        handle.setAccessible(true);
        handle.invoke(manager, response);

        RecentSyncDatabase db = RecentSyncDatabase.getInstance();
        assertEquals(true, db.recentSongCloudDao().getBySongId("u1", "s1").isUpload());
        assertFalse(db.recentSongCloudDao().getBySongId("u1", "s2").isUpload());
    }

    private static RecentSongCloud cloud(String songId, int playCount, long opTime) {
        RecentSongCloud cloud = new RecentSongCloud();
        cloud.setSongId(songId);
        cloud.setSongName("Song " + songId);
        cloud.setUserId("u1");
        cloud.setAction(1);
        cloud.setPlayCount(playCount);
        cloud.setOpTime(opTime);
        cloud.setUpload(true);
        return cloud;
    }
}
