package qs.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.entity.KgQRCodeUrl;
import com.zaltatro.ultimatetv.entity.Song;
import com.zaltatro.ultimatetv.entity.UserAuth;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import accompaniment.api.UserApi;
import app.kugou.api.SongPlayerManager;
import app.ktv.player.FavoritePlaylistCache;
import app.settings.SettingsPreferences;
import server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A signed-in user's song is added to and removed from the favourite playlist as the song rows
 * do it (FavoriteManager2 through FavoritePlaylistCache): the cache first finds the playlist by
 * name among the user's own playlists on the stand-in cloud, and its version follows each change.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoriteManager2Test {

    private StandInServer server;

    @Before
    public void signIn() throws Exception {
        server = StandInServer.start();
        SettingsPreferences.getInstance().setHttpBaseUrlProxyMap(server.proxyMap());
        UltimateTv.pid = server.partnerPid();
        UltimateTv.pkey = server.partnerKey();
        UltimateTv.deviceId = "tv-0001";
        FavoritePlaylistCache.getInstance().clearCache();
        KgQRCodeUrl qr = UserApi.fetchQrCodeUrl().blockingFirst().getData();
        server.confirmQrLogin(qr.ticket, "Ann");
        UserAuth auth = UserApi.fetchQrAuthByTicket(qr.ticket).blockingFirst().getData();
        SongPlayerManager.setLoginUser(auth.userId, "Ann", auth.token, "", auth.expireTime);
    }

    @After
    public void stop() {
        UltimateTv.clearUser();
        FavoritePlaylistCache.getInstance().clearCache();
        UltimateTv.pid = UltimateTv.pkey = UltimateTv.deviceId = null;
        server.stop();
    }

    private static void await(BooleanSupplier done) {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void aSongIsAddedAndRemovedInThePlaylistFoundByName() {
        FavoriteManager2 favourites = FavoriteManager2.getInstance();
        FavoritePlaylistCache cache = FavoritePlaylistCache.getInstance();
        Song song = new Song();
        song.songId = "100004";
        AtomicInteger done = new AtomicInteger();

        favourites.addFavorite(song, done::incrementAndGet);
        await(() -> done.get() == 1);
        assertTrue(favourites.isFavorite("100004"));
        assertEquals("fav-" + UltimateTv.getInstance().getLoginUser().getUserId(), cache.getFavoritePlaylistId());
        assertEquals(1, (int) cache.refreshVersion().blockingFirst());

        favourites.removeFavorite(song, done::incrementAndGet);
        await(() -> done.get() == 2);
        AtomicReference<List<Song>> loaded = new AtomicReference<>();
        favourites.loadPlaylists(loaded::set);
        await(() -> loaded.get() != null);
        assertEquals(0, loaded.get().size());
        assertFalse(favourites.isFavorite("100004"));
        assertEquals(2, (int) cache.refreshVersion().blockingFirst());
    }
}
