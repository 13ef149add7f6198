package app.maintab;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qs.kugou.tv.ui.launcher.activity.LauncherActivity;
import com.zaltatro.ultimatetv.MonitorManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.agreement.AgreementFragment;
import app.id.PlaylistSongsFragment;
import app.prefs.AppPreferences;
import app.settings.SettingsPreferences;
import net.client.ApiClient;
import server.StandInServer;

/**
 * The home page after agreeing on a first start, on a landscape TV: the main tabs and the opening
 * tab's sections come from the back end's home layout, and a section item opens its page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-television-notouch")
public class HomePageStandInTest {

    private StandInServer server;

    @Before
    public void firstStart() throws Exception {
        AppPreferences.getInstance().putString("PREF_AGREE_AGREEMENT", "");
        AppPreferences.getInstance().putString("PREF_PAGE_TAB", "[]");
        server = StandInServer.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.backendUrl());
        SettingsPreferences.getInstance().setHttpBaseUrlProxyMap(server.proxyMap());
    }

    @After
    public void stopServer() {
        server.stop();
        // The pages' SDK calls leave records in the process-wide API monitor; later tests start without them
        MonitorManager monitor = MonitorManager.getInstance();
        monitor.interfaceCallDataLock.lock();
        monitor.pendingInterfaceCallDataList.clear();
        monitor.interfaceCallDataLock.unlock();
    }

    @Test
    public void theHomeShowsTheBackEndsTabsAndSectionsAndAnItemOpensItsPage() throws Exception {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        settle();
        ((AgreementFragment) activity.getTopFragment()).getPresenter().agreeAndContinue();
        settle();

        List<TextView> shown = new ArrayList<>();
        collect(activity.getTopFragment().getView(), shown);
        List<String> texts = new ArrayList<>();
        shown.forEach(t -> texts.add(t.getText().toString()));
        // the tabs, then the opening tab (the second) with its section title and items
        assertTrue(texts.toString(), texts.containsAll(List.of("Sing", "Listen", "Mine", "Charts", "Most sung", "City Nights")));

        // the item's picture takes the click, beside its title
        ViewGroup item = (ViewGroup) shown.get(texts.indexOf("City Nights")).getParent();
        for (int i = 0; i < item.getChildCount(); i++) {
            if (item.getChildAt(i).hasOnClickListeners()) {
                item.getChildAt(i).performClick();
            }
        }
        settle();
        assertTrue(String.valueOf(activity.getTopFragment()), activity.getTopFragment() instanceof PlaylistSongsFragment);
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
