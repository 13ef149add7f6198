package app.ixdetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qs.kugou.tv.ui.launcher.activity.LauncherActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ktv.facade.PlayerManager;
import app.player.scene.MusicPlayerTest;

/**
 * The MV player as a user reaches it behind the licence check, on a landscape TV: a deep link
 * with an MV list opens the key tips, a key opens the player, and the MVs play from the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-television-notouch", application = MusicPlayerTest.PlayerApp.class)
public class MvPlayerTest {

    private static final String LINK = "kgtv://open?jumpTarget=page:kPlayerMv&jumpValue=mv1&kidItems=%5B%22mv1%22,%22mv2%22%5D";

    private LauncherActivity openPlayer() throws InterruptedException {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(LINK))).setup().get();
        settle();
        press(activity, KeyEvent.KEYCODE_ENTER);
        return activity;
    }

    @Test
    public void theTipsOpenTheMvPlayerWhichPlaysTheListWithItsNameAndClock() throws Exception {
        LauncherActivity activity = openPlayer();
        assertTrue(String.valueOf(activity.getTopFragment()), activity.getTopFragment() instanceof IxdeTroFragment);
        List<String> shown = texts(activity);
        assertTrue(shown.toString(), shown.contains("Now playing: Harbour Lights (MV) - Lin Hai"));
        // the end time is the MV's length, 250 s
        assertTrue(shown.toString(), shown.contains("04:10"));
        assertEquals(2, PlayerManager.getMvList().size());
        int position = PlayerManager.getCurrentPosition();
        settle();
        assertTrue(position + " then " + PlayerManager.getCurrentPosition(), PlayerManager.getCurrentPosition() > position);
        assertTrue(texts(activity).toString(), texts(activity).stream().anyMatch(t -> t.matches("00:0[1-9]|00:[1-5][0-9]")));
    }

    private static void press(LauncherActivity activity, int key) throws InterruptedException {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        settle();
    }

    /** The main looper's work, the player's clock and the real time that the back end takes. */
    private static void settle() throws InterruptedException {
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
