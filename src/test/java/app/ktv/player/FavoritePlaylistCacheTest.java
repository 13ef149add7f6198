package app.ktv.player;

import static org.junit.Assert.assertEquals;

import com.zaltatro.ultimatetv.UserManager;
import com.zaltatro.ultimatetv.data.Stores;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.settings.SettingsPreferences;

/**
 * The favourite playlist id is kept in the settings and served from there; clearing it leaves a
 * signed-out device with no playlist to add to. (Adding and removing songs ask the server.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FavoritePlaylistCacheTest {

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
    public void theStoredIdIsServedUntilTheCacheIsCleared() {
        FavoritePlaylistCache cache = new FavoritePlaylistCache();
        SettingsPreferences.getInstance().setFavoritePlaylistIdCache("pl-9");
        SettingsPreferences.instance = null;

        assertEquals("pl-9", cache.getFavoritePlaylistId());
        assertEquals("pl-9", cache.getFavoritePlaylistIdStream().blockingFirst());

        cache.clearCache();
        assertEquals("", cache.getFavoritePlaylistId());
        cache.addFavoriteSong("s1").test().assertErrorMessage("Invalid; check user account is login");
        cache.removeFavoriteSong("s1", "k1").test().assertErrorMessage("Invalid; check user account is login");
    }
}
