package app.ixdetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.qs.kugou.tv.StartApp;
import com.qs.kugou.tv.ui.launcher.activity.LauncherActivity;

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
import org.robolectric.shadows.ShadowDialog;

import app.ktv.facade.PlayerManager;
import app.player.scene.MusicPlayerTest;
import app.ui.player.PlayerFragment;

/**
 * The MV player as a user reaches it behind the licence check, on a landscape TV: a deep link
 * with an MV list opens the key tips, a key opens the player, and the MVs play from the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-television-notouch", application = MusicPlayerTest.PlayerApp.class)
public class MvPlayerTest {

    private static final String LINK = "kgtv://open?jumpTarget=page:kPlayerMv&jumpValue=mv1&kidItems=%5B%22mv1%22,%22mv2%22%5D";

    private static long clockAtEnd;
    private ActivityController<LauncherActivity> controller;

    /** Ends the screen, so that no player or countdown of one test runs into the next. */
    @After
    public void closeScreen() throws InterruptedException {
        controller.pause().stop().destroy();
        settle();
        clockAtEnd = SystemClock.elapsedRealtime();
    }

    private LauncherActivity openPlayer() throws InterruptedException {
        // the clock starts again with each test, while the app's click guard keeps the time of
        // the last click of the test before: the clock first passes it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, clockAtEnd + 1000 - SystemClock.elapsedRealtime())));
        // a TV is driven by keys: its windows are never in touch mode
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        controller = Robolectric.buildActivity(LauncherActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(LINK))).setup();
        LauncherActivity activity = controller.get();
        settle();
        press(KeyEvent.KEYCODE_ENTER);
        // the MV plays: the music player button takes the focus
        waitFor(() -> activity.findViewById(com.miudrive.kugou.R.id.tvLogin).hasFocus());
        return activity;
    }

    @Test
    public void theTipsOpenTheMvPlayerWhichPlaysTheListWithItsNameAndClock() throws Exception {
        LauncherActivity activity = openPlayer();
        assertTrue(String.valueOf(activity.getTopFragment()), activity.getTopFragment() instanceof IxdeTroFragment);
        List<String> shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Now playing: Harbour Lights (MV) - Lin Hai"));
        // the end time is the MV's length, 250 s
        assertTrue(shown.toString(), shown.contains("04:10"));
        assertEquals(2, PlayerManager.getMvList().size());
        int position = PlayerManager.getCurrentPosition();
        settle();
        assertTrue(position + " then " + PlayerManager.getCurrentPosition(), PlayerManager.getCurrentPosition() > position);
        assertTrue(texts(activity.getWindow().getDecorView()).toString(), texts(activity.getWindow().getDecorView()).stream().anyMatch(t -> t.matches("00:0[1-9]|00:[1-5][0-9]")));
    }


    @Test
    public void backShowsTheExitDialogWhoseCountdownPausesAndRestoresThePlayAndOkLeaves() throws Exception {
        LauncherActivity activity = openPlayer();
        assertTrue(PlayerManager.isPlaying());
        press(KeyEvent.KEYCODE_BACK);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ExitPlayerFragment");
        assertNotNull(dialog);
        List<String> shown = texts(dialog.getDialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Leave the MV player?"));
        assertFalse(PlayerManager.isPlaying());
        // the countdown ends: the dialog closes and the MV plays on
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("ExitPlayerFragment") == null);
        assertTrue(PlayerManager.isPlaying());
        // OK in the dialog leaves the MV player
        press(KeyEvent.KEYCODE_BACK);
        press(KeyEvent.KEYCODE_ENTER);
        waitFor(() -> activity.isFinishing() || !(activity.getTopFragment() instanceof IxdeTroFragment));
        assertFalse(PlayerManager.isPlaying());
    }

    @Test
    public void theControlsCollectAndOpenTheVipPageForAVipQuality() throws Exception {
        LauncherActivity activity = openPlayer();
        // DOWN on the music player button opens the controls: play, song, sing, collect, quality
        press(KeyEvent.KEYCODE_DPAD_DOWN);
        for (int i = 0; i < 3; i++) {
            press(KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        press(KeyEvent.KEYCODE_ENTER);
        assertTrue(texts(activity.getWindow().getDecorView()).toString(), texts(activity.getWindow().getDecorView()).contains("\u2605"));
        press(KeyEvent.KEYCODE_DPAD_RIGHT);
        press(KeyEvent.KEYCODE_ENTER);
        Dialog quality = ShadowDialog.getLatestDialog();
        assertTrue(quality.isShowing());
        ListView list = (ListView) find(quality.getWindow().getDecorView(), ListView.class);
        assertEquals(List.of("Standard", "High", "Super", "1080P"), texts(list));
        // a VIP quality, for a user without VIP: the VIP page
        list.performItemClick(list.getChildAt(2), 2, 2);
        settle();
        assertFalse(quality.isShowing());
        assertTrue(String.valueOf(activity.getTopFragment()), activity.getTopFragment().getClass().getSimpleName().startsWith("PayVip"));
    }

    @Test
    public void theSingButtonOpensTheKaraokePlayerForTheMvsSong() throws Exception {
        LauncherActivity activity = openPlayer();
        press(KeyEvent.KEYCODE_DPAD_DOWN);
        press(KeyEvent.KEYCODE_DPAD_RIGHT);
        press(KeyEvent.KEYCODE_DPAD_RIGHT);
        // sing: the tips of the karaoke player for the MV's song's accompaniment
        press(KeyEvent.KEYCODE_ENTER);
        assertTrue(String.valueOf(activity.getTopFragment()), activity.getTopFragment() instanceof PlayerFragment);
        assertEquals("page:kPlayerAcc", activity.getTopFragment().getArguments().getString(PlayerFragment.ARG_JUMP_PAGE));
        assertEquals("a100001", activity.getTopFragment().getArguments().getString(PlayerFragment.ARG_PLAYER_OR_RES_ID));
    }

    @Test
    public void theSongButtonSwitchesToTheMvsSongs() throws Exception {
        LauncherActivity activity = openPlayer();
        // the song: the music player's tips with the list's songs
        press(KeyEvent.KEYCODE_DPAD_DOWN);
        press(KeyEvent.KEYCODE_DPAD_RIGHT);
        press(KeyEvent.KEYCODE_ENTER);
        assertTrue(String.valueOf(activity.getTopFragment()), activity.getTopFragment() instanceof PlayerFragment);
        assertEquals("page:kPlayerMusic", activity.getTopFragment().getArguments().getString(PlayerFragment.ARG_JUMP_PAGE));
        assertEquals(List.of("100001", "100004"), activity.getTopFragment().getArguments().getStringArrayList(PlayerFragment.ARG_PLAY_ID_LIST));
        assertFalse(PlayerManager.isPlaying());
    }

    @Test
    public void upOpensTheQueueWhoseRowsPlayPauseAndDelete() throws Exception {
        LauncherActivity activity = openPlayer();
        press(KeyEvent.KEYCODE_DPAD_UP);
        DialogFragment queue = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("NewMvPlayListDialogFragment");
        assertNotNull(queue);
        View root = queue.getDialog().getWindow().getDecorView();
        assertTrue(texts(root).toString(), texts(root).containsAll(List.of("Harbour Lights (MV)", "Neon Rain (MV)", "Lin Hai")));
        RecyclerView list = (RecyclerView) find(root, RecyclerView.class);
        // the playing MV's row pauses it, the second row plays its MV
        row(list, 0, com.miudrive.kugou.R.id.rlPlay).performClick();
        settle();
        assertFalse(PlayerManager.isPlaying());
        row(list, 1, com.miudrive.kugou.R.id.rlPlay).performClick();
        waitFor(() -> PlayerManager.isPlaying() && "mv2".equals(PlayerManager.getCurrentMv().mvId));
        waitFor(() -> texts(activity.getWindow().getDecorView()).contains("Now playing: Neon Rain (MV) - Mei Zhou"));
        // deleting the first leaves the second alone in the queue, playing
        row(list, 0, com.miudrive.kugou.R.id.rlDelete).performClick();
        settle();
        assertEquals(1, PlayerManager.getMvList().size());
        assertEquals("mv2", PlayerManager.getCurrentMv().mvId);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(List.of("Neon Rain (MV)", "Mei Zhou"), texts(list).subList(0, 2));
    }

    private static View row(RecyclerView list, int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static void press(int key) throws InterruptedException {
        StartApp.press(key);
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

    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The main looper's work, the player's clock and the real time that the back end takes. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Thread.sleep(100);
        }
    }

    private static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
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
