package app.ktv.player;

import static org.junit.Assert.assertEquals;

import com.zaltatro.ultimatetv.entity.SongInfo;
import com.zaltatro.ultimatetv.framework.entity.KGMusic;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The song player's trace: the engine's events for one song (changed, its info, prepared, played, done)
 * make one trace record when the song ends, and a song left while playing is ended by the next.
 */
@RunWith(RobolectricTestRunner.class)
public class SongPlayTraceManagerTest {

    @Test
    public void oneRecordPerSongEndedByCompletionOrByTheNextSong() {
        UltimateSongPlayerImpl player = new UltimateSongPlayerImpl(1);
        player.init();
        List<String> ends = new ArrayList<>();
        player.traceManager.setTraceListener(data -> ends.add(data.kgMusic.getSongId() + ":" + data.playState + ":" + data.preparedEver));

        player.mSongChangeListener.onPlaySongModify(song("s1"));
        player.mSongChangeListener.onPlaySongInfoModify(info("s1"));
        player.mPlayerListener.onPrepared();
        player.mPlayerListener.onPlay();
        player.mPlayerListener.onCompletion();
        player.mPlayerListener.onCompletion();

        player.mSongChangeListener.onPlaySongModify(song("s2"));
        player.mSongChangeListener.onPlaySongInfoModify(info("s2"));
        player.mPlayerListener.onPrepared();
        player.mPlayerListener.onPlay();
        player.mPlayerListener.onPause();
        player.traceManager.onLoadDataSourceStart(song("s3"));

        assertEquals(List.of("s1:8:true", "s2:5:true"), ends);
    }

    private static SongInfo info(String id) {
        SongInfo info = new SongInfo();
        info.setSongId(id);
        return info;
    }

    private static KGMusic song(String id) {
        KGMusic music = new KGMusic();
        music.setSongId(id);
        return music;
    }
}
