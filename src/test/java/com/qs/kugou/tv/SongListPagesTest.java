package com.qs.kugou.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.launcher.activity.LauncherActivity;
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;
import com.zaltatro.ultimatetv.entity.Song;

import java.io.FileReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zaltatro.ultimatetv.UserManager;
import com.zaltatro.ultimatetv.data.HistoryAppDatabase;
import com.zaltatro.ultimatetv.data.entity.RecentMv;

import app.agreement.AgreementFragment;
import app.login.dialog.NewLoginDialog;
import app.pay.vip.PayVipTapFragmentInjected;
import app.prefs.ActivityStack;
import app.ui.player.PlayerFragment;
import app.ktv.facade.PlayStatus;
import app.ui.list.adapter.SongListAdapter;
import qs.collect.FavoriteManager2;
import qs.dialog.ConfirmDialog;
import qs.mymusic.MeInjectedFragment;
import qs.mymusic.PurchasedInjectedFragment;

/**
 * The song list and my-music pages as a user reaches them by a deep link, behind the licence
 * check on a landscape TV, with the stand-in server's catalogue: each page shows its rows, pages
 * on, and the row and page buttons do their work.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-television-notouch", application = SongListPagesTest.App.class)
public class SongListPagesTest {

    /** The start command's application, started behind the licence check as its flag does. */
    public static class App extends StartApp.TvApp {
        @Override
        public void onCreate() {
            System.setProperty("behindLicence", "true");
            getSharedPreferences("app_preferences", MODE_PRIVATE).edit().putString("PREF_AGREE_AGREEMENT", "V2.1.530").apply();
            super.onCreate();
        }
    }

    private LauncherActivity activity;

    @After
    public void stop() {
        UserManager.getInstance().clearUser(false);
        StartApp.server.stop();
    }

    @Test
    public void theDailyPageShowsTheDaysSongsWithTheirSingers() throws Exception {
        openList("page:kMusicDailyList");
        assertEquals(30, rows().size());
        assertTrue(StartApp.server.calls.contains("/v2/awesome/everyday"));
        Song first = rows().get(0);
        List<String> shown = texts(row(0));
        assertTrue(shown.toString(), shown.contains(first.songName) && shown.contains(first.singerName));
    }

    @Test
    public void theToplistPageShowsTheListsAndPagesTheChosenOnesSongsByFifty() throws Exception {
        openList("page:kMusicTopList&jumpValue=t2&title=Charts");
        await(() -> find(top().getView(), "Most sung") != null && find(top().getView(), "New songs") != null);
        await(() -> rows().size() == 50);
        assertEquals("100060", rows().get(0).songId);
        musicList().nextPage(true, false);
        await(() -> rows().size() == 55);
        // an empty page ends the list: no page is asked for after it
        musicList().nextPage(true, false);
        await(() -> count("/v2/top/song") == 3);
        musicList().nextPage(true, false);
        settle();
        assertEquals(3, count("/v2/top/song"));
        assertEquals(55, rows().size());
    }

    @Test
    public void aPlaylistLoadsEveryPageInOrderOnceTheFirstGivesTheTotal() throws Exception {
        openList("page:songList&jumpValue=p3&title=Choir%20Songbook");
        await(() -> rows().size() == 35);
        List<String> ids = new ArrayList<>();
        rows().forEach(s -> ids.add(s.songId));
        JsonObject catalogue = JsonParser.parseReader(new FileReader("stubs/server/catalogue.json")).getAsJsonObject();
        List<String> order = new ArrayList<>();
        catalogue.getAsJsonArray("playlists").get(2).getAsJsonObject().getAsJsonArray("song_ids").forEach(e -> order.add(e.getAsString()));
        assertEquals(order, ids);
        // the first page of 30 gave the total, then both pages were asked for
        assertEquals(3, count("/v2/favorite/song"));
    }

    @Test
    public void aResourcePlaylistShowsItsSongsAndIsCollectedByItsButton() throws Exception {
        StartApp.login(StartApp.server, "1001");
        openList("page:kMusicList&jumpValue=p3&title=Choir%20Songbook");
        assertEquals(35, rows().size());
        TextView collect = top().getView().findViewById(R.id.collectListButton);
        assertEquals(activity.getString(R.string.bt_collect_list), collect.getText().toString());

        collect.performClick();
        await(() -> FavoriteManager2.getInstance().getPlaylist("p3") != null);
        assertTrue(StartApp.server.calls.contains("/v2/favorite/oper/playlist"));
        assertEquals(activity.getString(R.string.bt_cancel_collect_list), collect.getText().toString());
    }

    @Test
    public void aSingersPageShowsTheSingerAndPagesThroughTheSongs() throws Exception {
        openList("page:singerSong&jumpValue=s4");
        await(() -> texts(top().getView()).contains("Harbour Choir") && rows().size() == 50);
        assertTrue(StartApp.server.calls.contains("/v2/singer/image"));
        musicList().nextPage(true, false);
        await(() -> rows().size() == 53);
    }

    @Test
    public void aFavouriteAsksASignedOutUserToLogInFirst() throws Exception {
        openList("page:kMusicList&jumpValue=p1&title=Quiet%20Evenings");
        row(0).findViewById(R.id.rlSong).performClick();
        settle();
        assertTrue(String.valueOf(ShadowDialog.getLatestDialog()), ShadowDialog.getLatestDialog() instanceof NewLoginDialog);
        assertFalse(StartApp.server.calls.contains("/v2/favorite/oper/song"));
    }

    @Test
    public void theMePageOpensItsEntriesAndAsksBeforeSigningOut() throws Exception {
        StartApp.login(StartApp.server, "1001");
        open("page:appMe");
        await(() -> texts(top().getView()).contains("Tester 1001"));
        List<String> texts = texts(top().getView());
        assertTrue(texts.toString(), texts.containsAll(List.of(activity.getString(R.string.title_purchased),
                activity.getString(R.string.title_player_history))));

        top().getView().findViewById(R.id.tvSignOut).performClick();
        settle();
        assertNotNull(ActivityStack.getInstance().getTopFragmentManager().findFragmentByTag("exitAccount"));

        // an entry without a screen is logged; the purchased entry and the VIP button open their pages
        ((View) find(top().getView(), activity.getString(R.string.title_set)).getParent()).performClick();
        settle();
        assertTrue(ShadowLog.getLogsForTag("qsLog").stream().anyMatch(log -> log.msg.endsWith("no screen for page:appSet")));
        ((View) find(top().getView(), activity.getString(R.string.title_purchased)).getParent()).performClick();
        await(() -> top() instanceof PurchasedInjectedFragment);
        launch("page:appMe");
        await(() -> top() instanceof MeInjectedFragment && top().getView() != null);
        top().getView().findViewById(R.id.vipButton).performClick();
        await(() -> top() instanceof PayVipTapFragmentInjected);
    }

    @Test
    public void thePurchasedPageShowsTheBoughtSongsAndAlbums() throws Exception {
        StartApp.login(StartApp.server, "1001");
        for (String id : new String[]{"100001", "100004", "100009"}) {
            StartApp.server.markPurchased("1001", "songs", id);
        }
        openList("page:purchased");
        assertTrue(String.valueOf(top()), top() instanceof PurchasedInjectedFragment);
        await(() -> rows().size() == 3);
        List<String> ids = new ArrayList<>();
        rows().forEach(s -> ids.add(s.songId));
        assertEquals(List.of("100001", "100004", "100009"), ids);
        assertTrue(StartApp.server.calls.contains("/v2/asset/purchased/songsv2"));

        // the albums tab lists the bought album
        StartApp.server.markPurchased("1001", "albums", "al2");
        ((View) find(top().getView(), activity.getString(R.string.title_purchased_album)).getParent()).performClick();
        await(() -> find(top().getView(), "Neon Rain") != null);
    }

    @Test
    public void playAllPlaysTheWholeListAndARowPlaysFromItsSong() throws Exception {
        openList("page:kMusicDailyList");
        List<Song> songs = new ArrayList<>(rows());
        top().getView().findViewById(R.id.playAllButton).performClick();
        await(() -> top() instanceof PlayerFragment);
        StartApp.press(KeyEvent.KEYCODE_ENTER);
        await(() -> PlayStatus.getPlayList().size() == songs.size() && PlayStatus.getCurrentMusic() != null);
        assertEquals(songs.get(0).songId, PlayStatus.getCurrentMusic().songId);

        // a row plays the list from its song
        openList("page:kMusicDailyList");
        row(2).findViewById(R.id.rootItem).performClick();
        await(() -> top() instanceof PlayerFragment);
        StartApp.press(KeyEvent.KEYCODE_ENTER);
        await(() -> PlayStatus.getCurrentMusic() != null && songs.get(2).songId.equals(PlayStatus.getCurrentMusic().songId));
        assertEquals(songs.size(), PlayStatus.getPlayList().size());
    }

    @Test
    public void aRowsFavouriteGoesToMyLikeAndSingItOpensTheAccompaniment() throws Exception {
        StartApp.login(StartApp.server, "1001");
        openList("page:kMusicList&jumpValue=p1&title=Quiet%20Evenings");
        Song song = rows().get(0);
        row(0).findViewById(R.id.rlSong).performClick();
        await(() -> StartApp.server.getFavourites("1001").contains(song.songId));
        await(() -> FavoriteManager2.getInstance().isFavorite(song.songId));
        // a second press takes it out again
        row(0).findViewById(R.id.rlSong).performClick();
        await(() -> !StartApp.server.getFavourites("1001").contains(song.songId));

        // a song without an accompaniment says so; one with it opens the karaoke player
        int without = indexOf(rows(), false);
        row(without).findViewById(R.id.rlMic).performClick();
        settle();
        assertEquals(activity.getString(R.string.tips_has_no_acc), ShadowToast.getTextOfLatestToast());
        row(indexOf(rows(), true)).findViewById(R.id.rlMic).performClick();
        await(() -> top() instanceof PlayerFragment);
        assertEquals("page:kPlayerAcc", top().getArguments().getString(PlayerFragment.ARG_JUMP_PAGE));
    }

    @Test
    public void theHistoryMergesThePlaysOfThisRunAndDeletesAndClearsThem() throws Exception {
        // played while signed out, then by the signed-in user, whose play is uploaded
        open("page:kPlayerMusic&jumpValue=100006");
        StartApp.press(KeyEvent.KEYCODE_ENTER);
        await(() -> PlayStatus.isPlaying() && "100006".equals(PlayStatus.getCurrentMusic().songId));
        settle();
        StartApp.login(StartApp.server, "1001");
        open("page:kPlayerMusic&jumpValue=100004");
        // the sign-in reloads the playing song, a play of the user's; plays are stamped in
        // seconds, so the next play starts in the next second
        await(() -> StartApp.server.playHistory("1001").contains("100006"));
        long second = System.currentTimeMillis() / 1000;
        await(() -> System.currentTimeMillis() / 1000 > second);
        StartApp.press(KeyEvent.KEYCODE_ENTER);
        await(() -> StartApp.server.playHistory("1001").contains("100004"));

        // newest first (plays of the class's earlier tests may follow)
        openList("page:appUserHistory");
        await(() -> rows().size() >= 2);
        assertEquals("100004", rows().get(0).songId);
        assertEquals("100006", rows().get(1).songId);
        assertTrue(texts(row(0)).containsAll(List.of("Neon Rain", "Mei Zhou")));

        int count = rows().size();
        row(1).findViewById(R.id.rlMore).performClick();
        confirm();
        await(() -> rows().size() == count - 1 && rows().stream().noneMatch(song -> "100006".equals(song.songId)));
        top().getView().findViewById(R.id.clearButton).performClick();
        confirm();
        await(() -> rows().isEmpty());
    }

    @Test
    public void theHistorysMvTabShowsTheWatchedMvsAndPlaysOne() throws Exception {
        Thread store = new Thread(() -> {
            String[][] watched = {{"mv1", "Harbour Lights", "Lin Hai", "1000"}, {"mv2", "Neon Rain", "Mei Zhou", "2000"}};
            for (String[] w : watched) {
                RecentMv mv = new RecentMv();
                mv.setMvId(w[0]);
                mv.setMvName(w[1]);
                mv.setSingerName(w[2]);
                mv.setPlayedTime(Long.parseLong(w[3]));
                HistoryAppDatabase.getInstance().mvDao().insert(mv);
            }
        });
        store.start();
        store.join();
        launch("page:appUserHistory&jumpValue=2");
        await(() -> mvGrid() != null && mvGrid().getAdapter() != null && mvGrid().getAdapter().getItemCount() == 2
                && mvGrid().findViewHolderForAdapterPosition(0) != null);
        View first = mvGrid().findViewHolderForAdapterPosition(0).itemView;
        assertTrue(texts(first).toString(), texts(first).containsAll(List.of("Neon Rain", "Mei Zhou")));
        first.performClick();
        await(() -> top() instanceof PlayerFragment);
        assertEquals("page:kPlayerMv", top().getArguments().getString(PlayerFragment.ARG_JUMP_PAGE));
    }

    /** The shown MV grid of the history page. */
    private RecyclerView mvGrid() {
        View grid = top().getView() == null ? null : top().getView().findViewById(R.id.gridView);
        return grid != null && grid.isShown() ? (RecyclerView) grid : null;
    }

    // ---- helpers ----

    /**
     * Launches the app with a deep link to the page and waits for its rows. On a first start the
     * user agrees, the SDK's start behind the licence check activates the device, and the link is
     * opened again.
     */
    private void open(String target) throws Exception {
        launch(target);
        if (top() instanceof AgreementFragment) {
            ((AgreementFragment) top()).getPresenter().agreeAndContinue();
            await(() -> !StartApp.server.activatedDevices.isEmpty() && StartApp.server.calls.contains("/v2/config/protocol/content"));
            launch(target);
        }
        await(() -> top().getView() != null && (recycler() == null || recycler().getAdapter() == null || !rows().isEmpty()));
    }

    /** Opens a song list page and waits for its first rows. */
    private void openList(String target) throws Exception {
        open(target);
        await(() -> !rows().isEmpty());
    }

    private void launch(String target) throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("kgtv://open?jumpTarget=" + target))
                .setClassName("com.miudrive.kugou", LauncherActivity.class.getName());
        activity = Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
        settle();
    }

    private Fragment top() {
        return activity.getTopFragment();
    }

    /** The first song list of the page (its rows' view and its adapter). */
    private RecyclerView recycler() {
        return top().getView() == null ? null : findList(top().getView());
    }

    private static RecyclerView findList(View view) {
        if (view.getId() == R.id.recyclerView && view.getVisibility() == View.VISIBLE && view.isShown()) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private List<Song> rows() {
        RecyclerView list = recycler();
        return list == null || list.getAdapter() == null ? new ArrayList<>() : ((SongListAdapter) list.getAdapter()).getItems();
    }

    private View row(int position) throws Exception {
        recycler().scrollToPosition(position);
        await(() -> recycler().findViewHolderForAdapterPosition(position) != null);
        return recycler().findViewHolderForAdapterPosition(position).itemView;
    }

    private BaseMusicListView musicList() {
        return (BaseMusicListView) recycler().getParent().getParent().getParent().getParent();
    }

    private static int count(String call) {
        int n = 0;
        for (String c : new ArrayList<>(StartApp.server.calls)) {
            n += c.equals(call) ? 1 : 0;
        }
        return n;
    }

    /** Presses the confirm button of the shown confirm dialog. */
    private static void confirm() throws Exception {
        settle();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    private static int indexOf(List<Song> songs, boolean hasAccompaniment) {
        for (int i = 0; i < songs.size(); i++) {
            if ((songs.get(i).hasAccompany == 1) == hasAccompaniment) {
                return i;
            }
        }
        throw new AssertionError("no such song");
    }

    /** The shown text view with this text, or null. */
    private static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The main looper's work and the real time that the back end's answers take. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
    }

    /** Waits for the condition, up to 30 s of real time, as the main looper and the back end run. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
