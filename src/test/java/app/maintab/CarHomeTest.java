package app.maintab;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.qs.kugou.tv.TvScreen.texts;
import static com.qs.kugou.tv.TvScreen.waitFor;

import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import com.qs.kugou.tv.MyApplication_;
import com.qs.kugou.tv.StartApp;
import com.qs.kugou.tv.ui.launcher.activity.LauncherActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.id.HotListFragment;
import app.prefs.AppPreferences;
import qs.config.AppConstants;
import server.StandInServer;

/**
 * The home of a car device (the car ui mode, with a touch screen) once agreed: its tab grid shows
 * the tabs fetched from the back end while none are saved, a tapped tab shows its sections once
 * the grid's 180 ms have passed, and a tapped item opens its page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-car-finger", application = CarHomeTest.CarApp.class)
public class CarHomeTest {

    /** The app on a car device: its touch screen is named before the app's start reads the device's kind. */
    public static class CarApp extends MyApplication_ {
        @Override
        public void onCreate() {
            StartApp.touchScreen(this, true);
            super.onCreate();
        }
    }

    @Test
    public void theTabsAreFetchedAndATappedTabShowsItsSectionsWhoseItemOpensItsPage() throws Exception {
        StandInServer server = StartApp.startServer();
        AppPreferences.getInstance().putString(AppConstants.PrefKeys.MiscPrefKeys.AGREE_AGREEMENT, "V2.1.530");
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        ActivityController<LauncherActivity> launch = Robolectric.buildActivity(LauncherActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        LauncherActivity activity = launch.get();
        try {
            // no tabs were saved: the grid shows the fetched ones and the first tab's sections
            waitFor(() -> activity.getTopFragment() instanceof CarTabHostFragment
                    && texts(activity.getTopFragment().getView()).contains("Sing along"));
            assertTrue(server.calls.contains("/api/tabs"));
            assertTrue(texts(activity.getTopFragment().getView()).containsAll(List.of("Sing", "Listen", "Mine", "Me", "登录账号>")));

            StartApp.tap("Listen");
            waitFor(() -> texts(activity.getTopFragment().getView()).contains("Most sung"));
            assertFalse(texts(activity.getTopFragment().getView()).contains("Sing along"));
            // the first item of the tab, the chart "Most sung", opens its list
            StartApp.tap("ivImage");
            waitFor(() -> activity.getTopFragment() instanceof HotListFragment);
        } finally {
            launch.pause().stop().destroy();
            server.stop();
        }
    }
}
