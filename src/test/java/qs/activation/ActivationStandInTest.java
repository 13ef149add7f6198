package qs.activation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.StartApp;
import com.qs.kugou.tv.ui.launcher.activity.LauncherActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ktv.facade.VipChecker;
import app.prefs.Analytics;
import server.StandInServer;

/**
 * The gift-code page behind the licence check, for a signed-in user: a known code grants its
 * days of VIP and shows the success views; an unknown or empty code, or one used already, is
 * refused with the answer's message and the input stays.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-television-notouch")
public class ActivationStandInTest {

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

    static void await(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View activate(Fragment page, String code) {
        View root = page.requireView();
        ((TextView) root.findViewById(R.id.focusEditText)).setText(code);
        root.findViewById(R.id.activateButton).performClick();
        return root;
    }

    private static String prompt(View root) {
        return String.valueOf(((TextView) root.findViewById(R.id.promptTextView)).getText());
    }

    @Test
    public void aKnownCodeGrantsVipAndOthersGetTheirMessage() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class,
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("kgtv://open?jumpTarget=page:activationVip"))).setup().get();
        await(() -> activity.getTopFragment() instanceof ActivationFragment);
        Fragment page = activity.getTopFragment();

        View root = activate(page, "NO-SUCH-CODE");
        await(() -> prompt(root).contains("NO-SUCH-CODE"));
        assertEquals("give_codes not found: NO-SUCH-CODE", prompt(root));
        activate(page, "");
        await(() -> prompt(root).endsWith(": "));
        assertEquals(View.VISIBLE, root.findViewById(R.id.inputLayout).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.successTextView).getVisibility());

        activate(page, "GIFT-31-ALPHA");
        await(() -> root.findViewById(R.id.successTextView).getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, root.findViewById(R.id.inputLayout).getVisibility());
        assertFalse(server.getUser("1001").get("vip_end_time").getAsString().isEmpty());
        await(VipChecker.getInstance()::isVip);
        assertTrue(VipChecker.getInstance().isVip());

        // a used code is refused on a new page
        Analytics.getInstance().openPage(activity, "page:activationVip", -1, false);
        await(() -> activity.getTopFragment() != page);
        View again = activate(activity.getTopFragment(), "GIFT-31-ALPHA");
        await(() -> !prompt(again).equals(activity.getString(R.string.tips_activation_prompt)));
        assertEquals(View.GONE, again.findViewById(R.id.successTextView).getVisibility());
    }
}
