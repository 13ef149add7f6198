package app.kugou.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.qs.kugou.tv.StartApp.await;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Looper;

import com.zaltatro.ultimatetv.UltimateTv;

import java.lang.reflect.Method;
import java.util.List;

import com.qs.kugou.tv.StartApp;

import app.prefs.AppPreferences;
import app.settings.SettingsPreferences;
import qs.config.AppConstants;
import server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The SDK start against the stand-in cloud: the licence call is refused and the start goes on as
 * the code goes after a refusal; behind the check, the agreement texts are kept current.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkStartTest {

    private StandInServer server;

    @Before
    public void pointTheSdkAtTheStandIn() throws Exception {
        server = StartApp.startServer();
        // the preferences objects outlive a test: start from no stored agreement
        for (String id : new String[]{"APP", "USER", "VIP", "K_SONG_VIP", "CHILDREN"}) {
            AppPreferences.getInstance().putString("KG_" + id + "_SECURITY_VERSION", "");
            AppPreferences.getInstance().putString("KG_" + id + "_SECURITY_CONTEXT", "");
        }
    }

    @After
    public void stop() {
        // leave no partner keys to later starts either
        SettingsPreferences.getInstance().putString(server.partnerPid() + RuntimeEnvironment.getApplication().getPackageName(), "");
        StartApp.stopBehindLicence(server);
    }

    @Test
    public void theLicenceIsRefusedSoTheKeysAreClearedAndTheStartGoesOn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // an installed app is signed: the licence call sends the certificate's fingerprint
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
        info.signatures = new Signature[]{new Signature("30820122300d06092a864886f70d0101")};
        shadowOf(context.getPackageManager()).installPackage(info);
        AppPreferences.getInstance().putString(AppConstants.PrefKeys.MiscPrefKeys.KG_PID, server.partnerPid());
        AppPreferences.getInstance().putString(AppConstants.PrefKeys.MiscPrefKeys.KG_KEY, server.partnerKey());

        SongPlayerManager.init3(context, false);
        // the free-login renewal and the protocol sync start together and reach the cloud in either order
        await(() -> server.calls.contains("/v2/config/protocol/version") && server.calls.contains("/v2/device/renewuse"));

        assertTrue(server.calls.contains("/v2/sdk/auth"));
        assertEquals("", SettingsPreferences.getInstance().getString("pid", null));
        assertEquals("", SettingsPreferences.getInstance().getString("pkey", null));
        assertEquals("", UltimateTv.getPid());
        assertFalse(server.calls.contains("/v2/device/activation"));
        // the start goes on without keys: the cloud refuses the sync, so no text is stored
        assertTrue(server.calls.contains("/v2/device/renewuse"));
        assertEquals("", AppPreferences.getInstance().getString("KG_APP_SECURITY_CONTEXT", ""));
    }

    @Test
    public void behindTheLicenceTheDeviceIsActivatedAndTheStartRunsOn() {
        StartApp.startBehindLicence(server, null);
        await(() -> server.calls.contains("/v2/config/protocol/content"));

        assertFalse(server.calls.contains("/v2/sdk/auth"));
        assertEquals(server.partnerPid(), UltimateTv.getPid());
        assertEquals(1, server.activatedDevices.size());
        assertTrue(SettingsPreferences.getInstance().getDeviceStatusLastUpdateTime() > 0);
        await(() -> !AppPreferences.getInstance().getString("KG_APP_SECURITY_CONTEXT", "").isEmpty());
        assertTrue(AppPreferences.getInstance().getString("KG_APP_SECURITY_CONTEXT", "").startsWith("Service agreement"));
    }

    @Test
    public void withoutKeysTheStartReportsAStartErrorAndCallsNothing() {
        SongPlayerManager.init3(RuntimeEnvironment.getApplication(), false);
        shadowOf(Looper.getMainLooper()).idle();

        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals("com.tcl.cyberui.action.checkMusicStart", sent.get(sent.size() - 1).getAction());
        assertFalse(server.calls.contains("/v2/sdk/auth"));
    }

    @Test
    public void protocolSyncStoresChangedTextsAndSkipsCurrentOnes() throws Exception {
        UltimateTv.pid = server.partnerPid();
        UltimateTv.pkey = server.partnerKey();
        UltimateTv.deviceId = "tv-0001";
        AppPreferences.getInstance().putString("KG_USER_SECURITY_VERSION", "2");
        Method sync = SongPlayerManager.class.getDeclaredMethod("syncProtocolVersionList");
        sync.setAccessible(true);

        sync.invoke(null);
        await(() -> server.calls.stream().filter("/v2/config/protocol/content"::equals).count() == 4
                && !AppPreferences.getInstance().getString("KG_K_SONG_VIP_SECURITY_CONTEXT", "").isEmpty()
                && !AppPreferences.getInstance().getString("KG_APP_SECURITY_CONTEXT", "").isEmpty()
                && !AppPreferences.getInstance().getString("KG_VIP_SECURITY_CONTEXT", "").isEmpty()
                && !AppPreferences.getInstance().getString("KG_CHILDREN_SECURITY_CONTEXT", "").isEmpty());

        assertEquals("3", AppPreferences.getInstance().getString("KG_APP_SECURITY_VERSION", ""));
        assertTrue(AppPreferences.getInstance().getString("KG_APP_SECURITY_CONTEXT", "").startsWith("Service agreement, version 3"));
        assertEquals("VIP service terms, version 4.", AppPreferences.getInstance().getString("KG_VIP_SECURITY_CONTEXT", ""));
        assertEquals("Children's privacy notice, version 1.", AppPreferences.getInstance().getString("KG_CHILDREN_SECURITY_CONTEXT", ""));
        // the user agreement was current: its text is not fetched
        assertEquals("", AppPreferences.getInstance().getString("KG_USER_SECURITY_CONTEXT", ""));
        assertEquals(4, server.calls.stream().filter("/v2/config/protocol/content"::equals).count());
    }
}
