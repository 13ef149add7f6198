package com.qs.kugou.tv.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.qs.kugou.tv.TvScreen.settle;
import static com.qs.kugou.tv.TvScreen.waitFor;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.StartApp;
import com.qs.kugou.tv.ui.launcher.activity.LauncherActivity;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.ktv.facade.PlayStatus;
import app.player.scene.MusicPlayerTest;
import app.player.scene.PlayerMusicFragment;
import app.ui.player.PlayerFragment;

/**
 * The floating music ball of a touch device (a tablet: the launcher adds it in touch mode only),
 * behind the licence check, for a user without VIP.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-finger", application = FloatViewTest.TouchApp.class)
public class FloatViewTest {

    /** The app started behind the licence check, on a touch device, against a stand-in server of its own. */
    public static class TouchApp extends MusicPlayerTest.PlayerApp {
        @Override
        public void onCreate() {
            StartApp.touchScreen(this, false);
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

        // a touch that the system cancels leaves the ball as it is
        cover.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0));
        assertEquals(View.VISIBLE, ball.getVisibility());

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
}
