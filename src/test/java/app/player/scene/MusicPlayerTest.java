package app.player.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.qs.kugou.tv.TvScreen.press;
import static com.qs.kugou.tv.TvScreen.pressTwice;
import static com.qs.kugou.tv.TvScreen.settle;
import static com.qs.kugou.tv.TvScreen.waitFor;

import android.app.Dialog;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;


import com.qs.kugou.tv.MyApplication_;
import com.qs.kugou.tv.StartApp;
import com.qs.kugou.tv.TvScreen;
import com.qs.kugou.tv.ui.launcher.activity.LauncherActivity;
import com.qs.kugou.tv.ui.player.widget.NewMusicPlayerControlView;
import com.qs.kugou.tv.widget.MySongLyricView;
import com.zaltatro.ultimatetv.ContextProvider;
import com.zaltatro.ultimatetv.UltimateSongPlayer;
import com.zaltatro.ultimatetv.entity.SongInfo;
import com.miudrive.kugou.R;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ktv.facade.PlayStatus;
import app.ktv.facade.PlayerManager;
import app.settings.SettingsPreferences;
import app.ui.player.PlayerFragment;
import net.client.ApiClient;
import qs.dialog.AuditionDialog;
import qs.dialog.OptionDialog;
import server.StandInServer;

/**
 * The music player as a user reaches it behind the licence check, on a landscape TV: a deep link
 * opens the key tips, a key opens the player, and the song plays from the stand-in's catalogue.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-television-notouch", application = MusicPlayerTest.PlayerApp.class)
public class MusicPlayerTest {

    /** The app started behind the licence check against a stand-in server of its own. */
    public static class PlayerApp extends MyApplication_ {
        public static StandInServer server;

        @Override
        public void onCreate() {
            ContextProvider.get().setContext(this);
            try {
                server = StandInServer.start();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty(ApiClient.BASE_URL_PROPERTY, server.backendUrl());
            SettingsPreferences.getInstance().setHttpBaseUrlProxyMap(server.proxyMap());
            StartApp.behindLicence(this, server);
            getSharedPreferences("app_preferences", MODE_PRIVATE).edit().putString("PREF_AGREE_AGREEMENT", "V2.1.530").apply();
            super.onCreate();
        }
    }

    private ActivityController<LauncherActivity> controller;

    private LauncherActivity open(String link) throws InterruptedException {
        controller = TvScreen.open(link);
        return controller.get();
    }

    @Test
    public void theTipsOpenTheMusicPlayerWhichPlaysTheSongWithItsLyric() throws Exception {
        // signed in, as in the other tests (a user kept from a test before, unknown to this
        // test's server, gets the account exception dialog)
        StartApp.login(PlayerApp.server, "1001");
        settle();
        LauncherActivity activity = open("kgtv://open?jumpTarget=page:kPlayerMusic&jumpValue=100001");
        assertTrue(String.valueOf(activity.getTopFragment()), activity.getTopFragment() instanceof PlayerFragment);
        assertTrue(texts(activity).toString(), texts(activity).toString().contains("18"));

        press(KeyEvent.KEYCODE_ENTER);
        assertTrue(String.valueOf(activity.getTopFragment()), activity.getTopFragment() instanceof PlayerMusicFragment);
        waitFor(() -> texts(activity).containsAll(List.of("Harbour Lights", "Lin Hai")) && PlayStatus.isPlaying());
        MySongLyricView lyric = activity.findViewById(com.miudrive.kugou.R.id.lyricView);
        assertEquals("The lights come on along the water", lyric.getLyricData().getRowText(1));
        long position = PlayStatus.getCurrentPosition();
        settle();
        assertTrue(position + " then " + PlayStatus.getCurrentPosition(), PlayStatus.getCurrentPosition() > position);
        // the screen's clock shows the advancing position
        TextView time = activity.findViewById(com.miudrive.kugou.R.id.tvCurrentTime);
        assertTrue(time.getText().toString(), time.getText().toString().matches("00:0[1-9]"));
        // and the song's length, 243 s, as the end time
        assertEquals("04:03", ((TextView) activity.findViewById(com.miudrive.kugou.R.id.tvEndTime)).getText().toString());
    }

    @Test
    public void theKeysPauseAndPlayMoveThroughTheListAndOpenThePlaylist() throws Exception {
        // a signed-in user (a user signed out sees the login tip, which takes the keys)
        StartApp.login(PlayerApp.server, "1001");
        settle();
        LauncherActivity activity = open("kgtv://open?jumpTarget=page:kPlayerMusic&jumpValue=100001"
                + "&kidItems=%5B%22100001%22,%22100004%22,%22100006%22%5D");
        press(KeyEvent.KEYCODE_ENTER);
        waitFor(() -> PlayStatus.isPlaying() && texts(activity).contains("Harbour Lights"));
        // the signed-in user's play is recorded on the app's back end
        waitFor(() -> PlayerApp.server.calls.stream().anyMatch(call -> call.endsWith("api/record/upload")));
        // DOWN pauses and plays again
        press(KeyEvent.KEYCODE_DPAD_DOWN);
        assertFalse(PlayStatus.isPlaying());
        press(KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(PlayStatus.isPlaying());
        // RIGHT twice plays the next song, LEFT twice the one before; once only tells how
        press(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals("100001", PlayStatus.getCurrentMusic().songId);
        pressTwice(KeyEvent.KEYCODE_DPAD_RIGHT);
        waitFor(() -> texts(activity).contains("Neon Rain"));
        pressTwice(KeyEvent.KEYCODE_DPAD_LEFT);
        waitFor(() -> texts(activity).contains("Harbour Lights") && PlayStatus.isPlaying());
        // UP opens the control panel
        press(KeyEvent.KEYCODE_DPAD_UP);
        assertTrue(((NewMusicPlayerControlView) activity.findViewById(com.miudrive.kugou.R.id.playerControl)).isPanelShowing());
    }

    @Test
    public void thePlayModeButtonSetsWhatNextAndPreviousPlay() throws Exception {
        StartApp.login(PlayerApp.server, "1001");
        settle();
        LauncherActivity activity = open("kgtv://open?jumpTarget=page:kPlayerMusic&jumpValue=100001"
                + "&kidItems=%5B%22100001%22,%22100004%22,%22100006%22%5D");
        press(KeyEvent.KEYCODE_ENTER);
        waitFor(() -> PlayStatus.isPlaying() && texts(activity).contains("Harbour Lights"));
        // list loop: before the first song comes the last
        pressTwice(KeyEvent.KEYCODE_DPAD_LEFT);
        waitFor(() -> texts(activity).contains("Paper Moon") && PlayStatus.isPlaying());
        // single loop: next and previous play the same song again
        cyclePlayMode(activity);
        assertEquals(2, UltimateSongPlayer.getInstance().getPlayMode());
        PlayStatus.playNext();
        settle();
        assertEquals("100006", PlayStatus.getCurrentMusic().songId);
        PlayStatus.playPrevious();
        settle();
        assertEquals("100006", PlayStatus.getCurrentMusic().songId);
        // random picks one of the list; then list loop again: next and previous go round the list
        List<String> ids = List.of("100001", "100004", "100006");
        cyclePlayMode(activity);
        assertEquals(3, UltimateSongPlayer.getInstance().getPlayMode());
        PlayStatus.playNext();
        settle();
        int at = ids.indexOf(PlayStatus.getCurrentMusic().songId);
        assertTrue(at >= 0);
        cyclePlayMode(activity);
        assertEquals(1, UltimateSongPlayer.getInstance().getPlayMode());
        PlayStatus.playNext();
        waitFor(() -> ids.get((at + 1) % 3).equals(PlayStatus.getCurrentMusic().songId));
        PlayStatus.playPrevious();
        waitFor(() -> ids.get(at).equals(PlayStatus.getCurrentMusic().songId));
        waitFor(PlayStatus::isPlaying);
    }

    @Test
    public void theControlsQualityButtonOpensTheClarityListWhosePickPlaysOn() throws Exception {
        LauncherActivity activity = openPlaying("100001");
        press(KeyEvent.KEYCODE_DPAD_UP);
        pressRightTo(activity, R.id.qualityButton);
        press(KeyEvent.KEYCODE_ENTER);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof OptionDialog && dialog.isShowing());
        assertTrue(TvScreen.texts(dialog.getWindow().getDecorView()).contains("Clarity"));
        // a user without VIP has the standard quality
        ListView list = (ListView) TvScreen.find(dialog.getWindow().getDecorView(), ListView.class);
        assertEquals(List.of("Standard"), TvScreen.texts(list));
        list.performItemClick(list.getChildAt(0), 0, 0);
        waitFor(() -> !dialog.isShowing() && PlayStatus.isPlaying());
        assertEquals("100001", PlayStatus.getCurrentMusic().songId);
    }

    @Test
    public void theControlsMvButtonPlaysTheSongsMvAndBackTheSongAgain() throws Exception {
        LauncherActivity activity = openPlaying("100001");
        press(KeyEvent.KEYCODE_DPAD_UP);
        pressRightTo(activity, R.id.mvButton);
        press(KeyEvent.KEYCODE_ENTER);
        waitFor(() -> PlayerManager.isPlaying() && "mv1".equals(PlayerManager.getCurrentMv().mvId));
        assertFalse(PlayStatus.isPlaying());
        press(KeyEvent.KEYCODE_BACK);
        press(KeyEvent.KEYCODE_BACK);
        waitFor(() -> PlayStatus.isPlaying() && !PlayerManager.isPlaying());
        assertTrue(texts(activity).contains("Harbour Lights"));
    }

    @Test
    public void aVipSongPlaysItsTrialWithItsTipAndNoticeAndTheTipOpensTheVipPage() throws Exception {
        LauncherActivity activity = openPlaying("100002");
        assertTrue(PlayStatus.getSongInfo().isTryListen());
        TextView tip = activity.findViewById(R.id.tvVipTip);
        assertEquals("A 60-second trial of this VIP song: open VIP to hear it all", tip.getText().toString());
        assertTrue(tip.hasFocus());
        // 15 s into the trial part (60-120 s) the notice shows
        PlayStatus.seekTo(72_000);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AuditionDialog && ShadowDialog.getLatestDialog().isShowing(), 100);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(TvScreen.texts(notice.getWindow().getDecorView()).contains("The trial part is playing: open VIP to hear the whole song"));
        // it closes itself after 15 s
        waitFor(() -> !notice.isShowing());
        // the tip opens the VIP page
        press(KeyEvent.KEYCODE_ENTER);
        assertTrue(String.valueOf(activity.getTopFragment()), activity.getTopFragment().getClass().getSimpleName().startsWith("PayVip"));
    }

    @Test
    public void aSeekOutsideTheTrialEndsItAndTheScreenPlaysTheNextSong() throws Exception {
        openPlaying("100002", "100001");
        SongInfo trial = PlayStatus.getSongInfo();
        assertEquals(3, PlayStatus.getCurrentMusic().playableCode);
        assertEquals(60_000, trial.getTryBeginPos());
        assertEquals(120_000, trial.getTryEndPos());
        long position = PlayStatus.getCurrentPosition();
        assertTrue(String.valueOf(position), position >= 60_000 && position < 120_000);
        // a seek inside the trial part moves the play
        PlayStatus.seekTo(100_000);
        settle();
        assertTrue(PlayStatus.isPlaying());
        assertTrue(String.valueOf(PlayStatus.getCurrentPosition()), PlayStatus.getCurrentPosition() >= 100_000);
        // one past its end ends the trial, and the screen plays the next song, in full
        PlayStatus.seekTo(130_000);
        waitFor(() -> "100001".equals(PlayStatus.getCurrentMusic().songId) && PlayStatus.isPlaying());
        assertFalse(PlayStatus.getSongInfo().isTryListen());
    }

    @Test
    public void aPaidSongThatTheUserDidNotBuyIsSkippedWithItsMessage() throws Exception {
        StartApp.login(PlayerApp.server, "1001");
        settle();
        open("kgtv://open?jumpTarget=page:kPlayerMusic&jumpValue=100008&kidItems=%5B%22100008%22,%22100001%22,%22100004%22%5D");
        press(KeyEvent.KEYCODE_ENTER);
        waitFor(() -> "Pay song next".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(PlayStatus.isPlaying());
        // three seconds on, the next song plays
        waitFor(() -> "100001".equals(PlayStatus.getCurrentMusic().songId) && PlayStatus.isPlaying());
    }

    /** A signed-in user without VIP opens the music player on these songs, which plays the first. */
    private LauncherActivity openPlaying(String... ids) throws InterruptedException {
        StartApp.login(PlayerApp.server, "1001");
        settle();
        LauncherActivity activity = open("kgtv://open?jumpTarget=page:kPlayerMusic&jumpValue=" + ids[0]
                + "&kidItems=%5B%22" + String.join("%22,%22", ids) + "%22%5D");
        press(KeyEvent.KEYCODE_ENTER);
        waitFor(() -> PlayStatus.isPlaying() && ids[0].equals(PlayStatus.getCurrentMusic().songId));
        return activity;
    }

    /** RIGHT moves the focus along the open control panel to the button. */
    private static void pressRightTo(LauncherActivity activity, int button) throws InterruptedException {
        for (int i = 0; i < 20 && !activity.findViewById(button).hasFocus(); i++) {
            StartApp.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        assertTrue(activity.findViewById(button).hasFocus());
    }

    /** UP opens the panel, its play mode button is clicked, BACK closes the panel. */
    private static void cyclePlayMode(LauncherActivity activity) throws InterruptedException {
        press(KeyEvent.KEYCODE_DPAD_UP);
        activity.findViewById(com.miudrive.kugou.R.id.playModeButton).performClick();
        press(KeyEvent.KEYCODE_BACK);
    }

    @After
    public void closeScreen() throws InterruptedException {
        TvScreen.close(controller);
    }

    private static List<String> texts(LauncherActivity activity) {
        return TvScreen.texts(activity.getWindow().getDecorView());
    }
}
