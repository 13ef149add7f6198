package app.kugou.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.qs.kugou.tv.StartApp.await;


import com.qs.kugou.tv.StartApp;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import accompaniment.api.UserApi;
import app.ktv.player.PurchasedCacheManager;
import app.prefs.AppPreferences;
import server.StandInServer;

/**
 * The start behind the licence check: the device's free login of each type is queried and
 * activated, and the app's later checks read the kept answer; a signed-in user's purchases are
 * cached.
 */
@RunWith(RobolectricTestRunner.class)
public class StartFreeLoginTest {

    private StandInServer server;

    @Before
    public void pointTheSdkAtTheStandIn() throws Exception {
        server = StartApp.startServer();
    }

    @After
    public void stop() {
        StartApp.stopBehindLicence(server);
    }

    @Test
    public void behindTheLicenceTheStartActivatesTheDeviceFreeLoginAndCachesTheUsersPurchases() {
        StartApp.startBehindLicence(server, null);
        server.markPurchased("1001", "songs", "100001");
        StartApp.login(server, "1001");

        // each free type: its quota of two is queried, one time activated and the expiry kept
        await(() -> !AppPreferences.getInstance().getString("PREF_MUSIC_EXPIRE_TIME", "").isEmpty()
                && !AppPreferences.getInstance().getString("PREF_K_EXPIRE_TIME", "").isEmpty());
        assertEquals("2", AppPreferences.getInstance().getString("PREF_MUSIC_DEVICE_FREE_LOGIN_TIME", ""));
        assertEquals("2", AppPreferences.getInstance().getString("PREF_K_DEVICE_FREE_LOGIN_TIME", ""));
        assertEquals(4, server.calls.stream().filter("/v2/device/renewuse"::equals).count());
        // where the app reads it (a logged-out device's songs and singing): allowed, from the kept answer
        assertTrue(UserApi.checkDeviceSongLogin(true).blockingFirst());
        assertTrue(UserApi.checkDeviceSingLogin(true).blockingFirst());
        assertEquals(4, server.calls.stream().filter("/v2/device/renewuse"::equals).count());
        // the signed-in user's bought song makes its MV a purchased one
        await(() -> PurchasedCacheManager.getInstance().isMvOfPurchased("mv1"));
        assertTrue(PurchasedCacheManager.getInstance().isMvOfPurchased("mv1"));
        assertFalse(PurchasedCacheManager.getInstance().isMvOfPurchased("mv2"));
    }

}
