package app.ktv.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zaltatro.ultimatetv.MonitorManager;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.entity.KgQRCodeUrl;
import com.zaltatro.ultimatetv.entity.UserAuth;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import accompaniment.api.UserApi;
import app.kugou.api.SongPlayerManager;
import app.settings.SettingsPreferences;
import server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A signed-in user's purchases come from the stand-in cloud: the MV ids of bought songs, of the
 * songs of bought albums and of bought MVs, and the bought live programs. Within the hour a
 * refresh asks nothing; after it, a purchase made meanwhile is fetched.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchasedCacheStandInTest {

    private StandInServer server;
    private String userId;
    private final Set<String> fetched = ConcurrentHashMap.newKeySet();

    @Before
    public void signIn() throws Exception {
        server = StandInServer.start();
        SettingsPreferences.getInstance().setHttpBaseUrlProxyMap(server.proxyMap());
        UltimateTv.pid = server.partnerPid();
        UltimateTv.pkey = server.partnerKey();
        UltimateTv.deviceId = "tv-0001";
        KgQRCodeUrl qr = UserApi.fetchQrCodeUrl().blockingFirst().getData();
        server.confirmQrLogin(qr.ticket, "Ann");
        UserAuth auth = UserApi.fetchQrAuthByTicket(qr.ticket).blockingFirst().getData();
        SongPlayerManager.setLoginUser(auth.userId, "Ann", auth.token, "", auth.expireTime);
        userId = auth.userId;
    }

    @After
    public void stop() {
        // the API monitor recorded this test's calls as the clock ran: leave none to later tests
        List<String> recorded = MonitorManager.getInstance().pendingInterfaceCallDataList;
        synchronized (recorded) {
            recorded.clear();
        }
        PurchasedCacheManager.getInstance().clear();
        PurchasedCacheManager.getInstance().setListener(null);
        UltimateTv.clearUser();
        UltimateTv.pid = UltimateTv.pkey = UltimateTv.deviceId = null;
        server.stop();
    }

    private void refreshAndWait(PurchasedCacheManager cache, String... kinds) {
        fetched.clear();
        cache.refresh();
        for (int i = 0; i < 400 && !fetched.containsAll(Arrays.asList(kinds)); i++) {
            // the album pages are asked for after delays of the (paused) clock: let it run
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(fetched + "", fetched.containsAll(Arrays.asList(kinds)));
    }

    @Test
    public void purchasesAreFetchedAndAPurchaseMadeMeanwhileOnlyAfterTheHour() {
        server.markPurchased(userId, "songs", "100001");
        server.markPurchased(userId, "albums", "al2");
        server.markPurchased(userId, "lives", "live1");
        PurchasedCacheManager cache = PurchasedCacheManager.getInstance();
        cache.clear();
        cache.setListener(new PurchasedCacheManager.PurchasedCacheListener() {
            public void onAlbumFetched() { fetched.add("album"); }
            public void onLivesFetched() { fetched.add("lives"); }
            public void onMvsFetched() { fetched.add("mvs"); }
            public void onSongsFetched() { fetched.add("songs"); }
        });

        refreshAndWait(cache, "songs", "album", "mvs", "lives");
        assertTrue(cache.isMvOfPurchased("mv1"));
        assertTrue(cache.isMvOfPurchased("mv2"));
        assertTrue(cache.isProgramOfPurchasedLive("live1"));

        server.markPurchased(userId, "mvs", "mv3");
        long lastRefresh = cache.lastRefreshTime;
        cache.refresh();
        assertEquals("no fetch starts within the hour", lastRefresh, cache.lastRefreshTime);
        assertFalse(cache.isMvOfPurchased("mv3"));

        cache.lastRefreshTime -= 61 * 60 * 1000L;
        refreshAndWait(cache, "songs", "mvs", "lives");
        assertTrue(cache.isMvOfPurchased("mv3"));
        assertTrue(cache.isMvOfPurchased("mv1"));
    }
}
