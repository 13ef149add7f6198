package app.pay.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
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
import org.robolectric.shadows.ShadowDialog;

import app.ktv.facade.VipChecker;
import qs.dialog.ConfirmDialog;
import server.StandInServer;

/**
 * The VIP page behind the licence check, for a signed-in user: the back end's tabs and items, the
 * first item's order as a QR code, polled every 3 s and unpaid until the test pays it; then the
 * success dialog, and the user's VIP end date on the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-television-notouch")
public class VipPageStandInTest {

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

    private static LauncherActivity openVipPage() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("kgtv://open?jumpTarget=page:appVip"))).setup().get();
        await(() -> activity.getTopFragment() instanceof PayVipFragment);
        return activity;
    }

    private static String text(Fragment page, int id) {
        return String.valueOf(((TextView) page.requireView().findViewById(id)).getText());
    }

    private static String rowText(RecyclerView list, int position, int id) {
        return String.valueOf(((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText());
    }

    @Test
    public void theFirstItemsOrderIsPolledUntilPaidThenTheUserIsVip() {
        LauncherActivity activity = openVipPage();
        await(() -> !server.getOrders().isEmpty());
        Fragment page = activity.getTopFragment();
        RecyclerView tabs = page.requireView().findViewById(R.id.tabList);
        RecyclerView items = page.requireView().findViewById(R.id.rechargeGrid);
        assertEquals("Karaoke VIP", rowText(tabs, 1, R.id.tvTabName));
        assertEquals(2, items.getAdapter().getItemCount());
        assertEquals("One year", rowText(items, 1, R.id.vipCard));
        assertEquals("15.00", text(page, R.id.tvQRPrice));
        assertEquals(VipChecker.getInstance().isVip() ? "" : "Not opened", text(page, R.id.tvMusicVip));
        assertNotNull(((ImageView) page.requireView().findViewById(R.id.ivScanCore)).getDrawable());
        JsonObject order = server.getOrders().values().iterator().next();
        assertEquals("v1", order.get("id").getAsString());

        await(() -> server.calls.contains("/api/vip/order/status"));
        assertFalse(ShadowDialog.getLatestDialog() instanceof ConfirmDialog);

        server.markOrderPaid(order.get("order").getAsString());
        await(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        Dialog success = ShadowDialog.getLatestDialog();
        assertTrue(success.isShowing());
        ((AlertDialog) success).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(VipChecker.getInstance()::isVip);
        assertTrue(VipChecker.getInstance().isVip());

        Fragment again = openVipPage().getTopFragment();
        String end = server.getUser("1001").get("vip_end_time").getAsString().split(" ")[0];
        assertEquals("Expires " + end, text(again, R.id.tvMusicVip));
    }

    @Test
    public void movingToAnotherItemStopsPollingTheFirstOrder() {
        LauncherActivity activity = openVipPage();
        await(() -> !server.getOrders().isEmpty());
        Fragment page = activity.getTopFragment();
        RecyclerView items = page.requireView().findViewById(R.id.rechargeGrid);
        String first = server.getOrders().keySet().iterator().next();

        items.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.itemLayout).requestFocus();
        await(() -> server.getOrders().size() == 2);
        assertEquals("150.00", text(page, R.id.tvQRPrice));
        String second = server.getOrders().keySet().stream().filter(o -> !o.equals(first)).findFirst().get();
        assertEquals("v2", server.getOrders().get(second).get("id").getAsString());

        // the first order, paid now, is no longer asked for: no success dialog follows
        server.markOrderPaid(first);
        int polls = (int) server.calls.stream().filter("/api/vip/order/status"::equals).count();
        await(() -> server.calls.stream().filter("/api/vip/order/status"::equals).count() >= polls + 2);
        assertFalse(ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        server.markOrderPaid(second);
        await(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theOrderManagerButtonStopsFollowingTheOrder() {
        LauncherActivity activity = openVipPage();
        await(() -> server.calls.contains("/api/vip/order/status"));
        Fragment page = activity.getTopFragment();
        String order = server.getOrders().keySet().iterator().next();

        // page:appOrderManager has no screen: the router logs it and the VIP page stays
        page.requireView().findViewById(R.id.tvOption4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getTopFragment() instanceof PayVipFragment);
        int polls = (int) server.calls.stream().filter("/api/vip/order/status"::equals).count();
        server.markOrderPaid(order);
        long end = System.currentTimeMillis() + 7000;
        await(() -> System.currentTimeMillis() > end);
        assertEquals(polls, server.calls.stream().filter("/api/vip/order/status"::equals).count());
        assertFalse(ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
    }
}
