package app.deviceconnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.qs.kugou.tv.StartApp.await;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.qs.kugou.tv.StartApp;
import com.qs.kugou.tv.ui.launcher.activity.LauncherActivity;
import com.zaltatro.ultimatetv.ConnectStateListener;
import com.zaltatro.ultimatetv.DevQueSyncManager;
import com.zaltatro.ultimatetv.SyncDevQueCallback;
import com.zaltatro.ultimatetv.UltimateDeviceConnectManager;
import com.zaltatro.ultimatetv.UltimateDeviceConnectManagerImpl;
import com.zaltatro.ultimatetv.UltimateSongPlayer;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.UserManager;
import com.zaltatro.ultimatetv.deviceconnect.entity.DeviceAuth;
import com.zaltatro.ultimatetv.entity.DevQueCurSong;
import com.zaltatro.ultimatetv.entity.DevQueDevInfo;
import com.zaltatro.ultimatetv.entity.Song;
import com.zaltatro.ultimatetv.framework.entity.KGMusic;
import com.zaltatro.ultimatetv.util.RxUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

import accompaniment.api.MusicApi;
import app.agreement.LauncherFragmentHost;
import app.ixdetro.IxdeTroFragment;
import app.kugou.api.SongPlayerManager;
import app.ui.player.PlayerFragment;
import app.prefs.ActivityStack;
import app.settings.SettingsPreferences;
import qs.route.SingerPhotoRoute;
import server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Casting from a phone, from the SDK's start behind the licence check: the device opens the long
 * connection to the stand-in phone and is lent the phone user's sign-in (K1), a cast playlist and
 * the phone's commands drive the song player (K2), the player's state goes back to the phone (K3),
 * and the play queue is kept in step with the stand-in cloud (K4).
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceConnectTest {

    private StandInServer server;
    /** The launcher of a test that opens pages, ended after it with its pages and their countdowns. */
    private ActivityController<LauncherActivity> controller;
    /** What the app's connect-state listeners heard, e.g. "status 1". */
    private final List<String> heard = new CopyOnWriteArrayList<>();

    @Before
    public void startBehindTheLicence() throws Exception {
        server = StandInServer.start();
        SettingsPreferences.getInstance().setHttpBaseUrlProxyMap(server.proxyMap());
        Context context = RuntimeEnvironment.getApplication();
        StartApp.behindLicence(context, server);
        UltimateDeviceConnectManager.getInstance().addConnectStateListener(new ConnectStateListener() {
            public void onConnectSuccess() {
                heard.add("connected");
            }

            public void onConnectFailed(int code, String msg) {
                heard.add("failed " + code);
            }

            public void onReceiveError(int code, String msg) {
                heard.add("error " + code);
            }

            public void onUsingStatusChange(int status, String reason) {
                heard.add("status " + status + " " + reason);
            }

            public void updateDeviceAuth(DeviceAuth deviceAuth) {
                heard.add("auth " + deviceAuth.getUserid());
            }

            public void onAction(int action, JSONObject json) {
                heard.add("action " + action);
            }
        });
        SongPlayerManager.init3(context, false);
        await(() -> server.phone.isConnected());
    }

    @After
    public void stop() {
        if (controller != null) {
            controller.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // the connection's singletons outlive a test: end the cast and start the next test afresh
        UltimateDeviceConnectManager.getInstance().disconnect("exit");
        DeviceConnectWebSocketManager.getInstance().reconnectCount = DeviceConnectWebSocketManager.MAX_RECONNECT_COUNT;
        RxUtil.dispose(DeviceConnectWebSocketManager.getInstance().reconnectTask);
        DeviceConnectWebSocketManager.instance = null;
        UltimateDeviceConnectManagerImpl.sUltimateDeviceConnectManager = null;
        server.stop();
    }

    private void cast(String mediaIds) {
        StringBuilder medias = new StringBuilder();
        for (String id : mediaIds.split(",")) {
            medias.append(medias.length() == 0 ? "" : ",").append("{\"media_id\":\"").append(id).append("\"}");
        }
        server.phone.send("{\"command\":\"/v2/lconn/cast/playlist\",\"media_type\":\"song\",\"mode\":\"replace\","
                + "\"index\":1,\"tag\":\"\",\"medias\":[" + medias + "]}");
    }

    private void command(String command, String fields) {
        server.phone.send("{\"command\":\"" + command + "\",\"media_type\":\"song\"," + fields + "}");
    }

    /** The play states the phone received: media id and status, e.g. "100004 start". */
    private List<String> statuses() {
        List<String> statuses = new ArrayList<>();
        for (JsonObject status : server.phone.received("/v2/lconn/cast/playstatus")) {
            statuses.add(status.get("media_id").getAsString() + " " + status.get("status").getAsString());
        }
        return statuses;
    }

    private static List<String> queueIds() {
        List<String> ids = new ArrayList<>();
        for (KGMusic music : UltimateSongPlayer.getInstance().getQueue()) {
            ids.add(music.getSongId());
        }
        return ids;
    }

    @Test
    public void theDeviceConnectsAndIsLentThePhoneUsersSignIn() {
        String query = server.phone.connections.get(0);
        assertTrue(query, query.contains("dfid=" + UltimateTv.getDeviceId()) && query.contains("pid=" + server.partnerPid()));
        JsonObject phoneUser = server.signIn("2001", "Phone user");

        server.phone.bind(phoneUser);
        await(() -> heard.contains("auth 2001") && UltimateDeviceConnectManager.getInstance().isUsing()
                && !server.phone.received("/v2/lconn/cast/device_info").isEmpty());

        assertTrue(heard.toString(), heard.stream().anyMatch(h -> h.startsWith("status 1")));
        DeviceAuth auth = DeviceAuthManager.getInstance().getDeviceAuth();
        assertEquals(phoneUser.get("token").getAsString(), auth.getToken());
        // the auth is kept in the settings, so that a restart finds it
        assertTrue(SettingsPreferences.getInstance().getDeviceConnectCacheUserInfo().contains("\"userid\":\"2001\""));
        JsonObject info = server.phone.received("/v2/lconn/cast/device_info").get(0);
        assertEquals(UltimateTv.getDeviceId(), info.get("did").getAsString());

        // the phone breaks off: the listeners hear its reason and the device stops casting
        server.phone.send("{\"command\":\"/v2/lconn/noti\",\"noti\":\"break\",\"reason\":\"phone left\"}");
        await(() -> heard.contains("status 2 phone left"));
        assertFalse(UltimateDeviceConnectManager.getInstance().isUsing());
    }

    @Test
    public void aCastPlaylistPlaysOnTheSongPlayerAndTheCommandsActOnIt() {
        server.phone.bind(server.signIn("2001", "Phone user"));
        await(() -> UltimateDeviceConnectManager.getInstance().isUsing());

        cast("100001,100004,100006");
        await(() -> queueIds().size() == 3);

        assertEquals(List.of("100001", "100004", "100006"), queueIds());
        assertEquals(1, UltimateSongPlayer.getInstance().getCurrentIndex());
        assertTrue(DeviceStateChecker.isPlaylistFromDevice());
        // the songs came in one batch
        assertEquals(1, server.calls.stream().filter("/v2/song/infos"::equals).count());
        await(() -> UltimateSongPlayer.getInstance().isPlaying());
        assertEquals("100004", UltimateSongPlayer.getInstance().getCurPlaySong().getSongId());

        command("/v2/lconn/cast/playoffset", "\"offset\":30000");
        await(() -> UltimateSongPlayer.getInstance().getPlayPositionMs() >= 30000);
        assertTrue(UltimateSongPlayer.getInstance().getPlayPositionMs() >= 30000);
        command("/v2/lconn/control/command", "\"sub_command\":\"pause\"");
        await(() -> !UltimateSongPlayer.getInstance().isPlaying());
        command("/v2/lconn/control/command", "\"sub_command\":\"continue\"");
        await(() -> UltimateSongPlayer.getInstance().isPlaying());
        assertTrue(UltimateSongPlayer.getInstance().isPlaying());

        command("/v2/lconn/control/command", "\"sub_command\":\"next\"");
        await(() -> UltimateSongPlayer.getInstance().getCurrentIndex() == 2);
        command("/v2/lconn/cast/play/media", "\"media_id\":\"100001\",\"index\":0");
        await(() -> UltimateSongPlayer.getInstance().getCurrentIndex() == 0);
        assertEquals("100001", UltimateSongPlayer.getInstance().getCurPlaySong().getSongId());
        command("/v2/lconn/cast/play_mode", "\"mode\":\"set\",\"play_mode\":2");
        await(() -> UltimateSongPlayer.getInstance().getPlayMode() == 2);
        command("/v2/lconn/volume/adjust", "\"mode\":\"set\",\"value\":40");
        await(() -> UltimateSongPlayer.getInstance().getVolume() == 40);
        command("/v2/lconn/volume/adjust", "\"mode\":\"add\"");
        await(() -> UltimateSongPlayer.getInstance().getVolume() == 50);

        // a song id the catalogue does not hold: the batch fails and the listeners hear the cloud's code
        cast("999999");
        await(() -> heard.contains("error " + StandInServer.NOT_FOUND));
        assertEquals(List.of("100001", "100004", "100006"), queueIds());
    }

    @Test
    public void thePlayersStateGoesBackToThePhone() {
        server.phone.bind(server.signIn("2001", "Phone user"));
        await(() -> UltimateDeviceConnectManager.getInstance().isUsing());

        cast("100001,100004");
        await(() -> statuses().contains("100004 start") && !server.phone.received("/v2/lconn/cast/media_info").isEmpty());
        assertFalse(server.phone.received.toString(), server.phone.received("/v2/lconn/cast/media_info").isEmpty());
        JsonObject info = server.phone.received("/v2/lconn/cast/media_info").get(0);
        assertEquals("100004", info.get("media_id").getAsString());
        assertEquals(1, info.get("index").getAsInt());
        assertEquals(256000, info.get("duration").getAsInt());
        command("/v2/lconn/control/command", "\"sub_command\":\"pause\"");
        await(() -> statuses().contains("100004 pause"));
        assertEquals(List.of("100004 start", "100004 pause"), statuses());

        command("/v2/lconn/cast/play_mode", "\"mode\":\"syncreq\"");
        command("/v2/lconn/volume/adjust", "\"mode\":\"syncreq\"");
        command("/v2/lconn/cast/play_quality", "\"mode\":\"syncreq\",\"media_id\":\"100004\"");
        await(() -> !server.phone.received("/v2/lconn/cast/play_mode").isEmpty()
                && !server.phone.received("/v2/lconn/volume/adjust").isEmpty()
                && !server.phone.received("/v2/lconn/cast/play_quality").isEmpty());
        JsonObject mode = server.phone.received("/v2/lconn/cast/play_mode").get(0);
        assertEquals("syncreply", mode.get("mode").getAsString());
        assertEquals(UltimateSongPlayer.getInstance().getPlayMode(), mode.get("play_mode").getAsInt());
        assertEquals(UltimateSongPlayer.getInstance().getVolume(),
                server.phone.received("/v2/lconn/volume/adjust").get(0).get("value").getAsInt());

        // a change made on the TV reaches the phone too
        UltimateSongPlayer.getInstance().setPlayMode(3);
        await(() -> server.phone.received("/v2/lconn/cast/play_mode").size() == 2);
        assertEquals(3, server.phone.received("/v2/lconn/cast/play_mode").get(1).get("play_mode").getAsInt());
    }

    private List<String> cloudQueueIds() {
        List<String> ids = new ArrayList<>();
        JsonObject queue = server.getQueue("1001");
        if (queue != null) {
            for (JsonElement song : queue.getAsJsonArray("songs")) {
                ids.add(song.getAsJsonObject().get("song_id").getAsString());
            }
        }
        return ids;
    }

    @Test
    public void thePlayQueueIsKeptInStepWithTheCloud() {
        // signed in once the start has run through
        await(() -> server.calls.contains("/v2/config/protocol/content"));
        StartApp.login(server, "1001");
        await(() -> UserManager.getInstance().isLogin());
        List<Song> songs = MusicApi.getSongInfos(new String[]{"100001", "100004", "100006", "100007"})
                .blockingFirst().getData().getList();
        UltimateSongPlayer.getInstance().play(songs.subList(0, 3), 1, false);
        await(() -> cloudQueueIds().size() == 3);
        assertEquals(List.of("100001", "100004", "100006"), cloudQueueIds());
        assertEquals("100004", server.getQueue("1001").getAsJsonObject("cur_song").get("song_id").getAsString());

        UltimateSongPlayer.getInstance().insertPlay(songs.get(3), false);
        await(() -> cloudQueueIds().size() == 4);
        assertEquals(queueIds(), cloudQueueIds());
        UltimateSongPlayer.getInstance().deleteItemInPlayQueue(0);
        await(() -> cloudQueueIds().size() == 3);
        assertEquals(queueIds(), cloudQueueIds());

        // another device of the same user picks the queue up; this device's own writes it skips
        List<String> picked = new CopyOnWriteArrayList<>();
        DevQueSyncManager.getInstance().addCallback(new SyncDevQueCallback() {
            public void notify(List<Song> list, DevQueCurSong curSong, DevQueDevInfo devInfo) {
                for (Song song : list) {
                    picked.add(song.getSongId());
                }
            }

            public void onFinish() {
                picked.add("finished");
            }

            public void onError(String msg) {
                picked.add("error " + msg);
            }
        });
        DevQueSyncManager.getInstance().getDevQue();
        await(() -> picked.contains("finished"));
        assertEquals(List.of("finished"), picked);
        String thisDevice = UltimateTv.deviceId;
        UltimateTv.deviceId = "tv-in-the-bedroom";
        picked.clear();
        DevQueSyncManager.getInstance().getDevQue();
        await(() -> picked.contains("finished"));
        UltimateTv.deviceId = thisDevice;
        picked.remove("finished");
        assertEquals(queueIds(), picked);

        UltimateSongPlayer.getInstance().clearPlayQueue();
        await(() -> cloudQueueIds().isEmpty());
        assertTrue(server.getQueue("1001").get("cur_song").isJsonNull());
    }

    /** The player pages the router opened: page, position and ids, e.g. "page:kPlayerMv 1 [mv1, mv2]". */
    private static List<String> openedPlayerPages(FragmentActivity activity) {
        List<String> pages = new ArrayList<>();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PlayerFragment) {
                Bundle page = fragment.getArguments();
                pages.add(page.getString(PlayerFragment.ARG_JUMP_PAGE) + " " + page.getInt(PlayerFragment.ARG_PLAY_POSITION)
                        + " " + page.getStringArrayList(PlayerFragment.ARG_PLAY_ID_LIST));
            }
        }
        return pages;
    }

    @Test
    public void aCastMvOrAccompanimentOpensItsPlayerPage() {
        controller = Robolectric.buildActivity(LauncherActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        LauncherActivity launcher = controller.get();
        // the phone casts to a TV that shows the app: the splash has put its first page in its place
        // (which it does by closing the current page, were it already a cast page)
        await(() -> launcher.getTopFragment() != null && !(launcher.getTopFragment() instanceof LauncherFragmentHost));
        server.phone.bind(server.signIn("2001", "Phone user"));
        await(() -> UltimateDeviceConnectManager.getInstance().isUsing());

        server.phone.send("{\"command\":\"/v2/lconn/cast/playlist\",\"media_type\":\"mv\",\"index\":1,"
                + "\"medias\":[{\"media_id\":\"mv1\"},{\"media_id\":\"mv2\"}]}");
        await(() -> openedPlayerPages(launcher).contains("page:kPlayerMv 1 [mv1, mv2]"));
        assertTrue(openedPlayerPages(launcher).toString(), openedPlayerPages(launcher).contains("page:kPlayerMv 1 [mv1, mv2]"));

        command("/v2/lconn/cast/play/media", "\"media_type\":\"accompany\",\"media_id\":\"a100004\",\"index\":0");
        await(() -> openedPlayerPages(launcher).contains("page:kPlayerAcc 0 [a100004]"));
        assertTrue(openedPlayerPages(launcher).toString(), openedPlayerPages(launcher).contains("page:kPlayerAcc 0 [a100004]"));
        // the accompaniment's tips count down and open its player; the MV's tips under them do not
        // replace it with the MV player
        await(() -> ActivityStack.find(SingerPhotoRoute.class) != null || ActivityStack.find(IxdeTroFragment.class) != null);
        assertTrue(ActivityStack.find(SingerPhotoRoute.class) != null);
        assertEquals(null, ActivityStack.find(IxdeTroFragment.class));
    }
}
