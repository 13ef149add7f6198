package qs.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;

import com.qs.kugou.tv.RealTimeSleep;
import com.qs.kugou.tv.StartApp;
import com.qs.kugou.tv.ui.launcher.activity.LauncherActivity;
import com.zaltatro.ultimatetv.UltimateTv;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.dialog.ExitPlayerFragment;
import app.kugou.api.SongPlayerManager;
import app.ktv.facade.KtvPlayerFacade;
import app.prefs.AppPreferences;
import app.settings.SettingsPreferences;
import app.ui.player.PlayerFragment;
import net.client.ApiClient;
import qs.binding.KSongPlayerFragmentBinding;
import server.StandInServer;

/**
 * The karaoke screen as page:kPlayerAcc opens it behind the licence check, on the stand-in
 * server's data and the native stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-television-notouch", shadows = RealTimeSleep.class)
public class KaraokeScreenTest {

    private StandInServer server;
    private LauncherActivity activity;

    @Before
    public void startBehindTheLicence() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        server = StandInServer.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.backendUrl());
        SettingsPreferences.getInstance().setHttpBaseUrlProxyMap(server.proxyMap());
        StartApp.behindLicence(context, server);
        AppPreferences.getInstance().putString("PREF_AGREE_AGREEMENT", "V2.1.530");
        SongPlayerManager.init3(context, false);
        await(() -> server.calls.contains("/v2/device/status"));
    }

    @After
    public void stop() {
        UltimateTv.pid = UltimateTv.pkey = UltimateTv.deviceId = null;
        server.stop();
    }

    /** Opens page:kPlayerAcc with the ids through the launcher and passes its tips page with a key. */
    private SingerPhotoRoute open(String ids) {
        activity = Robolectric.buildActivity(LauncherActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("kgtv://open?jumpTarget=page:kPlayerAcc&jumpValue=" + ids))).setup().get();
        await(() -> activity.getTopFragment() instanceof PlayerFragment);
        press(KeyEvent.KEYCODE_ENTER);
        await(() -> activity.getTopFragment() instanceof SingerPhotoRoute);
        return (SingerPhotoRoute) activity.getTopFragment();
    }

    private void press(int keyCode) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(android.widget.TextView view) {
        return view.getText().toString();
    }

    @Test
    public void theScreenSingsTheAccompanimentWithItsLyricAndTimeAndBackAsksToLeave() {
        SingerPhotoRoute route = open("a100001");
        KSongPlayerFragmentBinding screen = route.getPresenter().getBinding();
        await(() -> KtvPlayerFacade.isPlaying2() && text(screen.ktvTrebleLineView.getLyricView()).contains("lights come on")
                && text(screen.tvSingTime).endsWith(" / 04:03"));

        assertEquals("Harbour Lights - Lin Hai", text(screen.kSongPreludeView.findViewById(com.miudrive.kugou.R.id.tvSongName)));
        assertTrue(text(screen.tvSingTime), text(screen.tvSingTime).endsWith(" / 04:03"));
        String before = text(screen.tvSingTime);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
        assertTrue(text(screen.tvSingTime), text(screen.tvSingTime).compareTo(before) > 0);
        // the second line has begun at 12 s
        assertTrue(text(screen.ktvTrebleLineView.getLyricView()).startsWith("The lights come on"));

        press(KeyEvent.KEYCODE_BACK);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(ExitPlayerFragment.TAG));
        assertFalse(KtvPlayerFacade.isPlaying2());
    }

    /** The main looper's work and the real time that the back end and the downloads take. */
    static void await(BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
