package com.qs.kugou.tv.ui.launcher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.miudrive.kugou.R;
import com.zaltatro.ultimatetv.UltimateTv;

import app.agreement.AgreementFragment;
import app.login.dialog.NewLoginDialog;
import app.agreement.LauncherFragmentHost;
import app.prefs.Analytics;
import app.prefs.AppPreferences;
import app.settings.SettingsPreferences;
import net.client.ApiClient;
import qs.dialog.WebDialog;
import server.StandInServer;
import qs.mymusic.MeInjectedFragment;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: splash, the agreement on a first start, agreeing, the policy pages, deep links and a
 * login link, the back key and the single login dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    /**
     * The app's stores are singletons that outlive one test: each test starts as a first start,
     * with the remote back ends on the stand-in server.
     */
    private StandInServer server;

    @Before
    public void firstStart() throws Exception {
        AppPreferences.getInstance().putString("PREF_AGREE_AGREEMENT", "");
        server = StandInServer.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.backendUrl());
        SettingsPreferences.getInstance().setHttpBaseUrlProxyMap(server.proxyMap());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static LauncherActivity start() {
        return start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    private static LauncherActivity start(Intent intent) {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
        // The splash waits on an Rx timer, which runs in real time.
        for (int i = 0; i < 100 && top(activity) instanceof LauncherFragmentHost; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep();
        }
        return activity;
    }

    private static void sleep() {
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static Fragment top(LauncherActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getTopFragment();
    }

    @Test
    public void firstStartShowsTheAgreementAndAgreeingIsRemembered() {
        LauncherActivity activity = start();
        Fragment agreement = top(activity);
        assertTrue(String.valueOf(agreement), agreement instanceof AgreementFragment);

        ((AgreementFragment) agreement).getPresenter().agreeAndContinue();

        assertEquals("V2.1.530", AppPreferences.getInstance().getString("PREF_AGREE_AGREEMENT", ""));
        assertFalse(top(activity) instanceof AgreementFragment);
        assertFalse(top(start()) instanceof AgreementFragment);
    }

    @Test
    public void aDeepLinkOpensItsPageOnceAgreed() {
        LauncherActivity activity = start(new Intent(Intent.ACTION_VIEW, Uri.parse("kgtv://open?jumpTarget=page:appMe")));
        Fragment agreement = top(activity);
        assertTrue(String.valueOf(agreement), agreement instanceof AgreementFragment);

        ((AgreementFragment) agreement).getPresenter().agreeAndContinue();

        assertTrue(String.valueOf(top(activity)), top(activity) instanceof MeInjectedFragment);
    }

    @Test
    public void aLoginTokenLinkSignsTheUserIn() {
        start(new Intent(Intent.ACTION_VIEW, Uri.parse("kgtv://open?jumpTarget=login:token&isCompel=true"
                + "&userId=42&nickname=Ann&token=t0k&avatar=a.png&expireTime=4102444800")));

        assertEquals("42", UltimateTv.getInstance().getLoginUser().getUserId());
        assertEquals("t0k", UltimateTv.getInstance().getLoginUser().getToken());
    }

    @Test
    public void aLoginTokenLinkWithoutAnExpiryLeavesTheLauncherGoingOn() {
        LauncherActivity activity = start(new Intent(Intent.ACTION_VIEW, Uri.parse("kgtv://open?jumpTarget=login:token&isCompel=true"
                + "&userId=42&nickname=Ann&token=t0k&avatar=a.png")));

        assertTrue(String.valueOf(top(activity)), top(activity) instanceof AgreementFragment);
    }

    @Test
    public void aPolicyButtonOpensItsPageInAWebDialog() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_WEBVIEW, true);
        LauncherActivity activity = start();

        top(activity).requireView().findViewById(R.id.userButton).performClick();

        assertTrue(String.valueOf(ShadowDialog.getLatestDialog()), ShadowDialog.getLatestDialog() instanceof WebDialog);
    }

    @Test
    public void backPopsAnOpenedPageAndTheLoginDialogShowsOnce() {
        LauncherActivity activity = start();
        ((AgreementFragment) top(activity)).getPresenter().agreeAndContinue();
        Fragment main = top(activity);
        Analytics.getInstance().openPage(activity, "page:appMe", -1, false);
        assertTrue(top(activity) instanceof MeInjectedFragment);

        activity.onBackPressedSupport();
        assertEquals(main, top(activity));

        activity.showLoginDialog("title", "page:appMe", null);
        activity.showLoginDialog("title", "page:appMe", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isLoginDialogShowing());
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof NewLoginDialog).count());
    }

    @Test
    public void backOnTheAgreementEndsTheApp() {
        LauncherActivity activity = start();
        assertTrue(top(activity) instanceof AgreementFragment);

        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
    }
}
