package app.ktv.player;

import android.text.TextUtils;

import com.zaltatro.ultimatetv.data.AccAppDatabase;
import com.zaltatro.ultimatetv.data.entity.SongDescInfo;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Knows which songs have a stored description (URLs, qualities, trial range), so that in loose
 * mode a song can be played from it without network. Descriptions saved this session are kept
 * in a small in-memory cache in front of the song description table.
 */
public class OfflineSingManager {
    private static final int MAX_CACHED = 200;

    private static volatile OfflineSingManager instance;

    private final Map<String, SongDescInfo> cache = new LinkedHashMap<String, SongDescInfo>(16, 0.75F, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, SongDescInfo> eldest) {
            return size() > MAX_CACHED;
        }
    };

    public static OfflineSingManager getInstance() {
        if (instance == null) {
            synchronized (OfflineSingManager.class) {
                if (instance == null) {
                    instance = new OfflineSingManager();
                }
            }
        }
        return instance;
    }

    /** Starts with an empty cache, e.g. after the SDK (and its user) is initialised again. */
    public synchronized void init() {
        cache.clear();
    }

    /** Remembers the description of a song whose URL was just fetched. */
    public synchronized void saveSongDesc(SongDescInfo songDescInfo) {
        if (songDescInfo != null && !TextUtils.isEmpty(songDescInfo.getSongId())) {
            cache.put(songDescInfo.getSongId(), songDescInfo);
        }
    }

    /** True when the song has a description, in the cache or in the song description table. */
    public boolean hasSongDesc(String songId) {
        if (TextUtils.isEmpty(songId)) {
            return false;
        }
        synchronized (this) {
            if (cache.containsKey(songId)) {
                return true;
            }
        }
        SongDescInfo stored = AccAppDatabase.getInstance().getSongDescDao().getBySongId(songId);
        if (stored == null) {
            return false;
        }
        saveSongDesc(stored);
        return true;
    }
}
