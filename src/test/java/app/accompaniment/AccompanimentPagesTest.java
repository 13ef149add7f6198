package app.accompaniment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.leanback.widget.VerticalGridView;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.StartApp;
import com.qs.kugou.tv.ui.launcher.activity.LauncherActivity;
import com.zaltatro.ultimatetv.MonitorManager;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.UserManager;
import com.zaltatro.ultimatetv.data.AccAppDatabase;
import com.zaltatro.ultimatetv.data.entity.AccSung;
import com.zaltatro.ultimatetv.entity.Accompaniment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

import app.kugou.api.SongPlayerManager;
import app.login.dialog.NewLoginDialog;
import app.prefs.ActivityStack;
import app.prefs.AppPreferences;
import app.settings.SettingsPreferences;
import app.ui.history.ViewBoundFragment;
import net.client.ApiClient;
import qs.repository.AccompanimentRepository;
import qs.repository.FavoriteManager;
import server.StandInServer;

/**
 * The accompaniment pages behind the licence check, opened by their deep links on a landscape TV
 * and driven by keys, against the stand-in server's catalogue.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-television-notouch")
public class AccompanimentPagesTest {

    private StandInServer server;
    private LauncherActivity activity;
    private ActivityController<LauncherActivity> controller;

    @Before
    public void startBehindTheLicence() throws Exception {
        // the clock of each test starts anew: past the app's last click of an earlier test
        ShadowSystemClock.advanceBy(Duration.ofHours(1));
        server = StandInServer.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.backendUrl());
        SettingsPreferences.getInstance().setHttpBaseUrlProxyMap(server.proxyMap());
        Context context = RuntimeEnvironment.getApplication();
        StartApp.behindLicence(context, server);
        SongPlayerManager.init3(context, false);
        AppPreferences.getInstance().putString("PREF_AGREE_AGREEMENT", "V2.1.530");
        // the SDK's start runs its course before a page opens
        int calls;
        do {
            calls = server.calls.size();
            settle();
        } while (server.calls.size() != calls);
    }

    @After
    public void stopServer() {
        // the app's stack of screens starts empty in the next test
        controller.pause().stop().destroy();
        // and no user of this test's server stays signed in
        UserManager.getInstance().clearUser(false);
        server.stop();
        UltimateTv.pid = UltimateTv.pkey = UltimateTv.deviceId = null;
        MonitorManager monitor = MonitorManager.getInstance();
        monitor.interfaceCallDataLock.lock();
        monitor.pendingInterfaceCallDataList.clear();
        monitor.interfaceCallDataLock.unlock();
    }

    @Test
    public void aSingersPageShowsThePhotoAndNameAsTheHeaderAndTheRows() throws Exception {
        open("page:singerAcc", "s1");
        // the header's title names the singer, from the singer's photo answer
        await(() -> texts().contains("Lin Hai"));
        List<String> texts = texts();
        assertTrue(texts.toString(), texts.containsAll(List.of("Harbour Lights", "Far Shore", "Low Clouds")));
        assertFalse(texts.contains("Neon Rain"));
        assertTrue(server.calls.contains("/v2/singer/image"));
    }

    @Test
    public void theHotListShowsItsGroupsAndTheRowsOfTheGroupAsked() throws Exception {
        List<String> texts = open("page:kAccTopList", "h2_h2");
        assertTrue(texts.toString(), texts.containsAll(List.of("Hot this week", "Rising",
                "Night Market", "Anchor Song", "Lantern Street", "Rooftop Radio")));
        assertFalse(texts.contains("Neon Rain"));
    }

    @Test
    public void theFreeZoneShowsTheWholeListOfTheGroupAndSingOpensThePlayer() throws Exception {
        List<String> texts = open("page:kFreeAcc", "f2_f2");
        assertTrue(texts.toString(), texts.containsAll(List.of("Free today", "Free classics",
                "Paper Moon", "Salt and Stone", "Kite String")));
        // from the groups to the list: Sing on the first row opens the karaoke player for the accompaniment
        press(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_ENTER);
        assertPlayerOpened("a100006");
    }

    @Test
    public void aCategoryShowsItsTitleAndRows() throws Exception {
        List<String> texts = open("page:kAccList", "ac1");
        assertTrue(texts.toString(), texts.containsAll(List.of("Sea songs", "Harbour Lights", "Far Shore", "Silver Bay",
                "Lighthouse Keeper", "Low Clouds", "Paper Boats")));
    }

    @Test
    public void theRecommendedListTurnsToTheNextPageOnTheLastRowAndFetchesTheNextTwenty() throws Exception {
        List<String> texts = open("page:kgRecommendAcc", "");
        assertTrue(texts.toString(), texts.containsAll(List.of("Harbour Lights", "North Wind", "Page 1")));
        assertFalse(texts.contains("Salt and Stone"));
        // down to the last row of the page, and once more
        for (int i = 0; i < 9; i++) {
            press(KeyEvent.KEYCODE_DPAD_DOWN);
        }
        texts = texts();
        assertTrue(texts.toString(), texts.containsAll(List.of("Page 2", "10", "Salt and Stone", "Rooftop Radio")));
        assertFalse(texts.contains("Harbour Lights"));
        for (int i = 0; i < 9; i++) {
            press(KeyEvent.KEYCODE_DPAD_DOWN);
        }
        // the third page holds the rows of the stand-in's second page of twenty
        texts = texts();
        assertTrue(texts.toString(), texts.containsAll(List.of("Page 3", "Night Market", "Kite String")));
        // the first two pages of twenty, and a third, empty, that ends the list
        assertEquals(3, server.calls.stream().filter("/v2/accompany/awesome/personal"::equals).count());
    }

    @Test
    public void thePickButtonPicksAndAgainUnpicksAndTheCountFollows() throws Exception {
        open("page:singerAcc", "s1");
        int before = AccompanimentRepository.getInstance().getCount();
        press(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_ENTER);
        assertEquals(before + 1, AccompanimentRepository.getInstance().getCount());
        assertTrue(texts().toString(), texts().containsAll(List.of("已点", String.valueOf(before + 1))));
        // the list is drawn again and the focus is back on the row's first button
        press(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_ENTER);
        assertEquals(before, AccompanimentRepository.getInstance().getCount());
        TextView pick = activity.getTopFragment().getView().findViewById(R.id.secondButtonText);
        assertEquals("点歌", pick.getText().toString());
    }

    @Test
    public void mySongListAsksForALoginThenAddsAndRemovesInTheStoreAndTheCloud() throws Exception {
        open("page:singerAcc", "s1");
        press(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_ENTER);
        assertTrue(String.valueOf(ShadowDialog.getLatestDialog()), ShadowDialog.getLatestDialog() instanceof NewLoginDialog);
        assertFalse(FavoriteManager.getInstance().isInSongList("a100001"));
        ShadowDialog.getLatestDialog().dismiss();
        // signed in (with a fresh token, so none is refreshed meanwhile)
        SettingsPreferences.getInstance().setRefreshTokenLastUpdateTime(System.currentTimeMillis());
        StartApp.login(server, "1001");
        settle();
        press(KeyEvent.KEYCODE_ENTER);
        assertTrue(FavoriteManager.getInstance().isInSongList("a100001"));
        await(() -> server.getFavourites("1001").contains("100001"));
        assertTrue(texts().contains("Collected"));
        press(KeyEvent.KEYCODE_ENTER);
        assertFalse(FavoriteManager.getInstance().isInSongList("a100001"));
        await(() -> !server.getFavourites("1001").contains("100001"));
    }

    @Test
    public void theSungRecordsListDeletesOneAndClearsAll() throws Exception {
        sung("a100004", "Neon Rain", 1000);
        sung("a100001", "Harbour Lights", 2000);
        // and ten sung earlier, so that the list has a second page
        for (int i = 10; i < 20; i++) {
            sung("a1000" + i, "Song " + i, i);
        }
        open("page:singerAcc", "s1");
        ActivityStack.launch(ViewBoundFragment.newBuilder().build(), false);
        settle();
        List<String> texts = texts();
        // the latest sung first
        assertTrue(texts.toString(), texts.indexOf("Harbour Lights") < texts.indexOf("Neon Rain"));
        // the first row's delete button, confirmed
        View delete = activity.getTopFragment().getView().findViewById(R.id.fourthButton);
        delete.performClick();
        confirm();
        settle();
        assertEquals(11, AccAppDatabase.getInstance().getAccSungDao().countAll());
        assertFalse(texts().contains("Harbour Lights"));
        for (int i = 0; i < 12; i++) {
            press(KeyEvent.KEYCODE_DPAD_DOWN);
        }
        assertTrue(texts().toString(), texts().contains("Page 2"));
        activity.getTopFragment().getView().findViewById(R.id.layoutClear).performClick();
        confirm();
        // a song picked (from the phone) while the list on its second page is being cleared
        Accompaniment picked = new Accompaniment();
        picked.accId = "a100002";
        new Handler(Looper.getMainLooper()).post(() -> AccompanimentRepository.getInstance().add(picked));
        settle();
        assertEquals(0, AccAppDatabase.getInstance().getAccSungDao().countAll());
        assertTrue(texts().toString(), texts().contains("No data"));
    }

    @Test
    public void theRecordPageListsTheSungAndSelectsSeveral() throws Exception {
        sung("a100004", "Neon Rain", 1000);
        sung("a100001", "Harbour Lights", 2000);
        open("page:singerAcc", "s1");
        ActivityStack.launch(RecordAccFragment.newBuilder().build(), false);
        settle();
        List<String> texts = texts();
        assertTrue(texts.toString(), texts.containsAll(List.of("Harbour Lights", "Neon Rain", "2 sung")));
        int before = AccompanimentRepository.getInstance().getCount();
        VerticalGridView list = activity.getTopFragment().getView().findViewById(R.id.accountList);
        list.getChildAt(0).performLongClick();
        list.getChildAt(1).performLongClick();
        assertEquals(before + 2, AccompanimentRepository.getInstance().getCount());
        list.getChildAt(0).performLongClick();
        list.getChildAt(1).performLongClick();
        activity.getTopFragment().getView().findViewById(R.id.itemLayout).performClick();
        confirm();
        settle();
        assertEquals(0, AccAppDatabase.getInstance().getAccSungDao().countAll());
        assertTrue(texts().toString(), texts().contains("No data"));
    }

    /** A sung record in acc.db, as a finished song leaves it. */
    private static void sung(String accId, String name, long time) {
        AccSung row = new AccSung();
        row.setAccId(accId);
        row.setSongName(name);
        row.setSingerName("Singer of " + name);
        row.setSungTime(time);
        AccAppDatabase.getInstance().getAccSungDao().insert(row);
    }

    /**
     * The play button reached the karaoke player's route with the accompaniment: its screen when
     * the app has one, else the router's log of a page without one.
     */
    private void assertPlayerOpened(String accId) {
        Fragment top = activity.getTopFragment();
        assertTrue(String.valueOf(top.getArguments()), String.valueOf(top.getArguments()).contains(accId)
                || ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("no screen for page:kPlayerAcc")));
    }

    /** Presses the confirm button of the dialog on top. */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static void await(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            settle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Opens the page by its deep link; the texts that it shows. */
    private List<String> open(String page, String value) throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("kgtv://open?jumpTarget=" + page + "&jumpValue=" + value))
                .setClassName("com.miudrive.kugou", LauncherActivity.class.getName());
        controller = Robolectric.buildActivity(LauncherActivity.class, intent).setup();
        activity = controller.get();
        settle();
        return texts();
    }

    private List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(activity.getTopFragment().getView(), texts);
        return texts;
    }

    /** Presses the keys as a TV remote does. */
    private void press(int... keys) throws Exception {
        for (int key : keys) {
            StartApp.press(key);
            settle();
        }
    }

    /** The main looper's work and the real time that the stand-in's answers take. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(60);
        }
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
