package app.ixdetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.qs.kugou.tv.TvScreen.find;
import static com.qs.kugou.tv.TvScreen.press;
import static com.qs.kugou.tv.TvScreen.texts;
import static com.qs.kugou.tv.TvScreen.waitFor;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.qs.kugou.tv.TvScreen;
import com.qs.kugou.tv.ui.launcher.activity.LauncherActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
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

    private ActivityController<LauncherActivity> controller;

    @After
    public void closeScreen() throws InterruptedException {
        TvScreen.close(controller);
    }

    private LauncherActivity openPlayer() throws InterruptedException {
        controller = TvScreen.open(LINK);
        LauncherActivity activity = controller.get();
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
        TvScreen.settle();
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
    @Config(qualifiers = "w720dp-h1280dp-port-television-notouch")
    public void okInThePortraitExitDialogLeavesTheMvPlayer() throws Exception {
        LauncherActivity activity = openPlayer();
        press(KeyEvent.KEYCODE_BACK);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ExitPlayerFragment");
        assertNotNull(dialog);
        dialog.getDialog().findViewById(com.miudrive.kugou.R.id.confirmButton).performClick();
        waitFor(() -> activity.isFinishing() || !(activity.getTopFragment() instanceof IxdeTroFragment));
        assertFalse(PlayerManager.isPlaying());
    }

    @Test
    public void theExitCountdownThatEndsWhileTheAppIsAwayClosesTheDialog() throws Exception {
        LauncherActivity activity = openPlayer();
        press(KeyEvent.KEYCODE_BACK);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("ExitPlayerFragment"));
        // the user leaves the app while the dialog counts down
        controller.pause().saveInstanceState(new Bundle()).stop();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("ExitPlayerFragment") == null);
        controller.restart().resume();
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
        TvScreen.settle();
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
        TvScreen.settle();
        assertFalse(PlayerManager.isPlaying());
        row(list, 1, com.miudrive.kugou.R.id.rlPlay).performClick();
        waitFor(() -> PlayerManager.isPlaying() && "mv2".equals(PlayerManager.getCurrentMv().mvId));
        waitFor(() -> texts(activity.getWindow().getDecorView()).contains("Now playing: Neon Rain (MV) - Mei Zhou"));
        // deleting the first leaves the second alone in the queue, playing
        row(list, 0, com.miudrive.kugou.R.id.rlDelete).performClick();
        TvScreen.settle();
        assertEquals(1, PlayerManager.getMvList().size());
        assertEquals("mv2", PlayerManager.getCurrentMv().mvId);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(List.of("Neon Rain (MV)", "Mei Zhou"), texts(list).subList(0, 2));
    }

    private static View row(RecyclerView list, int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }
}
