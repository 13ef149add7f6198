package app.kugou.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.qs.kugou.tv.StartApp;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.entity.AccompanimentList;
import com.zaltatro.ultimatetv.entity.FavSongResponses;
import com.zaltatro.ultimatetv.entity.KgGiveCode;
import com.zaltatro.ultimatetv.entity.KgQRCodeUrl;
import com.zaltatro.ultimatetv.entity.Singer;
import com.zaltatro.ultimatetv.entity.SongList;
import com.zaltatro.ultimatetv.entity.UserAuth;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import accompaniment.api.AccompanimentApi;
import accompaniment.api.UserApi;
import app.prefs.AppPreferences;
import app.settings.SettingsPreferences;
import server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The SDK's REST facades behind the licence check, against the stand-in cloud: each request is
 * signed, sent and its answer mapped into entities; error answers reach the caller's error path.
 */
@RunWith(RobolectricTestRunner.class)
public class KgApiStandInTest {

    private StandInServer server;

    /** What a callback got: the data, or the error's code and message. */
    static final class Result<T> implements ApiCallback<T> {
        final List<Object> got = new ArrayList<>();

        @Override
        public void onSuccess(T data) {
            got.add(data);
        }

        @Override
        public void onError(int code, String message) {
            got.add(code + ":" + message);
        }

        Object await() {
            StartApp.await(() -> !got.isEmpty());
            assertEquals(1, got.size());
            return got.get(0);
        }
    }

    @Before
    public void behindTheCheck() throws Exception {
        server = StandInServer.start();
        SettingsPreferences.getInstance().setHttpBaseUrlProxyMap(server.proxyMap());
        UltimateTv.pid = server.partnerPid();
        UltimateTv.pkey = server.partnerKey();
        UltimateTv.deviceId = "tv-0001";
        for (String key : new String[]{"PREF_MUSIC_DEVICE_FREE_LOGIN_TIME", "PREF_MUSIC_EXPIRE_TIME", "PREF_K_EXPIRE_TIME"}) {
            AppPreferences.getInstance().putString(key, "");
        }
    }

    @After
    public void stop() {
        UltimateTv.clearUser();
        UltimateTv.pid = UltimateTv.pkey = UltimateTv.deviceId = null;
        server.stop();
    }

    /** Signs in by QR code: the app asks for a ticket, a phone confirms it, the app reads the auth. */
    private String signIn() {
        KgQRCodeUrl qr = UserApi.fetchQrCodeUrl().blockingFirst().getData();
        assertEquals(StandInServer.QR_WAITING, UserApi.fetchQrAuthByTicket(qr.ticket).blockingFirst().getCode());
        server.confirmQrLogin(qr.ticket, "Ann");
        UserAuth auth = UserApi.fetchQrAuthByTicket(qr.ticket).blockingFirst().getData();
        SongPlayerManager.setLoginUser(auth.userId, "Ann", auth.token, "", auth.expireTime);
        return auth.userId;
    }

    @Test
    public void listsAndDetailsAreSignedAndMapped() {
        Result<SongList> songs = new Result<>();
        KgApi.getPlaylistSongs("p1", 1, 3, songs);
        SongList list = (SongList) songs.await();
        assertEquals(4, list.total);
        assertEquals(3, list.list.size());
        assertEquals("Quiet Evenings", list.playlistName);
        assertEquals("Harbour Lights", list.list.get(0).songName);
        assertEquals("Lin Hai", list.list.get(0).singerName);

        Result<Singer> singer = new Result<>();
        KgApi.getSingerInfo("s2", singer);
        assertEquals("Mei Zhou", ((Singer) singer.await()).singerName);

        AccompanimentList accs = AccompanimentApi.getSingerAccList("s1", 1, 20).blockingFirst().getData();
        assertEquals(9, accs.list.size());
        Accompaniment acc = accs.list.get(0);
        assertEquals("a100001", acc.accId);
        assertTrue(acc.hasMv);
    }

    @Test
    public void aFavouriteIsAddedAndRemovedForTheSignedInUser() {
        String favourites = "fav-" + signIn();

        Result<FavSongResponses> added = new Result<>();
        KgApi.setFavoriteSong(1, favourites, "100004", "100004", added);
        assertEquals("100004", ((FavSongResponses) added.await()).getSongExtraId());
        Result<SongList> list = new Result<>();
        KgApi.getCollectPlaylistSongs(favourites, 1, 20, "", list);
        assertEquals("Neon Rain", ((SongList) list.await()).list.get(0).songName);

        KgApi.setFavoriteSong(2, favourites, "100004", "100004", new Result<>());
        Result<SongList> after = new Result<>();
        StartApp.await(() -> server.calls.stream().filter("/v2/favorite/oper/song"::equals).count() == 2);
        KgApi.getCollectPlaylistSongs(favourites, 1, 20, "", after);
        assertEquals(0, ((SongList) after.await()).total);
    }

    @Test
    public void aGiftCodeGivesVipOnceAndNeedsASignedInUser() {
        Result<KgGiveCode> anonymous = new Result<>();
        KgApi.giveCommonCode("GIFT-31-ALPHA", anonymous);
        assertEquals(StandInServer.NOT_LOGGED_IN + ":please log in first", anonymous.await());

        String userId = signIn();
        Result<KgGiveCode> first = new Result<>();
        KgApi.giveCommonCode("GIFT-31-ALPHA", first);
        assertEquals(0, ((KgGiveCode) first.await()).getStatus());
        JsonObject user = server.getUser(userId);
        assertTrue(user.get("vip_end_time").getAsString().length() > 0);

        Result<KgGiveCode> again = new Result<>();
        KgApi.giveCommonCode("GIFT-31-ALPHA", again);
        assertTrue(String.valueOf(again.await()).startsWith("0:"));
    }

    @Test
    public void theDeviceFreeLoginIsQueriedThenActivated() {
        KgApi.activeDeviceFreeLogin(1, 0);
        StartApp.await(() -> !AppPreferences.getInstance().getString("PREF_MUSIC_EXPIRE_TIME", "").isEmpty());

        assertEquals("2", AppPreferences.getInstance().getString("PREF_MUSIC_DEVICE_FREE_LOGIN_TIME", ""));
        assertTrue(AppPreferences.getInstance().getString("PREF_MUSIC_EXPIRE_TIME", "").matches("\\d{4}-\\d\\d-\\d\\d .*"));
        assertEquals("", AppPreferences.getInstance().getString("PREF_K_EXPIRE_TIME", ""));
        assertEquals(1, UserApi.renewDeviceLogin(1, 0).blockingFirst().getData().getTimes());
    }

    @Test
    public void aWrongSignatureAndAnUnreachableCloudReachTheErrorPath() {
        UltimateTv.pkey = "not-the-partner-key";
        Result<Singer> badSign = new Result<>();
        KgApi.getSingerInfo("s1", badSign);
        assertEquals(StandInServer.SIGN_ERROR + ":signature error", badSign.await());

        UltimateTv.pkey = server.partnerKey();
        HashMap<Integer, String> nobody = server.proxyMap();
        nobody.put(100, "http://127.0.0.1:1/v2/");
        SettingsPreferences.getInstance().setHttpBaseUrlProxyMap(nobody);
        Result<Singer> down = new Result<>();
        KgApi.getSingerInfo("s1", down);
        assertTrue(String.valueOf(down.await()).startsWith("-200:"));
    }
}
