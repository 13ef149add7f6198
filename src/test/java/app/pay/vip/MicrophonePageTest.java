package app.pay.vip;

import static app.pay.vip.VipPageStandInTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.KeyEvent;
import android.widget.ImageView;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager2.widget.ViewPager2;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.StartApp;
import com.qs.kugou.tv.ui.launcher.activity.LauncherActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StandInServer;

/**
 * The microphone page behind the licence check, for a signed-in user: the pay screen's pager
 * shows the back end's picture for the channel and orientation, and right shows the VIP page
 * beside it, whose presenter then takes left and down.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-television-notouch")
public class MicrophonePageTest {

    private StandInServer server;

    @Before
    public void startBehindTheLicence() throws Exception {
        server = StartApp.startServer();
        StartApp.startBehindLicence(server, "1001");
    }

    @After
    public void stop() {
        StartApp.stopBehindLicence(server);
    }

    @Test
    public void theMicrophonePageShowsItsPictureAndRightOpensTheVipPageBesideIt() {
        // a TV is driven by keys: its windows are never in touch mode
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("kgtv://open?jumpTarget=page:appMicrophone"))).setup().get();
        await(() -> activity.getTopFragment() instanceof PayFragment);
        ViewPager2 pager = activity.getTopFragment().requireView().findViewById(R.id.pagerContainer);
        await(() -> pager.findViewById(R.id.imageView) != null
                && ((ImageView) pager.findViewById(R.id.imageView)).getDrawable() instanceof BitmapDrawable);
        // the channel is neither kg nor cm, the screen landscape: the generic picture's landscape image
        Bitmap picture = ((BitmapDrawable) ((ImageView) pager.findViewById(R.id.imageView)).getDrawable()).getBitmap();
        assertEquals(0xFF000000 | StandInServer.pictureColour("mic_land.png"), picture.getPixel(1, 1));
        assertTrue(pager.findViewById(R.id.micView).hasFocus());

        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        await(() -> pager.getCurrentItem() == 1 && !server.getOrders().isEmpty());
        assertEquals(1, pager.getCurrentItem());
        // the VIP page in landscape: left and down reach its presenter, which leaves them to the window
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT)));
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN)));
    }
}
