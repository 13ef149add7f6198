package app.maintab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager2.widget.ViewPager2;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.StartApp;
import com.qs.kugou.tv.ui.launcher.activity.LauncherActivity;
import com.qs.kugou.tv.ui.main.widget.MainNewMeView;
import com.zaltatro.ultimatetv.MonitorManager;
import com.zaltatro.ultimatetv.UltimateTv;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.agreement.AgreementFragment;
import app.id.PlaylistSongsFragment;
import app.pay.vip.PayVipTapFragmentInjected;
import app.ui.history.PositionedHistoryTabsFragment;
import app.ui.player.PlayerFragment;
import app.prefs.ClickGuard;
import app.prefs.AppPreferences;
import app.settings.SettingsPreferences;
import net.client.ApiClient;
import server.StandInServer;

/**
 * The home page after agreeing on a first start, on a landscape TV driven by keys: the main tabs
 * and each tab's sections come from the back end's home layout, the D-pad moves along the tab
 * strip, and the strip's buttons, the sections' items, the me tab and the back key do what a TV
 * home does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-television-notouch")
public class HomePageStandInTest {

    private StandInServer server;
    private ActivityController<LauncherActivity> launch;
    private LauncherActivity activity;

    @Before
    public void firstStart() throws Exception {
        AppPreferences.getInstance().putString("PREF_AGREE_AGREEMENT", "");
        AppPreferences.getInstance().putString("PREF_PAGE_TAB", "[]");
        // the tab that an earlier test left open is saved; a first start opens the second
        AppPreferences.getInstance().setLastTabPosition(1);
        server = StandInServer.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.backendUrl());
        SettingsPreferences.getInstance().setHttpBaseUrlProxyMap(server.proxyMap());
        // each test's clock starts again, while the app's key guard keeps the time of an earlier test's last key
        Field lastKey = ClickGuard.class.getDeclaredField("lastClickTime");
        lastKey.setAccessible(true);
        lastKey.setLong(null, 0L);
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        launch = Robolectric.buildActivity(LauncherActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        activity = launch.get();
        settle();
        ((AgreementFragment) activity.getTopFragment()).getPresenter().agreeAndContinue();
        settle();
    }

    @After
    public void stopServer() {
        // the pages' timers (the player tips' countdown) end with the activity, not in the next test
        launch.pause().stop().destroy();
        server.stop();
        // The pages' SDK calls leave records in the process-wide API monitor; later tests start without them
        MonitorManager monitor = MonitorManager.getInstance();
        monitor.interfaceCallDataLock.lock();
        monitor.pendingInterfaceCallDataList.clear();
        monitor.interfaceCallDataLock.unlock();
    }

    @Test
    public void theHomeShowsTheBackEndsTabsAndSectionsAndAnItemOpensItsPage() throws Exception {
        List<TextView> shown = new ArrayList<>();
        collect(activity.getTopFragment().getView(), shown);
        List<String> texts = new ArrayList<>();
        shown.forEach(t -> texts.add(t.getText().toString()));
        // the tabs, then the opening tab (the second) with its section title and items
        assertTrue(texts.toString(), texts.containsAll(List.of("Sing", "Listen", "Mine", "Charts", "Most sung", "City Nights")));

        // the item's picture, above its title, takes the focus and the key
        assertTrue(imageOf("City Nights").requestFocus());
        key(KeyEvent.KEYCODE_ENTER);
        assertTrue(String.valueOf(activity.getTopFragment()), activity.getTopFragment() instanceof PlaylistSongsFragment);
    }

    @Test
    public void theStripShowsTheLoginTextAndItsVipButtonOpensTheVipPage() throws Exception {
        MainTabFragment2 home = (MainTabFragment2) activity.getTopFragment();
        assertTrue(texts().toString(), texts().containsAll(List.of("登录账号>", activity.getString(R.string.text_search))));
        assertTrue(home.findView(R.id.vipLayout).requestFocus());
        key(KeyEvent.KEYCODE_ENTER);
        assertTrue(String.valueOf(activity.getTopFragment()), activity.getTopFragment() instanceof PayVipTapFragmentInjected);
    }

    @Test
    public void theDpadOnTheStripChangesTabAndItsSectionsLoadOncePerSession() throws Exception {
        MainTabFragment2 home = (MainTabFragment2) activity.getTopFragment();
        ViewPager2 pager = home.findView(R.id.viewPager);
        // the home opens with the focus on its opening tab, the second, on the strip
        assertTrue(String.valueOf(activity.getWindow().getDecorView().findFocus()), home.getRootView().hasFocus());
        assertEquals(1, pager.getCurrentItem());

        key(KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(texts().toString(), texts().containsAll(List.of("Sing along", "Harbour Lights", "Song lists", "Quiet Evenings", "Sing now")));
        assertFalse(texts().toString(), texts().contains("Most sung"));
        long pages = server.calls.stream().filter("/api/page"::equals).count();

        // back and forth: the tab shows its saved layout and the back end is not asked again
        key(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(texts().toString(), texts().contains("Most sung"));
        key(KeyEvent.KEYCODE_DPAD_LEFT);
        assertTrue(texts().toString(), texts().contains("Sing along"));
        assertEquals(pages, server.calls.stream().filter("/api/page"::equals).count());
        // down from the strip reaches the tab's items
        key(KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(R.id.ivImage, activity.getWindow().getDecorView().findFocus().getId());
    }

    @Test
    public void enterOnAMusicItemOpensTheMusicPlayerWithItsSectionsList() throws Exception {
        assertTrue(imageOf("Evening Tide").requestFocus());
        key(KeyEvent.KEYCODE_ENTER);
        // the section's list (playlist p1 on the back end) goes to the player, whose key tips show first
        assertTrue(server.calls.contains("/api/resources"));
        assertTrue(String.valueOf(activity.getTopFragment()), activity.getTopFragment() instanceof PlayerFragment);
    }

    @Test
    public void backOnATabGoesUpToTheStripThenTwiceToTheSystemHome() throws Exception {
        MainTabFragment2 home = (MainTabFragment2) activity.getTopFragment();
        assertTrue(imageOf("Most sung").requestFocus());
        key(KeyEvent.KEYCODE_BACK);
        assertTrue(home.getRootView().hasFocus());
        assertEquals(null, ShadowToast.getTextOfLatestToast());

        StartApp.press(KeyEvent.KEYCODE_BACK);
        assertEquals("Click back app", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        StartApp.press(KeyEvent.KEYCODE_BACK);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertTrue(String.valueOf(started), started != null && started.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theMeTabShowsTheSignedInUserAndAnEntryOpensItsPage() throws Exception {
        StartApp.login(server, "1001");
        try {
            key(KeyEvent.KEYCODE_DPAD_RIGHT);
            key(KeyEvent.KEYCODE_DPAD_RIGHT);
            ViewPager2 pager = ((MainTabFragment2) activity.getTopFragment()).findView(R.id.viewPager);
            assertEquals(3, pager.getCurrentItem());
            assertTrue(find(pager, MainNewMeView.class).isShown());
            // the user's name and exit button; the login button only while signed out
            assertTrue(texts().toString(), texts().containsAll(List.of("Tester 1001", activity.getString(R.string.tips_exit_account))));
            assertFalse(texts().contains(activity.getString(R.string.button_kugou_login)));

            View history = (View) textOf(activity.getString(R.string.title_player_history)).getParent();
            assertTrue(history.requestFocus());
            key(KeyEvent.KEYCODE_ENTER);
            assertTrue(String.valueOf(activity.getTopFragment()), activity.getTopFragment() instanceof PositionedHistoryTabsFragment);
        } finally {
            UltimateTv.clearUser();
        }
    }

    private void key(int code) throws InterruptedException {
        StartApp.press(code);
        settle();
    }

    /** The picture of the shown item with this title, which takes its focus and its key. */
    private View imageOf(String title) {
        return ((View) textOf(title).getParent().getParent()).findViewById(R.id.ivImage);
    }

    /** The first shown text view with this text. */
    private TextView textOf(String title) {
        List<TextView> shown = new ArrayList<>();
        collect(activity.getTopFragment().getView(), shown);
        for (TextView text : shown) {
            if (title.contentEquals(text.getText())) {
                return text;
            }
        }
        throw new AssertionError(title + " is not shown");
    }

    private List<String> texts() {
        List<TextView> shown = new ArrayList<>();
        collect(activity.findFragment(MainTabFragment2.class).getView(), shown);
        List<String> texts = new ArrayList<>();
        shown.forEach(t -> texts.add(t.getText().toString()));
        return texts;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The main looper's work and the real time that the splash's timer and the back end take. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
    }

    private static void collect(View view, List<TextView> shown) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            shown.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }
}
