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

import com.qs.kugou.tv.RealTimeSleep;
import com.qs.kugou.tv.StartApp;
import com.qs.kugou.tv.ui.launcher.activity.LauncherActivity;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.score.KGAudioScore;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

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
 * The karaoke screen as page:kPlayerAcc opens it behind the licence check, on the stand-in
 * server's data and the native stand-ins.
 */
public class KaraokeScreenTest extends KaraokeScreenCase {

    @Test
    public void theScreenSingsTheAccompanimentWithItsLyricAndTimeAndBackAsksToLeave() {
        SingerPhotoRoute route = open("a100001");
        KSongPlayerFragmentBinding screen = route.getPresenter().getBinding();
        await(() -> KtvPlayerFacade.isPlaying2() && text(screen.ktvTrebleLineView.getLyricView()).contains("lights come on")
                && text(screen.tvSingTime).endsWith(" / 04:03"));

        assertEquals("Harbour Lights - Lin Hai", text(screen.kSongPreludeView.findViewById(com.miudrive.kugou.R.id.tvSongName)));
        // the song's pitch line is loaded for the scorer and kept in acc.db
        await(() -> AccompanimentRepository.getInstance().getCachedPitch("a100001") != null);
        assertEquals("0,12000,60,12000,18500,64,18500,24000,62", AccompanimentRepository.getInstance().getCachedPitch("a100001").getPitch());
        assertTrue(text(screen.tvSingTime), text(screen.tvSingTime).endsWith(" / 04:03"));
        String before = text(screen.tvSingTime);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
        assertTrue(text(screen.tvSingTime), text(screen.tvSingTime).compareTo(before) > 0);
        // the second line has begun at 12 s
        assertTrue(text(screen.ktvTrebleLineView.getLyricView()).startsWith("The lights come on"));

        press(KeyEvent.KEYCODE_BACK);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(ExitPlayerFragment.TAG));
        assertFalse(KtvPlayerFacade.isPlaying2());
    }

    @Test
    public void atTheEndTheScoreShowsTheRecordingSharesAsAQrAndTheQueueSingsOnInOrder() throws Exception {
        signIn(false);
        ShadowAudioRecord.setSource(new Microphone(26000));
        SingerPhotoRoute route = open("a100001", "a100004", "a100006");
        await(() -> KtvPlayerFacade.isPlaying2() && KtvPlayerFacade.getAverageScore2() > 0);
        KtvPlayerFacade.seekTo2(242_000);
        await(() -> activity.getSupportFragmentManager().findFragmentByTag(KSongScoreResultDialog.TAG) != null);

        // the microphone sang at 79% of full scale: an A
        KSongScoreResultDialog result = (KSongScoreResultDialog) activity.getSupportFragmentManager().findFragmentByTag(KSongScoreResultDialog.TAG);
        View dialog = result.requireDialog().getWindow().getDecorView();
        assertEquals("A", ((TextView) dialog.findViewById(R.id.tvScoreLevelTips)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.tvTotalScore)).getText().toString().endsWith(" pts"));
        TextView countdown = dialog.findViewById(R.id.tvCountdown);
        await(() -> countdown.getText().toString().startsWith("Next song in 1"));
        File recording = new File(result.requireArguments().getString("resultFilePath"));
        assertTrue(recording.length() > 0);

        // share: the recording uploads in parts, is published as an opus, and its link shows as a QR
        dialog.findViewById(R.id.btnShare).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof ShareOpusDialog);
        assertEquals("a100001", server.getOpus(5001).get("accompany_id").getAsString());
        ShadowDialog.getLatestDialog().dismiss();

        // closing the result sings the queue on, in the order it was given
        result.jumpAndClose();
        await(() -> KtvPlayerFacade.getPlayingAcc2() != null && "a100004".equals(KtvPlayerFacade.getPlayingAcc2().getAccId())
                && KtvPlayerFacade.isPlaying2());
        KtvPlayerFacade.seekTo2(255_000);
        await(() -> activity.getSupportFragmentManager().findFragmentByTag(KSongScoreResultDialog.TAG) != null);
        // the 13-second countdown closes the result by itself
        await(() -> KtvPlayerFacade.getPlayingAcc2() != null && "a100006".equals(KtvPlayerFacade.getPlayingAcc2().getAccId()));
        assertEquals("a100006", KtvPlayerFacade.getPlayingAcc2().getAccId());
    }

    @Test
    public void onlyASignedInKaraokeVipGetsTheHqAccompaniment() throws Exception {
        AccSourceManager.createAccompanimentObservable(true, false, "a100001", null, null, true, false).timeout(1, TimeUnit.MINUTES).blockingFirst();
        assertFalse(server.calls.contains("/v2/accompany/hq/url"));

        signIn(false);
        AccSourceManager.createAccompanimentObservable(true, false, "a100001", null, null, true, false).timeout(1, TimeUnit.MINUTES).blockingFirst();
        assertTrue(server.calls.contains("/v2/accompany/url"));
        assertFalse(server.calls.contains("/v2/accompany/hq/url"));

        signIn(true);
        assertTrue(AccSourceManager.createAccompanimentObservable(true, false, "a100001", null, null, true, false)
                .timeout(1, TimeUnit.MINUTES).blockingFirst().getData().getUrl().endsWith("/media/a100001_hq.wav"));
        assertTrue(server.calls.contains("/v2/accompany/hq/url"));
    }

    @Test
    public void aScorerStartedAsTheLastOneStopsKeepsScoringAfterTheOldLoopEnds() throws Exception {
        // as the player stops the scorer and starts the next one on resume: the old loop is held
        // in its pass until the next scorer has started
        CountDownLatch oldLoopEnded = new CountDownLatch(1);
        KGAudioScore old = scorer(oldLoopEnded);
        KGAudioScore next = scorer(new CountDownLatch(1));
        byte[] pcm = new byte[4096];
        for (int i = 1; i < pcm.length; i += 2) {
            // 16-bit samples of 16384, half of full scale
            pcm[i] = 0x40;
        }
        synchronized (old.getSongScoreDelegate()) {
            old.start();
            old.process(pcm, pcm.length, 1000);
            while (old.curProcessAudioPts.get() != 0) {
                Thread.yield();
            }
            old.stop();
            next.start();
        }
        assertTrue(oldLoopEnded.await(10, TimeUnit.SECONDS));
        next.process(pcm, pcm.length, 2000);
        assertEquals(50, next.dafenTool.getAudioScore());
        next.stop();
    }

    private static KGAudioScore scorer(CountDownLatch stopped) {
        KGAudioScore scorer = new KGAudioScore(44100, 2, new KGAudioScore.AudioScoreListener() {
            @Override
            public void onScoreUpdate(int value, String rank) {
            }

            @Override
            public void onPitchUpdate(int pitch) {
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onStop() {
                stopped.countDown();
            }

            @Override
            public void onRowScoreUpdate(int row, int rowScore) {
            }

            @Override
            public void onTotalScoreUpdate(int total) {
            }
        });
        scorer.setPitchDataAndLyricOffset(new int[] {0, 12000, 60}, 0);
        return scorer;
    }
}
