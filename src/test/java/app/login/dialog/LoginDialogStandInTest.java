package app.login.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.StartApp;
import com.qs.kugou.tv.ui.launcher.activity.LauncherActivity;
import com.zaltatro.ultimatetv.UltimateTv;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.ktv.support.SystemKtvConfig;
import app.pay.vip.PayVipFragment;
import server.StandInServer;

/**
 * The login gate behind the licence check: a page asked for while logged out shows the login
 * dialog with the stand-in's QR codes; once a phone (the test) confirms a code, the user is
 * signed in, the back end is told, the dialog closes and the asking page opens. Signed in, the
 * gate lets the page through with no dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-television-notouch")
public class LoginDialogStandInTest {

    private StandInServer server;

    @Before
    public void startBehindTheLicence() throws Exception {
        server = StartApp.startServer();
        StartApp.startBehindLicence(server, null);
    }

    @After
    public void stop() {
        StartApp.stopBehindLicence(server);
    }

    static void await(BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static long networkWatchers() {
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(receiver -> receiver.intentFilter.hasAction(ConnectivityManager.CONNECTIVITY_ACTION)).count();
    }

    @Test
    public void aConfirmedQrSignsTheUserInAndOpensTheAskingPage() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        await(() -> activity.getTopFragment() != null && activity.getTopFragment().getClass().getSimpleName().startsWith("MainTab"));

        long networkWatchers = networkWatchers();
        assertFalse(SystemKtvConfig.getInstance().checkLogin(activity, "page:appVip", null, null));
        NewLoginDialog dialog = (NewLoginDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof NewLoginDialog).findFirst().get();
        await(() -> server.getQrTickets().size() >= 2);
        assertEquals(networkWatchers + 1, networkWatchers());
        await(() -> ((ImageView) ((android.view.ViewGroup) dialog.findViewById(R.id.kgQrCode)).getChildAt(0)).getDrawable() != null);
        assertNotNull(((ImageView) ((android.view.ViewGroup) dialog.findViewById(R.id.wxQrCode)).getChildAt(0)).getDrawable());
        assertEquals("Scan to log in", String.valueOf(((TextView) dialog.findViewById(R.id.tipsTextView)).getText()));
        assertTrue(dialog.isShowing());

        // the phone scans the code shown last
        String ticket = server.getQrTickets().get(server.getQrTickets().size() - 1);
        String userId = server.confirmQrLogin(ticket, "Ann").get("userid").getAsString();
        await(() -> activity.getTopFragment() instanceof PayVipFragment && !dialog.isShowing());

        assertFalse(dialog.isShowing());
        assertEquals(userId, UltimateTv.getInstance().getLoginUser().getUserId());
        assertTrue(server.calls.contains("/api/user/login"));
        assertTrue(activity.getTopFragment() instanceof PayVipFragment);
        // the closed dialog no longer watches the network
        assertEquals(networkWatchers, networkWatchers());
        // signed in, the gate lets the page through and shows no dialog
        assertTrue(SystemKtvConfig.getInstance().checkLogin(activity, "page:appVip", null, null));
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof NewLoginDialog).count());
    }
}
