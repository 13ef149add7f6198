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
 * The sing queue's next two songs are preloaded into acc.db while one is sung, and sung from what
 * is saved.
 */
public class KaraokePreloadTest extends KaraokeScreenCase {

    @Test
    public void theNextTwoArePreloadedIntoAccDbAndSungFromWhatIsSaved() throws Exception {
        signIn(true);
        open("a100001", "a100004", "a100006", "a100007");
        await(() -> KtvPlayerFacade.isPlaying2() && server.calls.contains("/media/a100004.wav") && server.calls.contains("/media/a100006.wav"));
        assertEquals("a100001", KtvPlayerFacade.getPlayingAcc2().getAccId());
        assertFalse(server.calls.contains("/media/a100007.wav"));
        await(() -> AccompanimentRepository.getInstance().getLocalFileInfo("a100004", false, true) != null);
        assertTrue(new File(AccompanimentRepository.getInstance().getLocalFileInfo("a100004", false, true).first).isFile());

        press(KeyEvent.KEYCODE_DPAD_RIGHT);
        await(() -> KtvPlayerFacade.isPlaying2() && "a100004".equals(KtvPlayerFacade.getPlayingAcc2().getAccId()));
        assertEquals(1, server.calls.stream().filter("/media/a100004.wav"::equals).count());
    }
}
