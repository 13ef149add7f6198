package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.qs.kugou.tv.TvScreen.press;
import static com.qs.kugou.tv.TvScreen.settle;
import static com.qs.kugou.tv.TvScreen.texts;
import static com.qs.kugou.tv.TvScreen.waitFor;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;

import androidx.test.platform.app.InstrumentationRegistry;

import com.qs.kugou.tv.ui.launcher.activity.LauncherActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.ktv.facade.PlayStatus;
import app.player.scene.MusicPlayerTest;
import app.prefs.AppPreferences;
import qs.prefs.ParamCodec;

/**
 * The play-log dialog as a user reaches it on the music player: UP opens the controls, their
 * playlist button the dialog, which lists the play log's entries and the songs of the one in focus;
 * a song of an earlier entry plays that entry from the song.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-television-notouch", application = MusicPlayerTest.PlayerApp.class)
public class MusicPlayLogDialogTest {

    private ActivityController<LauncherActivity> controller;

    /** Ends the screen and the play, so that nothing plays into the next test. */
    @After
    public void closeScreen() throws InterruptedException {
        controller.pause().stop().destroy();
        PlayStatus.stopPlayer();
        settle();
    }

    @Test
    public void theLogsEntriesListTheirSongsAndAnEarlierEntrysSongPlaysThatEntry() throws Exception {
        // songs played earlier
        AppPreferences.getInstance().putString("PREF_MUSIC_PLAY_LOG", "[{\"resId\":\""
                + ParamCodec.encode("[\"100004\",\"100006\"]") + "\",\"resType\":\"1\",\"value\":\"Earlier songs\",\"position\":0}]");
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        controller = Robolectric.buildActivity(LauncherActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("kgtv://open?jumpTarget=page:kPlayerMusic&jumpValue=100001&kidItems=%5B%22100001%22%5D"))).setup();
        LauncherActivity activity = controller.get();
        settle();
        press(KeyEvent.KEYCODE_ENTER);
        waitFor(() -> PlayStatus.isPlaying() && "100001".equals(PlayStatus.getCurrentMusic().songId));
        // UP opens the controls on their playlist button, which opens the dialog
        press(KeyEvent.KEYCODE_DPAD_UP);
        press(KeyEvent.KEYCODE_ENTER);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof MusicPlayLogDialog && dialog.isShowing());
        // the list playing first, then the earlier entry; the first in focus lists its song
        waitFor(() -> texts(dialog.getWindow().getDecorView()).containsAll(List.of("Play", "Earlier songs", "Harbour Lights")));
        // the earlier entry lists its songs; the second of them plays that entry from it
        press(KeyEvent.KEYCODE_DPAD_DOWN);
        waitFor(() -> texts(dialog.getWindow().getDecorView()).containsAll(List.of("Neon Rain", "Paper Moon")));
        press(KeyEvent.KEYCODE_DPAD_RIGHT);
        press(KeyEvent.KEYCODE_DPAD_RIGHT);
        press(KeyEvent.KEYCODE_ENTER);
        waitFor(() -> PlayStatus.isPlaying() && "100006".equals(PlayStatus.getCurrentMusic().songId));
        assertFalse(dialog.isShowing());
        assertEquals(2, PlayStatus.getQueueSize());
    }
}
