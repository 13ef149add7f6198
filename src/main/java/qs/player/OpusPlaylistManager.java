package qs.player;

import com.zaltatro.ultimatetv.entity.Opus;

import java.util.ArrayList;
import java.util.List;

/**
 * The opuses (recorded songs) queued in the opus player, in play order; the opus list dialog
 * shows this list itself.
 */
public final class OpusPlaylistManager {

    private static final OpusPlaylistManager INSTANCE = new OpusPlaylistManager();

    private final List<Opus> list = new ArrayList<>();

    private OpusPlaylistManager() {
    }

    public static OpusPlaylistManager getInstance() {
        return INSTANCE;
    }

    public List<Opus> getList() {
        return list;
    }
}
