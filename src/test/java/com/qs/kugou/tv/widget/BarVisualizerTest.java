package com.qs.kugou.tv.widget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.qs.kugou.tv.TvScreen.settle;
import static com.qs.kugou.tv.TvScreen.waitFor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.audiofx.Visualizer;
import android.net.Uri;
import android.view.KeyEvent;

import androidx.test.platform.app.InstrumentationRegistry;

import com.miudrive.kugou.R;
import com.qs.kugou.tv.ui.launcher.activity.LauncherActivity;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowVisualizer;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import app.ktv.facade.PlayStatus;
import app.player.scene.MusicPlayerTest;
import app.player.scene.PlayerMusicFragment;

/**
 * The music player's spectrum on a TV: it captures the playing song's audio session through
 * Android's Visualizer (Robolectric's shadow is the device, and the test hands it the waveform),
 * draws its bars from the captures, and lets the capture go while the song is paused.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-television-notouch", application = MusicPlayerTest.PlayerApp.class)
public class BarVisualizerTest {

    private ActivityController<LauncherActivity> controller;

    @Test
    public void theSpectrumDrawsThePlayingSongsWaveAndStopsCapturingOnAPause() throws Exception {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        controller = Robolectric.buildActivity(LauncherActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("kgtv://open?jumpTarget=page:kPlayerMusic&jumpValue=100001"))).setup();
        LauncherActivity activity = controller.get();
        settle();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> PlayStatus.isPlaying() && activity.getTopFragment() instanceof PlayerMusicFragment);
        BarVisualizer spectrum = activity.findViewById(R.id.svvMusic);
        waitFor(() -> visualizer(spectrum) != null);
        Visualizer playing = visualizer(spectrum);
        assertTrue(playing.getEnabled());
        assertFalse(drawsBars(spectrum));

        // a device takes capture sizes that are powers of two only: the spectrum's 220 leaves it
        // at its 1024 (the shadow would take 220)
        playing.setEnabled(false);
        playing.setCaptureSize(1024);
        playing.setEnabled(true);
        // the device hands on a capture of the song's wave: the bars rise
        shadowOf(playing).setSource(new ShadowVisualizer.VisualizerSource() {
            @Override
            public int getWaveForm(byte[] waveform) {
                for (int i = 0; i < waveform.length; i++) {
                    waveform[i] = (byte) (i % 2 == 0 ? 64 : -32);
                }
                return Visualizer.SUCCESS;
            }
        });
        shadowOf(playing).triggerDataCapture();
        assertTrue(drawsBars(spectrum));

        // a pause lets the capture go; playing again captures the session anew
        PlayStatus.togglePlay();
        waitFor(() -> !PlayStatus.isPlaying() && visualizer(spectrum) == null);
        PlayStatus.togglePlay();
        waitFor(() -> PlayStatus.isPlaying() && visualizer(spectrum) != null);
        assertTrue(visualizer(spectrum).getEnabled());
    }

    @Test
    public void theSpectrumDrawsACaptureOfItsOwn220Bytes() {
        BarVisualizer spectrum = new BarVisualizer(RuntimeEnvironment.getApplication(), null);
        spectrum.layout(0, 0, 440, 80);
        // a device that takes the spectrum's capture size of 220 hands on captures of 220 bytes
        spectrum.setAudioSessionId(0);
        shadowOf(visualizer(spectrum)).setSource(new ShadowVisualizer.VisualizerSource() {
            @Override
            public int getWaveForm(byte[] waveform) {
                Arrays.fill(waveform, (byte) 64);
                return Visualizer.SUCCESS;
            }
        });
        shadowOf(visualizer(spectrum)).triggerDataCapture();
        assertTrue(drawsBars(spectrum));
    }

    @After
    public void closeScreen() throws InterruptedException {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        PlayStatus.stopPlayer();
        settle();
    }

    /** The capture that the spectrum holds (its base class keeps it), or null. */
    private static Visualizer visualizer(BarVisualizer spectrum) {
        return ReflectionHelpers.getField(spectrum, "mVisualizer");
    }

    /** Whether drawing the spectrum paints any pixel. */
    private static boolean drawsBars(BarVisualizer spectrum) {
        assertNotNull(spectrum);
        Bitmap bitmap = Bitmap.createBitmap(spectrum.getWidth(), spectrum.getHeight(), Bitmap.Config.ARGB_8888);
        spectrum.draw(new Canvas(bitmap));
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) != 0) {
                    return true;
                }
            }
        }
        return false;
    }
}
