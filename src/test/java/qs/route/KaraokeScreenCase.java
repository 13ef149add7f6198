package qs.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.qs.kugou.tv.RealTimeSleep;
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
import org.robolectric.android.controller.ActivityController;

import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.miudrive.kugou.R;
import com.qs.kugou.tv.Microphone;
import com.zaltatro.ultimatetv.UserManager;
import com.zaltatro.ultimatetv.data.entity.User;

import java.io.File;

import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.ExitPlayerFragment;
import app.dialog.KSongScoreResultDialog;
import app.dialog.ShareOpusDialog;
import accompaniment.cache.AccompanimentRepository;
import app.ktv.player.AccSourceManager;
import app.kugou.api.SongPlayerManager;
import app.ktv.facade.KtvPlayerFacade;
import app.prefs.AppPreferences;
import app.settings.SettingsPreferences;
import app.ui.player.PlayerFragment;
import net.client.ApiClient;
import qs.binding.KSongPlayerFragmentBinding;
import server.StandInServer;

/**
 * The karaoke screen's tests begin behind the licence check, with the stand-in server and a
 * silent microphone, and open page:kPlayerAcc through the launcher as a deep link does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-television-notouch", shadows = RealTimeSleep.class)
public abstract class KaraokeScreenCase {

    protected StandInServer server;
    protected LauncherActivity activity;
    private ActivityController<LauncherActivity> controller;

    @Before
    public void startBehindTheLicence() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        server = StandInServer.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.backendUrl());
        SettingsPreferences.getInstance().setHttpBaseUrlProxyMap(server.proxyMap());
        ShadowAudioRecord.setSource(new Microphone(0));
        StartApp.behindLicence(context, server);
        AppPreferences.getInstance().putString("PREF_AGREE_AGREEMENT", "V2.1.530");
        SongPlayerManager.init3(context, false);
        await(() -> server.calls.contains("/v2/device/status"));
    }

    @After
    public void stop() {
        // the screen goes, and with it its player, recorder and scorer, so that no test's player
        // sings on into the next test
        if (controller != null) {
            controller.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
        }
        UltimateTv.pid = UltimateTv.pkey = UltimateTv.deviceId = null;
        server.stop();
    }

    /** Signs stand-in user 1001 in through the app's login-token path, a karaoke VIP when asked. */
    protected void signIn(boolean karaokeVip) throws InterruptedException {
        // the first refresh of the user may find the token not yet stored and sign the user out
        // again; the second sign-in keeps
        for (int i = 0; i < 2; i++) {
            long refreshes = userRefreshes();
            StartApp.login(server, "1001");
            await(() -> userRefreshes() > refreshes);
            Thread.sleep(1000);
            await(() -> true);
        }
        if (karaokeVip) {
            User user = UserManager.getInstance().getLoginUser();
            user.setVipForKSing(true);
            user.setVipEndTimeForKSing("2099-01-01 00:00:00");
            UserManager.getInstance().saveUser(user);
        }
    }

    /** The cloud's user refreshes so far: each sign-in refreshes the user's info. */
    private long userRefreshes() {
        return server.calls.stream().filter("/v2/vip/client/ssov2/userinfo"::equals).count();
    }

    /** Opens page:kPlayerAcc with the ids through the launcher and passes its tips page with a key. */
    protected SingerPhotoRoute open(String... ids) {
        return (SingerPhotoRoute) open(SingerPhotoRoute.class, "page:kPlayerAcc", ids);
    }

    /** Opens the player page with the ids through the launcher, passes its tips page with a key and waits for its screen. */
    protected Fragment open(Class<? extends Fragment> screen, String page, String... ids) {
        controller = Robolectric.buildActivity(LauncherActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("kgtv://open?jumpTarget=" + page + "&jumpValue=" + ids[0]
                        + "&kidItems=" + Uri.encode(new Gson().toJson(ids))))).setup();
        activity = controller.get();
        await(() -> activity.getTopFragment() instanceof PlayerFragment);
        press(KeyEvent.KEYCODE_ENTER);
        await(() -> screen.isInstance(activity.getTopFragment()));
        return activity.getTopFragment();
    }

    protected void press(int keyCode) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(android.widget.TextView view) {
        return view.getText().toString();
    }

    /**
     * The main looper's work and the real time that the back end and the downloads take: at most
     * 30 s of the app's clock, and two minutes of real time on a slow machine.
     */
    static void await(BooleanSupplier done) {
        long deadline = System.nanoTime() + Duration.ofMinutes(2).toNanos();
        for (int i = 0; i < 300 && System.nanoTime() < deadline && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
