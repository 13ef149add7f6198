package app.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.VideoView;

import com.qs.kugou.tv.StartApp;
import com.zaltatro.ultimatetv.IUltimateScenePlayer;
import com.zaltatro.ultimatetv.entity.RelaxSpaceSceneInfo;
import com.zaltatro.ultimatetv.entity.SceneSound;
import com.zaltatro.ultimatetv.framework.entity.KGMusic;
import com.zaltatro.ultimatetv.framework.manager.entity.KGMusicWrapper;
import com.zaltatro.ultimatetv.scene.SceneUtil;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ktv.player.ScenePlayer;
import server.StandInServer;

/**
 * The relax-space scene player as an app uses it, behind the licence check: the themes from the
 * stand-in, then a theme played: its playlist's songs, its MV and its ambient sounds, downloaded
 * first, together, with their volumes; an unknown theme is refused with the player's message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-television-notouch")
public class ScenePlayerTest {

    private StandInServer server;
    private final ScenePlayer player = new ScenePlayer();
    private final List<String> events = new CopyOnWriteArrayList<>();
    private final List<KGMusic> songs = new CopyOnWriteArrayList<>();
    private final List<List<RelaxSpaceSceneInfo>> themes = new CopyOnWriteArrayList<>();

    @Before
    public void startBehindTheLicence() throws Exception {
        server = StartApp.startServer();
        StartApp.startBehindLicence(server, null);
    }

    @After
    public void stop() {
        player.release();
        StartApp.stopBehindLicence(server);
    }

    static void await(BooleanSupplier done) {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aThemePlaysItsSongsMvAndSoundsTogether() {
        player.init(new IUltimateScenePlayer.ScenePlayerCallBack() {
            public void onPlayError(int code, String msg) { events.add("error " + code + " " + msg); }
            public void onSceneThemeInfoChange(List<RelaxSpaceSceneInfo> list) { }
            public void onMusicChanged(KGMusic music) { songs.add(music); }
            public void onSceneThemeInfoLoad(int code, List<RelaxSpaceSceneInfo> data, String msg) { themes.add(data); }
            public void onSceneHomeDataLoad(int code, String url, String msg) { }
            public void onMvPrepared() { events.add("mv prepared"); }
        });
        VideoView video = new VideoView(RuntimeEnvironment.getApplication());
        player.setVideoView(video);
        player.refreshRelaxSpaceSceneData();
        await(() -> !themes.isEmpty());
        assertEquals(2, themes.get(0).size());

        player.startPlay("nothing");
        await(() -> !events.isEmpty());
        assertEquals("error -2 can not find the scene by sceneThemeId", events.get(0));

        // the scene starts its list at a random song; the VIP song 100002 has only its trial URL for
        // this user, which the scene's song player does not play, so the theme is started again then
        for (int i = 0; i < 20 && songs.isEmpty(); i++) {
            Object before = ScenePlayerManager.getInstance().songPlayer.getCurrent();
            player.startPlay("th1");
            await(() -> {
                KGMusicWrapper current = ScenePlayerManager.getInstance().songPlayer.getCurrent();
                return !songs.isEmpty() || current != null && current != before && "100002".equals(current.getSongId());
            });
        }
        await(() -> !songs.isEmpty() && shadowOf(video).getVideoPath() != null
                && SceneUtil.getInstance().findThemeById("th1").getBaseSounds().stream().allMatch(s -> s.getFilePath() != null));
        // a song of the theme's playlist
        assertTrue(songs.get(0).getSongId(), java.util.Arrays.asList("100001", "100003", "100006").contains(songs.get(0).getSongId()));
        assertTrue(shadowOf(video).getVideoPath(), shadowOf(video).getVideoPath().matches(".*/scene/rain_(day|night)_land\\.mp4"));
        for (SceneSound sound : SceneUtil.getInstance().findThemeById("th1").getBaseSounds()) {
            assertTrue(sound.getFilePath(), new File(sound.getFilePath()).length() > 44);
        }
        assertTrue(player.isPlaying());
        // the sounds' players play beside the song, each at its theme volume
        SceneSoundEffectManager sounds = ScenePlayerManager.getInstance().soundManager;
        await(() -> sounds.players.size() == 2 && sounds.players.values().stream().allMatch(p -> p.isPlaying())
                && ScenePlayerManager.getInstance().songPlayer.isPlaying());
        assertTrue(ScenePlayerManager.getInstance().songPlayer.isPlaying());
        assertTrue(sounds.players.get("rain").isPlaying() && sounds.players.get("fire").isPlaying());
        assertEquals(player.getSceneSoundEffectVolume("rain") / 100f, sounds.players.get("rain").getVolume(), 1e-6);

        player.setSceneSoundEffectVolume("rain", 20);
        player.setSceneMusicVolume(30);
        await(() -> Math.abs(sounds.players.get("rain").getVolume() - 0.2f) < 1e-6);
        assertEquals(20, player.getSceneSoundEffectVolume("rain"));
        assertEquals(0.2f, sounds.players.get("rain").getVolume(), 1e-6);
        assertEquals(30, player.getSceneMusicVolume());

        // after the alarm the songs fade in from silence towards the theme's volume, which stays as set
        player.stopAlarm();
        assertEquals(0f, ScenePlayerManager.getInstance().songPlayer.volume, 1e-3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        float halfway = ScenePlayerManager.getInstance().songPlayer.volume;
        assertTrue(String.valueOf(halfway), halfway > 0.01f && halfway < 0.3f);
        assertEquals(30, player.getSceneMusicVolume());
    }
}
