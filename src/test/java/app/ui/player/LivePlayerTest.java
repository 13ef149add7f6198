package app.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.qs.kugou.tv.StartApp;
import com.qs.kugou.tv.ui.launcher.activity.LauncherActivity;
import com.zaltatro.ultimatetv.UltimateLivePlayer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.player.scene.MusicPlayerTest;

/**
 * The live player as a user reaches it behind the licence check, on a landscape TV: a deep link
 * with a room id opens the live screen, which plays the room's program from the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-television-notouch", application = MusicPlayerTest.PlayerApp.class)
public class LivePlayerTest {

    private ActivityController<LauncherActivity> controller;

    /** Ends the screen, which lets the live player go, so that nothing plays into the next test. */
    @After
    public void closeScreen() {
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private LauncherActivity open(String room) {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        controller = Robolectric.buildActivity(LauncherActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("kgtv://open?jumpTarget=page:kPlayerLive&jumpValue=" + room))).setup();
        return controller.get();
    }

    @Test
    public void aRoomIdPlaysTheRoomsProgramWithItsNameUntilTheScreenLeaves() throws Exception {
        LauncherActivity activity = open("r1");
        waitFor(() -> UltimateLivePlayer.getInstance().isPlaying());
        assertTrue(String.valueOf(activity.getTopFragment()), activity.getTopFragment() instanceof LivePlayerFragment);
        assertEquals("r1", UltimateLivePlayer.getInstance().getCurLiveRoomId());
        TextView name = activity.findViewById(com.miudrive.kugou.R.id.tvName);
        assertEquals("Harbour Lights, live from the pier", name.getText().toString());
        // BACK leaves the screen, which releases the player
        StartApp.press(KeyEvent.KEYCODE_BACK);
        waitFor(() -> activity.isFinishing() || !(activity.getTopFragment() instanceof LivePlayerFragment));
        assertFalse(UltimateLivePlayer.getInstance().isPlaying());
    }

    @Test
    public void anUnknownRoomShowsTheBackEndsWordAndPlaysNothing() throws Exception {
        LauncherActivity activity = open("r9");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("lives not found: r9", ShadowToast.getTextOfLatestToast());
        assertTrue(String.valueOf(activity.getTopFragment()), activity.getTopFragment() instanceof LivePlayerFragment);
        assertFalse(UltimateLivePlayer.getInstance().isPlaying());
        assertEquals("", ((TextView) activity.findViewById(com.miudrive.kugou.R.id.tvName)).getText().toString());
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
}
