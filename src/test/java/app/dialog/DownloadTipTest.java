package app.dialog;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.launcher.activity.LauncherActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.prefs.Analytics;
import app.prefs.AppPreferences;
import app.settings.SettingsPreferences;
import net.client.ApiClient;
import server.StandInServer;

/**
 * page:downLoadTip shows the download tip as a dialog over the page that asked for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-television-notouch")
public class DownloadTipTest {

    private StandInServer server;

    @Before
    public void agreed() throws Exception {
        server = StandInServer.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.backendUrl());
        SettingsPreferences.getInstance().setHttpBaseUrlProxyMap(server.proxyMap());
        AppPreferences.getInstance().putString("PREF_AGREE_AGREEMENT", "V2.1.530");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void theTipPageShowsItsTip() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertTrue(Analytics.getInstance().openPage(activity, "page:downLoadTip", -1, false));
        shadowOf(Looper.getMainLooper()).idle();

        Fragment tip = activity.getSupportFragmentManager().findFragmentByTag("KSongDownloadTipFragment");
        assertTrue(String.valueOf(tip), tip instanceof KSongDownloadTipFragment);
        String shown = String.valueOf(((TextView) ((android.view.ViewGroup) tip.requireView()).getChildAt(1)).getText());
        assertTrue(shown, shown.equals(activity.getString(R.string.tips_ksong_download)));
    }
}
