package app.ktv.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zaltatro.ultimatetv.UserManager;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.data.Stores;
import com.zaltatro.ultimatetv.entity.Song;
import com.zaltatro.ultimatetv.entity.SongList;

import io.reactivex.Observable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The purchased ids stay valid for an hour after a refresh for the same user; a later refresh
 * (here for a signed-out device, which needs no server) replaces them. Pages are handed to the
 * page handler as the purchase service would answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PurchasedCacheManagerTest {

    @Before
    public void setUp() {
        Stores.useTestApplication();
        UserManager.getInstance().clearUser(false);
    }

    @After
    public void tearDown() {
        Stores.closeAll();
    }

    @Test
    public void idsAreKeptWithinTheHourAndDroppedAfterIt() {
        PurchasedCacheManager cache = new PurchasedCacheManager();
        cache.lastUserId = "";
        cache.purchasedMvIds.add("mv1");
        cache.programOfPurchasedLive.add("live1");

        cache.lastRefreshTime = System.currentTimeMillis() - 59 * 60 * 1000L;
        cache.refresh();
        assertTrue(cache.isMvOfPurchased("mv1"));
        assertTrue(cache.isProgramOfPurchasedLive("live1"));

        cache.lastRefreshTime = System.currentTimeMillis() - 61 * 60 * 1000L;
        cache.refresh();
        assertFalse(cache.isMvOfPurchased("mv1"));
        assertFalse(cache.isProgramOfPurchasedLive("live1"));
    }

    @Test
    public void anotherUserOrAForcedRefreshDoesNotWaitForTheHour() {
        PurchasedCacheManager cache = new PurchasedCacheManager();
        cache.lastUserId = "u1";
        cache.lastRefreshTime = System.currentTimeMillis();
        cache.purchasedMvIds.add("mv1");
        cache.refresh();
        assertFalse(cache.isMvOfPurchased("mv1"));

        cache.purchasedMvIds.add("mv1");
        cache.refreshForCurrentUser(true);
        assertFalse(cache.isMvOfPurchased("mv1"));
    }

    @Test
    public void aPageAddsEachMvOnceAndAFailedPageEndsTheHourEarly() throws Exception {
        PurchasedCacheManager cache = new PurchasedCacheManager();
        cache.lastRefreshTime = System.currentTimeMillis();
        Method page = PurchasedCacheManager.class.getDeclaredMethod("handleSongPage", AtomicBoolean.class, AtomicInteger.class, Response.class);
        page.setAccessible(true);
        AtomicBoolean last = new AtomicBoolean(false);
        AtomicInteger pageNo = new AtomicInteger(1);

        SongList songs = new SongList();
        songs.list = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            Song song = new Song();
            song.setMvId(i % 2 == 0 ? "mv" + i : "mv0");
            songs.list.add(song);
        }
        ((Observable<?>) page.invoke(cache, last, pageNo, Response.success(songs))).blockingFirst();
        assertFalse("a full page of 30 asks for the next one", last.get());
        assertEquals(2, pageNo.get());
        assertEquals(15, cache.purchasedMvIds.size());

        Response<SongList> failure = new Response<>();
        failure.setCode(-1);
        ((Observable<?>) page.invoke(cache, last, pageNo, failure)).blockingFirst();
        assertTrue(last.get());
        assertEquals(0, cache.lastRefreshTime);
    }
}
