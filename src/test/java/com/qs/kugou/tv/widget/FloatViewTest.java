package com.qs.kugou.tv.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.MyApplication_;
import com.qs.kugou.tv.StartApp;
import com.qs.kugou.tv.ui.launcher.activity.LauncherActivity;
import com.zaltatro.ultimatetv.ContextProvider;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.ktv.facade.PlayStatus;
import app.player.scene.PlayerMusicFragment;
import app.settings.SettingsPreferences;
import app.ui.player.PlayerFragment;
import net.client.ApiClient;
import server.StandInServer;

/**
 * The floating music ball of a touch device (a tablet: the launcher adds it in touch mode only),
 * behind the licence check, for a user without VIP.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-finger", application = FloatViewTest.TouchApp.class)
public class FloatViewTest {

    /** The app started behind the licence check, on a touch device, against a stand-in server of its own. */
    public static class TouchApp extends MyApplication_ {
        static StandInServer server;

        @Override
        public void onCreate() {
            StartApp.touchScreen(this);
            ContextProvider.get().setContext(this);
            try {
                server = StandInServer.start();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty(ApiClient.BASE_URL_PROPERTY, server.backendUrl());
            SettingsPreferences.getInstance().setHttpBaseUrlProxyMap(server.proxyMap());
            StartApp.behindLicence(this, server);
            getSharedPreferences("app_preferences", MODE_PRIVATE).edit().putString("PREF_AGREE_AGREEMENT", "V2.1.530").apply();
            super.onCreate();
        }
    }

    private ActivityController<LauncherActivity> controller;

    @Test
    public void theBallShowsThePlayingTrialSongAndItsTapOpensTheMusicPlayer() throws Exception {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        controller = Robolectric.buildActivity(LauncherActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("kgtv://open?jumpTarget=page:kPlayerMusic&jumpValue=100002"))).setup();
        LauncherActivity activity = controller.get();
        settle();
        // a key past the tips: the VIP song plays its trial on the player page, which hides the ball
        press(activity, KeyEvent.KEYCODE_ENTER);
        waitFor(() -> PlayStatus.isPlaying() && activity.getTopFragment() instanceof PlayerMusicFragment);
        assertTrue(PlayStatus.getSongInfo().isTryListen());
        View ball = activity.findViewById(R.id.viewLandscape);
        assertEquals(View.GONE, ball.getVisibility());

        // back on the home the ball shows the song's cover (its singer's picture) and the try-listen badge
        press(activity, KeyEvent.KEYCODE_BACK);
        ImageView cover = activity.findViewById(R.id.ivCover);
        waitFor(() -> ball.getVisibility() == View.VISIBLE && cover.getDrawable() != null);
        assertTrue(TouchApp.server.calls.contains("/img/s1.jpg"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivTryListen).getVisibility());

        // a tap on the cover opens the music player (its tips first)
        StartApp.tap("ivCover");
        settle();
        assertTrue(String.valueOf(activity.getTopFragment()), activity.getTopFragment() instanceof PlayerFragment);
        assertEquals("page:kPlayerMusic", activity.getTopFragment().getArguments().getString(PlayerFragment.ARG_JUMP_PAGE));
    }

    @After
    public void closeScreen() throws InterruptedException {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        PlayStatus.stopPlayer();
        settle();
    }

    private static void press(LauncherActivity activity, int key) throws InterruptedException {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        settle();
    }

    /** Waits up to 30 s for the condition, letting the main looper and real time run. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Thread.sleep(100);
        }
    }

    /** The main looper's work, the player's clock and the real time that the back end takes. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Thread.sleep(100);
        }
    }
}
