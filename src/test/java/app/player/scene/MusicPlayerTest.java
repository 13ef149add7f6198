package app.player.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.qs.kugou.tv.MyApplication_;
import com.qs.kugou.tv.StartApp;
import com.qs.kugou.tv.ui.launcher.activity.LauncherActivity;
import com.qs.kugou.tv.ui.player.widget.NewMusicPlayerControlView;
import com.qs.kugou.tv.widget.MySongLyricView;
import com.zaltatro.ultimatetv.ContextProvider;
import com.zaltatro.ultimatetv.UltimateSongPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.ktv.facade.PlayStatus;
import app.settings.SettingsPreferences;
import app.ui.player.PlayerFragment;
import net.client.ApiClient;
import server.StandInServer;

/**
 * The music player as a user reaches it behind the licence check, on a landscape TV: a deep link
 * opens the key tips, a key opens the player, and the song plays from the stand-in's catalogue.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-television-notouch", application = MusicPlayerTest.PlayerApp.class)
public class MusicPlayerTest {

    /** The app started behind the licence check against a stand-in server of its own. */
    public static class PlayerApp extends MyApplication_ {
        static StandInServer server;

        @Override
        public void onCreate() {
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

    private static long clockAtEnd;
    private ActivityController<LauncherActivity> controller;

    private LauncherActivity open(String link) throws InterruptedException {
        // the clock starts again with each test, while the app's key guard keeps the time of the
        // last key of the test before: the clock first passes it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, clockAtEnd + 3000 - SystemClock.elapsedRealtime())));
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        controller = Robolectric.buildActivity(LauncherActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();
        LauncherActivity activity = controller.get();
        settle(activity);
        return activity;
    }

    @Test
    public void theTipsOpenTheMusicPlayerWhichPlaysTheSongWithItsLyric() throws Exception {
        LauncherActivity activity = open("kgtv://open?jumpTarget=page:kPlayerMusic&jumpValue=100001");
        assertTrue(String.valueOf(activity.getTopFragment()), activity.getTopFragment() instanceof PlayerFragment);
        assertTrue(texts(activity).toString(), texts(activity).toString().contains("18"));

        press(activity, KeyEvent.KEYCODE_ENTER);
        assertTrue(String.valueOf(activity.getTopFragment()), activity.getTopFragment() instanceof PlayerMusicFragment);
        waitFor(() -> texts(activity).containsAll(List.of("Harbour Lights", "Lin Hai")) && PlayStatus.isPlaying());
        MySongLyricView lyric = activity.findViewById(com.miudrive.kugou.R.id.lyricView);
        assertEquals("The lights come on along the water", lyric.getLyricData().getRowText(1));
        long position = PlayStatus.getCurrentPosition();
        settle(activity);
        assertTrue(position + " then " + PlayStatus.getCurrentPosition(), PlayStatus.getCurrentPosition() > position);
        // the screen's clock shows the advancing position
        TextView time = activity.findViewById(com.miudrive.kugou.R.id.tvCurrentTime);
        assertTrue(time.getText().toString(), time.getText().toString().matches("00:0[1-9]"));
        // and the song's length, 243 s, as the end time
        assertEquals("04:03", ((TextView) activity.findViewById(com.miudrive.kugou.R.id.tvEndTime)).getText().toString());
    }

    @Test
    public void theKeysPauseAndPlayMoveThroughTheListAndOpenThePlaylist() throws Exception {
        // a signed-in user (a user signed out sees the login tip, which takes the keys)
        StartApp.login(PlayerApp.server, "1001");
        settle(null);
        LauncherActivity activity = open("kgtv://open?jumpTarget=page:kPlayerMusic&jumpValue=100001"
                + "&kidItems=%5B%22100001%22,%22100004%22,%22100006%22%5D");
        press(activity, KeyEvent.KEYCODE_ENTER);
        waitFor(() -> PlayStatus.isPlaying() && texts(activity).contains("Harbour Lights"));
        // the signed-in user's play is recorded on the app's back end
        waitFor(() -> PlayerApp.server.calls.stream().anyMatch(call -> call.endsWith("api/record/upload")));
        // DOWN pauses and plays again
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        assertFalse(PlayStatus.isPlaying());
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(PlayStatus.isPlaying());
        // RIGHT twice plays the next song, LEFT twice the one before; once only tells how
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals("100001", PlayStatus.getCurrentMusic().songId);
        pressTwice(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        waitFor(() -> texts(activity).contains("Neon Rain"));
        pressTwice(activity, KeyEvent.KEYCODE_DPAD_LEFT);
        waitFor(() -> texts(activity).contains("Harbour Lights") && PlayStatus.isPlaying());
        // UP opens the control panel
        press(activity, KeyEvent.KEYCODE_DPAD_UP);
        assertTrue(((NewMusicPlayerControlView) activity.findViewById(com.miudrive.kugou.R.id.playerControl)).isPanelShowing());
    }

    @Test
    public void thePlayModeButtonSetsWhatNextAndPreviousPlay() throws Exception {
        StartApp.login(PlayerApp.server, "1001");
        settle(null);
        LauncherActivity activity = open("kgtv://open?jumpTarget=page:kPlayerMusic&jumpValue=100001"
                + "&kidItems=%5B%22100001%22,%22100004%22,%22100006%22%5D");
        press(activity, KeyEvent.KEYCODE_ENTER);
        waitFor(() -> PlayStatus.isPlaying() && texts(activity).contains("Harbour Lights"));
        // list loop: before the first song comes the last
        pressTwice(activity, KeyEvent.KEYCODE_DPAD_LEFT);
        waitFor(() -> texts(activity).contains("Paper Moon") && PlayStatus.isPlaying());
        // single loop: next and previous play the same song again
        cyclePlayMode(activity);
        assertEquals(2, UltimateSongPlayer.getInstance().getPlayMode());
        PlayStatus.playNext();
        settle(activity);
        assertEquals("100006", PlayStatus.getCurrentMusic().songId);
        PlayStatus.playPrevious();
        settle(activity);
        assertEquals("100006", PlayStatus.getCurrentMusic().songId);
        // random picks one of the list; then list loop again: next and previous go round the list
        List<String> ids = List.of("100001", "100004", "100006");
        cyclePlayMode(activity);
        assertEquals(3, UltimateSongPlayer.getInstance().getPlayMode());
        PlayStatus.playNext();
        settle(activity);
        int at = ids.indexOf(PlayStatus.getCurrentMusic().songId);
        assertTrue(at >= 0);
        cyclePlayMode(activity);
        assertEquals(1, UltimateSongPlayer.getInstance().getPlayMode());
        PlayStatus.playNext();
        waitFor(() -> ids.get((at + 1) % 3).equals(PlayStatus.getCurrentMusic().songId));
        PlayStatus.playPrevious();
        waitFor(() -> ids.get(at).equals(PlayStatus.getCurrentMusic().songId));
        waitFor(PlayStatus::isPlaying);
    }

    /** UP opens the panel, its play mode button is clicked, BACK closes the panel. */
    private static void cyclePlayMode(LauncherActivity activity) throws InterruptedException {
        press(activity, KeyEvent.KEYCODE_DPAD_UP);
        activity.findViewById(com.miudrive.kugou.R.id.playModeButton).performClick();
        press(activity, KeyEvent.KEYCODE_BACK);
    }

    @After
    public void closeScreen() throws InterruptedException {
        if (controller != null) {
            controller.pause().stop().destroy();
            settle(null);
        }
        clockAtEnd = SystemClock.elapsedRealtime();
    }

    private static void pressTwice(LauncherActivity activity, int key) throws InterruptedException {
        for (int i = 0; i < 2; i++) {
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
        settle(activity);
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

    private static void press(LauncherActivity activity, int key) throws InterruptedException {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        settle(activity);
    }

    /** The main looper's work, the player's clock and the real time that the back end takes. */
    private static void settle(LauncherActivity activity) throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Thread.sleep(100);
        }
    }

    private static List<String> texts(LauncherActivity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
