package app.queue;

import com.zaltatro.ultimatetv.entity.SongInfo;
import com.zaltatro.ultimatetv.framework.entity.KGMusic;

/**
 * Hears the song player's queue and song changes: a song about to load, the playing song and its
 * info changing, the queue changing, and the buffering of the playing song.
 */
public interface SongChangeListener {

    /** A song's source is about to load. */
    void onPreLoadDataSource(KGMusic kgMusic);

    /** The playing song changed. */
    void onPlaySongModify(KGMusic kgMusic);

    /** The playing song's info (qualities, trial range, format) changed. */
    void onPlaySongInfoModify(SongInfo songInfo);

    void onPlayQueueModify();

    void onBufferingUpdate(String songId, int percent);

    void onBufferStateChange(String songId, int state);
}
